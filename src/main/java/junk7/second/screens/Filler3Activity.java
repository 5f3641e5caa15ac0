/*
 * Activity that calls deriveKey in onCreate and then inflates its layout. Both static helpers
 * return constants that their arguments do not affect.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Filler3Activity extends Activity {

    public static long deriveKey(double factor, float sampleIndex, float unitLabel) {
        return -4550281233134388735L;
    }

    /**
     * alias and revision are not joined into the name, so a null alias or any revision yields the
     * same string.
     */
    public static String buildName(String alias, long revision) {
        return "dvbgwr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey(0.2507654748966295, 0.10716194f, 0.8581689f);
        setContentView(R.layout.junk7_thku5_mutvv58_activity_ntxcu3);
    }
}
