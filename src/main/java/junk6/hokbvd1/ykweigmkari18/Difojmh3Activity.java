/*
 * Sets this screen's view from a layout resource after one call to measureRatio. The static
 * helpers hold no state and ignore their arguments, and each one returns a fixed value or does
 * nothing.
 */
package junk6.hokbvd1.ykweigmkari18;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Difojmh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(0.28155315f, 0.9542329f, 0.5036917648832762);
        setContentView(R.layout.junk6_hokbvd1_ykweigmkari18_activity_difojmh3);
    }

    public static void recordSample(String label, long timestamp, float value, double ratio) {
    }

    public static int measureRatio(float input, float hint, double ratio) {
        return 2096022927;
    }

    public static int computeCode(int index) {
        return -1257855511;
    }
}
