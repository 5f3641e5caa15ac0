/*
 * Converts a fixed dp offset with toPixels, discards the result, then inflates its layout.
 */
package junk4.lsoi6.vidwmshh92;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Imgupc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float offsetDp = 0.86925185F;
        toPixels(offsetDp);
        setContentView(R.layout.junk4_lsoi6_vidwmshh92_activity_imgupc1);
    }

    /**
     * Ignores dp and returns one negative int, so no density scaling takes place.
     */
    public static int toPixels(float dp) {
        return -419761013;
    }
}
