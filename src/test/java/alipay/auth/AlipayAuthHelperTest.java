package alipay.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

import app.channel.ServiceManager;
import app.sdk.loader.impl.NetworkDataLoader;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Binding Alipay for a withdraw (pay code 2 through the registered auth provider): the app's Alipay app id comes from
 * the server first; the backend stand-in has none, so the bind fails with the code's own answer and the Alipay SDK,
 * which would call Alipay's hosts, is never started.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayAuthHelperTest {

    @Before
    public void sdkInfo() throws Exception {
        BackendServer.start();
        // As the SDK start hands it on after login (QfqSdkManager.reportSdkInfo).
        QfqSdkInfo info = new QfqSdkInfo();
        info.setQfqNetworkLoader(new NetworkDataLoader());
        SdkManager.getInstance().init(info);
    }

    @After
    public void noSdkInfo() {
        SdkManager.getInstance().init(null);
    }

    @Test
    public void withoutTheServersAppIdTheBindFailsBeforeTheSdk() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<String> answer = new AtomicReference<>();
        AtomicReference<Boolean> success = new AtomicReference<>();
        ServiceManager.getPayService().payWithCode(activity, 2, (ok, msg) -> {
            success.set(ok);
            answer.set(msg);
        });
        for (int i = 0; i < 400 && answer.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertNotNull("the bind answers", answer.get());
        assertFalse(success.get());
        assertEquals("支付宝平台应用id为空", answer.get());
    }
}
