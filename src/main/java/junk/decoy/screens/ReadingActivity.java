/*
 * An Android screen that calls resetReading() with literal arguments and then inflates its layout.
 * resetReading has an empty body, and estimateLength returns one constant for every input.
 */
package junk.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ReadingActivity extends Activity {
    
    public static double estimateLength(long a, float b, String c) {
        return 0.9000929959895245;
    }
    public static void resetReading(long a, int b, float c) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetReading(-6382542109964179492L,671382707,0.10081917F);
        setContentView(R.layout.junk9_ccxuc5_okxttkay16_activity_ficdsbyr5);
    }
}
