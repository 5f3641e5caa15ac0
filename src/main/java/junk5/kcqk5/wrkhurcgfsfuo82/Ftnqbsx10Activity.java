/*
 * A screen that calls computeSize with literal arguments and discards its constant result before
 * setting its layout. isAttachable returns false for any input.
 */
package junk5.kcqk5.wrkhurcgfsfuo82;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ftnqbsx10Activity extends Activity {

    public static boolean isAttachable(String str, long j, boolean z) {
        return false;
    }

    public static float computeSize(boolean z, long j, double d, boolean z2) {
        return 0.3224563f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeSize(false, -8868226734035760534L, 0.46144082724162616, true);
        setContentView(R.layout.junk5_kcqk5_wrkhurcgfsfuo82_activity_ftnqbsx10);
    }
}
