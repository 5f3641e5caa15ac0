/*
 * Android activity that calls setDelay before inflating its layout; setDelay and configure do
 * nothing, and the query methods return constants, so no delay or mode is stored anywhere.
 */
package junk7.iudve6.hthrum35;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Sbpjvxl8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDelay(-8020339619091662952l);
        setContentView(R.layout.junk7_iudve6_hthrum35_activity_sbpjvxl8);
    }

    public static void configure(int amount, int w_f, boolean message) {
    }

    public static boolean isValid(float y) {
        return false;
    }

    public static void setDelay(long deviation) {
    }

    public static int getMode() {
        return -1116170004;
    }

}
