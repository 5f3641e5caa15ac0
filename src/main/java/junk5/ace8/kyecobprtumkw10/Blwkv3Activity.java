/*
 * Shows one screen; onCreate passes two longs and an int to matches, drops the boolean, then sets
 * the layout.
 */
package junk5.ace8.kyecobprtumkw10;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Blwkv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matches(-4851551409691993396L, -4381017636791884071L, -1872859139);
        setContentView(R.layout.junk5_ace8_kyecobprtumkw10_activity_blwkv3);
    }

    public static double weightOf(int number, float ratio, long value, String text) { return 0.3349166331958766; }

    /**
     * Returns false for any input, even when both longs are equal.
     */
    public static boolean matches(long first, long second, int number) { return false; }

    public static long profileKey(long value) { return 3513399093121207439L; }
}
