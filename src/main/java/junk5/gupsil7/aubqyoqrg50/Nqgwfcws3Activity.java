/*
 * A screen whose onCreate sets its layout without calling any of the static helpers. Each helper
 * returns a fixed constant and reads none of its parameters.
 */
package junk5.gupsil7.aubqyoqrg50;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Nqgwfcws3Activity extends Activity {

    public static String labelFor(double d) {
        return "nypcaeocd";
    }

    public static float smoothReading(float f, int i, long j, int i2) {
        return 0.5582478f;
    }

    public static float readLux(String str, boolean z) {
        return 0.70606637f;
    }

    /**
     * True for every input, including NaN.
     */
    public static boolean isBright(double d) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_gupsil7_aubqyoqrg50_activity_nqgwfcws3);
    }
}
