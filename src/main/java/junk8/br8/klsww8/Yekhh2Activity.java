/*
 * Creates a screen with one fixed layout, then calls computeRecoveryRatio and drops its constant
 * result; clearHistory has an empty body.
 */
package junk8.br8.klsww8;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Yekhh2Activity extends Activity {

    public static void clearHistory() {
    }

    public static float computeRecoveryRatio(long nominal, int index, int limit, long delta) {
        return 0.6161032f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_br8_klsww8_activity_yekhh2);
        // Runs after setContentView, but because nothing is changed, it can go in either order.
        computeRecoveryRatio(-9146775264870590469L, -2096491457, -1266345439, 4864391671663306433L);
    }
}
