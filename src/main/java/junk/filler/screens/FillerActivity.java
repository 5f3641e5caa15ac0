/*
 * Activity that calls computeOffset, discarding its constant result, and then sets its layout in
 * onCreate. prepare does nothing, and computeOffset ignores its arguments.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class FillerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset("", "", 562691236, 0.72029823F);
        setContentView(com.ixletra.goldmeasure.R.layout.junk0_bth5_bqwewhvankusp37_activity_eicfftd7);
    }

    public static void prepare() {
    }

    public static int computeOffset(String first, String second, int count, float ratio) {
        return -797315340;
    }
}
