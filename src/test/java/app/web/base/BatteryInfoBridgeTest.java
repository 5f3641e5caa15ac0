/*
 * Robolectric tests that host the web tab's fragment in a bare FragmentActivity and call the
 * JavaScript interface it registers as QFQ_SYSTEM directly from Java. Every test builds the page
 * through openWebTab, which parses a module config from JSON, adds the fragment with commitNow and
 * idles the main looper so the WebView and its interface exist. The battery tests first send a
 * battery broadcast and register a callback name. They then check either the javascript: URL the
 * WebView last loaded or the size of the battery monitor's listener list, read by reflection from
 * the DeviceOptimizer singleton.
 */
package app.web.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.util.List;

import app.battery.BatteryListener;
import app.battery.BatteryMonitor;
import app.redpacket.web.RedpacketWebFragment;
import lorbeto.DeviceOptimizer;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The web tab's page and its QFQ_SYSTEM bridge: a registered battery callback hears each battery change, until the
 * page closes; the page opens the junk clean and speed-up screens.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryInfoBridgeTest {

    @Test
    public void batteryChangesReachThePageCallback() {
        Application app = RuntimeEnvironment.getApplication();
        // a device always has a battery status (the sticky broadcast); the host has none until one is sent
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50)
                .putExtra(BatteryManager.EXTRA_SCALE, 100));
        ShadowWebView shadow = shadowOf(openWebTab());
        BatteryInfoBridge bridge = (BatteryInfoBridge) shadow.getJavascriptInterface("QFQ_SYSTEM");
        assertNotNull(bridge);
        bridge.registerBatteryCallback("onBattery");
        // Runs any main-thread work the registration queued, so the listener is in place before
        // the next broadcast is sent.
        shadowOf(Looper.getMainLooper()).idle();

        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40)
                .putExtra(BatteryManager.EXTRA_SCALE, 100));
        // Robolectric delivers the broadcast through the main looper; without this idle the level
        // of 40 would not reach the page.
        shadowOf(Looper.getMainLooper()).idle();

        String script = shadow.getLastLoadedUrl();
        // Level 40 of scale 100 must appear as 40.0 in the call. Passing the script as the message
        // prints the actual URL if the check fails.
        assertTrue(script, script.startsWith("javascript:onBattery(") && script.contains("40.0"));
    }

    @Test
    public void theClosedPageStopsListeningToTheBattery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50)
                .putExtra(BatteryManager.EXTRA_SCALE, 100));
        // The monitor sits in DeviceOptimizer's private hub field, so its listener list is read by
        // reflection to count registrations.
        Field hub = DeviceOptimizer.class.getDeclaredField("hub");
        hub.setAccessible(true);
        List<BatteryListener> listeners = ((BatteryMonitor) hub.get(DeviceOptimizer.getInstance())).listeners;
        // Counting against the size before the page opens keeps the check independent of listeners
        // already registered elsewhere.
        int before = listeners.size();
        WebView webView = openWebTab();
        BatteryInfoBridge bridge = (BatteryInfoBridge) shadowOf(webView).getJavascriptInterface("QFQ_SYSTEM");

        // the page registers, then registers again under another name
        bridge.registerBatteryCallback("onBattery");
        bridge.registerBatteryCallback("onPower");
        shadowOf(Looper.getMainLooper()).idle();
        // The second name adds no listener of its own, so one page holds a single battery
        // subscription however many names it registers.
        assertEquals(before + 1, listeners.size());

        // The WebView's context is the hosting activity, whose content container holds the page;
        // removing it with commitNow runs the fragment's teardown at once.
        FragmentActivity host = (FragmentActivity) webView.getContext();
        host.getSupportFragmentManager().beginTransaction()
                .remove(host.getSupportFragmentManager().findFragmentById(android.R.id.content)).commitNow();
        // Back to the starting count: closing the page took its listener off the monitor.
        assertEquals(before, listeners.size());
    }

    @Test
    public void pageOpensTheJunkCleanAndSpeedUpScreens() {
        WebView webView = openWebTab();
        BatteryInfoBridge bridge = (BatteryInfoBridge) shadowOf(webView).getJavascriptInterface("QFQ_SYSTEM");

        // The fourth argument, 20, must come back as the REWARD_COIN extra of the started intent.
        bridge.openJunkClean("junk_feed", 1, "junk_video", 20);
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the oldest unread started intent, so each check sees only
        // the screen its own call opened.
        Intent junk = shadowOf((Activity) webView.getContext()).getNextStartedActivity();
        assertEquals(QfqJunkActivity.class.getName(), junk.getComponent().getClassName());
        assertEquals(20, junk.getIntExtra("REWARD_COIN", 0));

        // Here the first argument, ram_feed, is what the FEED_CODE extra must carry.
        bridge.openScanRam("ram_feed", 1, "ram_video", 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent speedUp = shadowOf((Activity) webView.getContext()).getNextStartedActivity();
        assertEquals(QfqScanRamActivity.class.getName(), speedUp.getComponent().getClassName());
        assertEquals("ram_feed", speedUp.getStringExtra("FEED_CODE"));
    }

    /** The web tab's page as its module builds it, in a screen of its own: its WebView. */
    private static WebView openWebTab() {
        // Only a name and a loopback URL are needed. The test reads loaded URLs from the shadow
        // and never needs content served there.
        QfqModuleConfig config = QfqStringUtil.fromJson(
                "{\"name\":\"QFQ_WEB\",\"url\":\"http://127.0.0.1/h5/rewards.html\"}", QfqModuleConfig.class);
        RedpacketWebFragment page = RedpacketWebFragment.newInstance(config);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The object from getWebView has a view that is cast to WebView, whose shadow records
        // loaded URLs and JavaScript interfaces.
        return (WebView) page.getWebView().getView();
    }
}
