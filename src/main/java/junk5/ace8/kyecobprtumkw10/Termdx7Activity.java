/*
 * Shows one screen: onCreate calls magneticNorth, drops the double, then inflates the layout. Like
 * it, the other four helpers return fixed values without reading their arguments, and none of them
 * is called here.
 */
package junk5.ace8.kyecobprtumkw10;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Termdx7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        magneticNorth();
        setContentView(R.layout.junk5_ace8_kyecobprtumkw10_activity_termdx7);
    }

    public static float headingOf(int first, boolean flag, String text, int second) { return 0.98686576f; }

    public static double declination(int number, String text, String otherText) { return 0.9352797972515454; }

    public static float deviation(long value, double amount) { return 0.20197624f; }

    public static float needleAngle() { return 0.5243866f; }

    /**
     * Takes no input, so every call yields the same double.
     */
    public static double magneticNorth() { return 0.8349015999703782; }
}
