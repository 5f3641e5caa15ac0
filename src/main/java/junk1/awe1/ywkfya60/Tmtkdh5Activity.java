/*
 * Sets this screen's layout on creation, then calls checkBounds, which returns false for any
 * input. reset and setTimeout have empty bodies, so no helper here changes state.
 */
package junk1.awe1.ywkfya60;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Tmtkdh5Activity extends Activity {

    public static void reset() {
    }
    public static boolean checkBounds(boolean silent, long depth, double length) {
        return false;
    }
    public static void setTimeout(long timestamp) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_awe1_ywkfya60_activity_tmtkdh5);
        checkBounds(false, 7210327477529116866L, 0.613333127176133);
    }
}
