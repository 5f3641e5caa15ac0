/*
 * Sets the ijytgxc0 layout and then calls getHint. The five static helpers hold no state; the two
 * timer methods are empty and the other three return fixed values.
 */
package junk9.loublv2.eunpouvfy21;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

/**
 * Activity class for Ijytgxc0
 *
 */
public class Ijytgxc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.junk9_loublv2_eunpouvfy21_activity_ijytgxc0);
        getHint(0.6459477744815159,0.7106685250823546);
    }

    /**
     * Schedules nothing; delay is not read.
     */
    public static void startTimer(long delay){

    }

    /**
     * Returns the same int for any input, so null source or message strings are accepted.
     */
    public static int getErrorCode(float value, String source, String message, long timestamp){
        return 465482095;
    }

    public static String getMessage(boolean verbose, long code){
        return "mtdgryetir";
    }

    /**
     * Empty body; id and reset have no effect.
     */
    public static void stopTimer(int id, boolean reset){

    }

    public static String getHint(double width, double height){
        return "adk";
    }
}
