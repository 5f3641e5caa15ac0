/*
 * An Android screen that calls shareRating() before inflating its layout. Nothing is shared or
 * sent: each of the four static helpers returns a literal id, string or float, whatever arguments
 * it receives.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ShareActivity extends Activity {
    
    public static long shareId(float a, int b) {
        return -5309844194067183649L;
    }
    public static String shareTarget(float a) {
        return "xgldj";
    }
    public static float shareRating() {
        return 0.42848408F;
    }
    public static String shareMessage(boolean a, long b, String c, long d) {
        return "dwhfcrf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareRating();
        setContentView(R.layout.junk9_ff2_untlcpf55_activity_nuexhde9);
    }
}
