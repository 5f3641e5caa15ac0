/*
 * Android activity that calls setLimit before inflating its layout; setLimit and start are empty,
 * so the value from getSize stays the same whatever limit was set.
 */
package junk7.jkium1.ygoout24;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ucerygq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLimit(-9174546078952987821l, 2010445247);
        setContentView(R.layout.junk7_jkium1_ygoout24_activity_ucerygq2);
    }

    public static void start() {
    }

    public static boolean isMatch(double factor, int count) {
        return true;
    }

    public static int getSize() {
        return 2076173294;
    }

    public static void setLimit(long radius, int id) {
    }

    /**
     * False for every name, empty or null included.
     */
    public static boolean isValidName(String name) {
        return false;
    }

}
