/*
 * Screen activity that calls scaleReading once in onCreate and then inflates its layout. Each of
 * the five static helpers returns a fixed literal or does nothing, whatever arguments it gets, and
 * none of them shares state.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Filler0Activity extends Activity {

    public static double estimateArea(float trackValue, int speedValue) {
        // Returns the same double constant for every pair of arguments.
        return 0.5961544573933047d;
    }

    public static float scaleReading(float scaleFactor, double sampleHint, boolean reviewFlag) {
        return 0.4660322f;
    }

    public static void saveRecord(int recordId, String mode, String tag) {
    }

    public static String buildKey(long sequenceNumber) {
        return "rtqbl";
    }

    public static long toTimestamp(long utcSeconds) {
        return -4478163190638967479L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, and its float result is the same constant for any
        // inputs because the body never reads its parameters.
        scaleReading(0.8439332f, 0.6373650922520607d, false);
        setContentView(R.layout.junk7_ssyhx6_hddodhhhjm22_activity_dfrgjl0);
    }
}
