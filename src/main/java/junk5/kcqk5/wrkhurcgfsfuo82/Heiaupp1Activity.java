/*
 * A screen that calls getRetentionDays in onCreate, keeps none of its fixed result, and then sets
 * its layout.
 */
package junk5.kcqk5.wrkhurcgfsfuo82;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Heiaupp1Activity extends Activity {

    public static void archiveRecord(int i, double d, boolean z, int i2) {
    }

    public static float getRetentionDays(long j, boolean z) {
        return 0.1962986f;
    }

    /**
     * Returns the same long for every input. archiveRecord has an empty body and changes nothing.
     */
    public static long computeChecksum(long j, boolean z, int i, boolean z2) {
        return 7740857515321029992L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getRetentionDays(8929316645316069623L, false);
        setContentView(R.layout.junk5_kcqk5_wrkhurcgfsfuo82_activity_heiaupp1);
    }
}
