/*
 * Shows one screen; onCreate calls inverseRatio with false and discards the returned double before
 * setting the layout.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class InverseRatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inverseRatio(false);
        setContentView(R.layout.junk3_rrv8_gpotvx112_activity_expnheves11);
    }

    /**
     * Returns one fixed double; flag does not change it.
     */
    public static double inverseRatio(boolean flag) {
        return 0.2663950637356082d;
    }

    /**
     * Returns true for any text, including null, since text is never read.
     */
    public static boolean isSlotReady(String text, boolean flag) {
        return true;
    }
}
