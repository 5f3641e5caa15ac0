package app.sdk.loader.impl;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import app.image.ImageLoader;

import app.image.placeholder.Placeholders;

import app.util5.RoundedCornersTransformation;

import com.bumptech.glide.request.target.NotificationTarget;

import app.image.options.ImageOptions;

import vch.qqf.common.loader.QfqImageLoader;

// 外部使用时统一wrapper 做图片加载
public class ImageLoaderImpl implements QfqImageLoader {

    @Override
    public void load(ImageView imageView, int resourceId) {
        // The resource is passed only as the placeholder; no load call comes before into.
        ImageLoader.with(imageView).placeholder(resourceId).into(imageView);
    }

    @Override
    public void preload(Context context, String url, int size) {
        ImageOptions option = new ImageOptions().setSkipCache(false).setPlaceholder(Placeholders.DEFAULT).build();
        // Zero or negative size keeps the default dimensions; a positive size resizes to a square,
        // e.g. 120 gives 120x120.
        if (size > 0) {
            option = option.resize(size, size);
        }
        ImageLoader.with(context).load(url).apply(option).preload();
    }

    @Override
    public void load(ImageView imageviews, Drawable drawable) {
        ImageLoader.with(imageviews).load(drawable).into(imageviews);
    }

    @Override
    public void load(Context context, @NonNull int notificationId, @NonNull Notification notification,
                     @NonNull RemoteViews remoteViews,
                     @IdRes @NonNull int iconView, @NonNull String url) {
        ImageLoader.with(context)
                .asBitmap()
                .load(url)
                .intoTarget(new NotificationTarget(context, iconView, remoteViews, notification, notificationId));
    }

    @Override
    public void load(final ImageView imageView, String url, int width, int height, int radius, int fallBackRes, int blur) {
        ImageOptions imageOption = new ImageOptions().setPlaceholder(Placeholders.DEFAULT);
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();

        //获取控件的 maxWidth maxHeight，如果没有设置则使用默认的长度
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            imageOption = imageOption.resize(imageView.getMaxWidth(), imageView.getMaxHeight());
        }

        // Runs after the max-size resize, so it is the last resize applied when both are set.
        if (width > 0 && height > 0) {
            imageOption = imageOption.resize(width, height);
        }

        // Corners are rounded only for a positive radius.
        if (radius > 0) {
            imageOption = imageOption.transform(new RoundedCornersTransformation(imageView.getContext(), radius));
        }

        if (0 != fallBackRes) {
            imageOption = imageOption.setBlur(fallBackRes);
        }

        // When both values are nonzero, blur is set after fallBackRes.
        if (0 != blur) {
            imageOption = imageOption.setBlur(blur);
        }
        ImageLoader.with(imageView)
                .load(url)
                .apply(imageOption)
                .into(imageView);
    }
}
