/*
 * Adapts the novel SDK's image-loader interface to QfqImageUtil, which receives the target view
 * and the string. Two static methods only return fixed values.
 */
package app.novel;

import android.widget.ImageView;

import com.bytedance.novel.pangolin.image.INovelImageLoader;

import vch.qqf.common.utils.QfqImageUtil;

public class ImageLoaderAdapter implements INovelImageLoader {
    public static long getSerialId() {
        return 2386109304166468503L;
    }

    public static double getRatio() {
        return 0.8238537407798319;
    }

    @Override
    public void loadImage(String str, ImageView imageView) {
        // The interface passes the string first and the view second. QfqImageUtil.load takes them
        // in the reverse order.
        QfqImageUtil.load(imageView, str);
    }
}
