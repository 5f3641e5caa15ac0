/*
 * A screen that calls getExportName in onCreate, drops the returned name, and then sets its
 * layout.
 */
package junk5.gupsil7.aubqyoqrg50;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Pjncutnf6Activity extends Activity {

    /**
     * Returns the same tag for any three doubles. getPrecision and getExportStamp likewise ignore
     * their flag.
     */
    public static String buildFileTag(double d, double d2, double d3) {
        return "hcrkbxd";
    }

    public static String getExportName() {
        return "iftajujp";
    }

    public static float getPrecision(boolean z) {
        return 0.29185516f;
    }

    public static long getExportStamp(boolean z) {
        return -3635585882537320216L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getExportName();
        setContentView(R.layout.junk5_gupsil7_aubqyoqrg50_activity_pjncutnf6);
    }
}
