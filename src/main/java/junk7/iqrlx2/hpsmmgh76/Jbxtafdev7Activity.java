/*
 * Inflates its layout and then calls applyPalette, whose body is empty; the other palette helpers
 * each return a fixed weight, shade, hue or brightness and share no state.
 */
package junk7.iqrlx2.hpsmmgh76;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jbxtafdev7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_iqrlx2_hpsmmgh76_activity_jbxtafdev7);
        applyPalette();
    }

    public static float paletteWeight(long seed, double value, float weight) {
        return 0.30098307F;
    }

    public static double paletteShade(float value, long seed, int rawShade) {
        return 0.8005788852724867;
    }

    /**
     * The unit and raw hue are not read, so a null unit gives the same hue.
     */
    public static double paletteHue(String unit, int rawHue) {
        return 0.5327654985587024;
    }

    public static void applyPalette() { }

    public static float paletteBrightness() {
        return 0.92131037F;
    }
}
