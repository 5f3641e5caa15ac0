/*
 * Screen that calls applyPrepare, whose body is empty, after base setup and before inflating its
 * layout.
 */
package junk5.qqfob1.hmxnxdbmmn97;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ewvsnnq7Activity extends Activity {
    public static void applyPrepare() {

    }

    /**
     * Returns the same double for any flag, ratio and name, a null name included.
     */
    public static double computeSpan(boolean flag, float ratio, String name) {
        return 0.89610859682333;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPrepare();
        setContentView(R.layout.junk5_qqfob1_hmxnxdbmmn97_activity_ewvsnnq7);
    }
}
