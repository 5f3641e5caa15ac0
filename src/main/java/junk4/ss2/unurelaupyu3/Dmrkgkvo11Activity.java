/*
 * Activity that calls clearHistory, which has an empty body, and then shows its layout.
 * averageHistoryValue returns a fixed double because no history is stored anywhere.
 */
package junk4.ss2.unurelaupyu3;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dmrkgkvo11Activity extends Activity {


    public static double averageHistoryValue() {
        return 0.6182602080437621;
    }

    public static void clearHistory() {
        
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearHistory();
        setContentView(R.layout.junk4_ss2_unurelaupyu3_activity_dmrkgkvo11);
    }
}
