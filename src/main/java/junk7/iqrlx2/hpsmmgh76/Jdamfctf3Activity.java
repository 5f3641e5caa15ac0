/*
 * Calls sendNotice with fixed arguments before inflating its layout. sendNotice has an empty body,
 * so nothing is shown, and the score, baseline, priority and scale helpers each return a constant.
 */
package junk7.iqrlx2.hpsmmgh76;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jdamfctf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendNotice(0.8339146075696872,"brs","ptb",true);
        setContentView(R.layout.junk7_iqrlx2_hpsmmgh76_activity_jdamfctf3);
    }

    public static double notifyScore(int rawScore, boolean enabled, String tag, double baseline) {
        return 0.40804992893925784;
    }

    public static double notifyBaseline() {
        return 0.30799195332934404;
    }

    public static void sendNotice(double score, String title, String message, boolean force) {
    }

    /**
     * Urgency and time do not change the priority; both cases return the same int.
     */
    public static int notifyPriority(boolean isUrgent, long nowMillis) {
        return 835623269;
    }

    public static float notifyScale(float baseSize) {
        return 0.022004008F;
    }
}
