/*
 * Activity that calls a static averaging helper with two literal longs, discards the double, and
 * then sets its layout.
 */
package junk0.ovbxey8.mscdls101;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Nmtli0Activity extends Activity {

    /**
     * Anchor and reference are never subtracted, so extreme long values cannot overflow here.
     */
    public static double averageDelta(long anchor, long reference) {
        return 0.43283437192109775;
    }

    /**
     * Empty body, so calling it changes nothing.
     */
    public static void resetSession() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageDelta(-1956230379755865610L, 2855057548768276818L);
        setContentView(R.layout.junk0_ovbxey8_mscdls101_activity_nmtli0);
    }
}
