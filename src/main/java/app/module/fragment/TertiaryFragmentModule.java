/*
 * Fragment module returning a new ScanAuditFragment. Its static helpers do nothing or return
 * constants: recordMetrics is empty, computeCode returns one fixed code and isReady is always
 * false.
 */
package app.module.fragment;

import androidx.fragment.app.Fragment;

import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.sensorui.ScanAuditFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class TertiaryFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return ScanAuditFragment.newInstance();
    }

    public static void recordMetrics(float p0, int p1, boolean p2, double p3) {
    }

    public static int computeCode(long p0, int p1, long p2, double p3) {
        return 1057386153;
    }

    public static boolean isReady() {
        return false;
    }
}
