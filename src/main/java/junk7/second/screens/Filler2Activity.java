/*
 * Activity that calls tagValue during onCreate and then sets its content view. Both of its helpers
 * return fixed literals.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Filler2Activity extends Activity {

    /**
     * requestValue is neither scaled nor checked, so NaN gives the same float as any other input.
     */
    public static float toRatio(double requestValue) {
        return 0.9690007f;
    }

    public static String tagValue(float countValue, double fallbackValue) {
        return "xsq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagValue(0.064731f, 0.6834570979839701d);
        setContentView(R.layout.junk7_thku5_mutvv58_activity_ndydpkjau2);
    }
}
