/*
 * Activity that reads getOpacity, a fixed float, before setting its layout.
 */
package junk7.rxxpu1.papxylfr75;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Kyubxwj3Activity extends Activity {

    @Override
    public void onCreate(Bundle intent) {
        super.onCreate(intent);
        getOpacity();

        setContentView(R.layout.junk7_rxxpu1_papxylfr75_activity_kyubxwj3);
    }

    /**
     * Returns false for any opacity value.
     */
    public static boolean isOpen(double opacity) {
        return (false);
    }

    public static float getOpacity() {
        return (0.8891234f);
    }
}
