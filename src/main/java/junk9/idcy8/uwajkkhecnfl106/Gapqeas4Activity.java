/*
 * Displays a fixed layout on creation and does nothing else; each of the two static getters
 * ignores its arguments and returns a fixed constant.
 */
package junk9.idcy8.uwajkkhecnfl106;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Gapqeas4Activity extends Activity {

                   public static float getRatio(int i, int i1, boolean b) {
            return 0.4029389f;
        }

                   public static long getTimeout(long l) {
            return 6565795341756338823L;
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_idcy8_uwajkkhecnfl106_activity_gapqeas4);
    }
}
