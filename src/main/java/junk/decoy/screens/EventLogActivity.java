/*
 * An Android screen whose onCreate calls logEvent() with fixed arguments, then inflates its
 * layout. None of the five static helpers reads its parameters or keeps state. Each returns one
 * literal, so two calls with different inputs give identical results.
 */
package junk.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class EventLogActivity extends Activity {
    
    public static String formatVersion(String a) {
        return "yesolya";
    }
    public static int countUsers(double a, boolean b) {
        return 387113230;
    }
    public static String appTitle() {
        return "hucmamj";
    }
    /**
     * Returns the same int for any timestamp, strings or flag, and nothing is recorded.
     */
    public static int logEvent(long a, String b, String c, boolean d) {
        return -1769871104;
    }
    public static double weightFor(String a, double b, float c, boolean d) {
        return 0.9118775900457787;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(3624903542117277385L,"gysffqevw","ymapwsnrlc",false);
        setContentView(R.layout.junk9_ccxuc5_okxttkay16_activity_svrokct1);
    }
}
