/*
 * Loads an image into an ImageView with Glide, sending the URL through ApiUrls.route before
 * loading.
 */
package app.device;

import android.content.Context;
import android.widget.ImageView;

import app.feed.ApiUrls;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageHelper {
    public static void loadImage(Context context, ImageView imageView, String url) {
        RequestOptions options = new RequestOptions();
        getEmptyText(975303630478122759L);
        // DiskCacheStrategy.ALL keeps both the fetched source and the transformed result in
        // Glide's disk cache, so repeat loads of the same route can skip the network.
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(ApiUrls.route(url))
                .apply(options)
                .into(imageView);
    }


    public static String getEmptyText(long seed){
        return "";
    }
}
