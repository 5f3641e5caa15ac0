/*
 * Activity that inflates its layout, then calls a filter check whose result is discarded.
 */
package junk6.qkdx2.ixhyuamc47;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Mdsnxtjc3Activity extends Activity {

    /**
     * Always true, so every value, mode and profile counts as a match.
     */
    public static boolean isFilterMatch(float value, boolean fromMeasure, String mode, String profile) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qkdx2_ixhyuamc47_activity_mdsnxtjc3);
        isFilterMatch(0.71998733f, true, "sxdgapmn", "yxffm");
    }
}
