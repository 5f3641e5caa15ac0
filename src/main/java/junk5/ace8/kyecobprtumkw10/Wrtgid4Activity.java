/*
 * Shows one screen; onCreate calls intensity with a double, an int and two floats, ignores the
 * float it returns, then inflates the layout. The five static helpers share no state, as the class
 * has no fields.
 */
package junk5.ace8.kyecobprtumkw10;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wrtgid4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intensity(0.0470966643361318, -2055884330, 0.78575784f, 0.6653278f);
        setContentView(R.layout.junk5_ace8_kyecobprtumkw10_activity_wrtgid4);
    }

    public static float brightnessOf(float ratio, long value) { return 0.852988f; }

    public static float lux(String text, int number, long value, double amount) { return 0.1602006f; }

    /**
     * Returns the same float for any arguments.
     */
    public static float intensity(double amount, int number, float first, float second) { return 0.7182424f; }

    public static String modeName() { return "hardn"; }

    public static boolean isBright(double first, long value, double second, String text) { return true; }
}
