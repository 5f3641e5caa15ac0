/*
 * A screen that calls getDefaultScale during onCreate without keeping the value, then inflates its
 * layout. formatLabel and computeTimestamp return fixed literals whatever arguments they get.
 */
package junk5.gupsil7.aubqyoqrg50;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dnpckmdut4Activity extends Activity {

    public static float getDefaultScale() {
        return 0.3795085f;
    }

    public static String formatLabel(float f, int i) {
        return "pvlwmhbuu";
    }

    public static long computeTimestamp(float f, double d, float f2) {
        return -895355353918503304L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getDefaultScale();
        setContentView(R.layout.junk5_gupsil7_aubqyoqrg50_activity_dnpckmdut4);
    }
}
