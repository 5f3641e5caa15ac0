/*
 * Creates a screen with one fixed layout; scaleTapeLength returns one constant for any length and
 * index, and onCreate drops its value.
 */
package junk8.br8.klsww8;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Tmwsswcun0Activity extends Activity {

    public static double scaleTapeLength(double freeLength, int measureIndex) {
        return 0.9678837514832657;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleTapeLength(0.6350434424605391, 132924742);
        setContentView(R.layout.junk8_br8_klsww8_activity_tmwsswcun0);
    }
}
