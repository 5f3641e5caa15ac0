/*
 * Android activity that calls calculate before inflating its layout; calculate returns a constant
 * double for any input and release does nothing with ey.
 */
package junk7.iudve6.hthrum35;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Vtcbci10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculate(0.19270396f, 0.3957755347532924d, "ptwhg");
        setContentView(R.layout.junk7_iudve6_hthrum35_activity_vtcbci10);
    }

    public static double calculate(float text, double alpha, String mask) {
        return 0.19400261341954517d;
    }

    public static void release(int ey) {
    }

}
