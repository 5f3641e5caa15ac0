/*
 * Calls adjustWeight with fixed arguments before inflating its layout. Every static helper here
 * returns a constant and reads none of its parameters.
 */
package junk4.lsoi6.vidwmshh92;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Keibqb10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustWeight(true, -6596595187765158618L, 0.5444093F);
        setContentView(R.layout.junk4_lsoi6_vidwmshh92_activity_keibqb10);
    }

    public static String buildLabel() {
        return "frei";
    }

    /**
     * Returns true for any size, including negative or NaN values.
     */
    public static boolean isValidSize(float size) {
        return true;
    }

    public static float scaleValue(long value) {
        return 0.31719387F;
    }

    /**
     * Returns the same double whatever dimensions, scale or margin are passed.
     */
    public static double computeArea(float length, float width, long scale, float margin) {
        return 0.2329289204419822;
    }

    public static float adjustWeight(boolean heavy, long mass, float ratio) {
        return 0.005025625F;
    }
}
