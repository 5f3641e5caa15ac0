/*
 * Creates a screen with one fixed layout; its static helpers return constants, apart from the
 * empty pulseSensor, and share no fields, so the order in which they are called does not matter.
 */
package junk8.br8.klsww8;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jxmucip10Activity extends Activity {

    public static float readSignalLevel(long steps, int lowerBound) {
        return 0.98446554f;
    }

    public static double computeHeadingDrift(boolean clockwise, int intensity) {
        return 0.8932837707668887;
    }

    /**
     * Returns true for all four combinations of the two flags.
     */
    public static boolean bothAligned(boolean magnetActive, boolean mountVertical) {
        return true;
    }

    public static void pulseSensor(boolean startHigh, double ratio, float triggerPoint) {
    }

    public static String tagForChannel(int elevationFlag) {
        return "ubowgbeqrb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSignalLevel(705871518885771274L, -1759825828);
        setContentView(R.layout.junk8_br8_klsww8_activity_jxmucip10);
    }
}
