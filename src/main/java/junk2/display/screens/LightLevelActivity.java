/*
 * Sets one fixed layout on creation and then reads a light level whose value is discarded;
 * getLightLevel returns the same float on every call.
 */
package junk2.display.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class LightLevelActivity extends Activity {

    public static float getLightLevel() {
        return 0.8427086f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_klyp5_jtbbrebenbpcqo78_activity_ktfrt4);

        getLightLevel();
    }
}
