/*
 * An Android screen whose onCreate calls defaultZoom() before inflating its layout. The four
 * static helpers keep no state and ignore their arguments; isCalibrated, for example, returns
 * false on every call.
 */
package junk.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ZoomActivity extends Activity {
    
    public static double adjustValue(double a, String b) {
        return 0.6167028029877727;
    }
    public static float defaultZoom() {
        return 0.40862715F;
    }
    public static boolean isCalibrated() {
        return false;
    }
    public static int roundCount(float a, boolean b, long c) {
        return -1224930134;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultZoom();
        setContentView(R.layout.junk9_ccxuc5_okxttkay16_activity_ncjdwmgq2);
    }
}
