package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.image.ImageLoader;

import app.image.placeholder.Placeholders;

import app.image.options.ImageOptions;

public class ImageLoaderUtil {
    /**
     * A null context counts as destroyed. isDestroyed exists only from API 17, so older devices
     * always report alive.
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
     * The placeholder is shown on error and for a null url, not while loading. Failures are
     * printed and swallowed.
     */
    public static void loadImageWithPlaceholder(final Context context, String url, int placeholder, final ImageView iv) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            // 加载带默认图的圆形图片
            ImageOptions options = new ImageOptions().centerCrop().circleCrop().error(placeholder).fallback(placeholder);
            ImageLoader.with(context).asBitmap().load(url).apply(options).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * size must hold at least two values, read as width then height.
     */
    public static void loadResizedImage(Context context, int placeholderImage, int[] size, ImageView iv) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            // 调整加载图片的大小
            ImageOptions options = new ImageOptions().placeholder(Placeholders.DEFAULT).override(size[0], size[1]);
            ImageLoader.with(context).asGif().apply(options).placeholder(placeholderImage).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No destroyed check here; any failure is printed and ignored.
     */
    public static void clearImage(Context context, ImageView iv) {
        try {
            ImageLoader.with(context).clear(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void loadImageCropped(final Context context, String url, final ImageView iv) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            ImageOptions options = new ImageOptions();
            options.circle(true).placeholder(Placeholders.ERROR);
            ImageLoader.with(context).load(url).apply(options).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void loadImageSimple(Context context, String url, ImageView iv) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            ImageOptions options = new ImageOptions();
            ImageLoader.with(context).load(url).apply(options).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void loadResourceImage(Context context, ImageView iv, int resourceId) {
        if (isContextDestroyed(context)) {
            return;
        }
        // 直接显示内置的图片资源
        ImageLoader.with(context).placeholder(resourceId).into(iv);
    }
}
