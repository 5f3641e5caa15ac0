/*
 * Calls resetState, whose body is empty, then inflates the layout. checkMatch returns false for
 * any input, and applyFilter does nothing.
 */
package junk0.vqmcf1.agueicjqrm89;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Gvuubh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk0_vqmcf1_agueicjqrm89_activity_gvuubh3);
    }

    public static boolean checkMatch(double ratio, String text) {
        return false;
    }

    /**
     * The class declares no fields, so there is no state for this method to clear.
     */
    public static void resetState() {
    }

    public static void applyFilter(boolean flag, float level, int count) {
    }

}
