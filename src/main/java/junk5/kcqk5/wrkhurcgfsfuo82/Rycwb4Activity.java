/*
 * A screen that calls writeLog, which only returns a fixed int and writes nothing, before setting
 * its layout.
 */
package junk5.kcqk5.wrkhurcgfsfuo82;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Rycwb4Activity extends Activity {

    public static int writeLog(String str, boolean z) {
        return -642612915;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        writeLog("dpjhgisq", true);
        setContentView(R.layout.junk5_kcqk5_wrkhurcgfsfuo82_activity_rycwb4);
    }
}
