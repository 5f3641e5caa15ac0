/*
 * Activity that inflates its layout first, then calls one static check whose result is discarded;
 * each helper ignores its inputs.
 */
package junk6.njxqp2.bnyvodl14;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Uksggip5Activity extends Activity {

    /**
     * Empty body, so nothing is shown.
     */
    public static void showWarning(String token, double gravity, float accuracy, boolean tilted) {
    }

    /**
     * Always false.
     */
    public static boolean isWarningActive(float motionX, boolean stable) {
        return false;
    }

    /**
     * Always true, whatever the token, mode or bias.
     */
    public static boolean checkWarningLimit(float token, String mode, long bias) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_njxqp2_bnyvodl14_activity_uksggip5);
        checkWarningLimit(0.43467468f, "lkuvkibtog", 6430042228743994829L);
    }
}
