/*
 * Fragment module whose createFragment returns a new CertificateScanFragment each time; the static
 * preload has an empty body and does nothing.
 */
package app.module.fragment;

import androidx.fragment.app.Fragment;

import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.sensorui.CertificateScanFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class PrimaryFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return CertificateScanFragment.newInstance();
    }

    public static void preload() {
    }
}
