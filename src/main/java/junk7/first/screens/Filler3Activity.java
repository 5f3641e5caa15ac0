/*
 * Activity that calls getSessionId once in onCreate and then sets its layout.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Filler3Activity extends Activity {

    /**
     * Takes no input and returns the same long on every call.
     */
    public static long getSessionId() {
        return -3883178984363346021L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSessionId();
        setContentView(R.layout.junk7_ssyhx6_hddodhhhjm22_activity_hycsau3);
    }
}
