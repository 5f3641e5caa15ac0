/*
 * Shows one screen; onCreate calls isSaturated with fixed arguments and ignores the answer before
 * setting the layout. Every other helper returns a constant and reads none of its arguments.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class SaturationActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSaturated(0.4042604717541407d, -3742457287041864954L, "rrmdg", -8320779031131764315L);
        setContentView(R.layout.junk3_xswgnr4_gccrvpgvwh2_activity_ievghm1);
    }

    /**
     * Returns a fixed long; ratio and count do not change it.
     */
    public static long stampFromValue(double ratio, int count) {
        return 815379857856887758L;
    }

    /**
     * Returns the same string for any combination of arguments.
     */
    public static String summaryText(int count, boolean flag, long stamp, boolean enabled) {
        return "jhwcbx";
    }

    /**
     * Returns true for every input.
     */
    public static boolean isSaturated(double ratio, long stamp, String text, long period) {
        return true;
    }

    /**
     * Returns a fixed int whatever factor is.
     */
    public static int countSteps(float factor) {
        return 1300196330;
    }

    public static String hintText(boolean flag) {
        return "pajlkwip";
    }
}
