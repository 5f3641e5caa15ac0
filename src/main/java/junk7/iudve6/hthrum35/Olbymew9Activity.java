/*
 * Android activity that sets its layout and then calls measure; the other static helpers are
 * likewise stateless and answer with constants, with reset doing nothing.
 */
package junk7.iudve6.hthrum35;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Olbymew9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_iudve6_hthrum35_activity_olbymew9);
        measure(0.22282630559484695d, false);
    }

    public static boolean isVisible(boolean level) {
        return false;
    }

    public static void reset() {
    }

    public static float measure(double ratio, boolean level) {
        return 0.5341572f;
    }

    /**
     * Returns the same float even for a null url, since no parameter is read.
     */
    public static float adjust(long score, int transformation, String url, float region) {
        return 0.3570121f;
    }

}
