/*
 * Activity that sets its layout and then calls a static id resolver, which returns one fixed long
 * for any base id, namespace or suffix.
 */
package junk8.ehmqac5.aghtnogelwl9;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wsixh4Activity extends Activity {
    public static long resolveId(long baseId, String namespace, String suffix) {
        return -6810392034388600475L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ehmqac5_aghtnogelwl9_activity_wsixh4);
        resolveId(7272929998021691935L, "lapabso", "iuatw");
    }

}
