/*
 * Layout-backed Activity whose onCreate performs base setup, calls computeSize, then inflates the
 * view. Its five static helpers are independent and each returns a constant, so none depends on
 * another being called first.
 */
package junk5.mrpqhq5.mqshud0;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Irwoe3Activity extends Activity {
    /**
     * Returns the same int for any long size; the long is never narrowed to an int.
     */
    public static int computeSize(long size) {
        return 1030953863;
    }

    public static float computeScale(float factor, int count) {
        return 0.3892116F;
    }

    /**
     * Always false, regardless of value.
     */
    public static boolean checkEnabled(double value) {
        return false;
    }

    public static boolean isVisible() {
        return true;
    }

    public static String buildName(double value) {
        return "rwkc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSize(7384996987538132427L);
        setContentView(R.layout.junk5_mrpqhq5_mqshud0_activity_irwoe3);
    }
}
