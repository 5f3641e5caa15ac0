/*
 * Finds the settings tab's module class under the QFQ_SETTING key in the map that
 * IQfqModuleLoader$$app_identify fills. It creates the module with its no-argument constructor and
 * hosts the fragment it makes in a plain AppCompatActivity. The settings list is laid out by hand,
 * and its third row is checked by title and clicked; the intent this starts must target the
 * permission list. That intent then opens the permission list, given the main page's permission
 * rows beforehand, and its row count and last row's title are checked.
 */
package com.landerex.main.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import app.home.MainActivity;
import app.main.sdk.page.PermissionListActivity;
import com.ixletra.goldmeasure.R;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_identify;

/**
 * Settings job: the settings tab (QFQ_SETTING) shows the settings page, whose permission row opens the permission list
 * with the main page's rows.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTabJobTest {

    @Test
    public void settingTabOpensThePermissionList() throws Exception {
        Map<String, Class<?>> modules = new HashMap<>();
        new IQfqModuleLoader$$app_identify().loadInto(modules);
        Fragment page = ((QfqFragmentModule) modules.get("QFQ_SETTING").getDeclaredConstructor().newInstance())
                .createFragment();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so requireView works on the next lines.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();

        RecyclerView rows = page.requireView().findViewById(R.id.recyclerView);
        // RecyclerView makes child views only when measured and laid out; in a 720 by 1000 box,
        // getChildAt(2) is the third row shown.
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1000);
        TextView permission = rows.getChildAt(2).findViewById(R.id.infoTv);
        assertEquals("隐私权限管理", permission.getText().toString());
        rows.getChildAt(2).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionListActivity.class.getName(), list.getComponent().getClassName());

        // setAppList is static and must be set before the list page is built; MainActivity is only
        // constructed, not set up, to read its list.
        PermissionListActivity.setAppList(Robolectric.buildActivity(MainActivity.class).get().getPermissionList());
        RecyclerView permissions = Robolectric.buildActivity(PermissionListActivity.class, list).setup().get()
                .findViewById(R.id.rv_list);
        permissions.measure(0, 0);
        permissions.layout(0, 0, 720, 1000);
        // Four children at this height means the main page gave four rows, with the checked title
        // on the last one at index 3.
        assertEquals(4, permissions.getChildCount());
        assertEquals("日历权限", ((TextView) permissions.getChildAt(3).findViewById(R.id.tv_title)).getText().toString());
    }
}
