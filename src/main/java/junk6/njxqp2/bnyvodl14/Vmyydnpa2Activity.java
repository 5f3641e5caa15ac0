/*
 * Activity that only inflates its layout; its two static helpers return constants and are not
 * called from onCreate.
 */
package junk6.njxqp2.bnyvodl14;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Vmyydnpa2Activity extends Activity {

    public static float noticeLevel(boolean haptic, String tag, int beeps, boolean strong) {
        return 0.043366015f;
    }

    /**
     * Returns the same double for any bias.
     */
    public static double noticeDelay(long bias) {
        return 0.28365281392461617d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_njxqp2_bnyvodl14_activity_vmyydnpa2);
    }
}
