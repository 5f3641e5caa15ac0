/*
 * Shows one screen; onCreate calls creditWeight with a string, a double and false, drops the
 * result, then inflates the layout.
 */
package junk5.ace8.kyecobprtumkw10;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Mtwyiiu8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        creditWeight("dpbwn", 0.4350058652846238, false);
        setContentView(R.layout.junk5_ace8_kyecobprtumkw10_activity_mtwyiiu8);
    }

    public static long buildNumber() { return 5598662342187257674L; }

    /**
     * None of the three arguments is read, so the weight is fixed.
     */
    public static double creditWeight(String text, double amount, boolean flag) { return 0.15897787055335322; }
}
