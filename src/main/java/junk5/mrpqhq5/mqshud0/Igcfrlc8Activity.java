/*
 * Screen that runs base setup, calls checkActive, and sets its layout; checkActive returns true
 * for every float, NaN included.
 */
package junk5.mrpqhq5.mqshud0;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Igcfrlc8Activity extends Activity {
    public static boolean checkActive(float value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkActive(0.05496043F);
        setContentView(R.layout.junk5_mrpqhq5_mqshud0_activity_igcfrlc8);
    }
}
