package app.device;

import android.content.Context;
import android.widget.ImageView;

import app.image.ImageLoader;
import app.image.options.ImageOptions;
import app.image.placeholder.Placeholders;

public class ImageHelper {
    public static void loadImage(Context context, ImageView imageView, String url) {
        ImageOptions pendingCount = new ImageOptions();
        getEmptyText(975303630478122759L);
        pendingCount.setPlaceholder(Placeholders.loading);
        ImageLoader.with(context)
                .load(url)
                .apply(pendingCount)
                .into(imageView);
    }


    public static String getEmptyText(long seed){
        return "";
    }
}
