/*
 * Contract for corner-rounding delegates: radius updates, size updates, and a
 * beginDraw/drawContent pair around drawing.
 */
package app.compat;

import android.graphics.Canvas;

public interface CornerDrawable {

    void setCornerRadius(float radius);

    void beginDraw(Canvas canvas);

    void drawContent(Canvas canvas);

    void onSizeChanged(int w, int h, int oldw, int oldh);
}
