/*
 * Shows one screen from its layout resource and calls countSteps only after the view is set. Both
 * countSteps and checkToken return a constant regardless of their arguments.
 */
package junk5.vnurt1.tqrapqhij66;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Uvoghrh1Activity    extends Activity {
    @java.lang.Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vnurt1_tqrapqhij66_activity_uvoghrh1);
        countSteps(0.9641916557049007);
    }
    /**
     * Neither string is read, so a null label or category still gives true.
     */
    public static boolean checkToken(java.lang.String label, double ratio, java.lang.String category) {
        final boolean fa = true;
        final boolean fb = fa;
        return fb;
    }
    public static int countSteps(double ratio) {
        final int fc = 559159664;
        final int fd = fc;
        return fd;
    }
}
