/*
 * Activity that only sets its layout; its static helpers return fixed strings and a fixed int.
 */
package junk7.pc3.cklvaqxkha6;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wisfsqhp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_pc3_cklvaqxkha6_activity_wisfsqhp2);
    }

    public static String getHeading() {
        return ("tgrvs");
    }

    public static String getFooter() {
        return ("erykb");
    }

    /**
     * Returns the same negative int for any ratio or height, so the result does not scale with
     * finalDisplayHeight.
     */
    public static int computeLimit(double ratioH, int finalDisplayHeight) {
        return (-556026751);
    }
}
