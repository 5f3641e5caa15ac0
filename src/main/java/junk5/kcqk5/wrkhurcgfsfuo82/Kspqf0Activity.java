/*
 * A screen whose onCreate only sets its layout. pickTheme returns a fixed string and isDarkMode
 * returns true, and neither is called here.
 */
package junk5.kcqk5.wrkhurcgfsfuo82;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Kspqf0Activity extends Activity {

    public static String pickTheme(double d, double d2, String str, long j) {
        return "wdxsbdh";
    }

    public static boolean isDarkMode() {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_kcqk5_wrkhurcgfsfuo82_activity_kspqf0);
    }
}
