/*
 * Activity with four static helpers whose bodies ignore their parameters: two return fixed values
 * and two do nothing. onCreate calls only the label builder, discards the string, and then
 * inflates its layout.
 */
package junk0.jwnak8.omfjywvadv103;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Lfgyhl2Activity extends Activity {

    /**
     * Returns true for any combination of arguments, so no input is reported as out of range.
     */
    public static boolean isWithinRange(float angle, float pixels, double factor, double modifier) {
        return true;
    }

    public static String buildLabel(long stamp, long sequence, float weight, float scale) {
        return "kikybk";
    }

    /**
     * Both this method and saveRecord have empty bodies, so calling them changes no state.
     */
    public static void applyZoom(float level) {}

    public static void saveRecord(String prefix, long count) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(7346923059927195893L, 1715935043442046598L, 0.42283213f, 0.013518214f);
        setContentView(R.layout.junk0_jwnak8_omfjywvadv103_activity_lfgyhl2);
    }
}
