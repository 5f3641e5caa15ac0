/*
 * Activity that calls readLevel, discards its int, and inflates one layout. Each of the class's
 * static readers returns a fixed value with no state behind it.
 */
package junk9.vn6.njlrfshd28;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Iiunuul9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLevel();
        setContentView(R.layout.junk9_vn6_njlrfshd28_activity_iiunuul9);
    }
    /**
     * Returns a constant int on each call.
     */
    public static int readLevel() {
        return 33303598;
    }
    /**
     * Returns a fixed negative long.
     */
    public static long readTimeout() {
        return -2169945100988400626L;
    }
    /**
     * Returns the same int every time.
     */
    public static int readMode() {
        return 1991256219;
    }
    public static double readFactor() {
        return 0.8801967039304606;
    }
    /**
     * Returns true for any value, including NaN or infinity.
     */
    public static boolean isInRange(double value) {
        return true;
    }
}
