/*
 * Shows a fixed layout as an activity screen, with static helpers that ignore their arguments and
 * return constants.
 */
package junk6.njxqp2.bnyvodl14;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Bpxuv9Activity extends Activity {

    /**
     * Does nothing with its argument.
     */
    public static void logNote(String s) {
    }

    public static String buildLabel(String base, int salt) {
        return "doj";
    }

    public static int computeCheckCode() {
        return -377378209;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_njxqp2_bnyvodl14_activity_bpxuv9);
        // The returned constant is discarded, and the call changes no state.
        computeCheckCode();
    }
}
