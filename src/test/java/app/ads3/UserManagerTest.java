/*
 * Runs a reward request against a local HTTP server while signed out, and checks that the server's
 * coin value reaches onLoaded. The backend setting property and the ads ready flag are both
 * changed, and both are put back in finally even when the assertion fails.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ixletra.goldmeasure.server.BackendServer;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import app.ads.config.AdConfig2;
import app.ads4.AdManager;
import app.sdk.core.manager.QfqSdkManager;

/** The reward coin request: the server's answer reaches the caller's listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserManagerTest {

    @Test
    public void aRewardAnsweredWithoutExtWhileSignedOutStillReachesTheListener() throws Exception {
        // Port 0 lets the system pick a free port. The handler answers every path with status 0
        // and a model of 30 coins, and sends no ext field.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"status\":0,\"model\":{\"coin\":30}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String setting = System.getProperty(BackendServer.SETTING);
        // Points the backend at this server; the old value is kept so finally can restore it or
        // clear it.
        System.setProperty(BackendServer.SETTING, "http://localhost:" + server.getAddress().getPort());
        // Forces the ready flag on and remembers its old value for finally.
        boolean ready = app.ads5.AdManager.readyFlag().getAndSet(true);
        try {
            MMKV.initialize(RuntimeEnvironment.getApplication());
            QfqSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new AdConfig2());
            UserManager user = new UserManager();
            // Logging out sends the request while signed out, which is the case this test covers.
            user.logout();
            AtomicReference<String> answer = new AtomicReference<>();
            user.loadRewardAd("task", 30, "sign", new AdManager.AdLoadListener() {
                @Override
                public void onLoaded(String message) {
                    answer.set("loaded " + message);
                }

                @Override
                public void onLoadFailed(String message) {
                    answer.set("failed " + message);
                }
            });
            // Polls up to 250 times at 20 ms, about 5 s, idling the main looper each round so that
            // callbacks posted to it run.
            for (int i = 0; i < 250 && answer.get() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The 30 comes from the server's coin field, so this fails if the reply without ext is
            // dropped.
            assertEquals("loaded 30", answer.get());
        } finally {
            app.ads5.AdManager.readyFlag().set(ready);
            server.stop(0);
            if (setting == null) {
                System.clearProperty(BackendServer.SETTING);
            } else {
                System.setProperty(BackendServer.SETTING, setting);
            }
        }
    }
}
