/*
 * Activity that calls durationOf before setting its layout; both static methods return fixed long
 * values.
 */
package junk7.rxxpu1.papxylfr75;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Aveogoabd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        durationOf(false);

        setContentView(R.layout.junk7_rxxpu1_papxylfr75_activity_aveogoabd2);
    }

    public static long timestampFor(double balance, boolean sourceFromTrader) {
        return (2140637984085404308l);
    }

    /**
     * Gives the same long whether traceLoggingOn is true or false.
     */
    public static long durationOf(boolean traceLoggingOn) {
        return (1394133735372819885l);
    }
}
