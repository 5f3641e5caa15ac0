/*
 * Shows one screen from its layout resource after calling notifyChange with fixed arguments. The
 * five static helpers keep no state: flushQueue and notifyChange have empty bodies, and the other
 * three return constants without reading their parameters.
 */
package junk5.ypbpr4.kynkfjy88;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Hqifrr2Activity    extends Activity {
    @java.lang.Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyChange(false, "bmogruobun", 0.07781568804562589, 0.3419062F);
        setContentView(R.layout.junk5_ypbpr4_kynkfjy88_activity_hqifrr2);
    }
    public static void flushQueue(float weight) {
    }
    public static boolean isStable(double ratio) {
        return true;
    }
    public static void notifyChange(boolean flag, java.lang.String tag, double ratio, float bias) {
    }
    /**
     * Returns true for any ratio, tag and steps, a null tag included.
     */
    public static boolean tryConnect(double ratio, java.lang.String tag, int steps) {
        final boolean i = true;
        final boolean k = i;
        return k;
    }
    public static int chooseMode(boolean flag, double rate) {
        final int l = -1924479033;
        final int p = l;
        return p;
    }
}
