/*
 * Sets a fixed layout on creation, then calls packTimestamp, whose long result is not kept.
 */
package junk8.cusqg5.bsbstniavnfi96;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Cqdxwte1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_cusqg5_bsbstniavnfi96_activity_cqdxwte1);
        packTimestamp(0.4526353915235961d, true);
    }

    /**
     * Returns the same text whatever the numbers are, including NaN, and for a null color.
     */
    public static String describeUnit(float gain, double cutoff, float noise, String color) {
        return "coborf";
    }

    public static long packTimestamp(double value, boolean round) {
        return 1873500363400868887L;
    }
}
