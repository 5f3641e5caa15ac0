/*
 * Activity that calls exportScore with fixed arguments, ignores the result and shows its layout.
 * Each helper returns a constant without reading its inputs, so isExportAllowed is always false
 * and exportWeight gives one value for every scale and key index.
 */
package junk4.ss2.unurelaupyu3;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ukcant10Activity extends Activity {


    public static double exportRatio(String settingValue) {
        return 0.8252580738035501;
    }

    public static double exportScore(long trapId, String soilType, String key) {
        return 0.3644345171047728;
    }

    public static boolean isExportAllowed() {
        return false;
    }

    public static double exportWeight(long scale, boolean snapPoint, int value, int keyIndex) {
        return 0.9099568931840746;
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exportScore(-1014563277795540606l, "yku", "lkllro");
        setContentView(R.layout.junk4_ss2_unurelaupyu3_activity_ukcant10);
    }
}
