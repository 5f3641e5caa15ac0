/*
 * Activity that gets one fixed long from computeHash in onCreate before it inflates its layout.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Filler2Activity extends Activity {

    /**
     * Returns one constant, and neither the double, the int nor either label (null included)
     * affects it.
     */
    public static long computeHash(double seedValue, int speedValue, String srcLabel, String tgtLabel) {
        return 1278504077872438184L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash(0.0478702890258893, 715946197, "jwobsmlmj", "urmj");
        setContentView(R.layout.junk7_ssyhx6_hddodhhhjm22_activity_scfyok2);
    }
}
