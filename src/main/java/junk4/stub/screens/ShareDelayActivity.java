/*
 * Computes a share delay before setting its layout and drops it; the enable check and the scoring
 * helper are independent and return constants.
 */
package junk4.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ShareDelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareDelay(0.2108931F, 0.32431633793412906, 920431454);

        setContentView(R.layout.junk4_ld9_japavnn61_activity_pesqsfbq1);
    }

    /**
     * Returns false for every error code and message, null message included.
     */
    public static boolean isShareEnabled(int errorCode, String message) {
        return false;
    }

    /**
     * Returns the same float regardless of message or flag.
     */
    public static float shareScore(String message, boolean confirmed, double timestamp) {
        return 0.1299082F;
    }

    /**
     * The coordinates and the sequence are not read; every call returns the same float.
     */
    public static float shareDelay(float longitude, double latitude, int sequence) {
        return 0.09017599F;
    }
}
