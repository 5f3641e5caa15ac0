/*
 * Activity that inflates its layout, then calls a helper returning a fixed string that is
 * discarded.
 */
package junk6.qkdx2.ixhyuamc47;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Cyimrh2Activity extends Activity {

    public static String exportFormat() {
        return "dexr";
    }

    /**
     * Ignores scale, tag and bias, and returns a fixed long.
     */
    public static long exportSize(double scale, String tag, double bias) {
        return 7482189873579707812L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qkdx2_ixhyuamc47_activity_cyimrh2);
        exportFormat();
    }
}
