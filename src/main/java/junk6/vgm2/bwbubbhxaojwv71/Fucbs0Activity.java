/*
 * A screen that, when created, calls buildReport with a fixed id and factor, drops the returned
 * string, and shows its layout.
 */
package junk6.vgm2.bwbubbhxaojwv71;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Fucbs0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildReport(-2408298294020542772L, 0.37873203F);
        setContentView(R.layout.junk6_vgm2_bwbubbhxaojwv71_activity_fucbs0);
    }

    /**
     * Returns the same string for any id and factor.
     */
    public static String buildReport(long id, float factor) {
        return "xfqxbp";
    }
}
