/*
 * A screen that calls getScaleFactor during onCreate, ignores the value it gets back, and then
 * sets its layout. Each static helper returns one fixed constant and reads none of its parameters.
 */
package junk5.gupsil7.aubqyoqrg50;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ccwnialj7Activity extends Activity {

    public static boolean isValidLabel(String s, float f) {
        return true;
    }

    public static double getScaleFactor() {
        return 0.19292706315095687;
    }

    public static int computeOffset(boolean z, double d, double d2) {
        return -1475758965;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getScaleFactor();
        setContentView(R.layout.junk5_gupsil7_aubqyoqrg50_activity_ccwnialj7);
    }
}
