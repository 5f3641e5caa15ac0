/*
 * Feeds SendAuth responses straight to WXEntryActivity.onResp and checks the effect on
 * AuthManager. Before each test, the local backend is started and AdManager gets a config whose
 * template carries a WeChat app id. After each test, the login state and the config are reset,
 * because both live in singletons. A successful response finishes the screen at once and binds the
 * account later, after the backend exchange, which also stores an open id in preferences. A denied
 * response shows a toast, finishes the screen and binds nothing.
 */
package app.main.sdk.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;

import com.ixletra.goldmeasure.server.BackendServer;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ads.core.net.bean.AdConfig2;
import app.ads5.AdManager;
import auth.AuthManager;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The WeChat callback screen the WeChat SDK answers to: an auth code binds the WeChat account through the backend
 * stand-in; a denied auth tells the user and binds nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Before
    public void appConfig() throws Exception {
        BackendServer.start();
        AdManager.getInstance().setConfig(QfqStringUtil.fromJson("{\"turn\":1,\"template\":{\"weChatAppID\":\"wx0001\"}}",
                AdConfig2.AdConfigModel.class));
    }

    /** The ad config and the WeChat binding are process-wide: later tests start without them. */
    @After
    public void unbind() {
        AuthManager.getInstance().notifyLoginState(false);
        AdManager.getInstance().setConfig(null);
    }

    /**
     * Builds an auth response with only the two fields these tests vary: the error code and the
     * code.
     */
    private static SendAuth.Resp auth(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        return resp;
    }

    @Test
    public void authCodeBindsTheWeChatAccount() throws Exception {
        WXEntryActivity screen = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        screen.onResp(auth(BaseResp.ErrCode.ERR_OK, "auth-code"));
        // The screen finishes straight away; the binding completes later.
        assertTrue(screen.isFinishing());
        // Polls up to 200 times, sleeping 25 ms and advancing the main looper 50 ms each time,
        // until the account is bound.
        for (int i = 0; i < 200 && !AuthManager.getInstance().isBound(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(AuthManager.getInstance().isBound());
        // A non-empty value under login_wx_openid shows that the backend's answer was stored.
        assertFalse(TextUtils.isEmpty(QfqPreferencesUtil.getString(RuntimeEnvironment.getApplication(), "login_wx_openid")));
    }

    @Test
    public void deniedAuthTellsTheUser() {
        // Clears any earlier binding so the final check sees only this test's outcome.
        AuthManager.getInstance().notifyLoginState(false);
        WXEntryActivity screen = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        screen.onResp(auth(BaseResp.ErrCode.ERR_AUTH_DENIED, null));
        assertEquals("登陆被拒绝", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertFalse(AuthManager.getInstance().isBound());
    }
}
