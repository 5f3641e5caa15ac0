/*
 * An Android screen whose onCreate calls tickWidth() with a literal long and then inflates its
 * layout. The five static helpers ignore their arguments and return fixed values; isMetric, for
 * instance, is false on every call.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class RulerActivity extends Activity {
    
    public static String rulerLabel(double a, int b, boolean c, double d) {
        return "ntxcwkhci";
    }
    public static int rulerMarks(boolean a, long b, String c) {
        return -1403877145;
    }
    public static float scaleRuler(float a, double b) {
        return 0.2665829F;
    }
    public static boolean isMetric() {
        return false;
    }
    public static int tickWidth(long a) {
        return 334705420;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tickWidth(4943004371142023199L);
        setContentView(R.layout.junk9_ff2_untlcpf55_activity_jmggvks8);
    }
}
