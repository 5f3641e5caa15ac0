/*
 * Activity that calls a constant check, ignores its result, then inflates its layout.
 */
package junk6.qkdx2.ixhyuamc47;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Omkrars8Activity extends Activity {

    /**
     * Always true, so there is no descending case.
     */
    public static boolean isSortAscending() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSortAscending();
        setContentView(R.layout.junk6_qkdx2_ixhyuamc47_activity_omkrars8);
    }
}
