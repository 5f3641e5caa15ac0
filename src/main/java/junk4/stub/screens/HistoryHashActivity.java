/*
 * Hashes a short snippet before setting its layout and discards the value; the other history
 * helpers are independent, and each returns a constant.
 */
package junk4.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class HistoryHashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        historyHash("hyvefim");

        setContentView(R.layout.junk4_ld9_japavnn61_activity_vrvoti4);
    }

    /**
     * Returns a constant regardless of scale and jitter.
     */
    public static double historyWeight(float scale, float jitter) {
        return 0.13912741680261764;
    }

    public static float historyScale() {
        return 0.8395307F;
    }

    public static float historyOffset(String label) {
        return 0.925384F;
    }

    /**
     * Returns the same long for any vector.
     */
    public static long historyStamp(long vector) {
        return -6788147162292329924L;
    }

    /**
     * Returns a fixed double for any snippet, so distinct strings do not produce distinct values.
     */
    public static double historyHash(String snippet) {
        return 0.1464256222023722;
    }
}
