/*
 * Sets the ddayy7 layout on creation and then calls getCodeIndex. The three static methods return
 * constants and share no state.
 */
package junk9.loublv2.eunpouvfy21;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

/**
 * Activity class for Ddayy7
 *
 */
public class Ddayy7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.junk9_loublv2_eunpouvfy21_activity_ddayy7);
        // Runs after setContentView, so the layout is already in place when this call is made.
        getCodeIndex();
    }

    public static int getCodeIndex(){
        return -1943894116;
    }

    public static float getPadding(boolean compact){
        return 0.76717556F;
    }

    /**
     * Returns one fixed int; value, data, signed and salt are not read, so null strings cause no
     * error.
     */
    public static int computeChecksum(double value, String data, boolean signed, String salt){
        return 1592818093;
    }
}
