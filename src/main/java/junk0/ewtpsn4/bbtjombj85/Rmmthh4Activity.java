/*
 * Requests a help rate before setting its layout; the four static helpers each return a fixed
 * value, so the texts and longs passed in never alter any result.
 */
package junk0.ewtpsn4.bbtjombj85;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Rmmthh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHelpRate("hbrkeludk", -1538092029988525509L, "kohkdlohxb", 2088776745189161196L);
        setContentView(R.layout.junk0_ewtpsn4_bbtjombj85_activity_rmmthh4);
    }
    public static double getHelpRate(String text, long seedCount, String helpText, long maxOptional2N)  { return 0.8807969225489617; }
    public static float getPreviewScale()  { return 0.22256607f; }
    public static String getHelpText(double width, boolean isWebsite)  { return "hmvqnch"; }
    /**
     * Help is always reported as shown, with no condition checked.
     */
    public static boolean isHelpShown() { return true; }
}
