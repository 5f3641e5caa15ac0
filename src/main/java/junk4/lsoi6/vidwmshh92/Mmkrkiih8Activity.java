/*
 * Calls countItems and then inflates its layout, keeping no state between the two steps.
 */
package junk4.lsoi6.vidwmshh92;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Mmkrkiih8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk4_lsoi6_vidwmshh92_activity_mmkrkiih8);
    }

    /**
     * Returns a fixed negative int, not a count of any collection.
     */
    public static int countItems() {
        return -1674474674;
    }
}
