/*
 * Inflates its layout, then calls readMode and drops the int it returns. formatLabel returns a
 * fixed string whatever text is passed.
 */
package junk0.pmpnl8.xtqbvfgfsop80;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jnqropxpb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pmpnl8_xtqbvfgfsop80_activity_jnqropxpb4);
        readMode();
    }

    public static String formatLabel(String text) {
        return "kiikham";
    }

    /**
     * Returns the same negative constant on every call.
     */
    public static int readMode() {
        return -912088751;
    }

}
