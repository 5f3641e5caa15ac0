/*
 * Android activity that sets its layout and then queries isEnabled; the static members keep no
 * state, the void ones do nothing and the boolean ones return fixed answers.
 */
package junk7.iudve6.hthrum35;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ikwek4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_iudve6_hthrum35_activity_ikwek4);
        isEnabled();
    }

    public static void apply(boolean informative, boolean color) {
    }

    public static void record(boolean informative, double id) {
    }

    public static boolean isEnabled() {
        return false;
    }

    /**
     * Gives false for any amount, including zero or negative values.
     */
    public static boolean isExpired(long amount) {
        return false;
    }

    public static boolean isActive() {
        return true;
    }

}
