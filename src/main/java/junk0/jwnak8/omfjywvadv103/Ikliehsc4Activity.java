/*
 * Activity with two static helpers that each return a fixed value whatever their inputs. onCreate
 * calls one of them with literal arguments, drops the result, then sets its layout.
 */
package junk0.jwnak8.omfjywvadv103;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ikliehsc4Activity extends Activity {

    /**
     * Takes no input and returns the same int on each call.
     */
    public static int readStatus() {
        return -1417332319;
    }

    /**
     * Ignores all four parameters, so the returned float does not depend on them.
     */
    public static float measureDistance(int steps, long stamp, boolean mark, String message) {
        return 0.22324926f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDistance(1834708506, 5100757326634637341L, true, "efyrwmb");
        setContentView(R.layout.junk0_jwnak8_omfjywvadv103_activity_ikliehsc4);
    }
}
