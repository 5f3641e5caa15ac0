/*
 * Displays the coofpc6 layout on creation and holds four static helpers with no shared state:
 * three return fixed numbers, and resetState does nothing.
 */
package junk9.loublv2.eunpouvfy21;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

/**
 * Activity class for Coofpc6
 *
 */
public class Coofpc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.junk9_loublv2_eunpouvfy21_activity_coofpc6);
    }

    /**
     * The result is the same long for any seconds value, including zero, negative or NaN.
     */
    public static long toTickCount(float seconds){
        return 6681114467126427838L;
    }

    /**
     * Neither delay nor immediate is read; the same negative long comes back every time.
     */
    public static long adjustDelay(long delay, boolean immediate){
        return -5144710446064559642L;
    }

    public static float getWeight(){
        return 0.2601006F;
    }

    public static void resetState(){

    }
}
