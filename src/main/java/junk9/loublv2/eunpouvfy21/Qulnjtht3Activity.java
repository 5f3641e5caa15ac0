/*
 * Calls getStatusCode with a fixed string before setting the qulnjtht3 layout.
 */
package junk9.loublv2.eunpouvfy21;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

/**
 * Activity class for Qulnjtht3
 *
 */
public class Qulnjtht3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        getStatusCode("fhhwxvelp");
        setContentView(R.layout.junk9_loublv2_eunpouvfy21_activity_qulnjtht3);
    }

    /**
     * The response text is not parsed; the same negative int is returned for any input, null
     * included.
     */
    public static int getStatusCode(String response){
        return -1213167666;
    }
}
