/*
 * Fragment form of the same rewarded-video flow: it builds its arguments from a QfqModuleConfig,
 * exposes RewardJsBridge as "DRQFQ" and passes FlagSet results back to the page. EventBus
 * registration starts in onActivityCreated and ends in onDestroy. The rewardShown flag gates both
 * the dialog launch in onFinish and result delivery in onMessageEvent. Unlike the activity, ads
 * are shown only inside MainActivity, the result script carries two flags, and status callbacks go
 * through the SwipeWebView.
 */
package app.redpacket.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import app.sdk.core.ui.widget.SwipeWebView;

import app.home.MainActivity;

import org.greenrobot.eventbus.ThreadMode;

import com.app.core.ui.web.bind.BindWebFragment;

import app.events.RewardCallback;

import app.reward.bridge.RewardJsBridge;

import app.flags.FlagSet;

import ads.AdInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class RedpacketWebFragment extends BindWebFragment {
    /**
     * True from the launch of the reward dialog until a FlagSet with flagThree set arrives.
     */
    private boolean rewardShown;

    /**
     * Returns a fixed string; every caller discards it, so these calls have no effect.
     */
    public static String logTag() {
        return "nriadxuje";
    }

    public static void handleReward(RedpacketWebFragment fragment, AdInfo adInfo) {
        fragment.showAdView(adInfo);
    }

    /**
     * config must be non-null. The URL goes under "ext_webView_from_url" and the JSON of
     * config.getExt() under "ext_webView_pageconfig"; that second key is left out when the JSON is
     * null or empty, so the page config may be absent.
     */
    public static RedpacketWebFragment newInstance(QfqModuleConfig config) {
        Bundle bundle = new Bundle();
        RedpacketWebFragment.logTag();
        bundle.putString("ext_webView_from_url", config.getUrl());
        String ext = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(ext)) {
            bundle.putString("ext_webView_pageconfig", ext);
        }
        RedpacketWebFragment.logTag();
        RedpacketWebFragment fragment = new RedpacketWebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Wrapper used by onReload; it navigates the web view back rather than reloading.
     */
    public static void reload2(RedpacketWebFragment fragment) {
        fragment.goBack();
    }

    public static boolean isRewardShown(RedpacketWebFragment fragment) {
        return fragment.rewardShown;
    }

    public static boolean setRewardShown(RedpacketWebFragment fragment, boolean value) {
        fragment.rewardShown = value;
        return value;
    }

    /**
     * Wrapper used by onDismiss; it calls allowBack and does not close the page.
     */
    public static void finishPage(RedpacketWebFragment fragment) {
        fragment.allowBack();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RedpacketWebFragment.logTag();
        // From here until onDestroy, FlagSet events reach onMessageEvent on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RedpacketWebFragment.logTag();
        // Ends event delivery; it runs after super.onDestroy, unlike the activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FlagSet event) {
        // Same gate as the activity: a pending dialog, a non-null event and flagThree set.
        if (rewardShown && event != null && event.flagThree) {
            RedpacketWebFragment.logTag();
            rewardShown = false;
            // Both flags become 1 or 0; flagOne true and flagTwo false gives
            // "javascript:openSpeedupRoundRedpacketResult(1, 0)".
            runJavascript(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)", event.flagOne ? 1 : 0, event.flagTwo ? 1 : 0));
        }
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        // Added after the base interfaces are registered; the page calls these callbacks through
        // "DRQFQ".
        getWebView().addJavascriptInterface(new RewardJsBridge(this, new RewardCallback() {

            @Override
            public void onDismiss() {
                finishPage(RedpacketWebFragment.this);
            }

            @Override
            public void onStart() {
                startReward();
            }

            @Override
            public void onWechatBind(String appId) {
                startWechatBind(appId);
            }

            @Override
            public void onReload() {
                reload2(RedpacketWebFragment.this);
                stubLong(0.8366920967449386, 604658544, true);
            }

            @Override
            public void onReward(AdInfo adInfo) {
                // Ads are shown only when the host is MainActivity; in any other host, or when
                // getActivity is null, the request is dropped without notice.
                if (getActivity() instanceof MainActivity) {
                    stubLong(0.6515067475505514, -1667979661, false);
                    handleReward(RedpacketWebFragment.this, adInfo);
                }
            }

            @Override
            public void onFinish() {
                // Returns early while a dialog is pending, so at most one dialog opens until a
                // FlagSet clears the flag.
                if (isRewardShown(RedpacketWebFragment.this)) return;
                setRewardShown(RedpacketWebFragment.this, true);
                stubDouble(-1043901629157827120L);
                // Launched from the fragment's context with "speedup" set to true.
                startActivity(new Intent(getContext(), RoundRedpacketRewardDialog.class).putExtra("speedup", true));
            }

            @Override
            public void onScript(String script) {
                runJavascript(script);
                stubText();
            }

            @Override
            public void onStatus(String taskId, boolean isSuccess) {
                // The status goes through SwipeWebView's error method rather than runJavascript,
                // so the web view must be a SwipeWebView or the cast throws; a null or empty
                // taskId becomes "".
                if (getWebView() != null) {
                    stubLong(0.40796522391486767, -900253163, true);
                    ((SwipeWebView) getWebView()).error(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(taskId) ? "" : taskId, isSuccess));
                }
            }

            // These helpers ignore their arguments and return fixed values that the callbacks
            // discard.
            public static String stubText() {
                return "urbwwjdvox";
            }

            public static long stubLong(double value, int count, boolean flag) {
                return 6844495377390385817L;
            }

            public static double stubDouble(long value) {
                return 0.7906242011777209;
            }
        }), "DRQFQ");
    }

}
