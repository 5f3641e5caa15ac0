/*
 * Builds the QFQ_WEB tab the way WebPageModule does, pointing it at a rewards page on
 * BackendServer, and takes the "DRQFQ" object the fragment registered on its WebView. Each test
 * calls bridge methods directly, drains the main looper through idle, and reads the result either
 * as the next started activity (host first, then the application) or as the last javascript URL
 * loaded into the page. The login state that one test sets is process-wide, so it is cleared after
 * every test.
 */
package app.reward.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.ixletra.goldmeasure.R;
import com.ixletra.goldmeasure.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.fragment2.WebPageModule;
import app.redpacket.web.RedpacketWebActivity;
import app.redpacket.web.RedpacketWebFragment;
import auth.AuthManager;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The rewards web tab (QFQ_WEB) as its module builds it: the calls its page makes on the "DRQFQ" bridge reach their
 * handlers, and the round red packet it opens answers the page once.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardJsBridgeTest {

    private FragmentActivity host;
    private WebView page;
    private RewardJsBridge bridge;

    @Before
    public void openTab() throws Exception {
        // Returns the server's base URL, which becomes the tab's page address in the module config
        // below.
        String server = BackendServer.start();
        WebPageModule module = new WebPageModule();
        module.init(RuntimeEnvironment.getApplication(), QfqStringUtil.fromJson(
                "{\"name\":\"QFQ_WEB\",\"url\":\"" + server + "/h5/rewards.html\"}", QfqModuleConfig.class));
        // The module's fragment for a QFQ_WEB config is a RedpacketWebFragment; the cast fails if
        // the config selects another kind.
        RedpacketWebFragment fragment = (RedpacketWebFragment) module.createFragment();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its WebView exists before idle runs.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        page = (WebView) fragment.getWebView().getView();
        // The bridge is the exact object the fragment passed to addJavascriptInterface under
        // "DRQFQ".
        bridge = (RewardJsBridge) shadowOf(page).getJavascriptInterface("DRQFQ");
    }

    /** The WeChat binding is process-wide: later tests start without it. */
    @After
    public void unbind() {
        AuthManager.getInstance().notifyLoginState(false);
    }

    private static void idle() {
        // Moves the main looper's clock forward a second, which also runs tasks posted with a
        // delay up to that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private Intent nextStarted() {
        Intent next = shadowOf(host).getNextStartedActivity();
        // Some bridge calls start their page from the application context rather than from the
        // host, so both are checked; the host's queue is read first.
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void pageCallsReachTheirScreens() {
        // Type 0 opens the inner web page, with the URL passed through as ext_webView_from_url.
        bridge.openWebModuleWithType(0, "http://127.0.0.1/h5/task.html", "{}");
        idle();
        Intent inner = nextStarted();
        assertEquals(RedpacketWebActivity.class.getName(), inner.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h5/task.html", inner.getStringExtra("ext_webView_from_url"));

        bridge.openRewardPop("{\"title\":\"x\"}");
        idle();
        assertEquals(RewardPopActivityV2.class.getName(), nextStarted().getComponent().getClassName());

        // Only types 4 (reward video) and 5 (full-screen video) show an ad: another type opens nothing.
        bridge.showVideoAdWithType(7, "code", "name");
        idle();
        assertNull(nextStarted());
    }

    @Test
    public void roundRedPacketOpensOnceAndAnswersThePage() {
        // The first call opens the round red packet dialog with its speedup flag set.
        bridge.openSpeedupRoundRedpacket();
        idle();
        Intent dialog = nextStarted();
        assertEquals(RoundRedpacketRewardDialog.class.getName(), dialog.getComponent().getClassName());
        assertTrue(dialog.getBooleanExtra("speedup", false));

        // A second call while that dialog is outstanding opens nothing.
        bridge.openSpeedupRoundRedpacket();
        idle();
        assertNull(nextStarted());

        RoundRedpacketRewardDialog shown = Robolectric.buildActivity(RoundRedpacketRewardDialog.class, dialog).setup().get();
        // Clicking the normal button answers the page by loading a javascript URL that calls
        // openSpeedupRoundRedpacketResult.
        shown.findViewById(R.id.btn_normal).performClick();
        idle();
        assertEquals("javascript:openSpeedupRoundRedpacketResult(1, 1)", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aBindRequestWhileBoundAnswersThePageCallback() {
        // Marks the user as bound, so the bind request answers at once instead of starting a
        // binding.
        AuthManager.getInstance().notifyLoginState(true);
        bridge.bindWechatV2("{\"funName\":\"onBind\"}");
        idle();
        // The funName in the request names the page function that is called; its argument is the
        // JSON result, escaped as a string literal.
        assertEquals("javascript:onBind(\"{\\\"result\\\":\\\"1\\\"}\")", shadowOf(page).getLastLoadedUrl());
    }
}
