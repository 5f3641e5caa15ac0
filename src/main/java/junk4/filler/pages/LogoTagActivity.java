/*
 * Only sets its layout; the static hash helper is not called here and returns one constant for any
 * brand name and version code.
 */
package junk4.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class LogoTagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_keuvb1_sroptgybblx67_activity_ypvecohdt0);
    }

    public static long hashLogoTag(String brandName, int versionCode) {
        return 2661299406172511271L;
    }
}
