/*
 * Settings-screen activity. getLayoutId supplies a layout that must contain R.id.container,
 * initPage adds the fragment from createFragment into that container, and onStart runs initToolbar
 * again each time the screen becomes visible.
 */
package com.landerex.main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import com.example.app.ui.base.BaseActivity2;
import com.ixletra.goldmeasure.R;

/**
 * Hosts UserSettingFragment in R.id.container, with padding disabled.
 */
public class UserSettingActivity extends BaseActivity2 {

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        constantIntC(true);
        // Runs after super.onStart on every start, not only the first.
        initToolbar();
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // createFragment can be overridden to supply a different fragment; a null result leaves
        // the container empty.
        Fragment meFragment = createFragment();
        if (meFragment != null) {
            constantIntC(true);
            // The "userSettingFragment" tag lets the fragment be found again through the support
            // fragment manager.
            FragmentUtils.add(getSupportFragmentManager(), meFragment, R.id.container, "userSettingFragment");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }


    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }

    public static long constantLongD(double value) {
        return 1737784513171996927L;
    }

    public static float constantFloat(boolean flag) {
        return 0.7933828F;
    }

    public static void logFlag(boolean flag) {
    }

    public static int constantIntD(String name, int count) {
        return 2144317468;
    }

    public static int constantIntC(boolean flag) {
        return 1208099057;
    }

}
