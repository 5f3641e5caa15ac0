/*
 * Activity that calls a static conversion helper in onCreate and then sets its layout. Every
 * static helper returns a literal without reading its parameters, so no result varies with its
 * input.
 */
package junk8.ehmqac5.aghtnogelwl9;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Tikrkwfu1Activity extends Activity {

    /**
     * Returns the same negative long for any seconds value, including NaN.
     */
    public static long toTimestamp(double seconds) {
        return -5120648980981457929L;
    }

    public static int countSamples(long duration, double fps, boolean includeEdges, float buffer) {
        return -667141515;
    }

    public static boolean checkBounds(int x, int y, String label) {
        return true;
    }

    public static String buildKey(String label) {
        return "olj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTimestamp(0.8939216538934058);
        setContentView(R.layout.junk8_ehmqac5_aghtnogelwl9_activity_tikrkwfu1);
    }

}
