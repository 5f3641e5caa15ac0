/*
 * Activity that updates a gauge through a static method with an empty body, then sets its layout.
 * The rate reader returns one constant for any key or speed flag.
 */
package junk8.fmv9.ccdronfkedalk49;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xjwvghqwk1Activity extends Activity {
    public static double readRate(String key, boolean fast) {
        return 0.2060245224253343;
    }

    public static void updateGauge(float input, float multiplier, boolean debug, double offset) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateGauge(0.72122043F, 0.9350171F, true, 0.8865512410615857);
        setContentView(R.layout.junk8_fmv9_ccdronfkedalk49_activity_xjwvghqwk1);
    }

}
