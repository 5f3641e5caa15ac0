/*
 * Android activity that inflates its layout in onCreate and then calls getValue, which returns one
 * fixed int for either boolean argument.
 */
package junk7.iudve6.hthrum35;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Gxewnollh13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_iudve6_hthrum35_activity_gxewnollh13);
        getValue(false);
    }

    public static int getValue(boolean graphics) {
        return 216336781;
    }

}
