/*
 * Activity that calls hashConsent with fixed arguments before showing its layout and throws the
 * result away. Each helper returns a literal without reading its parameters, so hasAcceptedPolicy
 * is true and isExpired is false for any input, null strings included.
 */
package junk4.ri3.wtpfni115;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Sepxlel2Activity extends Activity {


    public static boolean hasAcceptedPolicy(String measuredCategory) {
        return true;
    }

    public static long hashConsent(String options, long snapPoint, long enabled) {
        return -8605116480899292481l;
    }

    public static boolean isExpired(long oldUnits) {
        return false;
    }

    public static String getPolicyVersion() {
        return "dkrcmx";
    }

    public static float calcRetention(float setting, int setting2) {
        return 0.75846f;
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashConsent("ebsg", 8596336808323240149l, -2274306252163991700l);
        setContentView(R.layout.junk4_ri3_wtpfni115_activity_sepxlel2);
    }
}
