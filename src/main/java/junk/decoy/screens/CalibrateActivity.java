/*
 * An Android screen that, on creation, calls calibrate() with literal arguments and then inflates
 * its layout. Both static helpers return the same constant on every call, whatever values are
 * passed.
 */
package junk.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class CalibrateActivity extends Activity {
    
    public static int scaleValue(double a, int b) {
        return -1203229844;
    }
    public static double calibrate(float a, long b, int c, int d) {
        return 0.8877750061479379;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calibrate(0.40586895F,2145730662470250393L,-1379587694,1731790968);
        setContentView(R.layout.junk9_ccxuc5_okxttkay16_activity_avaftiqpb6);
    }
}
