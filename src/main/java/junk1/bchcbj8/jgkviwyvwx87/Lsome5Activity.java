/*
 * Shows this screen's layout on creation after calling getPriority, which is declared after
 * onCreate; Java resolves static methods from anywhere in the class. All five static helpers
 * ignore their arguments and return fixed values.
 */
package junk1.bchcbj8.jgkviwyvwx87;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Lsome5Activity extends Activity {

    public static float getRate(double average, String type, int multiplier) {
        return 0.38734615F;
    }
    public static String getLabelText(long pressure, double measurement, double system, int iterations) {
        return "ogifwcu";
    }
    public static float getWeight(int o, long pattern) {
        return 0.44985515F;
    }
    public static int getBucket(int features) {
        return 1316385011;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The priority returned is not kept.
        getPriority(true, "hocsc", 1537864823, 0.5997565450878826);

        setContentView(R.layout.junk1_bchcbj8_jgkviwyvwx87_activity_lsome5);
    }
    /**
     * Returns the same fixed int for any input.
     */
    public static int getPriority(boolean luxury, String brand, int year, double mileage) {
        return 2002860320;
    }
}
