/*
 * Reads a constant status code on creation, discarding it, then inflates a fixed layout.
 * computeDelta returns one fixed long and never subtracts its arguments, so it cannot overflow.
 */
package junk2.measure.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class StatusActivity extends Activity {

    public static int getStatusCode() {
        return -1185700104;
    }

    public static long computeDelta(long base, long flag) {
        return 3481498514339484077L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getStatusCode();

        setContentView(R.layout.junk2_ikbgnh5_rnhwpme111_activity_fwirljeqn0);
    }
}
