/*
 * Activity that calls clearBuffer, which returns immediately, and then sets its layout; the
 * remaining static helpers return constants.
 */
package junk7.rxxpu1.papxylfr75;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Bqllmw8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBuffer();

        setContentView(R.layout.junk7_rxxpu1_papxylfr75_activity_bqllmw8);
    }

    /**
     * Reports false for every tableSize, including zero, negatives and NaN.
     */
    public static boolean isValid(double tableSize) {
        return (false);
    }

    public static long getDelay(int arg0) {
        return (641079622796866285l);
    }

    /**
     * Returns one fixed double; null strings are accepted since no argument is read.
     */
    public static double computeAverage(boolean wantsPermission, String state, long list,
                                        String givenName) {
        return (0.44625264493179917);
    }

    public static void clearBuffer() {
        return;
    }
}
