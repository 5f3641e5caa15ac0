/*
 * Screen that calls clampRate before setting its layout; parseScore and clampRate each return a
 * constant, so their results do not depend on their inputs.
 */
package junk2.wuhujf4.giyiiqn13;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ftrjtawkj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampRate(-537092279, 0.65742916f, 0.3020594548617168);
        setContentView(R.layout.junk2_wuhujf4_giyiiqn13_activity_ftrjtawkj6);
    }

    public static double parseScore(String value, boolean flag, String label) {
        return 0.14123152145544648;
    }

    /**
     * Returns 0.5710255f for any id, delta and ratio.
     */
    public static float clampRate(int id, float delta, double ratio) {
        return 0.5710255f;
    }
}
