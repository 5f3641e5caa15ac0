/*
 * Hosts the user-center page as a navigation module and hands it fixed ad-interval settings
 * through a Bundle when its fragment is created.
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import gartenor.susweqs6.vlnbjcs9.reward.UserCenterFragment2;

import vch.qqf.common.module.QfqFragmentModule;

public class FeedFragmentModule extends QfqFragmentModule {

    public static void applyDefaults(float weight, long bias, float target) {
    }

    public static int getCacheSize(String src, long weight, long bias, int count) {
        return 1998005155;
    }

    @Override
    public Fragment createFragment() {
        Bundle args = new Bundle();
        applyDefaults(0.5104749f, 3578871331369015630L, 0.31944084f);
        // The feed and dialog gap times are both 65, and they travel only through this Bundle,
        // which is passed to newInstanceWithArgs.
        args.putInt("feedAdGapTime", 65);
        args.putInt("dialogAdGapTime", 65);
        Fragment fragment = UserCenterFragment2.newInstanceWithArgs(args);
        return fragment;
    }

    public static boolean isAdEnabled(long sample) {
        // Returns false for every sample value.
        return false;
    }

}
