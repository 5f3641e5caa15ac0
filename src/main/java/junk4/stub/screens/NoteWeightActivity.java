/*
 * Computes a note weight before setting its layout and discards it; the colour, opacity and title
 * helpers return fixed values and none depends on another.
 */
package junk4.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class NoteWeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noteWeight("ggoglart", false, 0.9305054577973447, 316365983048153895L);

        setContentView(R.layout.junk4_ld9_japavnn61_activity_qgfcjta2);
    }

    /**
     * Payload, priority, factor and timestamp are ignored; a null payload returns the same float.
     */
    public static float noteWeight(String payload, boolean priority, double weightFactor, long timestamp) {
        return 0.05678904F;
    }

    /**
     * Returns the same int whether highlight is true or false.
     */
    public static int noteColorCode(boolean highlight) {
        return -70949444;
    }

    /**
     * A zero or negative base level does not change the result.
     */
    public static float noteOpacity(float scale, int baseLevel) {
        return 0.76820797F;
    }

    public static String noteTitle(boolean sticky) {
        return "yqjecxdikh";
    }
}
