/*
 * Activity showing one layout. onCreate first calls isPatternMatched with literal arguments and
 * drops the boolean it returns, then inflates the screen.
 */
package junk9.vlig7.slyghamjvgir81;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Cqngbemv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPatternMatched("otfuxtwfvt", 0.2043754922896056, -25191859, -2044144368);
        setContentView(R.layout.junk9_vlig7_slyghamjvgir81_activity_cqngbemv5);
    }
    /**
     * Returns true for every input, including a null dateStr, since no parameter is read.
     */
    public static boolean isPatternMatched(String dateStr, double accuracy, int level, int ret) {
        return true;
    }
}
