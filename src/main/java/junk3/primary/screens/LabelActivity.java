/*
 * Shows one screen; onCreate calls buildLabel and discards the string before setting the layout.
 * The remaining helpers return constants no matter their arguments.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.49887317F);
        setContentView(R.layout.junk3_rrv8_gpotvx112_activity_ajpjbofoe8);
    }

    /**
     * Returns a fixed ratio; stamp, text, count and factor do not affect it.
     */
    public static double sampleRatio(long stamp, String text, int count, float factor) {
        return 0.03648952319659915d;
    }

    public static float gainLevel(int count) {
        return 0.32125962f;
    }

    public static float blendWeight(int count, int index, float factor, long stamp) {
        return 0.8359417f;
    }

    /**
     * Returns the same four-character string for any factor.
     */
    public static String buildLabel(float factor) {
        return "xoje";
    }
}
