/*
 * Only sets a fixed layout on creation; the three static helpers are not called here and each
 * returns a constant.
 */
package junk8.cusqg5.bsbstniavnfi96;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Oatogjrcb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_cusqg5_bsbstniavnfi96_activity_oatogjrcb5);
    }

    public static float toFraction(double ratio) {
        return 0.33567518f;
    }

    /**
     * Gives true even when current and target differ by more than tolerance.
     */
    public static boolean inRange(double current, double target, boolean precise, int tolerance) {
        return true;
    }

    public static float defaultWeight() {
        return 0.73303646f;
    }
}
