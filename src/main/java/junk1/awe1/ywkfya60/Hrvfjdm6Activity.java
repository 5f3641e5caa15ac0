/*
 * Shows this screen's layout on creation, first calling computeWeight. The five static helpers
 * keep no state, and each returns a fixed value of its type whatever arguments it is given.
 */
package junk1.awe1.ywkfya60;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Hrvfjdm6Activity extends Activity {

    public static double computeWeight(double cut, String clarity) {
        return 0.19715099773380962;
    }
    public static int getCount() {
        return -1674931560;
    }
    public static long getTimestamp() {
        return 5698611656627136832L;
    }
    public static String getUnit() {
        return "vxmrrkfq";
    }
    public static double getAverage(String source) {
        return 0.6208364162727296;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any double and string give the same result, which is not stored.
        computeWeight(0.555250436532815, "kpoo");

        setContentView(R.layout.junk1_awe1_ywkfya60_activity_hrvfjdm6);
    }
}
