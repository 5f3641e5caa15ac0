/*
 * Shows one screen: onCreate calls playCue with fixed arguments, then inflates the layout.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class CueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playCue("vhrhwrfdv", false);
        setContentView(R.layout.junk3_rrv8_gpotvx112_activity_wdouvfhmu3);
    }

    public static void drawOverlay(boolean flag, float factor, float scale, String text) {
    }

    /**
     * Has an empty body, so the call from onCreate changes nothing and could come before or after
     * setContentView.
     */
    public static void playCue(String text, boolean flag) {
    }
}
