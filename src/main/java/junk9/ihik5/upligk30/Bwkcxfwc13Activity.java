/*
 * Displays a fixed layout on creation after calling getSpeed with fixed arguments; getSpeed and
 * getBuffer each return a constant that does not depend on any input.
 */
package junk9.ihik5.upligk30;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Bwkcxfwc13Activity extends Activity {

                   public static float getSpeed(long l, int i) {
            return 0.71640295f;
        }

        public static int getBuffer() {
            return -1003853212;
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSpeed(-2507368251166285925L, -1136035723);
        setContentView(R.layout.junk9_ihik5_upligk30_activity_bwkcxfwc13);
    }
}
