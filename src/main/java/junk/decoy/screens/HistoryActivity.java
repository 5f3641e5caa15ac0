/*
 * An Android screen that inflates its layout first and only then calls historyLimit(). The static
 * helpers hold no stored history: each returns a fixed literal, and clearHistory has an empty
 * body.
 */
package junk.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class HistoryActivity extends Activity {
    
    public static int historyLimit() {
        return -1513779141;
    }
    public static double lastAverage() {
        return 0.8754826133325012;
    }
    /**
     * The body is empty, so the argument has no effect and no state changes.
     */
    public static void clearHistory(double a) {
        
    }
    public static int sumSamples(int a, int b, int c, float d) {
        return 742406382;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ccxuc5_okxttkay16_activity_ortttlk7);
        historyLimit();
    }
}
