/*
 * Displays a fixed layout on creation after calling getPrefix, which ignores its long argument and
 * returns a fixed string; isEmpty always returns false and onCreate does not call it.
 */
package junk9.ihik5.upligk30;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Asjfs8Activity extends Activity {

                   public static boolean isEmpty() {
            return false;
        }

                   public static String getPrefix(long l) {
            return "pqud";
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPrefix(1873778306610515751L);
        setContentView(R.layout.junk9_ihik5_upligk30_activity_asjfs8);
    }
}
