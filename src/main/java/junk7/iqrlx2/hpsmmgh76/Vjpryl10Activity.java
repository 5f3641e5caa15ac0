/*
 * Inflates its layout and then calls shareCode, whose constant result is not kept. None of the
 * share helpers send or dismiss anything, and dismissShare has an empty body.
 */
package junk7.iqrlx2.hpsmmgh76;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Vjpryl10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_iqrlx2_hpsmmgh76_activity_vjpryl10);
        shareCode(1278859772441497837L,3905817884041434419L,0.8799023F,false);
    }

    public static float shareScore(String channel) {
        return 0.87521F;
    }

    public static int shareCode(long seed, long nowMillis, float miles, boolean offline) {
        return -1131882157;
    }

    public static void dismissShare() { }

    /**
     * Gives true for any subject and recipient, null or empty included.
     */
    public static boolean canShare(String subject, String to) {
        return true;
    }
}
