/*
 * Screen whose onCreate calls the static applyMode with literal arguments between base setup and
 * inflating its layout.
 */
package junk5.mrpqhq5.mqshud0;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Hvtho7Activity extends Activity {
    public static void applyMode(String name, int count, String label, boolean flag) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyMode's body is empty, so this changes no state before setContentView.
        applyMode("lcqjhnq", 1118762130, "pnkxqla", false);
        setContentView(R.layout.junk5_mrpqhq5_mqshud0_activity_hvtho7);
    }
}
