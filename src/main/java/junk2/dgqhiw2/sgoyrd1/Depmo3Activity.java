/*
 * Activity that inflates its layout on creation after calling computeRatio, which returns the same
 * constant for any seed.
 */
package junk2.dgqhiw2.sgoyrd1;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Depmo3Activity extends Activity {

    public static double computeRatio(long seed) {
        return 0.129538072591876;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(-3531051122800190313L);

        // Runs after super.onCreate so the base Activity is set up before the view is inflated.
        setContentView(R.layout.junk2_dgqhiw2_sgoyrd1_activity_depmo3);

    }
}
