package alipay.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ixletra.goldmeasure.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import app.ads7.AdProviderRegistry;
import app.channel.ServiceManager;
import app.client.core.net.HttpRequest;
import app.feed.ApiUrls;
import app.feed.UserInfo;
import app.sdk.loader.impl.NetworkDataLoader;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Binding Alipay for a withdraw (pay code 2 through the registered auth provider): the app takes its Alipay app id and
 * the sign of its sign-in string from the backend stand-in, signs in through the Alipay SDK (on the host, the host's
 * Alipay answers) and binds the auth code; the user record then shows Alipay bound. A cancelled sign-in binds nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayAuthHelperTest {

    private final QfqSdkInfo info = new QfqSdkInfo();

    @Before
    public void sdkInfo() throws Exception {
        BackendServer.start();
        BackendServer.newDevice();
        // As the SDK start hands it on after login (QfqSdkManager.reportSdkInfo).
        info.setQfqNetworkLoader(new NetworkDataLoader());
        SdkManager.getInstance().init(info);
    }

    @After
    public void noSdkInfo() {
        SdkManager.getInstance().init(null);
        System.clearProperty("signin");
    }

    private static <T> T await(AtomicReference<T> answer) throws Exception {
        for (int i = 0; i < 400 && answer.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return answer.get();
    }

    private static String bind(Activity activity) throws Exception {
        AtomicReference<String> answer = new AtomicReference<>();
        ServiceManager.getPayService().payWithCode(activity, 2, (ok, msg) -> answer.set(ok + " " + msg));
        return await(answer);
    }

    private static UserInfo user() throws Exception {
        AtomicReference<UserInfo> user = new AtomicReference<>();
        HttpRequest.createSecure(ApiUrls.getNbUrl(), "v1/getuser").request(new HttpRequest.ResponseCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(UserInfo model) {
                user.set(model);
            }
        });
        return await(user);
    }

    @Test
    public void alipaySignInBindsTheAccount() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        System.setProperty("signin", "cancel"); // the user cancels Alipay's sign-in
        assertEquals("false 用户中途取消", bind(activity));
        assertFalse(user().isAlipayBound());
        System.clearProperty("signin");
        assertEquals("true 支付宝绑定成功", bind(activity));
        assertTrue(user().isAlipayBound());
    }

    @Test
    public void aNewHelperSignsInOnItsOwnScreen() throws Exception {
        assertEquals("true 支付宝绑定成功", bind(Robolectric.buildActivity(Activity.class).setup().get()));
        AdProviderRegistry.register(2, new AlipayAuthHelper()); // as the app's next start registers it
        SdkManager.getInstance().init(info);
        assertEquals("true 支付宝绑定成功", bind(Robolectric.buildActivity(Activity.class).setup().get()));
    }
}
