/*
 * Shows one screen from its layout resource, then calls convertUnit, which returns the same float
 * for any scale; that result is not kept.
 */
package junk5.ypbpr4.kynkfjy88;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Gxtfux1Activity    extends Activity {
    @java.lang.Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ypbpr4_kynkfjy88_activity_gxtfux1);
        convertUnit(0.5261529044961506);
    }
    public static float convertUnit(double scale) {
        return 0.2655716F;
    }
}
