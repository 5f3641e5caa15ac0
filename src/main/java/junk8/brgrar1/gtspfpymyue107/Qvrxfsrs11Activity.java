/*
 * Displays a fixed layout on creation after calling defaultCount, which takes no input and returns
 * one constant int.
 */
package junk8.brgrar1.gtspfpymyue107;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qvrxfsrs11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultCount();
        setContentView(R.layout.junk8_brgrar1_gtspfpymyue107_activity_qvrxfsrs11);
    }

    public static int defaultCount() {
        return 395252035;
    }
}
