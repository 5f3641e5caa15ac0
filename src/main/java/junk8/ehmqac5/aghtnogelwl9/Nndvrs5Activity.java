/*
 * Activity whose onCreate inflates its layout after the framework's own setup. The static helpers
 * beside it compute nothing from their arguments: they return constants or do nothing.
 */
package junk8.ehmqac5.aghtnogelwl9;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Nndvrs5Activity extends Activity {
    public static void applyOffset(boolean invert, float drift) {
    }

    public static double estimateArea(long width, int height) {
        return 0.8351358137405109;
    }

    public static double scaleValue(long input) {
        return 0.5788801238478963;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ehmqac5_aghtnogelwl9_activity_nndvrs5);
    }

}
