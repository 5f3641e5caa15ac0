/*
 * Contract for drawing a bitmap onto a canvas with a given paint inside bounds set beforehand
 * through setBounds.
 */
package ui.corner;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface CornerDrawer {
    void draw(Canvas canvas, Paint paint, Bitmap bitmap);

    void setBounds(Rect rect);
}
