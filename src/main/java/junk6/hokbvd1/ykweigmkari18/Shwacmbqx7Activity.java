/*
 * Sets the screen's view from a layout resource, then calls tagText. The static helpers keep no
 * state, and each returns a fixed value regardless of input.
 */
package junk6.hokbvd1.ykweigmkari18;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Shwacmbqx7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hokbvd1_ykweigmkari18_activity_shwacmbqx7);
        // Runs after setContentView, but tagText only returns "aaid", so swapping the order would
        // change nothing.
        tagText();
    }

    public static String tagText() {
        return "aaid";
    }

    public static int levelIndex(boolean enabled, double ratio) {
        return 796513436;
    }

    public static double ratioValue() {
        return 0.4563746250707218;
    }

    public static float scaleFactor(double gap, float factor, float minScale, boolean snap) {
        return 0.7121328f;
    }
}
