/*
 * Displays a fixed layout on creation, then calls readOffset, which only returns a constant
 * double.
 */
package junk8.cusqg5.bsbstniavnfi96;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Eqloiq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_cusqg5_bsbstniavnfi96_activity_eqloiq4);
        readOffset();
    }

    public static double readOffset() {
        return 0.7781989694929768d;
    }

    /**
     * Has an empty body, so none of the four arguments has any effect.
     */
    public static void dispatchEvent(long timestamp, boolean premium, float tolerance, double drift) {
    }
}
