/*
 * Both loads tie the request to the ImageView's lifecycle through Glide.with and pass the URL
 * through ApiUrls.route first. The second load adds size, rounding and placeholder options.
 */
package vch.qqf.common.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image (a URL or a local image or video file) into a view, with Glide.
 */
public class QfqImageUtil {

    public static void load(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(app.feed.ApiUrls.route(url)).into(imageView);
    }

    /**
     * Width and height resize when both are positive, a positive radius rounds the corners; the
     * placeholder shows while loading, on failure and for an empty URL.
     */
    public static void load(ImageView imageView, String url, int width, int height, int radius, int placeholderRes) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            // Clearing cancels any request still loading into this view, so a late result cannot
            // overwrite the placeholder of a recycled view.
            Glide.with(imageView).clear(imageView);
            if (placeholderRes != 0) {
                imageView.setImageResource(placeholderRes);
            }
            return;
        }
        RequestOptions options = new RequestOptions();
        // Resource id 0 means no placeholder, both here and in the empty-URL branch.
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes).error(placeholderRes);
        }
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        if (radius > 0) {
            // The radius is in pixels of the loaded bitmap, so the same value looks rounder on a
            // smaller override size.
            options = options.transform(new RoundedCorners(radius));
        }
        Glide.with(imageView).load(app.feed.ApiUrls.route(url)).apply(options).into(imageView);
    }
}
