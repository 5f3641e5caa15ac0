/*
 * Displays a fixed layout on creation after calling getInterval, a static getter that takes no
 * input and always returns the same negative constant.
 */
package junk9.idcy8.uwajkkhecnfl106;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ixshecppq9Activity extends Activity {

                   public static long getInterval() {
            return -3720324395617793760L;
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInterval();
        setContentView(R.layout.junk9_idcy8_uwajkkhecnfl106_activity_ixshecppq9);
    }
}
