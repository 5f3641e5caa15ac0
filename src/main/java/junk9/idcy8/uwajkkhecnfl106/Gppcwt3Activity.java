/*
 * Displays a fixed layout on creation; onCreate does not invoke any of the static helpers.
 */
package junk9.idcy8.uwajkkhecnfl106;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Gppcwt3Activity extends Activity {

    /**
     * Empty body, so any scale passed in has no effect.
     */
    public static void setScale(float f) {
        }

    public static void reset() {
    }

    /**
     * Ignores all four arguments, null strings included, and returns the same constant on every
     * call.
     */
    public static long getSeed(String name, String format, boolean enabled, boolean flag) {
            return -5875371483932134261L;
        }

            public static void setFlag(boolean b, String tag, boolean b1) {
        }

        public static int getOffset(boolean b) {
            return -613399362;
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_idcy8_uwajkkhecnfl106_activity_gppcwt3);
    }
}
