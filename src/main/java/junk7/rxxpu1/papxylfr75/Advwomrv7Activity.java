/*
 * Activity that sets its layout and then calls sampleWeight with a fixed long, string and flag.
 * Each of the five static helpers returns a constant of its declared type and reads no arguments,
 * so they share no state and may be called in any order.
 */
package junk7.rxxpu1.papxylfr75;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Advwomrv7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_rxxpu1_papxylfr75_activity_advwomrv7);
        sampleWeight(-367925632104353093l, "tkfnv", false);
    }

    public static double calculateRate(long originalOffset, float noiseRssi, int decibels) {
        return (0.7566285860024552);
    }

    public static float readScore(String href) {
        return (0.43628192f);
    }

    public static double measureDistance(String source, boolean debug, int speedA) {
        return (0.22527118778110866);
    }

    /**
     * Returns the same positive int even when end is negative or zero.
     */
    public static int countSamples(double fileSizeEncoding, boolean index, int end) {
        return (868141740);
    }

    public static float sampleWeight(long handleSize, String doubleSlash, boolean charEncoding) {
        return (0.3788705f);
    }
}
