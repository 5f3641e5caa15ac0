/*
 * Sets the screen's view from a layout resource after calling tallyCount. Every static helper
 * ignores its arguments and returns a fixed int, string or boolean, so none depends on call order.
 */
package junk6.hokbvd1.ykweigmkari18;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Kfvxsu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyCount(0.020754278f, "lhjhyag", "pxqcsmw");
        setContentView(R.layout.junk6_hokbvd1_ykweigmkari18_activity_kfvxsu5);
    }

    /**
     * Returns 894664875 for any inputs, null strings included, since neither string is read.
     */
    public static int tallyCount(float base, String left, String right) {
        return 894664875;
    }

    public static String sourceTag() {
        return "mywucp";
    }

    public static String buildLabel(boolean withHead, int padding, String label) {
        return "aoabb";
    }

    public static boolean isReady(float factor) {
        return false;
    }
}
