/*
 * An Android screen whose onCreate passes two literal strings to parseRatio() before inflating its
 * layout. parseRatio does not read its inputs; it and the other two helpers return constant
 * values.
 */
package junk.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class RatioActivity extends Activity {
    
    public static String describeUnit(float a, long b, int c, int d) {
        return "bcdefiimx";
    }
    public static float parseRatio(String a, String b) {
        return 0.47751445F;
    }
    public static float readSensor(int a) {
        return 0.8420267F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseRatio("ffmhdma","amlfftdfd");
        setContentView(R.layout.junk9_ccxuc5_okxttkay16_activity_emftywplv3);
    }
}
