/*
 * Sets a fixed layout and afterwards calls getStartTime with a hard-coded step count, discarding
 * the constant long it returns. getElapsed likewise returns one fixed double for any date or mode
 * string.
 */
package junk2.records.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class StartTimeActivity extends Activity {

    public static long getStartTime(int steps) {
        return -3052424593412043631L;
    }

    public static double getElapsed(double timeFormat, String ymd, String mode, int origin) {
        return 0.33449527371844856;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_kvjb2_wcbchxtfskk86_activity_tgfohv7);

        getStartTime(-1828321524);
    }
}
