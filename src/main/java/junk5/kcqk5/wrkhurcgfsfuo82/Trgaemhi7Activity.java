/*
 * A screen that sets its layout and then calls sortKey, discarding the long it returns. sortKey
 * and isAscending each return a constant regardless of input.
 */
package junk5.kcqk5.wrkhurcgfsfuo82;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Trgaemhi7Activity extends Activity {

    public static boolean isAscending() {
        return false;
    }

    public static long sortKey(boolean z, long j, String str) {
        return 8793182678281223220L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_kcqk5_wrkhurcgfsfuo82_activity_trgaemhi7);
        sortKey(false, -4747001616791552430L, "imro");
    }
}
