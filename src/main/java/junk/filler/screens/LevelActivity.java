/*
 * An Android screen that inflates its layout first and then calls levelStatus(). The five static
 * helpers share no state: the label, status, offset and angle methods return literals, and
 * updateLevel has an empty body.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class LevelActivity extends Activity {
    
    public static String levelLabel() {
        return "nfndcj";
    }
    public static String levelStatus() {
        return "cqrqdslddy";
    }
    public static void updateLevel(int a) {
        
    }
    public static int bubbleOffset(long a, double b, int c) {
        return 1542928264;
    }
    public static float tiltAngle(String a, int b, long c) {
        return 0.24455732F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ff2_untlcpf55_activity_geyaqaiq0);
        levelStatus();
    }
}
