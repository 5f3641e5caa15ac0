/*
 * An Android screen whose onCreate calls compareStamps() with two literal longs and then inflates
 * its layout. The helpers read no clock: compareStamps returns one constant for any pair,
 * isRunning returns true, and the others return fixed floats.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class TimestampActivity extends Activity {
    
    public static float startDelay() {
        return 0.24646217F;
    }
    public static boolean isRunning(int a, float b, double c, int d) {
        return true;
    }
    public static float elapsedSeconds(long a) {
        return 0.91555804F;
    }
    public static int compareStamps(long a, long b) {
        return -635861424;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compareStamps(-2446224043869289294L,-2624895497129295141L);
        setContentView(R.layout.junk9_ff2_untlcpf55_activity_aiuyfci5);
    }
}
