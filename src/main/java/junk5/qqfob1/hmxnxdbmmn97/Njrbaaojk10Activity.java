/*
 * Screen whose onCreate does base setup and inflates its layout, then calls computeStep. The
 * static helpers return constants and share no fields.
 */
package junk5.qqfob1.hmxnxdbmmn97;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Njrbaaojk10Activity extends Activity {
    public static double computeDrift(double value) {
        return 0.6398207793693147;
    }

    public static String buildSignature(boolean flag, int count, double weight, boolean enabled) {
        return "bjrug";
    }

    public static int computeStep() {
        return 523036729;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qqfob1_hmxnxdbmmn97_activity_njrbaaojk10);
        // Called after the view is set; computeStep touches no views, so its position has no
        // visible effect.
        computeStep();
    }

}
