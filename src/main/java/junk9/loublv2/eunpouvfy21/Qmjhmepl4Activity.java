/*
 * Calls getRetryCount, then sets the qmjhmepl4 layout; logEvent is an empty static method.
 */
package junk9.loublv2.eunpouvfy21;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

/**
 * Activity class for Qmjhmepl4
 *
 */
public class Qmjhmepl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        getRetryCount(0.292806672233186);
        setContentView(R.layout.junk9_loublv2_eunpouvfy21_activity_qmjhmepl4);
    }

    /**
     * Gives a fixed negative int whatever delay is.
     */
    public static int getRetryCount(double delay){
        return -1787484739;
    }

    /**
     * Records nothing: value, name and weight are not read or kept.
     */
    public static void logEvent(double value, String name, float weight){

    }
}
