/*
 * Each test sends real requests through HttpRequest to a BackendServer started once per class.
 * send turns the asynchronous callback into a return value by polling the main looper. initSdk
 * runs before every test so that ApiUrls gives the server base. The check-in test depends on its
 * order: read the setting, check in twice, then try the doubling with a wrong key, the right key,
 * and the right key again, reading the wallet from UserCoinRepository between steps.
 */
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
import app.feed.UserCoinRepository;
import app.sdk.core.manager.QfqSdkManager;
import gartenor.susweqs6.vlnbjcs9.wnfm6.CheckinConfig;
import withdraw.WithdrawManager;

/**
 * The app's own request path (HttpRequest, the bridge, EventSender) against the backend stand-in: a check-in done twice
 * on one day adds the day's coins once to the wallet the app shows, its reward doubles once with the key it answered,
 * the check-in setting the screens read follows (what is left today, the day of the row, the newcomer reward), and the
 * 7-day withdraw list opens today's withdraw.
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

    /** Sends one request through the app's code and waits on the main looper for its model, or "failed msg". */
    private static <T> Object send(HttpRequest request, Class<T> model) throws InterruptedException {
        // A list rather than a single slot, so a second callback shows up as a size of two and
        // fails the assert below.
        List<Object> results = new ArrayList<>();
        request.request(new HttpRequest.ResponseCallback<T>(model) {
            @Override
            public void onSuccess(T answer) {
                results.add(answer);
            }

            @Override
            public void onFailure(String message) {
                results.add("failed " + message);
            }
        });
        // Up to 200 rounds of 25 ms, about five seconds. The request runs on another thread, and
        // its callback is posted to the main looper, which runs only when idled.
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.size());
        return results.get(0);
    }

    private static CheckinConfig checkinSetting() throws InterruptedException {
        // The callback's model class tells HttpRequest to parse the answer into a CheckinConfig.
        return (CheckinConfig) send(HttpRequest.createSecure(ApiUrls.getWebServiceUrl(), "Home/GetCheckinSetting"),
                CheckinConfig.class);
    }

    private static Object checkin() throws InterruptedException {
        return send(HttpRequest.createPlainWithUrl(ApiUrls.getWebServiceUrl(), "Home/Checkin").addParam("checkinType", 0),
                JSONObject.class);
    }

    private static Object doubling(String key) throws InterruptedException {
        return send(HttpRequest.createSecure(ApiUrls.getWebServiceUrl(), "Charge/MultipleDo").addParam("code", key),
                JSONObject.class);
    }

    @Test
    public void checkinCountsOnceADayAndDoublesOnce() throws Exception {
        CheckinConfig before = checkinSetting();
        // A new day: one check-in is left and the streak is at day 1, so the coin expected is
        // entry 0 of the coin list.
        assertEquals(1, before.getCheckinRemain());
        assertEquals(1, before.getCheckinKeepDays());
        int walletBefore = UserCoinRepository.getInstance().getCoin();

        JSONObject first = (JSONObject) checkin();
        int coin = first.getInt("coin");
        // Entry 0 is day 1's coin, which matches the keep-days of 1 read above.
        assertEquals((int) before.getCheckinCoinList().get(0), coin);
        assertEquals(walletBefore + coin, UserCoinRepository.getInstance().getCoin());
        CheckinConfig after = checkinSetting();
        assertEquals(0, after.getCheckinRemain());
        assertEquals(1, after.getCheckinKeepDays());

        // A second check-in on the same day fails with the server's message, and the wallet stays
        // at walletBefore + coin.
        assertEquals("failed 今日已签到", checkin());
        assertEquals(walletBefore + coin, UserCoinRepository.getInstance().getCoin());

        // The doubling key comes only from the first check-in's answer; the failed second one
        // gives none.
        String key = first.getJSONObject("mutiple").getString("key");
        // A wrong key is refused with the same message as a used key, and it does not use up the
        // right key, which still pays on the next line.
        assertEquals("failed 奖励已领取", doubling("another key"));
        assertEquals(coin, ((JSONObject) doubling(key)).getInt("coin"));
        assertEquals("failed 奖励已领取", doubling(key));
        // Two payouts of coin in all, the check-in and one doubling: with a day coin of 10 the
        // wallet ends 20 above walletBefore.
        assertEquals(walletBefore + 2 * coin, UserCoinRepository.getInstance().getCoin());
    }

    /** WithdrawManager opens the 7-day withdraw only when today's entry of the list can be taken. */
    @Test
    public void todaysWithdrawOfTheSevenDaysIsOpen() throws Exception {
        List<String> results = new ArrayList<>();
        // success and code are joined into one string, so "[true 0]" means exactly one call,
        // successful, with code 0.
        WithdrawManager.getInstance().fetchList(false, (success, code, message) -> results.add(success + " " + code));
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[true 0]", results.toString());
    }

    @Test
    public void newcomerRewardIsGivenOnce() throws Exception {
        // firstStatus goes from 1 to 0 across the claim, and the same request object is sent twice
        // to show the second claim is refused.
        assertEquals(1, checkinSetting().getFirstStatus());
        HttpRequest doFirst = HttpRequest.createPlainWithUrl(ApiUrls.getWebServiceUrl(), "Home/DoFirst");
        assertTrue(((JSONObject) send(doFirst, JSONObject.class)).getInt("coin") > 0);
        assertEquals("failed 新人奖励已领取", send(doFirst, JSONObject.class));
        assertEquals(0, checkinSetting().getFirstStatus());
    }
}
