/*
 * Sets the screen's view from a layout resource, then calls scoreFor. scoreFor returns
 * 0.18429315784170452 for any seed, tag, offset or size, null strings included.
 */
package junk6.hokbvd1.ykweigmkari18;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Viwmhrg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hokbvd1_ykweigmkari18_activity_viwmhrg0);
        scoreFor("ubhcwp", "bnm", 1897719406, 180824008);
    }

    public static double scoreFor(String seed, String tag, int offset, int size) {
        return 0.18429315784170452;
    }
}
