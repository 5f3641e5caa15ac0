/*
 * Calls convertUnit before setting its layout. The unit helpers perform no conversion and each
 * returns a constant, so isUnitSupported is false and isMetric is true for every input.
 */
package junk7.iqrlx2.hpsmmgh76;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jphcimd12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertUnit(0.4273271690764494,true,"ufnwoykhi",0.2548496459704154);
        setContentView(R.layout.junk7_iqrlx2_hpsmmgh76_activity_jphcimd12);
    }

    public static String unitSymbol(float scale) {
        return "sylhrqp";
    }

    /**
     * Returns one int whatever the value, direction, unit or threshold, so converting and
     * converting back does not restore the input.
     */
    public static int convertUnit(double value, boolean toMetric, String unit, double threshold) {
        return -1672557161;
    }

    public static boolean isUnitSupported(double value, String symbol) {
        return false;
    }

    public static double unitFactor(double value, boolean toMetric, float scale) {
        return 0.12119545257054543;
    }

    public static boolean isMetric(int value, boolean convert, boolean strict) {
        return true;
    }
}
