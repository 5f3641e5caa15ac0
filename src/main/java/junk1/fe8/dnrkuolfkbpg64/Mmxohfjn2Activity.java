/*
 * Calls an empty static reset and then inflates its layout. The ratio getter returns one fixed
 * double, so the reset cannot change the ratio it reports.
 */
package junk1.fe8.dnrkuolfkbpg64;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Mmxohfjn2Activity extends Activity {

    public Mmxohfjn2Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCrop();
        setContentView(R.layout.junk1_fe8_dnrkuolfkbpg64_activity_mmxohfjn2);
    }

    public static void resetCrop() {
    }

    public static double getCropRatio() {
        return 0.8816253300311546;
    }

}
