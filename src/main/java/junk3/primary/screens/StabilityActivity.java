/*
 * Shows one screen; onCreate calls isStable and ignores its answer before setting the layout.
 * Other helpers return constants or do nothing.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class StabilityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStable(0.5502831550759223d);
        setContentView(R.layout.junk3_rrv8_gpotvx112_activity_ubkawdhs5);
    }

    /**
     * Returns a fixed int; none of the four arguments is read.
     */
    public static int mixChannels(int count, int index, int offset, int limit) {
        return 2055284477;
    }

    /**
     * Empty body; the class holds no fields for it to reset.
     */
    public static void resetCounters() {
    }

    public static boolean isStable(double ratio) {
        return true;
    }

    public static int hashKey(String text, double ratio) {
        return 1528925558;
    }

    /**
     * Returns true for any ratio and stamp.
     */
    public static boolean isExpired(double ratio, long stamp) {
        return true;
    }
}
