/*
 * Screen that calls scoreSignal before setting its layout; scoreSignal and deriveGain return fixed
 * floats, so base and cap do not bound the gain.
 */
package junk2.wuhujf4.giyiiqn13;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ouxrhiy7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is the same 0.7714584f for any flag, label or ratio.
        scoreSignal(false, "cxrpbcudq", 0.7751147049248628);
        setContentView(R.layout.junk2_wuhujf4_giyiiqn13_activity_ouxrhiy7);
    }

    public static float scoreSignal(boolean flag, String label, double ratio) {
        return 0.7714584f;
    }

    public static float deriveGain(long seed, boolean flag, double base, double cap) {
        return 0.9919219f;
    }
}
