/*
 * Shows this screen's layout on creation after calling getTolerance. The retry count, the
 * tolerance and the isEnabled result are fixed values, and applySettings has an empty body, so the
 * settings it receives are not applied anywhere.
 */
package junk1.bchcbj8.jgkviwyvwx87;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Gwlnghhvb6Activity extends Activity {

    public static int getRetryCount() {
        return 1851037496;
    }
    public static double getTolerance() {
        return 0.23297628000656767;
    }
    public static boolean isEnabled(long threshold, float sensitivity) {
        return true;
    }
    public static void applySettings(int retries, double tolerance, String mode, float threshold) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTolerance();

        setContentView(R.layout.junk1_bchcbj8_jgkviwyvwx87_activity_gwlnghhvb6);
    }
}
