/*
 * Shows one screen from its layout resource, then calls verifyBounds with fixed arguments. Each
 * static helper returns a constant of its declared type and reads none of its parameters.
 */
package junk5.ypbpr4.kynkfjy88;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Eilipv3Activity    extends Activity {
    @java.lang.Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ypbpr4_kynkfjy88_activity_eilipv3);
        verifyBounds(0.9712594F, 0.5236883717876013, "jwgxwqjmu", 0.40610802F);
    }
    public static boolean verifyBounds(float weight, double scale, java.lang.String tag, float bias) {
        return true;
    }
    public static java.lang.String buildSummary(double ratio, int steps, boolean ready, float weight) {
        final java.lang.String nameBuf = "bgyrsip";
        final java.lang.String nameBuf2 = nameBuf;
        return nameBuf2;
    }
    /**
     * Returns the same int for any level, so 0 and -5 both give that constant.
     */
    public static int clampLevel(int level) {
        final int keeper = 1053770109;
        final int keeper2 = keeper;
        return keeper2;
    }
}
