/*
 * Screen that inflates its layout and then calls adjustWeight; adjustWeight and defaultTilt return
 * constants, and setLevel does nothing.
 */
package junk2.wuhujf4.giyiiqn13;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dyediw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wuhujf4_giyiiqn13_activity_dyediw2);
        // This is called after setContentView, so the view hierarchy already exists, though
        // adjustWeight does not touch it.
        adjustWeight(0.59485567f, false, -6589694922882767982L);
    }

    public static float adjustWeight(float value, boolean flag, long seed) {
        return 0.1097886f;
    }

    public static double defaultTilt() {
        return 0.08063455068305736;
    }

    public static void setLevel(int level) {
    }
}
