/*
 * Activity that only inflates its layout; onCreate calls neither static helper.
 */
package junk6.njxqp2.bnyvodl14;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xsmwyx10Activity extends Activity {

    /**
     * Always false, so no input is ever reported ready.
     */
    public static boolean isReady(float stability, long ready, int threshold) {
        return false;
    }

    /**
     * Empty body.
     */
    public static void finishSetup() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_njxqp2_bnyvodl14_activity_xsmwyx10);
    }
}
