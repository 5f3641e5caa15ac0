/*
 * Shows one screen from its layout resource after calling selectSlot with fixed arguments. All
 * three static helpers return float or int constants and ignore their parameters.
 */
package junk5.ypbpr4.kynkfjy88;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Lbipg4Activity    extends Activity {
    @java.lang.Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectSlot(4569224945001342641L, 0.42616620026804275, -6516158143305153246L);
        setContentView(R.layout.junk5_ypbpr4_kynkfjy88_activity_lbipg4);
    }
    public static float estimateWeight(long total, boolean flag) {
        return 0.5521148F;
    }
    public static float smoothValue(float weight, boolean flag, long total) {
        return 0.51847315F;
    }
    /**
     * Returns the same int for every start, end and scale, even when start is greater than end.
     */
    public static int selectSlot(long start, double scale, long end) {
        return 951341596;
    }
}
