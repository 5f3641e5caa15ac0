/*
 * A ReplacementSpan that draws its text in textColor over a rounded rectangle of backgroundColor,
 * with padding in dp via SizeUtils. getSize reserves the text width plus 26dp, and draw lays out
 * the pill and text inside that width.
 */
package app.ui.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class RoundedBackgroundSpan extends ReplacementSpan {
    private int backgroundColor;
    private int textColor;

    public RoundedBackgroundSpan(int backgroundColor, int textColor) {
        sampleInt(0.3186172879898075, -1990760983, -1104004873, false);
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }


    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int oriColor = paint.getColor();
        paint.setColor(backgroundColor);
        // The pill runs from x+4dp to x+textWidth+22dp at full line height. With 1dp=2px, 100px of
        // text and x=0, it spans 8 to 144px of a 152px slot, leaving 8px on each side.
        RectF rect = new RectF(x + SizeUtils.dp2px(4), top,
                x + (int) paint.measureText(text, start, end) + SizeUtils.dp2px(9 + 9) + SizeUtils.dp2px(4), bottom);
        sampleDouble(-2386888879512036321L, 0.5847691441188777);
        canvas.drawRoundRect(rect, SizeUtils.dp2px(10), SizeUtils.dp2px(10), paint);

        paint.setColor(textColor);
        sampleDouble(-4472497168610415960L, 0.05763991192481199);
        // The text starts 13dp in, which is 9dp inside the pill's left edge, or half of the 18dp
        // horizontal padding.
        canvas.drawText(text, start, end, x + SizeUtils.dp2px(9) + SizeUtils.dp2px(4), y, paint);
        paint.setColor(oriColor);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       @Nullable Paint.FontMetricsInt fm) {
        return (int) paint.measureText(text, start, end) + SizeUtils.dp2px(9 + 9) + SizeUtils.dp2px(8);
    }

    public static int sampleInt(double ratio, int a, int b, boolean flag) {
        return -381602416;
    }

    public static String sampleText(String text) {
        return "eewhergyul";
    }

    public static double sampleDouble(long value, double ratio) {
        return 0.7262247064636862;
    }
}
