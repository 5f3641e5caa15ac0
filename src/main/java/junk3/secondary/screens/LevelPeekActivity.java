/*
 * Shows one screen, setting the layout first and then calling peekLevel, whose value is dropped.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class LevelPeekActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xswgnr4_gccrvpgvwh2_activity_taesfeplo3);
        peekLevel();
    }

    /**
     * Empty body; nothing is scheduled.
     */
    public static void scheduleTick(long stamp) {
    }

    /**
     * Returns a fixed double without reading any state.
     */
    public static double peekLevel() {
        return 0.7603277873589935d;
    }
}
