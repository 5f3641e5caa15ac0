/*
 * Displays a fixed layout on creation, then calls getAverage with fixed arguments; it and getTotal
 * return constants, so no average or total is computed from data.
 */
package junk9.ihik5.upligk30;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Oxuoiyy2Activity extends Activity {

                   public static long getTotal() {
            return -4202393979585850003L;
        }

                   public static double getAverage(boolean b, boolean b2, float f, int i) {
            return 0.23372480318222943;
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ihik5_upligk30_activity_oxuoiyy2);
        getAverage(true, true, 0.017929554f, 1749745719);
    }
}
