/*
 * An Android screen whose onCreate only calls super.onCreate and inflates its layout; none of its
 * static helpers run there. Each helper ignores its arguments: sendFeedback does nothing,
 * isPremium returns true, and the others return literals.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class RatingActivity extends Activity {
    
    public static void sendFeedback(int a, String b) {
        
    }
    public static float rateScore() {
        return 0.5103406F;
    }
    public static String shareText(boolean a, int b, boolean c) {
        return "wdylw";
    }
    public static boolean isPremium(int a) {
        return true;
    }
    public static long installTime(int a, int b, long c) {
        return 3555222455867512350L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ff2_untlcpf55_activity_nhcepv7);
    }
}
