/*
 * An Android screen that calls clearDisplay() with literal arguments before inflating its layout.
 * clearDisplay has an empty body, and the other three helpers return fixed numbers, so no display
 * state is read or changed.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class DisplayActivity extends Activity {
    
    public static void clearDisplay(boolean a, long b) {
        
    }
    public static int calcDigits(int a) {
        return 1343366418;
    }
    public static int calcResult(boolean a, double b, long c, boolean d) {
        return 2032333793;
    }
    public static long multiplyLong(long a, int b) {
        return 2844617930880735184L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearDisplay(true,2298018070512895261L);
        setContentView(R.layout.junk9_ff2_untlcpf55_activity_exbecouov3);
    }
}
