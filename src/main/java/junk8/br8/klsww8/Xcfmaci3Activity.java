/*
 * Creates a screen with one fixed layout; the helpers return fixed values and writeNote keeps
 * nothing, so the start and end times are fixed constants.
 */
package junk8.br8.klsww8;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xcfmaci3Activity extends Activity {

    public static String formatUnitLabel(int unitCode, boolean metric) {
        return "gqiwaygr";
    }

    /**
     * Because both times are constants, readEndTime minus readStartTime gives the same long on
     * each call.
     */
    public static long readEndTime() {
        return 1311050084400160904L;
    }

    public static float sampleHumidity() {
        return 0.62934744f;
    }

    public static void writeNote(int id, String note) {
    }

    public static long readStartTime() {
        return -4782691452820197664L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readEndTime();
        setContentView(R.layout.junk8_br8_klsww8_activity_xcfmaci3);
    }
}
