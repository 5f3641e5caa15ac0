/*
 * Shows a fixed layout when the activity is created, after calling a static helper that returns a
 * constant string.
 */
package junk8.ehmqac5.aghtnogelwl9;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ihiyngh6Activity extends Activity {
    /**
     * Ignores msg and returns the same literal every time, even for a null msg.
     */
    public static String formatTitle(String msg) {
        return "swux";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ehmqac5_aghtnogelwl9_activity_ihiyngh6);

        formatTitle("prvk");
    }


}
