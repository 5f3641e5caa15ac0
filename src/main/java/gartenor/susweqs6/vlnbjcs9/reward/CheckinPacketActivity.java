/*
 * Shows a check-in red-packet page whose headline gives the maximum reward for the current
 * consecutive check-in day, read from the shared CheckinConfig. A tap on the open button, or a
 * timer 1.5 seconds after creation, plays the "checkin_RP_reward" rewarded video through the same
 * throttled path. When the video succeeds, its message is sent as the ad code with the
 * "Home/Checkin" request. On success a popup shows the earned coins and the wallet balance. The
 * page finishes when the video fails or the request finishes, and the static isCheckinShowing flag
 * follows the page's lifetime.
 */
package gartenor.susweqs6.vlnbjcs9.reward;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixletra.goldmeasure.R;
import app.client.core.net.HttpRequest;
import app.ads.core.launcher.AdLauncher;
import gartenor.susweqs6.vlnbjcs9.wnfm6.CheckinConfig;

import org.json.JSONObject;

import app.util5.ImmersiveHelper;
import app.util5.ToastUtil;
import app.util5.AdCacheUtil;

import ads.torvarex.VideoShowCallback;
import ads.torvarex.ListenerUtil;
import ads.torvarex.RewardDialogInfo;
import ads.torvarex.AdViewConfig;

import app.feed.UserCoinRepository;
import app.feed.ApiUrls;

