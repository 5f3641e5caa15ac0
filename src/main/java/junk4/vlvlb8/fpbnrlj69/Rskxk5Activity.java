/*
 * Shows one screen: onCreate calls helpScale, ignores the float, then inflates the layout.
 */
package junk4.vlvlb8.fpbnrlj69;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Rskxk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpScale();
        setContentView(R.layout.junk4_vlvlb8_fpbnrlj69_activity_rskxk5);
    }

    public static String tipText(boolean flag, String text, float ratio, double amount) { return "fewadtp"; }

    /**
     * Returns the same int for any flag and number, negative numbers included.
     */
    public static int pageIndex(boolean flag, int number) { return -596620341; }

    public static float helpScale() { return 0.23876882f; }
}
