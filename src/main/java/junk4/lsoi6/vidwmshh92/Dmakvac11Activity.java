/*
 * Inflates its layout first and then calls applyScale, so the helper runs after the content view
 * is set. Both helpers return constants.
 */
package junk4.lsoi6.vidwmshh92;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dmakvac11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_lsoi6_vidwmshh92_activity_dmakvac11);
        applyScale(true, 0.148278F);
    }

    public static String formatLabel(long value) {
        return "prwt";
    }

    /**
     * Returns false whatever the flag or multiplier.
     */
    public static boolean applyScale(boolean enabled, float multiplier) {
        return false;
    }
}
