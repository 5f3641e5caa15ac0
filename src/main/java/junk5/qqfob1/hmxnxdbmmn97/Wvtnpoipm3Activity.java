/*
 * Screen whose onCreate runs base setup and inflates its layout before calling computeNotice,
 * which returns a fixed int.
 */
package junk5.qqfob1.hmxnxdbmmn97;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wvtnpoipm3Activity extends Activity {
    public static int computeNotice(String name, boolean flag, double value, boolean enabled) {
        return 2087312216;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qqfob1_hmxnxdbmmn97_activity_wvtnpoipm3);
        // Runs after the view is set; it reads no views and changes nothing on screen.
        computeNotice("cscwlevb", false, 0.8263013054783432, false);
    }
}
