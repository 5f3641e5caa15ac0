/*
 * Calls isLocked, which returns false, and ignores the result before inflating the layout. The
 * remaining static helpers return constants.
 */
package junk0.vqmcf1.agueicjqrm89;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wshvuhyb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked();
        setContentView(R.layout.junk0_vqmcf1_agueicjqrm89_activity_wshvuhyb2);
    }

    /**
     * Returns a negative constant on every call.
     */
    public static int countRetries() {
        return -2064459857;
    }

    public static String labelText() {
        return "lpwpnvodpr";
    }

    public static boolean isLocked() {
        return false;
    }

    /**
     * Returns a negative value whatever the arguments.
     */
    public static long timeoutMs(int first, String text, long seed, int second) {
        return -64374588556301452L;
    }

}
