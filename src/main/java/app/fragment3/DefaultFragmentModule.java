/*
 * Supplies the file-scan manager page as a navigation module: each createFragment call returns a
 * new FileScanManagerFragment from its static factory.
 */
package app.fragment3;

import androidx.fragment.app.Fragment;

import tools.cleaner.audit.module.ui.filescan.FileScanManagerFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DefaultFragmentModule extends QfqFragmentModule {

    public static int getFragmentId() {
        return -1682411254;
    }

    public static float getScale() {
        return 0.9360944F;
    }

    @Override
    public Fragment createFragment() {
        return FileScanManagerFragment.newInstance();
    }

}
