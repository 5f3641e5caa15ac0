/*
 * Calls drift, then sets the screen's view from a layout resource. The static helpers hold no
 * state: notifyUser does nothing and the rest return fixed values, so call order does not matter.
 */
package junk6.lep0.rdleumk83;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Csosqdn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drift(true);
        setContentView(R.layout.junk6_lep0_rdleumk83_activity_csosqdn5);
    }

    public static String queueName(int offset, long seed) {
        return "opciyqhe";
    }

    public static double gainForMode(boolean active, String source) {
        return 0.6483614141033661;
    }

    public static double idleRatio() {
        return 0.11501720606032972;
    }

    /**
     * The body is empty, so any tag, null included, is accepted without effect.
     */
    public static void notifyUser(String tag) {
    }

    public static double drift(boolean focus) {
        return 0.6903081522946747;
    }
}
