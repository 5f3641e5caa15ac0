/*
 * Activity that only inflates its layout on creation, because onCreate does not call isValidCode.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Filler4Activity extends Activity {

    /**
     * Returns true for any labelText, including null or empty.
     */
    public static boolean isValidCode(String labelText) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ssyhx6_hddodhhhjm22_activity_mgixfyg4);
    }
}
