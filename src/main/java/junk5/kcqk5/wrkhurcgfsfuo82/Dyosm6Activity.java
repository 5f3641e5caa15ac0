/*
 * A screen that calls sendReport in onCreate before setting its layout. sendReport only returns a
 * fixed long and the result is not stored, so nothing is sent or recorded.
 */
package junk5.kcqk5.wrkhurcgfsfuo82;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dyosm6Activity extends Activity {

    public static long sendReport(String str, int i, String str2, boolean z) {
        return -3871448322283248416L;
    }

    public static String getShareTarget() {
        return "wxupbswjcr";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sendReport("pmyi", -1649596065, "abgkjfy", false);
        setContentView(R.layout.junk5_kcqk5_wrkhurcgfsfuo82_activity_dyosm6);
    }
}
