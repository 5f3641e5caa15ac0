package app.ads5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ixletra.goldmeasure.server.BackendServer;

import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads4.AdsSdk;
import app.channel.ServiceManager;
import app.sdk.core.manager.QfqSdkManager;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The ad SDK's start as the splash screen starts it after consent: the runtime keeps the server's ad config, so the
 * app's switches (turn, adTurn) read from it, and then answers the start so it can sign in.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start();
    }

    @Test
    public void theStartReadsTheServersAdConfigOnceTheSdkIsUp() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // the splash screen the start runs on
        Robolectric.buildActivity(FragmentActivity.class).setup();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        AdManager.getInstance().setConfig(null); // none from another test of this process
        QfqSdkManager.getInstance().initSdk(app);
        for (int i = 0; i < 200 && AdManager.getInstance().getConfig() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(AdManager.getInstance().getConfig());
        assertEquals(1, AdManager.getInstance().getConfig().getAdTurn());
        assertFalse(AdManager.getInstance().isAdDisabled());
        assertTrue(AdsSdk.getBridge().isReady());
        assertTrue(ServiceManager.getSdkInfoService().isEnabled());
        assertNotNull(AdsSdk.getBridge().getSession());
    }
}
