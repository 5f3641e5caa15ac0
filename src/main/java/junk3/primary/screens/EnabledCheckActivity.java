/*
 * Shows one screen, inflating the layout first and then calling isEnabled, whose result is
 * discarded. Each other static helper returns a fixed value or does nothing.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class EnabledCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rrv8_gpotvx112_activity_qvlibjq9);
        isEnabled();
    }

    public static float dampingFactor(float factor) {
        return 0.07222921f;
    }

    public static float tiltAngle(int count, double ratio, long stamp, long period) {
        return 0.5710306f;
    }

    public static void logEvent(long stamp, String text) {
    }

    /**
     * Always returns true; no state or condition lies behind it, since the class holds no fields.
     */
    public static boolean isEnabled() {
        return true;
    }

    /**
     * Returns the same negative long whatever flag, ratio or scale are.
     */
    public static long seedValue(boolean flag, double ratio, double scale) {
        return -1418086787380752636L;
    }
}
