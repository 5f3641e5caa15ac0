/*
 * An Android screen that calls convert() with literal arguments and then inflates its layout.
 * convert returns the same int for any pair of flags and any long.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ConvertActivity extends Activity {
    
    public static int convert(boolean a, boolean b, long c) {
        return 1500613568;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convert(true,false,-6421156767878360518L);
        setContentView(R.layout.junk9_ff2_untlcpf55_activity_hjexp4);
    }
}
