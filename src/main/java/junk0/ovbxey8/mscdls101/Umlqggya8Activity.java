/*
 * Activity that inflates its layout and then calls an empty static light toggle. The caption
 * builder returns a fixed string and is not called here.
 */
package junk0.ovbxey8.mscdls101;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Umlqggya8Activity extends Activity {

    /**
     * Title, width, height and reset are ignored, so a null title is accepted.
     */
    public static String buildCaption(String title, float width, float height, boolean reset) {
        return "uatgpjgp";
    }

    public static void toggleLight(boolean enabled) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ovbxey8_mscdls101_activity_umlqggya8);
        toggleLight(false);
    }
}
