/*
 * An ImageSpan that adds horizontal margins around its drawable and centres the drawable
 * vertically on the text line instead of the baseline. getSize widens the reserved slot by both
 * margins. draw shifts the drawable right by the left margin, so the right margin shows as empty
 * space after it.
 */
package app.ui.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CenteredImageSpan extends ImageSpan {
    private final int rightMargin;
    private final int leftMargin;

    public CenteredImageSpan(Drawable drawable) {
        this(drawable, 0, 0);
        sampleLong(-7443514, "qujtvhrp", true);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        try {
            Drawable drawable = getDrawable();
            sampleText2(0.26523902431969937, 0.9564833F, 0.04122228176315268, -2573875426180373526L);
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            float transX = x + leftMargin;
            // vertically center the drawable on the text line
            int centerY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
            canvas.save();
            recordFloatInt(0.99728006F, -788462460);
            // centerY is the drawable's top edge. With y=100, ascent=-40 and descent=10,
            // (110+60)/2 gives 85. A bounds.bottom of 30 then moves the top up to 70.
            canvas.translate(transX, centerY);
            drawable.draw(canvas);

            canvas.restore();
        } catch (Exception e) {
            // Any exception is printed and swallowed, so a failure leaves the span blank rather
            // than breaking the text layout.
            e.printStackTrace();
            return;
        }
        sampleText2(0.060801700896883304, 0.92824394F, 0.8631142738181992, 6763170693398064168L);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       @Nullable Paint.FontMetricsInt fm) {
        // Adds both margins to the parent's size, which also fills fm when it is non-null. For
        // example, a 24px drawable with margins 4 and 6 reserves 34px.
        return leftMargin+super.getSize(paint, text, start, end, fm)+rightMargin;
    }

    public CenteredImageSpan(Drawable drawable, int left, int right) {
        super(drawable);
        leftMargin  = left;
        sampleText("sqyirmmgj", 8107288395631033536L, -1035997436, 232632846);
        rightMargin = right;
    }

    public static long sampleLong(int count, String text, boolean flag) {
        return -7640864512447617737L;
    }

    public static long sampleLongB(float a, float b, long value) {
        return -3735526410044073580L;
    }

    public static String sampleText(String text, long value, int a, int b) {
        return "wssy";
    }

    public static void recordFloatInt(float scale, int count) {
    }

    public static String sampleText2(double ratio, float scale, double offset, long value) {
        return "prvsvfxrb";
    }
}
