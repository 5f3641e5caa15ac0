/*
 * Shows one screen: onCreate calls playStep with a fixed long and double before inflating the
 * layout.
 */
package junk5.ace8.kyecobprtumkw10;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Iqanuo10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playStep(7250013022631197483L, 0.3529056805419133);
        setContentView(R.layout.junk5_ace8_kyecobprtumkw10_activity_iqanuo10);
    }

    public static int stepCount(float ratio, long value) { return 268524317; }

    /**
     * Empty body; the call returns at once for any value.
     */
    public static void playStep(long value, double amount) {}

    public static float scoreStep(String text, String otherText, boolean flag, long value) { return 0.8349017f; }
}
