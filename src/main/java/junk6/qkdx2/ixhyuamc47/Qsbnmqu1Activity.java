/*
 * Activity with static history helpers that return constants or do nothing; onCreate calls one
 * with literal arguments before inflating its layout.
 */
package junk6.qkdx2.ixhyuamc47;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qsbnmqu1Activity extends Activity {

    /**
     * Returns the same string for any page size, mode or profile.
     */
    public static String historyKey(int pageSize, String mode, String profile) {
        return "xxaq";
    }

    /**
     * Empty body, so nothing is recorded.
     */
    public static void recordHistory(double score, float weight, float height, long areaMm) {
    }

    /**
     * Always false.
     */
    public static boolean isHistoryEmpty() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        historyKey(137173889, "bghht", "hsvviayxoo");
        setContentView(R.layout.junk6_qkdx2_ixhyuamc47_activity_qsbnmqu1);
    }
}
