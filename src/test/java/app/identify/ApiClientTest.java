/*
 * Sends a signed POST through ApiClient to a local server that fails every request, and checks
 * that the listener hears onFailure. The server and the backend setting property are set up before
 * each test and put back after it.
 */
package app.identify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ixletra.goldmeasure.server.BackendServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;

import app.identify.core.error.ApiException;
import app.main.data.bean.cloud.RequestHeaders;
import app.parser.ImageResultParser;
import app.support.ResultListener;

/** The signed POST of the cloud image service: the caller hears how it ended. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientTest {
    private HttpServer server;
    private String setting;

    @Before
    public void startServer() throws Exception {
        // this test's own server, failing each request, in place of the backend stand-in
        setting = System.getProperty(BackendServer.SETTING);
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // Status 500 with length -1 sends no body, and closing the exchange ends the reply at
            // once.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        System.setProperty(BackendServer.SETTING, "http://localhost:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
        if (setting != null) {
            System.setProperty(BackendServer.SETTING, setting);
        } else {
            System.clearProperty(BackendServer.SETTING);
        }
    }

    @Test
    public void serverFailureReachesTheListener() throws Exception {
        AtomicReference<String> outcome = new AtomicReference<>();
        // These header values are fixed; the server fails whatever they hold, so only the failure
        // path is exercised.
        RequestHeaders headers = new RequestHeaders("HMAC-SHA256 Signature=0", "cloud.example",
                "application/json; charset=utf-8", "0", "2020-03-04", "FaceCartoonPic", "ap-guangzhou");
        ApiClient.getInstance().executeRequest(headers, "{}", new ImageResultParser(), new ResultListener<Object>() {
            @Override
            public void onFailure(ApiException e) {
                outcome.set("failure");
            }

            @Override
            public void onResult(Object res) {
                outcome.set("result");
            }
        });
        // Up to 250 rounds of 20 ms, about 5 s, idling the main looper so that a callback posted
        // to it is delivered.
        for (int i = 0; i < 250 && outcome.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // onResult would leave result here, and null means no callback came within the wait.
        assertEquals("failure", outcome.get());
    }
}
