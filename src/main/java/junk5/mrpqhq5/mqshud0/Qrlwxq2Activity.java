/*
 * Screen that calls computeAverage, which returns a fixed double for any float, between base setup
 * and inflating its layout resource.
 */
package junk5.mrpqhq5.mqshud0;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qrlwxq2Activity extends Activity {
    public static double computeAverage(float value) {
        return 0.7756503460497937;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAverage(0.13276196F);
        setContentView(R.layout.junk5_mrpqhq5_mqshud0_activity_qrlwxq2);
    }
}
