/*
 * An Android screen whose onCreate calls baseline() and then inflates its layout resource. The
 * three static helpers each return a fixed literal and ignore their arguments, so a result never
 * depends on the input.
 */
package junk.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class BaselineActivity extends Activity {
    
    public static long pickTimestamp(int a, boolean b) {
        return 8407369428454757071L;
    }
    public static float scaleFactor(long a, double b) {
        return 0.30365926F;
    }
    public static double baseline() {
        return 0.06666624328685922;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseline();
        setContentView(R.layout.junk9_ccxuc5_okxttkay16_activity_glddq0);
    }
}
