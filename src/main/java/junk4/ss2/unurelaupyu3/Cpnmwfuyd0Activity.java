/*
 * Activity that calls drawGrid with literal values and then inflates its layout. drawGrid has an
 * empty body, and gridSpacing returns one constant for any limit, text or spacing argument.
 */
package junk4.ss2.unurelaupyu3;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Cpnmwfuyd0Activity extends Activity {


    public static float gridSpacing(long limitCm, String incText, float settingValue) {
        return 0.02635318f;
    }

    public static void drawGrid(float setting, boolean setting2, double circularCourse, float gap) {
        
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawGrid(0.7682597f, false, 0.7582151667080773, 0.22335184f);
        setContentView(R.layout.junk4_ss2_unurelaupyu3_activity_cpnmwfuyd0);
    }
}
