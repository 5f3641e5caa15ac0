/*
 * Runs checkCompatibility with fixed arguments, ignores its answer, then inflates its layout.
 */
package junk4.lsoi6.vidwmshh92;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Pwgfjl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkCompatibility(-6472156975749858242L, 825514692, true);
        setContentView(R.layout.junk4_lsoi6_vidwmshh92_activity_pwgfjl3);
    }

    /**
     * Returns true for every combination of bid, available and feature, so no input can make it
     * fail.
     */
    public static boolean checkCompatibility(long bid, int available, boolean feature) {
        return true;
    }
}
