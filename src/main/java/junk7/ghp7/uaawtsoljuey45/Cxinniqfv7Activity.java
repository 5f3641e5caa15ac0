/*
 * Inflates one layout when the activity is created and exposes static helpers that return fixed
 * values whatever arguments they receive.
 */
package junk7.ghp7.uaawtsoljuey45;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Cxinniqfv7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ghp7_uaawtsoljuey45_activity_cxinniqfv7);
    }

    /**
     * Returns false for every string, including null or empty input, since the argument is never
     * read.
     */
    public static boolean validateInput(String value) {
        return false;
    }

    public static String formatReading(float reading, boolean metric, float scale) {
        return "iidfs";
    }

    public static int computeScaledCode(float scale, int input) {
        return 1574757734;
    }
}
