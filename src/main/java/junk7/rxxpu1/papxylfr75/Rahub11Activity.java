/*
 * Activity that calls getWeight with fixed arguments and then sets its layout; its four static
 * helpers return fixed strings, a float and a double.
 */
package junk7.rxxpu1.papxylfr75;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Rahub11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight(-2104615814, false, 0.7300455194262307);

        setContentView(R.layout.junk7_rxxpu1_papxylfr75_activity_rahub11);
    }

    public static String getHint(float curNumber) {
        return ("xtfrdftnvu");
    }

    /**
     * Returns the same float whether running is true or false and for any min or magnification
     * value.
     */
    public static float getWeight(int min, boolean running, double useMagnificationValue) {
        return (0.64859295f);
    }

    public static String getSuffix() {
        return ("ygtxhkc");
    }

    public static double getAngle() {
        return (0.35463936323205714);
    }
}
