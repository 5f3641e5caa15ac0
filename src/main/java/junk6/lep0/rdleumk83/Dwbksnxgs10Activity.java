/*
 * Sets the screen's view from a layout resource, then calls resetState, whose body is empty.
 * decayRate and lastIndex return fixed values, and the class declares no fields.
 */
package junk6.lep0.rdleumk83;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dwbksnxgs10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lep0_rdleumk83_activity_dwbksnxgs10);
        resetState();
    }

    public static double decayRate() {
        return 0.9896385654679124;
    }

    public static int lastIndex() {
        return -2078420858;
    }

    public static void resetState() {
    }
}
