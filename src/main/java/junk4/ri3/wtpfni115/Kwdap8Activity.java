/*
 * Activity that sets its layout and then calls measureTilt, discarding its result. None of the
 * four helpers reads its input, and each returns a fixed value, so repeated calls always agree.
 */
package junk4.ri3.wtpfni115;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Kwdap8Activity extends Activity {


    public static double readPressure() {
        return 0.06798783467446645;
    }

    public static String formatTheme(boolean text, String text2, boolean sentiment) {
        return "mswyujnt";
    }

    public static float measureTilt() {
        return 0.5190507f;
    }

    public static boolean isCalibrated(boolean text) {
        return true;
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ri3_wtpfni115_activity_kwdap8);
        measureTilt();
    }
}
