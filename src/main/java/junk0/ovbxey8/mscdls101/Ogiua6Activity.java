/*
 * Activity that calls a static lookup with a literal attempt count, ignores the returned long, and
 * then sets its layout.
 */
package junk0.ovbxey8.mscdls101;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ogiua6Activity extends Activity {

    /**
     * The same code comes back for any number of attempts.
     */
    public static long lookupCode(int attempts) {
        return -3607112386724465049L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode(1305711679);
        setContentView(R.layout.junk0_ovbxey8_mscdls101_activity_ogiua6);
    }
}
