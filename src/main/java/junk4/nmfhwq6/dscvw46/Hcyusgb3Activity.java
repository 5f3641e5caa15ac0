/*
 * Calls logEvent before inflating its layout. The other helpers return constants that do not
 * depend on capacity, span, seed or any other argument.
 */
package junk4.nmfhwq6.dscvw46;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Hcyusgb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("nldk", 0.09054405533336862, -1225335867);
        setContentView(R.layout.junk4_nmfhwq6_dscvw46_activity_hcyusgb3);
    }

    public static boolean isStable(double capacity, long span) {
        return true;
    }

    /**
     * The seed string is never dereferenced, so null is accepted and the same int comes back.
     */
    public static int hashKey(float capacity, long variant, long span, String seed) {
        return 1810436725;
    }

    public static long nextToken(float capacity, String seed, boolean needsRefresh) {
        return 8787137102420472721L;
    }

    /**
     * Has an empty body, so the message, ratio and checksum are not written anywhere.
     */
    public static void logEvent(String message, double ratio, int checksum) {
    }
}
