/*
 * Activity that calls a static validation helper and discards its answer before setting its
 * layout.
 */
package junk0.mjtwf1.vwstgeiuoyeqg68;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Trbrju0Activity extends Activity {

    /**
     * Returns false whether strict is true or false.
     */
    public static boolean validateInput(boolean strict) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(false);
        setContentView(R.layout.junk0_mjtwf1_vwstgeiuoyeqg68_activity_trbrju0);
    }
}
