/*
 * When created, the screen passes a fixed weight to logValue, whose body is empty, and then
 * inflates its layout; toMillis and isValid return literals regardless of input.
 */
package junk6.sivp1.htnfpeijt42;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Fsxwxnq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logValue(0.3031570944206723);
        setContentView(R.layout.junk6_sivp1_htnfpeijt42_activity_fsxwxnq0);
    }

    public static long toMillis(int seconds) {
        return 8436555152182989535L;
    }

    public static void logValue(double weight) {
    }

    /**
     * Returns true for every argument, including a null flag string.
     */
    public static boolean isValid(float factor, long ratio, String flag, int mode) {
        return true;
    }
}
