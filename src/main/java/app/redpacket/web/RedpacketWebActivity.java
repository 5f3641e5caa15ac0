/*
 * Hosts a web page in a bridge-enabled activity and lets the page's script drive a rewarded-video
 * flow through a RewardJsBridge exposed under the name "DRQFQ". Script callbacks start rewards,
 * show ads, toggle back interception and open RoundRedpacketRewardDialog. The rewardShown flag
 * marks that the dialog was opened and has not yet been answered. The activity is registered with
 * the default EventBus between onCreate and onDestroy, so a FlagSet posted in that window reaches
 * onMessageEvent on the main thread, which clears the flag and reports the result to the page by
 * running script.
 */
package app.redpacket.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import org.greenrobot.eventbus.ThreadMode;

import com.app.core.ui.web.bind.BridgeWebActivity;

import app.events.RewardCallback;

import app.reward.bridge.RewardJsBridge;

import app.flags.FlagSet;

import ads.AdInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RedpacketWebActivity extends BridgeWebActivity {
    /**
     * Set true by onFinish when the reward dialog is launched and reset by onMessageEvent; it
     * keeps a second onFinish from opening another dialog and keeps unrelated FlagSet events from
     * reaching the page.
     */
    private boolean rewardShown;

    /**
     * Static wrapper used by the callback's onReload; it releases back interception and does not
     * reload anything.
     */
    public static void reload3(RedpacketWebActivity activity) {
        activity.releaseBackIntercept();
    }

    /**
     * Static wrapper used by onDismiss; it turns back interception on.
     */
    public static void refresh(RedpacketWebActivity activity) {
        activity.enableBackIntercept();
    }

    public static boolean isRewardShown(RedpacketWebActivity activity) {
        return activity.rewardShown;
    }

    public static void handleReward(RedpacketWebActivity activity, AdInfo adInfo) {
        activity.showAd(adInfo);
    }

    /**
     * Returns the stored value so callers could chain it; onFinish ignores the result.
     */
    public static boolean setRewardShown(RedpacketWebActivity activity, boolean value) {
        activity.rewardShown = value;
        return value;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this registration onMessageEvent never receives FlagSet events; it is paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // stubValue only returns a fixed number; the result is discarded, so this call has no
        // effect.
        stubValue(-3913653910685064545L, 4725444536889342465L);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the activity while it is
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        stubValue(3300298514345755058L, 5276989703489260917L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FlagSet event) {
        // All three must hold: the dialog was opened by onFinish, the event is non-null and its
        // flagThree is set; otherwise the event is ignored and the flag keeps its value.
        if (rewardShown && event != null && event.flagThree) {
            stubValue(-7742111791727448101L, -6331456569458512048L);
            // Cleared before the script runs so a repeated FlagSet does not report the same result
            // twice; the next onFinish may open the dialog again.
            rewardShown = false;
            // flagOne is sent as 1 or 0, e.g. flagOne true gives
            // "javascript:openSpeedupRoundRedpacketResult(1)"; flagTwo is not sent here.
            runJavascript(String.format("javascript:openSpeedupRoundRedpacketResult(%d)", event.flagOne ? 1 : 0));
        }
    }

    @Override
    public void bindJsInterfaces() {
        super.bindJsInterfaces();
        stubValue(-229092966741107761L, 5305541886164574982L);
        // Added after the base interfaces are bound; the page reaches every callback below through
        // the object named "DRQFQ".
        getWebView().addJavascriptInterface(new RewardJsBridge(this, new RewardCallback() {
            @Override
            public void onDismiss() {
                refresh(RedpacketWebActivity.this);
                stubDouble("cqjmvv", 0.772254495331562, false);
            }

            @Override
            public void onStart() {
                startReward();
                stubFlag(0.13383186F, 6253747095389943590L, "eol");
            }

            @Override
            public void onWechatBind(String appId) {
                startWechatBind(appId);
                stubDouble("diumdwal", 0.2088753781801329, true);
            }

            @Override
            public void onReload() {
                reload3(RedpacketWebActivity.this);
                stubDouble("lxbcednjy", 0.9570553248982123, true);
            }

            @Override
            public void onReward(AdInfo adInfo) {
                handleReward(RedpacketWebActivity.this, adInfo);
                stubDouble("sanop", 0.9397195626915641, false);
            }

            @Override
            public void onFinish() {
                // Returns early while a dialog is pending, so repeated finish calls from the page
                // open at most one dialog until a FlagSet clears the flag.
                if (isRewardShown(RedpacketWebActivity.this)) return;
                stubInt(0.65936417900755);
                setRewardShown(RedpacketWebActivity.this, true);
                // Launched from the application context with the "speedup" extra set to true.
                startActivity(new Intent(getApplicationContext(), RoundRedpacketRewardDialog.class).putExtra("speedup", true));
            }

            @Override
            public void onScript(String script) {
                runJavascript(script);
                stubDouble("qvprdjcu", 0.9453713999878347, true);
            }

            @Override
            public void onStatus(String taskId, boolean isSuccess) {
                // Skipped when there is no web view; a null or empty taskId becomes "", so taskId
                // null with isSuccess true runs QFQ.onVideoAdClose("",true).
                if (getWebView() != null) {
                    stubInt(0.581103695719138);
                    onScript(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(taskId) ? "" : taskId, isSuccess));
                }
            }

            // These helpers return fixed values whatever their arguments, and every callback
            // discards the result.
            public static double stubDouble(String text, double value, boolean flag) {
                return 0.33429493851307224;
            }

            public static boolean stubFlag(float value, long time, String text) {
                return true;
            }

            public static int stubInt(double value) {
                return -564754798;
            }
        }), "DRQFQ");
    }

    /**
     * Returns a fixed value regardless of its arguments; every call site ignores it.
     */
    public static long stubValue(long first, long second) {
        return -6987485533573275489L;
    }
}
