/*
 * Activity that calls a static conversion helper, ignores what it returns, then inflates its
 * layout.
 */
package junk6.njxqp2.bnyvodl14;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Plufruvm3Activity extends Activity {

    /**
     * Returns one fixed double for any input.
     */
    public static double convertHeight(float avg) {
        return 0.22927902296504543d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertHeight(0.84011346f);
        setContentView(R.layout.junk6_njxqp2_bnyvodl14_activity_plufruvm3);
    }
}
