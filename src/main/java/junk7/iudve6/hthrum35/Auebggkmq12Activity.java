/*
 * Android activity whose onCreate calls the static setup before inflating its layout; the static
 * helpers hold no state and each returns a fixed value or does nothing.
 */
package junk7.iudve6.hthrum35;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Auebggkmq12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setup(957263012, 5892744381733752397l);
        setContentView(R.layout.junk7_iudve6_hthrum35_activity_auebggkmq12);
    }

    /**
     * Returns the same literal for any dimension and transformation.
     */
    public static String label(float dimension, long transformation) {
        return "rqds";
    }

    public static void setup(int dimension, long mask) {
    }

    public static long timestamp(int shadow) {
        return -836223570779834408l;
    }

    public static boolean isReady() {
        return true;
    }

    public static void update(double mask, float coordinate, float index, float biquad) {
    }

}
