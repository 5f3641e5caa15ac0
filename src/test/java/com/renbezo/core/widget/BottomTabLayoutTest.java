/*
 * Gives the tab bar two tab modules built from JSON configs and checks that it makes one child per
 * tab, with the first child's label showing its config title. The ad SDK is begun before each test
 * and ended after it, so every test runs with it started and leaves it stopped. tab wraps a parsed
 * config in a stub module whose only real answers are isValid true and getConfig. The stub has no
 * fragment and ignores selection, so the bar is tested on its configs alone.
 */
package com.renbezo.core.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.ads5.AdSdkStart;
import com.ixletra.goldmeasure.R;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

/** The main screen's tab bar, built from the server's tab configs. */
@RunWith(RobolectricTestRunner.class)
public class BottomTabLayoutTest {

    @Before
    public void startTheAdSdk() {
        AdSdkStart.begin(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopTheAdSdk() {
        AdSdkStart.end();
    }

    private static IQfqModule tab(String json) {
        QfqModuleConfig config = QfqStringUtil.fromJson(json, QfqModuleConfig.class);
        return new IQfqModule() {
            public void init(Context context, QfqModuleConfig c) { }
            public boolean isValid() { return true; }
            public QfqModuleConfig getConfig() { return config; }
            public Fragment getFragment() { return null; }
            public void attachFragment(Context context, boolean hidden) { }
            public void onModuleSelected(Context context, boolean isSelected, boolean byUser) { }
            public boolean isShowing() { return false; }
            public void statistics(boolean byUser) { }
        };
    }

    @Test
    public void aTabThatTurnsClippingOffWithoutABackgroundColourIsShown() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BottomTabLayout tabs = new BottomTabLayout(activity);
        // The bar is attached to a FrameLayout before setData, so it has a parent while the tabs
        // are built.
        new FrameLayout(activity).addView(tabs);
        // The first config sets ext.clipChildren to false and gives no background colour, and the
        // second is a plain tab; both must yield a child.
        tabs.setData(List.of(
                tab("{\"name\":\"QFQ_WEB\",\"title\":\"Web\",\"url\":\"https://h/page/home\",\"ext\":{\"clipChildren\":false}}"),
                tab("{\"name\":\"QFQ_SETTING\",\"title\":\"Settings\",\"url\":\"https://h/page/setting\"}")));
        assertEquals(2, tabs.getChildCount());
        // Index 0 is the first config in the list passed to setData.
        assertEquals("Web", ((TextView) tabs.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }
}
