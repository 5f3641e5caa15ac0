/*
 * Fragment module listed under two module ids. Each createFragment call builds a new user-setting
 * fragment. The remaining static helpers return fixed values and play no part in creating the
 * fragment.
 */
package app.fragment2;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleIds;
import com.landerex.main.ui.setting.UserSettingFragment;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleIds(ids = {
        "QFQ_SETTING",
        "withDraw_setting"
})
public class SettingFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // A fresh fragment is made on every call; nothing is cached here.
        return UserSettingFragment.newInstance();
    }

    public static float getOpacity() {
        return 0.43481135F;
    }

    public static float getScale() {
        return 0.5879553F;
    }

    public static double getRatio() {
        return 0.9264727322025361;
    }

    public static int getPriority(boolean include) {
        return 1631736220;
    }

    public static String buildName(double render, boolean marquee, double pulse, double absolute) {
        return "uddn";
    }
}
