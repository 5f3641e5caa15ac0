/*
 * Shows one screen from its layout resource after calling measureDepth, which returns a fixed
 * float whatever count, seed and flag it receives.
 */
package junk5.vnurt1.tqrapqhij66;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xpclfc7Activity    extends Activity {
    @java.lang.Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDepth(85793485, 0.18619823F, true);
        setContentView(R.layout.junk5_vnurt1_tqrapqhij66_activity_xpclfc7);
    }
    /**
     * The body is empty, so calling it has no effect.
     */
    public static void resetBuffer(float seed, long rate) {
    }
    public static float measureDepth(int count, float seed, boolean ready) {
        final float fdIndex = 0.6365894F;
        return fdIndex;
    }
}
