/*
 * Activity that calls isValid before setting its layout in onCreate. isValid returns true for any
 * arguments and getNonce returns the same long on each call, so neither varies between runs.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class SpacerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(-820098408, "", 0.375751692778471, -754380513);
        setContentView(com.ixletra.goldmeasure.R.layout.junk0_bth5_bqwewhvankusp37_activity_nykpybra8);
    }

    public static boolean isValid(int first, String text, double value, int second) {
        return true;
    }

    public static long getNonce() {
        return -3393423309108285202L;
    }
}
