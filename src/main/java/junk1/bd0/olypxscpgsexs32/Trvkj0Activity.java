/*
 * Passes a fixed tolerance to a static setter and then inflates its layout. The setter has an
 * empty body and the other static helpers each return one constant, so no value flows between them
 * and the layout sees no effect.
 */
package junk1.bd0.olypxscpgsexs32;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Trvkj0Activity extends Activity {

    public Trvkj0Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTolerance(0.48954087F);
        setContentView(R.layout.junk1_bd0_olypxscpgsexs32_activity_trvkj0);
    }

    public static float parseUnit(String text) {
        return 0.30573153F;
    }

    public static long convertToMillis(int number, double amount, boolean flag, float fraction) {
        return 2109188113418422310L;
    }

    /**
     * Empty body, so the fraction passed in is not stored anywhere.
     */
    public static void setTolerance(float fraction) {
    }

    public static int countPoints(int firstNumber, double amount, int secondNumber) {
        return -1087862990;
    }

    public static String describeMeasure(long firstStamp, String text, int number, long secondStamp) {
        return "kfgncxnh";
    }

}
