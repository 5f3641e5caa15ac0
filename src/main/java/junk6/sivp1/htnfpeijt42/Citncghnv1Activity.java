/*
 * An Android screen that, when created, calls setMode with a fixed number and then shows its
 * layout. The other static helpers take arguments but return fixed values without reading them, so
 * their output never varies with input.
 */
package junk6.sivp1.htnfpeijt42;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Citncghnv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setMode has an empty body, so this call leaves no state behind and does not depend on
        // running before setContentView.
        setMode(500016054);
        setContentView(R.layout.junk6_sivp1_htnfpeijt42_activity_citncghnv1);
    }

    public static String buildLabel(double weight, long timestamp, long id) {
        return "ofjeqml";
    }

    public static void applyConfig(int mode, String profile, String name) {
    }

    /**
     * Neither flag changes the result; any id gives -2779519152290564020.
     */
    public static long computeChecksum(long id, boolean flag, boolean verbose) {
        return -2779519152290564020L;
    }

    public static void setMode(int mode) {
    }

    public static int readCount() {
        return 1998750369;
    }
}
