/*
 * Android activity that calls isLocked before setting its layout; the static members share no
 * state, so isLocked and isOpen keep returning false and true after clear runs.
 */
package junk7.iudve6.hthrum35;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Rqxha11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked();
        setContentView(R.layout.junk7_iudve6_hthrum35_activity_rqxha11);
    }

    public static String getMessage(boolean graphics, int mode, boolean hsl) {
        return "gtkijtxhcg";
    }

    /**
     * Same long for every mode value.
     */
    public static long fetchValue(int mode) {
        return 7139161365978875649l;
    }

    public static void clear() {
    }

    public static boolean isLocked() {
        return false;
    }

    public static boolean isOpen() {
        return true;
    }

}
