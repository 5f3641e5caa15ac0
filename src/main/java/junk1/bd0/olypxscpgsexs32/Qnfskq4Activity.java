/*
 * Calls one static helper before inflating its layout. Every static method here returns a fixed
 * value or does nothing, so no result depends on the arguments and the order of calls does not
 * matter.
 */
package junk1.bd0.olypxscpgsexs32;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qnfskq4Activity extends Activity {

    public Qnfskq4Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double returned here is not stored, so this step leaves the activity's state
        // unchanged.
        averageResult(false, 0.763214937415911, 0.3119068F, 0.86273044F);
        setContentView(R.layout.junk1_bd0_olypxscpgsexs32_activity_qnfskq4);
    }

    public static boolean isExported() {
        return false;
    }

    public static int scoreResult(int number, float fraction) {
        return -449698065;
    }

    public static boolean isValid() {
        return false;
    }

    public static void logResult(String firstText, String secondText) {
    }

    public static double averageResult(boolean flag, double amount, float firstFraction, float secondFraction) {
        return 0.2612522187950833;
    }

}
