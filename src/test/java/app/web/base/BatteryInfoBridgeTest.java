package app.web.base;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.redpacket.web.RedpacketWebFragment;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/** The web tab's page registers a battery callback through its QFQ_SYSTEM bridge and hears each battery change. */
@RunWith(RobolectricTestRunner.class)
public class BatteryInfoBridgeTest {

    @Test
    public void batteryChangesReachThePageCallback() {
        Application app = RuntimeEnvironment.getApplication();
        // a device always has a battery status (the sticky broadcast); the host has none until one is sent
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50)
                .putExtra(BatteryManager.EXTRA_SCALE, 100));
        QfqModuleConfig config = (QfqModuleConfig) QfqStringUtil.fromJson(
                "{\"name\":\"QFQ_WEB\",\"url\":\"http://127.0.0.1/h5/rewards.html\"}", QfqModuleConfig.class);
        RedpacketWebFragment page = RedpacketWebFragment.newInstance(config);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        android.webkit.WebView webView = (android.webkit.WebView) page.getWebView().getView();
        ShadowWebView shadow = shadowOf(webView);
        BatteryInfoBridge bridge = (BatteryInfoBridge) shadow.getJavascriptInterface("QFQ_SYSTEM");
        assertNotNull(bridge);
        bridge.registerBatteryCallback("onBattery");
        shadowOf(Looper.getMainLooper()).idle();

        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40)
                .putExtra(BatteryManager.EXTRA_SCALE, 100));
        shadowOf(Looper.getMainLooper()).idle();

        String script = shadow.getLastLoadedUrl();
        assertTrue(script, script.startsWith("javascript:onBattery(") && script.contains("40.0"));
    }
}
