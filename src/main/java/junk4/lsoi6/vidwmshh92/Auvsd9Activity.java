/*
 * Creates a screen that calls a static helper, ignores its result, then inflates one layout.
 */
package junk4.lsoi6.vidwmshh92;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Auvsd9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(9101697168145874274L, 2175240062684076532L);
        setContentView(R.layout.junk4_lsoi6_vidwmshh92_activity_auvsd9);
    }

    /**
     * Returns the same int whatever seed and shift are passed, since neither argument is read.
     */
    public static int resolveCode(long seed, long shift) {
        return 2111218778;
    }
}
