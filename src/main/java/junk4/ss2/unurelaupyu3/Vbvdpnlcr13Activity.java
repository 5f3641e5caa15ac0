/*
 * Activity that calls aboutRating, discards the float and inflates its layout. The five about
 * helpers return literals and none reads its parameters, so aboutVersion and aboutCopyright give
 * the same strings even for null names, and aboutBuildTime returns a negative long for any input.
 */
package junk4.ss2.unurelaupyu3;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Vbvdpnlcr13Activity extends Activity {


    public static String aboutCopyright(double level, int index, long key) {
        return "nkf";
    }

    public static int aboutBuildNumber(long duration, String colorName, String limit, float settingValue) {
        return 1180215944;
    }

    public static float aboutRating() {
        return 0.64824456f;
    }

    public static String aboutVersion(boolean enabled, String colorName) {
        return "uiks";
    }

    public static long aboutBuildTime(double imageCount, float value, double gap, int index) {
        return -6449213395715410706l;
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aboutRating();
        setContentView(R.layout.junk4_ss2_unurelaupyu3_activity_vbvdpnlcr13);
    }
}
