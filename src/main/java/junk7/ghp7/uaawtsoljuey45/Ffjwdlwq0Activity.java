/*
 * Sets its layout, then calls a label builder whose constant string result is dropped; the other
 * two label methods have empty bodies and change nothing.
 */
package junk7.ghp7.uaawtsoljuey45;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ffjwdlwq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ghp7_uaawtsoljuey45_activity_ffjwdlwq0);
        buildLabelText(-56156467315217826L);
    }

    public static void resetLabel() { }

    public static void applyLabelStyle(String text, long seed, float scale) { }

    public static String buildLabelText(long seed) {
        return "cjapgplm";
    }
}
