/*
 * Sets its content view, then calls readOffset, whose fixed long result onCreate drops.
 */
package junk4.lsoi6.vidwmshh92;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Efvfkvxy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_lsoi6_vidwmshh92_activity_efvfkvxy0);
        readOffset();
    }

    /**
     * Takes no input and always returns the same negative long.
     */
    public static long readOffset() {
        return -6523041565879442475L;
    }
}
