/*
 * Calls errorCode before inflating its layout; errorCode and errorMessage return fixed values, so
 * the message does not depend on the code passed in or on the strict flag.
 */
package junk7.iqrlx2.hpsmmgh76;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ylajlurnn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorCode(0.06214124F,true);
        setContentView(R.layout.junk7_iqrlx2_hpsmmgh76_activity_ylajlurnn0);
    }

    public static int errorCode(float value, boolean strict) {
        return -1832869779;
    }

    public static String errorMessage(int baseMessage, boolean strict, float value, double threshold) {
        return "qdutrpibqi";
    }
}
