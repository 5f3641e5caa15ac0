/*
 * Screen that calls pickThreshold before inflating its layout; logNote and showHint have empty
 * bodies, and pickThreshold returns a constant float.
 */
package junk2.wuhujf4.giyiiqn13;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Hesopv11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pickThreshold gives 0.786026f here whatever label, limit or flag is passed.
        pickThreshold("vre", 0.4732243473592078, false);
        setContentView(R.layout.junk2_wuhujf4_giyiiqn13_activity_hesopv11);
    }

    public static void logNote(String value, float delta) {
    }

    public static float pickThreshold(String label, double limit, boolean flag) {
        return 0.786026f;
    }

    public static void showHint(float alpha, String value) {
    }
}
