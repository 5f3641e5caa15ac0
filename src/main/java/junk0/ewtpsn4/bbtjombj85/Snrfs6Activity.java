/*
 * Checks export readiness before inflating its layout; the check returns true for every note,
 * value and string passed, a null string included.
 */
package junk0.ewtpsn4.bbtjombj85;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Snrfs6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExportReady(7583052696147531600L, 0.9858355854459084, "esgw");
        setContentView(R.layout.junk0_ewtpsn4_bbtjombj85_activity_snrfs6);
    }
    public static boolean isExportReady(long note, double cannotUpdateText, String noDialogImg)  { return true; }
}
