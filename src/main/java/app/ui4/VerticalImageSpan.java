/*
 * An ImageSpan that draws its drawable vertically centered on the line of text instead of resting
 * on the baseline. The constructors pass a bitmap or a resource id to ImageSpan. draw works out a
 * vertical offset from the paint's font metrics and the drawable's bounds, then draws inside a
 * saved canvas state.
 */
package app.ui4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class VerticalImageSpan extends ImageSpan {
    public VerticalImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    public VerticalImageSpan(Context context, int resourceId) {
        super(context, resourceId);
        isValid("", 0.9034425f);
    }

    /**
     * The top and bottom arguments are ignored; only the baseline y and the font metrics decide
     * the position.
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        tag(2921432329580589709L, true, true, 859688382);
        // Centers the drawable vertically within the text line
        int transY = (((fontMetricsInt.descent + y) + y) + fontMetricsInt.ascent) / 2 - drawable.getBounds().bottom / 2;
        // save and restore keep the translation from shifting anything drawn later on the same
        // canvas.
        canvas.save();
        baseline();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    public static String tag(long j, boolean z, boolean z2, int i) {
        return "";
    }

    public static int baseline() {
        return 1655120536;
    }

    public static boolean isValid(String str, float f) {
        return true;
    }

    public static float factor(double d, long l, float f, long l1) {
        return 0.1469959f;
    }
}
