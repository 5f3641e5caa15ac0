/*
 * Activity that sets its content view first and then calls applyThreshold, whose body is empty.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Filler7Activity extends Activity {

    public static void applyThreshold(int countValue, double scoreValue, boolean activeFlag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ssyhx6_hddodhhhjm22_activity_ckwqh7);
        // This call comes after setContentView, but the method does nothing, so the order does not
        // change what is shown.
        applyThreshold(1301318868, 0.4231130306983446d, true);
    }
}
