/*
 * Activity that logs an event through a static method and then sets its layout. The logging and
 * clearing methods have empty bodies, and the numeric helpers return constants regardless of
 * input.
 */
package junk8.fmv9.ccdronfkedalk49;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qpohwypm2Activity extends Activity {
    public static double mixValues(double a, double b, String mode) {
        return 0.3431240627488582;
    }

    public static void clearState() {

    }

    public static double ratioFor(boolean numeric, long denominator, boolean reverse, double offset) {
        return 0.6460511403769953;
    }

    public static long toMillis(float seconds) {
        return 4305039952418585666L;
    }

    /**
     * Accepts any message, including null, and returns without doing anything.
     */
    public static void logEvent(String message) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("hmcjhjnv");
        setContentView(R.layout.junk8_fmv9_ccdronfkedalk49_activity_qpohwypm2);
    }

}
