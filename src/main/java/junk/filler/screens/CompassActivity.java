/*
 * An Android screen whose onCreate calls startCompass() before inflating its layout. No sensor or
 * heading state exists: startCompass, updateHeading and stopCompass have empty bodies, while
 * isLocked and isNorth return true for any arguments.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class CompassActivity extends Activity {
    
    public static void startCompass() {
        
    }
    public static boolean isLocked(long a, float b, boolean c, long d) {
        return true;
    }
    public static boolean isNorth(boolean a, long b, String c) {
        return true;
    }
    public static void updateHeading(boolean a, double b, int c, long d) {
        
    }
    public static void stopCompass(float a, boolean b) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startCompass();
        setContentView(R.layout.junk9_ff2_untlcpf55_activity_hlcbxqyv1);
    }
}
