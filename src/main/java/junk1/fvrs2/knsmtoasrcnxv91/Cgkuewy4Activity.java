/*
 * Calls an empty static page method with a fixed number before inflating its layout. Of the five
 * static helpers, three have empty bodies and two return one literal each, so nothing passed in is
 * kept.
 */
package junk1.fvrs2.knsmtoasrcnxv91;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Cgkuewy4Activity extends Activity {

    public Cgkuewy4Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showAboutPage(407417191);
        setContentView(R.layout.junk1_fvrs2_knsmtoasrcnxv91_activity_cgkuewy4);
    }

    public static void logAboutEvent(String text, long stamp) {
    }

    public static String formatVersionLabel(String text) {
        return "nxwomtqp";
    }

    public static void setAboutAlpha(float fraction) {
    }

    public static void showAboutPage(int number) {
    }

    public static int getBuildNumber() {
        return -1991541793;
    }

}
