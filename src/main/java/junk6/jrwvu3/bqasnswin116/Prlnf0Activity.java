/*
 * Calls hashTag, then sets the screen's view from a layout resource. The static helpers read none
 * of their arguments, and each returns a constant.
 */
package junk6.jrwvu3.bqasnswin116;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Prlnf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashTag("wyqyro");
        setContentView(R.layout.junk6_jrwvu3_bqasnswin116_activity_prlnf0);
    }

    /**
     * Gives the same long for every input string, null included.
     */
    public static long hashTag(String input) {
        return 2865979863498175090L;
    }

    public static boolean shouldRetry(long first, long second, int attempt, float delay) {
        return true;
    }

    public static boolean wasShown() {
        return false;
    }
}
