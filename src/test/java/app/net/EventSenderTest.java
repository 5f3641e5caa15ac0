/*
 * Checks EventSender.post against a local HTTP server. The JSON body must reach the server, the
 * success callback must run on the main looper, and an HTTP 500 must reach the error callback as a
 * ServerError. The server's handler thread writes the received body into an AtomicReference that
 * the test thread reads. The "goldmeasure.server" system property is moved aside for each test and
 * put back afterwards.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.app.client.core.net.error.ApiError;
import com.app.client.core.net.error.ServerError;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs under a plain Application, so the app's own Application class does not start during these
 * tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventSenderTest {
    private HttpServer server;
    private String baseUrl;
    /**
     * Written on the server's handler thread and read on the test thread, hence the atomic holder.
     */
    private final AtomicReference<String> received = new AtomicReference<>();
    /**
     * Holds the property's earlier value, or null when it was unset.
     */
    private String setting;

    @Before
    public void startServer() throws Exception {
        // this test's own server, not the backend stand-in that other tests point the app at
        setting = System.getProperty("goldmeasure.server");
        System.clearProperty("goldmeasure.server");
        // Port 0 asks the system for any free port; the chosen port is read back into baseUrl
        // after start.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/api/", exchange -> {
            received.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A path ending in /ok gets 200 with {"code":0}; any other path gets 500 with {}.
            // Posting to "ok" or "fail" lands on these two branches.
            boolean ok = exchange.getRequestURI().getPath().endsWith("/ok");
            byte[] body = (ok ? "{\"code\":0}" : "{}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(ok ? 200 : 500, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        baseUrl = "http://localhost:" + server.getAddress().getPort() + "/api/";
    }

    @After
    public void stopServer() {
        server.stop(0);
        // The property is restored only if it existed, so a run that started without it also ends
        // without it.
        if (setting != null) {
            System.setProperty("goldmeasure.server", setting);
        }
    }

    @Test
    public void postSendsJsonAndAnswersOnTheMainThread() throws Exception {
        AtomicReference<JSONObject> response = new AtomicReference<>();
        EventSender.getInstance().post(baseUrl, "ok", new JSONObject().put("taskId", "t1"),
                json -> {
                    // Fails if the callback is delivered off the main looper; the callback runs
                    // inside waitFor's idle call.
                    assertTrue(Looper.myLooper() == Looper.getMainLooper());
                    response.set(json);
                }, null);
        waitFor(response);

        assertEquals(0, response.get().getInt("code"));
        assertEquals("t1", new JSONObject(received.get()).getString("taskId"));
    }

    @Test
    public void serverFailureGoesToTheErrorCallback() throws Exception {
        AtomicReference<ApiError> error = new AtomicReference<>();
        EventSender.getInstance().post(baseUrl, "fail", new JSONObject(), json -> { }, error::set);
        waitFor(error);

        assertTrue(error.get() instanceof ServerError);
        // The error keeps the HTTP response, so the 500 sent by the handler can be read from it.
        assertEquals(500, error.get().networkResponse.statusCode);
    }

    /**
     * Polls up to 250 times, sleeping 20 ms and draining the main looper each time (about 5 s), so
     * callbacks posted from the network thread can run. On timeout it returns quietly and the
     * caller's get() yields null.
     */
    private static void waitFor(AtomicReference<?> value) throws InterruptedException {
        for (int i = 0; i < 250 && value.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
