/*
 * Screen that runs base setup, calls buildToken with literal arguments, then inflates its layout;
 * both helpers return constants.
 */
package junk5.qqfob1.hmxnxdbmmn97;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Pvauysal8Activity extends Activity {
    public static String buildToken(long id, float ratio) {
        return "bsmetyp";
    }

    /**
     * Always false for any value.
     */
    public static boolean checkSealed(float value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(-5053359449237599795L, 0.8910826F);
        setContentView(R.layout.junk5_qqfob1_hmxnxdbmmn97_activity_pvauysal8);
    }
}
