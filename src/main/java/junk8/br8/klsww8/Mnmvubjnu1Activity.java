/*
 * Creates a screen with one fixed layout; scoreSegment and readPeakLevel return constants and
 * emitBeep does nothing, so no output depends on input.
 */
package junk8.br8.klsww8;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Mnmvubjnu1Activity extends Activity {

    public static double scoreSegment(int index, boolean enable, String unit, int score) {
        return 0.497722363980056;
    }

    public static float readPeakLevel() {
        return 0.11704308f;
    }

    public static void emitBeep(float frequency, long durationMs) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null unit string would also be accepted here, since the method never reads it.
        scoreSegment(735541274, false, "yxbgfnj", 1441885397);
        setContentView(R.layout.junk8_br8_klsww8_activity_mnmvubjnu1);
    }
}
