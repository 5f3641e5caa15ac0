/*
 * A screen that calls buildSummary with literal arguments before setting its layout, and discards
 * the string it returns.
 */
package junk5.kcqk5.wrkhurcgfsfuo82;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dgvilvjbw2Activity extends Activity {

    public static String buildSummary(String str, int i, float f, String str2) {
        return "ecmw";
    }

    /**
     * Returns true whatever the values. recordTotal has an empty body.
     */
    public static boolean isComplete(long j, long j2, int i) {
        return true;
    }

    public static void recordTotal(long j, float f) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildSummary("xqpj", 1006201004, 0.4870736F, "pgojmjcill");
        setContentView(R.layout.junk5_kcqk5_wrkhurcgfsfuo82_activity_dgvilvjbw2);
    }
}
