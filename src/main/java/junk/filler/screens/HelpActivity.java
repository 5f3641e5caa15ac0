/*
 * An Android screen whose onCreate calls showHelp() with literal arguments and then inflates its
 * layout. showHelp returns true for every input.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class HelpActivity extends Activity {
    
    public static boolean showHelp(String a, float b, int c, double d) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHelp("pnaq",0.73949575F,-1527522130,0.8507330884274447);
        setContentView(R.layout.junk9_ff2_untlcpf55_activity_toids11);
    }
}
