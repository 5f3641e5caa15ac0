/*
 * Shows one screen: after the base onCreate, it calls isValid with fixed arguments, discards the
 * boolean, then inflates its layout.
 */
package junk4.tn6.nglcqkuqucxepe109;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Acdpsjc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(395730011, 8208060006299197307L);
        setContentView(R.layout.junk4_tn6_nglcqkuqucxepe109_activity_acdpsjc2);
    }

    /**
     * Reads neither argument, so it returns true for any input.
     */
    public static boolean isValid(int number, long value) { return true; }
}
