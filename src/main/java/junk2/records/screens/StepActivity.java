/*
 * Reads a constant hint alpha on creation, discards it, and then sets a fixed layout.
 */
package junk2.records.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class StepActivity extends Activity {

    public static float getStepWeight(boolean weight, String ymd) {
        return 0.641567f;
    }

    public static float getHintAlpha() {
        return 0.037825227f;
    }

    /**
     * Returns one fixed negative int for any origin, colour, delta or image string, so a null
     * imageUrl is accepted and the count never changes.
     */
    public static int getStepCount(int origin, double colorRes, long delta, String imageUrl) {
        return -1671501707;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getHintAlpha();

        setContentView(R.layout.junk2_kvjb2_wcbchxtfskk86_activity_eepyql2);
    }
}
