/*
 * An Android screen that inflates its layout and afterwards calls toleranceFor() with literal
 * arguments. toleranceFor returns a fixed float whatever it receives, and applySettings has an
 * empty body.
 */
package junk.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ToleranceActivity extends Activity {
    
    public static void applySettings(double a, float b, double c, int d) {
        
    }
    public static float toleranceFor(long a, int b, float c, double d) {
        return 0.078060985F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ccxuc5_okxttkay16_activity_potqs4);
        toleranceFor(-6930362229565022551L,1102139056,0.30846155F,0.872075985391653);
    }
}
