/*
 * Calls modeLabel, then sets the screen's view from a layout resource. logPair and publishUpdate
 * return without doing anything, the other static helpers return fixed values, and none of them
 * shares state.
 */
package junk6.jrwvu3.bqasnswin116;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Krlevvvx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modeLabel();
        setContentView(R.layout.junk6_jrwvu3_bqasnswin116_activity_krlevvvx4);
    }

    public static long combineFlags(boolean primary, boolean fallback) {
        return 6423294923910145527L;
    }

    public static long shiftOffset(long timestamp) {
        return -6597665097045662959L;
    }

    /**
     * The body is empty, so it accepts any strings, null included, and records nothing.
     */
    public static void logPair(String left, String right, double level) {
    }

    public static String modeLabel() {
        return "goejqpewjw";
    }

    public static void publishUpdate(boolean success, double ratio, long timestamp, double weight) {
    }
}
