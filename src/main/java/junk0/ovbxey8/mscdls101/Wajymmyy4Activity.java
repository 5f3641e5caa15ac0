/*
 * Activity that calls a static pending check with a literal total, discards the boolean, then
 * inflates its layout. Both helpers return constants.
 */
package junk0.ovbxey8.mscdls101;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wajymmyy4Activity extends Activity {

    /**
     * None of the four inputs are read, and every call yields the same key, so distinct inputs do
     * not give distinct keys.
     */
    public static String composeKey(int level, String bucket, double weight, String region) {
        return "tlsuhnmiee";
    }

    public static boolean hasPending(int total) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasPending(1995832644);
        setContentView(R.layout.junk0_ovbxey8_mscdls101_activity_wajymmyy4);
    }
}
