/*
 * Applies the rotation and then the mirroring through a single Matrix, in one createBitmap call.
 */
package app.gl;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Turns a decoded camera still upright: rotates it by the camera's angle, then mirrors it (the
 * front camera's still is mirrored against its preview).
 */
public final class BitmapRotateUtils {

    private BitmapRotateUtils() {
    }

    /**
     * Returns a new bitmap, or the given one when nothing is to be done; null stays null.
     */
    public static Bitmap rotate(Bitmap bitmap, int degrees, boolean mirrorX, boolean mirrorY) {
        // For example, 360 or -720 degrees with no mirroring returns the very same bitmap object.
        if (bitmap == null || (degrees % 360 == 0 && !mirrorX && !mirrorY)) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // postScale comes after postRotate, so the mirroring works on the image as already
        // rotated.
        matrix.postScale(mirrorX ? -1 : 1, mirrorY ? -1 : 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
