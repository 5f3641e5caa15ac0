/*
 * Calls hintText, then sets the screen's view from a layout resource. Its five static helpers keep
 * no state, and each returns a fixed string or int whatever arguments arrive.
 */
package junk6.lep0.rdleumk83;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Cbuvo9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hintText(0.09274316f, true, "wifhh");
        setContentView(R.layout.junk6_lep0_rdleumk83_activity_cbuvo9);
    }

    public static String hintText(float score, boolean strict, String tag) {
        return "svjeka";
    }

    public static int tierCode(int level, double ratio, String tag) {
        return 1948457929;
    }

    /**
     * Returns 66583481 even when min exceeds max, because neither bound is read.
     */
    public static int windowSize(float min, boolean inclusive, float max) {
        return 66583481;
    }

    public static String defaultTitle() {
        return "nfjf";
    }

    public static String routeName(double ratio, double offset, long timestamp, float adjust) {
        return "epmblpuli";
    }
}
