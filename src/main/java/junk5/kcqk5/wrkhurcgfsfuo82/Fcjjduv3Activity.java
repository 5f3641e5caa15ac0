/*
 * A screen that calls printLabel, which has an empty body, before setting its layout. queuePrint
 * is likewise empty, and estimatePages returns one fixed double.
 */
package junk5.kcqk5.wrkhurcgfsfuo82;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Fcjjduv3Activity extends Activity {

    public static double estimatePages(String str, float f, double d) {
        return 0.8067989200448696;
    }

    public static void printLabel(String str, float f) {
    }

    public static void queuePrint(long j) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        printLabel("pbnpv", 0.65083885F);
        setContentView(R.layout.junk5_kcqk5_wrkhurcgfsfuo82_activity_fcjjduv3);
    }
}
