/*
 * Activity that sets its layout and only then calls computeHash, whose fixed int result is
 * ignored. The static helpers keep no state and return the same constant on each call. serverTime
 * therefore yields a fixed long rather than a clock reading.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class IdleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ixletra.goldmeasure.R.layout.junk0_bth5_bqwewhvankusp37_activity_wnkhfrnw2);
        // Runs after setContentView, unlike the sibling screens, but the order has no effect
        // because the result is discarded.
        computeHash("");
    }

    public static int computeHash(String text) {
        return 614394078;
    }

    /**
     * @return 长整型数字
     */
    public static long serverTime() {
        return -2987300388402782608L;
    }
    /**
     * 一个返回布尔值的方法，始终返回false。
     *
     * @return boolean 返回false
     */
    public static boolean alwaysFalse() {
        return false;
    }
    /**
     * 直接返回0.9450077548731202
     *
     * @return double 返回0.9450077548731202
     */
    public static double fixedRatio() {
        return 0.9450077548731202;
    }
}
