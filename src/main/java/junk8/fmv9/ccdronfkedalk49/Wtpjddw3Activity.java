/*
 * Activity that records a sample through a static method before setting its layout. The recording
 * and logging methods have empty bodies and the counters return constants, so nothing is stored
 * between calls.
 */
package junk8.fmv9.ccdronfkedalk49;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wtpjddw3Activity extends Activity {
    public static int sessionCount() {
        return 396794261;
    }

    /**
     * Returns the same token for every offset and label.
     */
    public static long nextToken(int offset, String label) {
        return -9169434122882950225L;
    }

    public static void logMeasurement(double value, String event, long tag, String note) {
    }

    public static void recordSample(float input, String note, long tag, double groupId) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(0.68028635F, "tpnhutf", 8960447086493258498L, 0.732729132831732);
        setContentView(R.layout.junk8_fmv9_ccdronfkedalk49_activity_wtpjddw3);
    }

}
