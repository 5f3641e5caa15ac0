package app.client.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixletra.goldmeasure.server.BackendServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.ads.config.AdConfig2;
import app.feed.ApiUrls;
import app.sdk.core.manager.QfqSdkManager;

/**
 * The app's own request path (HttpRequest, the bridge, EventSender) against the backend stand-in: a check-in done twice
 * on one day adds the day's coins once, and its reward doubles once.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start();
    }

    @Before
    public void initSdk() {
        // The SDK's config picks the release or beta servers (ApiUrls).
        QfqSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new AdConfig2());
    }

    /** Sends one request through the app's code and waits on the main looper for its answer. */
    private static List<String> send(HttpRequest request) throws InterruptedException {
        List<String> results = new ArrayList<>();
        request.request(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject model) {
                results.add("ok " + model.optInt("coin"));
            }

            @Override
            public void onFailure(String message) {
                results.add("failed " + message);
            }
        });
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results;
    }

    @Test
    public void checkinCountsOnceADayAndDoublesOnce() throws Exception {
        List<String> first = send(HttpRequest.createPlainWithUrl(ApiUrls.getWebServiceUrl(), "Home/Checkin")
                .addParam("checkinType", 0));
        assertEquals(1, first.size());
        assertTrue(first.get(0), first.get(0).startsWith("ok "));
        int coin = Integer.parseInt(first.get(0).substring(3));
        assertTrue(coin > 0);

        assertEquals("[failed already checked in today]", send(HttpRequest.createPlainWithUrl(
                ApiUrls.getWebServiceUrl(), "Home/Checkin").addParam("checkinType", 0)).toString());

        assertEquals("[ok " + coin + "]", send(HttpRequest.createSecure(ApiUrls.getWebServiceUrl(), "Charge/MultipleDo")
                .addParam("code", "")).toString());
        assertEquals("[failed nothing to double]", send(HttpRequest.createSecure(ApiUrls.getWebServiceUrl(),
                "Charge/MultipleDo").addParam("code", "")).toString());
    }

    @Test
    public void newcomerRewardIsGivenOnce() throws Exception {
        assertTrue(send(HttpRequest.createPlainWithUrl(ApiUrls.getWebServiceUrl(), "Home/DoFirst")).get(0).startsWith("ok "));
        assertEquals("[failed newcomer reward already taken]",
                send(HttpRequest.createPlainWithUrl(ApiUrls.getWebServiceUrl(), "Home/DoFirst")).toString());
    }
}
