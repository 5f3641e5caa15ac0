/*
 * Loads images into ImageView targets through Glide. Each loader first skips the request when the
 * context is null or an activity that is already destroyed. URL loaders pass the address through
 * ApiUrls.route, so a configured server override applies to remote images. Exceptions thrown while
 * a request is built or started are printed and swallowed, leaving the view as it was.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoaderUtil {
    /**
     * Null counts as destroyed. Below API 17 activities have no isDestroyed, so there, and for
     * contexts that are not activities, the answer is false and the load goes ahead.
     */
    private static boolean isContextDestroyed(Context context) {
        if (context == null) return true;
        if (context instanceof FragmentActivity) {
            if (Build.VERSION.SDK_INT >= 17) {
                return ((FragmentActivity) context).isDestroyed();
            }
        } else if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= 17) {
                return ((Activity) context).isDestroyed();
            }
        }
        return false;
    }

    /**
     * The placeholder is shown when the load fails (error) or the routed URL is null (fallback).
     */
    public static void loadImageWithPlaceholder(final Context context, String url, int placeholder, final ImageView iv) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            // 加载带默认图的圆形图片
            RequestOptions options = new RequestOptions().centerCrop().circleCrop().error(placeholder).fallback(placeholder);
            Glide.with(context).asBitmap().load(ApiUrls.route(url)).apply(options).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadResizedImage(Context context, int placeholderImage, int[] size, ImageView iv) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            // 调整加载图片的大小
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).override(size[0], size[1]);
            Glide.with(context).asGif().apply(options).placeholder(placeholderImage).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This has no destroyed check. Glide rejects a destroyed activity with an exception, which the
     * catch absorbs.
     */
    public static void clearImage(Context context, ImageView iv) {
        try {
            Glide.with(context).clear(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void loadImageCropped(final Context context, String url, final ImageView iv) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            RequestOptions options = new RequestOptions();
            // The returned options are discarded, so this works by changing options itself. With
            // no disk cache, every call loads the image again.
            options.circleCrop().diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(context).load(ApiUrls.route(url)).apply(options).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void loadImageSimple(Context context, String url, ImageView iv) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            RequestOptions options = new RequestOptions();
            Glide.with(context).load(ApiUrls.route(url)).apply(options).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Unlike the other loaders this one has no try, so a Glide exception reaches the caller.
     */
    public static void loadResourceImage(Context context, ImageView iv, int resourceId) {
        if (isContextDestroyed(context)) {
            return;
        }
        // 直接显示内置的图片资源
        Glide.with(context).asDrawable().placeholder(resourceId).into(iv);
    }
}
