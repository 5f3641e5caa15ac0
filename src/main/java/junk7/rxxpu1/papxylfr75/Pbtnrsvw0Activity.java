/*
 * Activity that calls evaluateScore with a fixed header, version and weight, then sets its layout.
 * Each of the five static helpers returns a constant of its declared type without reading any
 * argument.
 */
package junk7.rxxpu1.papxylfr75;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Pbtnrsvw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateScore("bleukfdnn", 366022112, 0.9705622f);

        setContentView(R.layout.junk7_rxxpu1_papxylfr75_activity_pbtnrsvw0);
    }

    public static double getMultiplier() {
        return (0.6967465544073261);
    }

    /**
     * Returns true for any note, including null.
     */
    public static boolean isAllowed(String note) {
        return (true);
    }

    public static long getInterval() {
        return (9026511541612578007l);
    }

    public static double evaluateScore(String header, int version, float weight) {
        return (0.3275290097455723);
    }

    /**
     * Gives one fixed float whatever the weight, flags and pitch.
     */
    public static float getOffset(float rollWeight, boolean bF, boolean bL, int pitch) {
        return (0.20035517f);
    }
}
