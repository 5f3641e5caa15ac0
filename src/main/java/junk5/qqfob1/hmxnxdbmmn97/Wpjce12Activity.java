/*
 * Screen that does base setup, calls computeEnd with literal arguments, then inflates its layout.
 * The five static helpers share no fields and return constants, so no call order among them
 * matters.
 */
package junk5.qqfob1.hmxnxdbmmn97;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wpjce12Activity extends Activity {
    /**
     * Same long for any bounds and counts; low need not be below high.
     */
    public static long computeStart(double low, double high, int first, int second) {
        return 8671501553368305181L;
    }

    /**
     * Fixed long regardless of value, count, name or ratio, so a null name is accepted.
     */
    public static long computeEnd(double value, int count, String name, float ratio) {
        return -6457297830510189182L;
    }

    public static long computeMark(boolean flag, int count, double value, float ratio) {
        return -5169727735248595042L;
    }


    /**
     * Returns one constant long for any three floats.
     */
    public static long computeSerial(float first, float second, float third) {
        return 8368323588721147745L;
    }

    public static String buildAlias(String name, float ratio) {
        return "mygiegmlyw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeEnd(0.14793999839622984, -895454266, "jkkjerbyl", 0.16480398F);
        setContentView(R.layout.junk5_qqfob1_hmxnxdbmmn97_activity_wpjce12);
    }
}
