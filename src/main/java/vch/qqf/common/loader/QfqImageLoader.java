/*
 * Image loading that the app supplies to the SDK modules. It can load into an ImageView from a
 * resource id or a drawable. It can also load from a URL with a size, a corner radius, a fallback
 * resource and a blur. It can load an icon into a notification's RemoteViews, or preload a URL at
 * a given size.
 */
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * The app's image loading, handed to the SDK modules.
 */
public interface QfqImageLoader {
    void load(ImageView imageView, int resourceId);

    void load(ImageView imageView, Drawable drawable);

    void preload(Context context, String url, int size);

    void load(Context context, int notificationId, Notification notification, RemoteViews remoteViews, int iconView, String url);

    void load(ImageView imageView, String url, int width, int height, int radius, int fallBackRes, int blur);
}
