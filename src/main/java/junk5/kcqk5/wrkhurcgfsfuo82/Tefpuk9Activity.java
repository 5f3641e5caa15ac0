/*
 * A screen that sets its layout and then calls applyFilter, discarding its result. applyFilter
 * always returns false and filterRows returns one fixed double, and both ignore their arguments.
 */
package junk5.kcqk5.wrkhurcgfsfuo82;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Tefpuk9Activity extends Activity {

    public static double filterRows(String str, long j, String str2) {
        return 0.8937271941680082;
    }

    public static boolean applyFilter(boolean z, float f, String str, float f2) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_kcqk5_wrkhurcgfsfuo82_activity_tefpuk9);
        applyFilter(true, 0.97993845F, "vfyuyqgapw", 0.081331015F);
    }
}
