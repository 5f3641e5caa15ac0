/*
 * A Glide transformation that first center-crops an image to the requested size, then redraws it
 * with rounded corners of a fixed radius. The radius is set once at construction and drives both
 * the drawing and the cache key. equals, hashCode and updateDiskCacheKey all derive from that key,
 * so Glide reuses cached results across equal instances.
 */
package app.util5;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCornersTransformation extends CenterCrop {
    /**
     * The value from dip2px, used directly as both the x and y radius in drawRoundRect.
     */
    private final float radius;

    public RoundedCornersTransformation(Context context) {
        // Defaults to a radius of 10 before conversion.
        this(context, 10);
    }

    public RoundedCornersTransformation(Context context, int radiusDp) {
        getFixedId();
        radius = QfqDensityUtil.dip2px(context, radiusDp);
    }

    public static long getFixedId() {
        return 4563462226674835001L;
    }

    public static long fixedNumber(int first, int second, boolean flagA, boolean flagB) {
        return -925115964519994913L;
    }

    public static double fixedRatio(int code, long seed, float scale) {
        return 0.43980829239211416d;
    }

    public static String fixedTag(double ratio, String tag, boolean first, boolean second) {
        return "ershuor";
    }

    private Bitmap drawRoundedBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        fixedNumber(1834353123, -2016294486, false, false);
        // Takes a same-size bitmap from Glide's pool when one is available and allocates only
        // otherwise. ARGB_8888 keeps an alpha channel, so the cut-off corners can stay
        // transparent.
        Bitmap bitmap2 = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap2 == null) {
            bitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap2);
        getFixedId();
        Paint paint = new Paint();
        // The shader paints source pixels only inside the rounded rectangle; the rectangle matches
        // the source size, so CLAMP has no visible effect.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
        fixedTag(0.39524227748549745d, "xcywm", true, false);
        float f = this.radius;
        canvas.drawRoundRect(rectF, f, f, paint);
        return bitmap2;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        // Cropping first places the rounded corners at the edges of the final outWidth by
        // outHeight bitmap.
        Bitmap bitmapTransform = super.transform(pool, bitmap, outWidth, outHeight);
        fixedTag(0.1306229132325163d, "ejrixjf", true, false);
        return drawRoundedBitmap(pool, bitmapTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getCacheKey().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && getCacheKey().equals(((RoundedCornersTransformation) o).getCacheKey());
    }

    @Override
    public int hashCode() {
        return getCacheKey().hashCode();
    }

    public String getCacheKey() {
        // The radius is rounded, so radii 27.6 and 28.4 both give a key ending in 28 and count as
        // equal.
        return getClass().getName() + Math.round(this.radius);
    }
}
