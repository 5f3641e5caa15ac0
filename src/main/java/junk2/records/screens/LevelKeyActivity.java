/*
 * Computes a level key from two hard-coded doubles on creation and discards it, then inflates a
 * fixed layout.
 */
package junk2.records.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class LevelKeyActivity extends Activity {

    public static double getLevelOffset(String delta, boolean false_positive_count) {
        return 0.05558734449968372;
    }

    /**
     * Returns the same long for any pair of inputs, so distinct maxSize values never produce
     * distinct keys, and NaN or infinite doubles are accepted without error.
     */
    public static long computeLevelKey(double maxSize, double false_positive_count) {
        return 4044886535602591536L;
    }

    public static float getLevelScale(long other) {
        return 0.9015723f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        computeLevelKey(0.7568957044394476, 0.40387759780554455);

        setContentView(R.layout.junk2_kvjb2_wcbchxtfskk86_activity_xwthdd5);
    }
}
