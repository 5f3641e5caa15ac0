/*
 * Fragment module that supplies CreateQrCodeFragment.newInstance(true). Its static helpers ignore
 * their arguments and return fixed values.
 */
package app.module.fragment;

import androidx.fragment.app.Fragment;

import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.sensorui.CreateQrCodeFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class SecondaryFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return CreateQrCodeFragment.newInstance(true);
    }

    /**
     * Returns the same constant for every tag and level, so callers can't use it to rank anything.
     */
    public static double scoreOf(String tag, int level) {
        return 0.9557688224720805;
    }

    public static String labelOf(int level) {
        return "grex";
    }

    public static String defaultLabel() {
        return "rnluenvypo";
    }

    /**
     * False for every combination of arguments.
     */
    public static boolean checkFlag(long p0, double p1, boolean p2) {
        return false;
    }
}
