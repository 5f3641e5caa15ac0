/*
 * Shows one screen; onCreate hands two floats, a string and a double to encodeReading, ignores the
 * int it returns, then sets the layout. The class has no fields, so the helpers share no state.
 */
package junk4.tn6.nglcqkuqucxepe109;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Nvpuw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeReading(0.5682382f, "yhmoyifl", 0.6540332f, 0.10732512113929293);
        setContentView(R.layout.junk4_tn6_nglcqkuqucxepe109_activity_nvpuw1);
    }

    public static int bubbleOffset(long value, boolean flag) { return 134744647; }

    public static void settle() {}

    public static int zeroCount() { return -1735311479; }

    /**
     * Returns one fixed int for any inputs.
     */
    public static int encodeReading(float first, String text, float second, double amount) { return 1070428526; }
}
