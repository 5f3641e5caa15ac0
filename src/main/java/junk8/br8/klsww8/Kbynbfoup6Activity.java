/*
 * Creates a screen with one fixed layout; both static helpers are void with empty bodies, so
 * calling them changes no state.
 */
package junk8.br8.klsww8;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Kbynbfoup6Activity extends Activity {

    /**
     * Accepts any tolerance, negative or NaN, without effect.
     */
    public static void markCheckpoint(float mark, boolean remove, double toleranceLevel) {
    }

    public static void rotateScale(int steps, float maxRotation, int brakeFactor) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rotateScale(1694764411, 0.3561638f, 1981403395); // nothing happens
        setContentView(R.layout.junk8_br8_klsww8_activity_kbynbfoup6);
    }
}
