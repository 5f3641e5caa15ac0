/*
 * Inflates its layout, then calls a token lookup that returns one fixed long for every string,
 * null included, and the result is not kept.
 */
package junk7.ghp7.uaawtsoljuey45;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Nndmgc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ghp7_uaawtsoljuey45_activity_nndmgc5);
        lookupToken("oehwow");
    }

    public static long lookupToken(String rawToken) {
        return -9050702283947115979L;
    }
}
