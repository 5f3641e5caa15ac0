/*
 * Wraps Glide so that outside code loads images through one interface: resource placeholders,
 * drawables, preloads, notification icons, and URL loads with size, rounding and fallback options.
 * Every URL goes through ApiUrls.route before Glide receives it. Each call starts a request tied
 * to the given view or context and returns at once; Glide fills the target later.
 */
package app.sdk.loader.impl;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import app.feed.ApiUrls;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.util5.RoundedCornersTransformation;

import com.bumptech.glide.request.target.NotificationTarget;

import vch.qqf.common.loader.QfqImageLoader;

// 外部使用时统一wrapper 做图片加载
public class ImageLoaderImpl implements QfqImageLoader {

    @Override
    public void load(ImageView imageView, int resourceId) {
        Glide.with(imageView).asDrawable().placeholder(resourceId).into(imageView);
    }

    @Override
    public void preload(Context context, String url, int size) {
        // Keeps memory caching on and lets Glide choose the disk cache strategy. A size of zero or
        // less skips the square override, so the image keeps its own dimensions.
        RequestOptions option = new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        if (size > 0) {
            option = option.override(size, size);
        }
        Glide.with(context).load(ApiUrls.route(url)).apply(option).preload();
    }

    @Override
    public void load(ImageView imageviews, Drawable drawable) {
        Glide.with(imageviews).load(drawable).into(imageviews);
    }

    @Override
    public void load(Context context, @NonNull int notificationId, @NonNull Notification notification,
                     @NonNull RemoteViews remoteViews,
                     @IdRes @NonNull int iconView, @NonNull String url) {
        // NotificationTarget puts the decoded bitmap into iconView inside remoteViews and posts
        // the notification again under notificationId, so this must be the id the notification is
        // already shown with.
        Glide.with(context)
                .asBitmap()
                .load(ApiUrls.route(url))
                .into(new NotificationTarget(context, iconView, remoteViews, notification, notificationId));
    }

    @Override
    public void load(final ImageView imageView, String url, int width, int height, int radius, int fallBackRes, int blur) {
        RequestOptions imageOption = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();

        //获取控件的 maxWidth maxHeight，如果没有设置则使用默认的长度
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            imageOption = imageOption.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }

        // This check runs after the max-size check, so an explicit width and height replace that
        // override. For example, with maxWidth 200, maxHeight 100, width 50 and height 50, the
        // image loads at 50x50.
        if (width > 0 && height > 0) {
            imageOption = imageOption.override(width, height);
        }

        if (radius > 0) {
            imageOption = imageOption.transform(new RoundedCornersTransformation(imageView.getContext(), radius));
        }

        if (0 != fallBackRes) {
            imageOption = imageOption.error(fallBackRes);
        }

        if (0 != blur) {
            imageOption = imageOption.error(blur);
        }
        Glide.with(imageView)
                .load(ApiUrls.route(url))
                .apply(imageOption)
                .into(imageView);
    }
}
