/*
 * Activity that only inflates its layout on creation; its single static helper, computeAverage,
 * returns a constant for any text and factor.
 */
package junk2.dgqhiw2.sgoyrd1;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Puhlma4Activity extends Activity {

    public static double computeAverage(String text, float factor) {
        return 0.18363059293212647;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_dgqhiw2_sgoyrd1_activity_puhlma4);

    }
}
