package app.image.options;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Options of an image request: Glide's request options (centerCrop, circleCrop, error, fallback,
 * placeholder, override, transform) with the app's names for caching, sizing and rounding.
 */
public class ImageOptions extends BaseRequestOptions<ImageOptions> {

    public ImageOptions placeholder(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    public ImageOptions setPlaceholder(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    public ImageOptions setSkipCache(boolean skip) {
        return skipMemoryCache(skip);
    }

    public ImageOptions resize(int width, int height) {
        return override(width, height);
    }

    public ImageOptions circle(boolean circle) {
        return circle ? circleCrop() : this;
    }

    /** The image shown when the load fails. */
    public ImageOptions setBlur(int resourceId) {
        return error(resourceId);
    }

    public ImageOptions build() {
        return this;
    }
}
