/*
 * Activity that calls refresh, which does nothing, before setting its layout. Its other static
 * members return constants or return at once, reading none of their parameters.
 */
package junk7.rxxpu1.papxylfr75;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Gtjupst6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();

        setContentView(R.layout.junk7_rxxpu1_papxylfr75_activity_gtjupst6);
    }

    public static void refresh() {
        return;
    }

    public static int getPriority() {
        return (-733559426);
    }

    /**
     * Returns without recording anything, whatever duration, tag or rssi is passed.
     */
    public static void logSession(long sessionDuration, String expandedIfAnyMatch, int tag,
                                  long rssi) {
        return;
    }

    /**
     * Gives the same long timeout for any string, flag and weight.
     */
    public static long getTimeout(String something, boolean implDetail,
                                  double positionWeight) {
        return (4344579146811250929l);
    }

    public static String getTag() {
        return ("lvgbcxrvl");
    }
}