import app.ad.launch.AdHelper2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinPacketActivity extends AppCompatActivity {
    /**
     * Static flag set in onCreate. It is cleared once the rewarded video reports a result, whether
     * it succeeded or not, and when the page is destroyed.
     */
    public static boolean isCheckinShowing = false;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the activity. It holds only the delayed auto-open from onCreate, which claimRedPacket and
     * onDestroy remove.
     */
    private Handler handler = new Handler();

    private void onOpenClick(View view) {
        onOpenThrottled();
    }

    private void onOpenThrottled() {
        // The open-button view and a 2000 ms window go to QfqFunctionUtil.throttle, which decides
        // whether claimRedPacket runs. Both the manual tap and the timed auto-open pass through
        // here.
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), this::claimRedPacket, 2000);
        logCheckinEvent(4397206915823105284L, false, "ieh", 294278721);
    }

    // Shows the rewarded video; the check-in is requested once it has been watched
    private void claimRedPacket() {
        // Cancels the pending 1.5-second auto-open, so a tap before the timer fires does not lead
        // to a second video request.
        handler.removeCallbacksAndMessages(null);
        logStage(false, -7051483471578506571L, "qobpye", 1456827731);
        // The position id matches the video preloaded at the end of onCreate, and looping is
        // turned off.
        AdLauncher.loadRewardedVideo(this, new AdViewConfig().setPosId("checkin_RP_reward").setLoop(false), new VideoShowCallback() {
            @Override
            public void onResponse(boolean success, String msg) {
                // On success the callback message becomes the ad code of the check-in request. On
                // failure the page closes without checking in. The static flag is cleared on both
                // paths.
                if (success) {
                    requestCheckinAfterAd(CheckinPacketActivity.this, msg);
                } else {
                    logVideoState("qeyesebby", 0.93800426f);
                    CheckinPacketActivity.this.finish();
                }
                isCheckinShowing = false;
            }

            public static void logVideoState(String event, float value) {
            }

            @Override
            public void onVideoShow() {
                // While the video plays, the "checkin_multiple_feed" feed is preloaded if it is
                // not already cached. The reward popup shown after a successful check-in uses this
                // feed as its ad code.
                if (!AdCacheUtil.isFeedCached(CheckinPacketActivity.this, "checkin_multiple_feed")) {
                    logVideoState("ltmjq", 0.9592313f);
                    AdCacheUtil.loadFeed(CheckinPacketActivity.this, "checkin_multiple_feed");
                }
            }

            @Override
            public void onVideoSkip() {
                // On skip, this callback object is handed to ListenerUtil.registerListener.
                ListenerUtil.registerListener(this);
            }
        });
    }

    /**
     * Static bridge that lets the anonymous video callback reach the private requestCheckin.
     */
    public static void requestCheckinAfterAd(CheckinPacketActivity checkinPacketActivity, String msg) {
        checkinPacketActivity.requestCheckin(msg);
    }

    private void requestCheckin(String msg) {
        String codeId = "codeId:" + msg;
        logCheckinEvent(-527799615692033167L, false, "eaqbymn", -2093160990);
        // Sends checkinType 1 to "Home/Checkin" on the web-service base URL.
        HttpRequest request = HttpRequest.createPlainWithUrl(ApiUrls.getWebServiceUrl(), "Home/Checkin").addParam("checkinType", 1);
        // The ad fields are added only for a non-empty ad code, and the plain check-in is still
        // sent without them. adtype is fixed at 4, and tadc is derived from that same 4 by
        // AdHelper2.convertTurn.
        if (!TextUtils.isEmpty(msg)) {
            request.addParam("adcode", msg);
            getSessionWeight();
            int adSourceId = 4;
            request.addParam("adtype", adSourceId);
            request.addParam("tadc", AdHelper2.convertTurn(adSourceId));
        }
        request.request(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinished(boolean success) {
                // Finishes the page once the request completes, whatever its outcome.
                super.onFinished(success);
                CheckinPacketActivity.this.finish();
                getCheckinWeight(0.37909913f);
            }

            @Override
            public void onFailure(String message) {
                // Shows the server's message, or the generic failure text when the message is
                // empty.
                ToastUtil.showLong(CheckinPacketActivity.this.getApplicationContext(), TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                getCheckinTag(false, 3006609799044830109L);
            }

            @Override
            public void onSuccess(JSONObject response) {
                // A null body counts as failure and shows the fallback toast. Otherwise optInt
                // gives 0 for a missing "coin", and that value is both reported and shown in the
                // popup.
                if (response != null) {
                    getRequestTag(0.9524136f, -1446729959239085195L, 0.037264923779487424d);
                    int coin = response.optInt("coin");
                    reportCheckinResult(CheckinPacketActivity.this, coin, "签到成功");
                    RewardDialogInfo dialogInfo = new RewardDialogInfo().setTitle("获得奖励");
                    getRequestTag(0.57161105f, -7064068498845567200L, 0.8036156230367455d);
                    // The description reads the wallet from UserCoinRepository. For example, 5000
                    // coins and 0.5 cash give "5000≈0.50元". setNoCache(true) and the
                    // "checkin_multiple_feed" ad code go with the reward count.
                    AdLauncher.loadPopWindowWithConfig(CheckinPacketActivity.this, "", dialogInfo.setRewardCount(coin).setAdCode("checkin_multiple_feed").setCoinDesc(String.format("%d≈%.2f元", UserCoinRepository.getInstance().getCoin(), UserCoinRepository.getInstance().getCash())).setVisible(true).setNoCache(true), null);
                    getCheckinWeight(0.81950754f);
                    return;
                }
                ToastUtil.showLong(CheckinPacketActivity.this.getApplicationContext(), "签到失败，请稍后再试");
            }

            public static String getCheckinTag(boolean flag, long value) {
                return "biddbgdmni";
            }

            public static void logRequestFlags(boolean first, boolean second, boolean third) {
            }

            public static double getCheckinWeight(float factor) {
                return 0.36187239358258483d;
            }

            public static void logRequestMetrics(int count, double ratio, float weight, boolean enabled) {
            }

            public static String getRequestTag(float weight, long key, double ratio) {
                return "keqf";
            }
        });
        logCheckinEvent(3113937424627835537L, false, "dcdclea", -1005784425);
    }

    public static void reportCheckinResult(CheckinPacketActivity checkinPacketActivity, int coin, String desc) {
        checkinPacketActivity.sendCheckinStatistics(coin, desc);
    }

    /**
     * Sends one "checkinWindows" event. The gold count is attached only when it is non-zero, and
     * the event name only when it is non-empty.
     */
    private void sendCheckinStatistics(int reward, String event) {
        QfqStatistics params = QfqStatistics.create("checkinWindows");
        if (reward != 0) {
            checkFlag(1309678532845167811L, 0.89294463f);
            params.params("checkin_goldearned_number", reward);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            params.params("checkin_event", event);
        }
        logStage(true, 4267608179978386501L, "bmivbs", -1857409656);
        params.send();
    }

    public static double getSessionWeight() {
        return 0.8850515745972465d;
    }

    @Override
    public void finish() {
        super.finish();
        logCheckinEvent(-7185409411217273330L, false, "ommweayypr", 5966272);
        // Called after super.finish so the page closes with no transition animation; this applies
        // to every path that finishes the page.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ImmersiveHelper.setStatusBarColor(this, Color.TRANSPARENT);
        getSessionWeight();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        // Set before the config check. If the config is null, the page finishes right away and
        // onDestroy clears the flag again.
        isCheckinShowing = true;

        CheckinConfig checkinPacket = UserCoinRepository.getInstance().getNavigatorState().getValue();
        checkFlag(236767647902845615L, 0.6978998f);
        // Without a config no headline can be built, so the page closes before any listener or
        // timer is set up.
        if (checkinPacket == null) {
            finish();
            return;
        }

        getSessionWeight();
        SpannableStringBuilder spanString = new SpannableStringBuilder();
        int continueDays = checkinPacket.getCheckinKeepDays();
        int start;
        int end;
        // Each branch records where the amount sits in the text, and the span below enlarges that
        // range. Day 4 gives "最高5元" with 2..3 covering "5". Day 7 gives "最高15元" with 2..4 covering
        // "15".
        if (continueDays == 4) {
            logCheckinEvent(-8364116545009418838L, false, "euuft", -1305962219);
            spanString.append("最高5元");
            start = 2;
            end = 3;
        } else if (continueDays == 7) {
            spanString.append("最高15元");
            start = 2;
            end = 4;
        } else {
            logCheckinEvent(2267588102555448691L, true, "fdkwkcl", 699131954);
            // Other days need a coin list of exactly seven entries. Otherwise the headline falls
            // back to "最高1元".
            if (checkinPacket.getCheckinCoinList() == null || checkinPacket.getCheckinCoinList().size() != 7) {
                logCheckinEvent(-2643200468662566115L, true, "omir", 1870453078);
                spanString.append("最高1元");
                start = 2;
                end = 3;
            } else {
                try {
                    // The list is indexed by the day count itself. For example, day 2 with a value
                    // of 300 gives "最高300金币", with 2..5 covering "300". An index outside 0..6 or a
                    // null element throws, and the catch falls back to "最高1元".
                    Integer maxCoinInt = checkinPacket.getCheckinCoinList().get(continueDays);
                    String coinStr = maxCoinInt.toString();
                    spanString.append("最高" + coinStr + "金币");
                    getSessionWeight();
                    start = 2;
                    end = coinStr.length() + 2;
                } catch (Exception e) {
                    spanString.append("最高1元");
                    start = 2;
                    end = 3;
                }
            }
        }

        // Enlarges the amount that follows the two-character prefix
        spanString.setSpan(new RelativeSizeSpan(1.8f), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        getSessionWeight();
        TextView content = findViewById(R.id.tv_content);
        content.setText(spanString);

        findViewById(R.id.iv_open).setOnClickListener(this::onOpenClick);
        trackPageView("tkgpvkidxy");

        // The timed auto-open uses the same throttled path as a tap, after 1500 ms.
        handler.postDelayed(this::onOpenThrottled, 1500);

        // Preloads the rewarded video that claimRedPacket plays, unless it is already cached.
        if (!AdCacheUtil.isVideoCached(this, "checkin_RP_reward")) {
            AdCacheUtil.loadVideo(this, "checkin_RP_reward");
        }

        logCheckinEvent(6179107986307947753L, false, "srobeof", -1137728609);
    }

    public static boolean checkFlag(long flag, float value) {
        return true;
    }

    public static long logCheckinEvent(long event, boolean isEnd, String key, int value) {
        return -3613280685679433557L;
    }

    @Override
    public void onDestroy() {
        // Drops a pending auto-open, so it cannot start a video after the page is gone.
        handler.removeCallbacksAndMessages(null);
        isCheckinShowing = false;
        logCheckinEvent(-6609488331444214497L, true, "cyefp", 1174697287);
        super.onDestroy();
    }

    public static double trackPageView(String event) {
        return 0.21359953633195816d;
    }

    public static double logStage(boolean isStart, long key, String value, int stage) {
        return 0.07606362045161286d;
    }
}
