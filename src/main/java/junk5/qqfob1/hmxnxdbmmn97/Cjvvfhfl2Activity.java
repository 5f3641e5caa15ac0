/*
 * Screen whose onCreate calls applyBounds between base setup and inflating its layout.
 */
package junk5.qqfob1.hmxnxdbmmn97;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Cjvvfhfl2Activity extends Activity {
    /**
     * Empty body, so lower and upper may come in any order and nothing is stored.
     */
    public static void applyBounds(int count, double lower, double upper) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBounds(1267561648, 0.6592269769228223, 0.8852336828890129);
        setContentView(R.layout.junk5_qqfob1_hmxnxdbmmn97_activity_cjvvfhfl2);
    }
}
