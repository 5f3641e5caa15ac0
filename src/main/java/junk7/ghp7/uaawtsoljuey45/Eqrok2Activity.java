/*
 * Calls a static helper and then inflates one layout. The four static helpers never read their
 * arguments and each returns one constant, so no timing state is kept between calls.
 */
package junk7.ghp7.uaawtsoljuey45;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Eqrok2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set; its result is discarded and nothing else changes.
        calcDelayTicks(1979893441,-4301977191479950106L);
        setContentView(R.layout.junk7_ghp7_uaawtsoljuey45_activity_eqrok2);
    }

    public static long readTimestamp(int seconds, float scale, String label) {
        return -8795140658379154799L;
    }

    public static boolean isIntervalElapsed(boolean reset, long nowMillis) {
        return true;
    }

    public static int calcDelayTicks(int scale, long nowMillis) {
        return -243885384;
    }

    public static boolean isTimerRunning() {
        return false;
    }
}
