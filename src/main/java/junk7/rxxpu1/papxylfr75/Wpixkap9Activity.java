/*
 * Activity that calls hashSample with a fixed string, two longs and a double before setting its
 * layout.
 */
package junk7.rxxpu1.papxylfr75;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wpixkap9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSample("rcpu", 1238512086962142590l, 4659096410922961135l, 0.2198890228703414);

        setContentView(R.layout.junk7_rxxpu1_papxylfr75_activity_wpixkap9);
    }

    /**
     * Gives one constant int, so different inputs never produce different hashes.
     */
    public static int hashSample(String magnif, long found, long pc, double value) {
        return (-1956364802);
    }

    public static void flush() {
        return;
    }

    /**
     * Returns false for every bearing, padding and flag.
     */
    public static boolean shouldSync(double bearing, long startDatePadding, boolean proxyListenerArgument) {
        return (false);
    }
}
