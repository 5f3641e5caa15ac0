/*
 * Activity that calls resetTutorial with literal values before setting its layout. Both tutorial
 * helpers have empty bodies, so the gaps, level, tag, height and units have no effect.
 */
package junk4.ss2.unurelaupyu3;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Togebpm3Activity extends Activity {


    public static void playTutorialStep(double heightCm, String units) {
        
    }

    public static void resetTutorial(double gap, double level, String tag) {
        
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetTutorial(0.537215173956278, 0.4992972365479095, "tvxpqjs");
        setContentView(R.layout.junk4_ss2_unurelaupyu3_activity_togebpm3);
    }
}
