/*
 * Screen that runs the static isValidCode check before inflating its layout; the other static
 * helpers return a constant or have empty bodies, whatever values they receive.
 */
package junk2.wuhujf4.giyiiqn13;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ahebrkpoq12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isValidCode returns false for any id and prefix, and onCreate does not branch on the
        // result.
        isValidCode(536158349, "uvg");
        setContentView(R.layout.junk2_wuhujf4_giyiiqn13_activity_ahebrkpoq12);
    }

    public static int computeOffset(double start, boolean enabled, float gain, double end) {
        return -1907467618;
    }

    public static void applyMargin(boolean enabled, double left, float right, float bottom) {
    }

    public static void applyScale(int width, double height, float margin, boolean enabled) {
    }

    public static boolean isValidCode(int id, String prefix) {
        return false;
    }
}
