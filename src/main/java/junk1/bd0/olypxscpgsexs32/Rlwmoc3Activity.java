/*
 * Builds a string key from fixed arguments before inflating its layout. The builder returns the
 * same literal for every input, so the key never varies.
 */
package junk1.bd0.olypxscpgsexs32;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Rlwmoc3Activity extends Activity {

    public Rlwmoc3Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHistoryKey(false, 5413927747531141053L, -1041124390, "cbcp");
        setContentView(R.layout.junk1_bd0_olypxscpgsexs32_activity_rlwmoc3);
    }

    public static String buildHistoryKey(boolean flag, long stamp, int number, String text) {
        return "kbvlljkdq";
    }

}
