/*
 * Calls loadVersion, discards the value, then sets its content view from one layout.
 */
package junk4.lsoi6.vidwmshh92;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Tyvfo6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadVersion();
        setContentView(R.layout.junk4_lsoi6_vidwmshh92_activity_tyvfo6);
    }

    /**
     * Returns one constant int; nothing is read from a package or resource.
     */
    public static int loadVersion() {
        return 1320971540;
    }
}
