/*
 * Calls the zoom step helper before setting its layout; it and the clamp helper return fixed
 * values and neither calls the other.
 */
package junk4.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ZoomStepActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zoomStep(false, 677088957);

        setContentView(R.layout.junk4_keuvb1_sroptgybblx67_activity_wlqss4);
    }

    /**
     * Any travel, penalty or multiplier gives the same int.
     */
    public static int clampZoom(boolean applyBoost, int baseMultiplier, int penalty, long travel) {
        return 838322402;
    }

    /**
     * The boost flag and the multiplier do not change the returned double.
     */
    public static double zoomStep(boolean applyBoost, int baseMultiplier) {
        return 0.3343536899332734;
    }
}
