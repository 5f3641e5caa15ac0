package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.Target;

import app.image.options.ImageOptions;

/**
 * Image loading over Glide: with(...), then the type, source and options, then into(...).
 */
public class ImageLoader {
    private final RequestManager manager;
    private RequestBuilder<?> builder;

    private ImageLoader(RequestManager manager) {
        this.manager = manager;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(Glide.with(context));
    }

    public static ImageLoader with(View view) {
        return new ImageLoader(Glide.with(view));
    }

    private RequestBuilder<?> request() {
        if (builder == null) {
            builder = manager.asDrawable();
        }
        return builder;
    }

    public ImageLoader asBitmap() {
        builder = manager.asBitmap();
        return this;
    }

    public ImageLoader asGif() {
        builder = manager.asGif();
        return this;
    }

    public ImageLoader load(String url) {
        builder = request().load(app.feed.ApiUrls.route(url));
        return this;
    }

    public ImageLoader load(int resourceId) {
        builder = request().load(resourceId);
        return this;
    }

    public ImageLoader load(Drawable drawable) {
        builder = request().load(drawable);
        return this;
    }

    public ImageLoader load(Bitmap bitmap) {
        builder = request().load(bitmap);
        return this;
    }

    public ImageLoader apply(ImageOptions options) {
        builder = request().apply(options);
        return this;
    }

    public ImageLoader options(ImageOptions options) {
        return apply(options);
    }

    public ImageLoader placeholder(int resourceId) {
        builder = request().placeholder(resourceId);
        return this;
    }

    public void into(ImageView imageView) {
        request().into(imageView);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void intoTarget(Target target) {
        ((RequestBuilder) request()).into(target);
    }

    public void preload() {
        request().preload();
    }

    public void clear(View view) {
        manager.clear(view);
    }
}
