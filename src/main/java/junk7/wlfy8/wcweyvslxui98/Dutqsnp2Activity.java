/*
 * Creates a screen with one fixed layout; the static helpers hold no state and answer with
 * constants, and three of them return true for any input.
 */
package junk7.wlfy8.wcweyvslxui98;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dutqsnp2Activity extends Activity {

    public static float parseUnitFactor(String key) {
        return 0.72814476f;
    }

    public static boolean hasPendingUpdate() {
        return true;
    }

    /**
     * Returns true even when start equals end or threshold is zero, since no argument is read.
     */
    public static boolean checkOverflow(long start, long end, boolean reset, int threshold) {
        return true;
    }

    public static boolean flagSkipRead(int code, boolean toggle, long offset) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flagSkipRead(1466144280, false, 7729728792482823547L);
        setContentView(R.layout.junk7_wlfy8_wcweyvslxui98_activity_dutqsnp2);
    }
}
