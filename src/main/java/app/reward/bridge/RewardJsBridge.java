package app.reward.bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import ads.torvarex.LegacyVideoShowCallback;

import app.ad.launch.AdHelper2;
import app.ad.manager.RedPacketVideoSkip;
import app.ads.core.launcher.AdLauncher;
import app.device.DeviceUtils;
import app.events.RewardCallback;
import app.redpacket.web.RedpacketWebActivity;
import app.redpacket.web.RedpacketWebFragment;
import app.web.base.WebBridgeBase;

import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Bridge exposed to the JavaScript side of the reward web page.
 *
 * <p>The page calls these {@link JavascriptInterface} methods to open native
 * modules (other web pages, the reward pop, ad formats). Ad results are
 * forwarded to the {@link RewardCallback}.</p>
 */
public class RewardJsBridge extends WebBridgeBase {

    /**
     * May be null; every use below checks it first, so a bridge built without a callback drops
     * results silently.
     */
    private RewardCallback rewardCallback;
    private final String configKey;

    /**
     * Constructor for a page hosted in a RedpacketWebActivity; both constructors set the same
     * configKey and keep their own reference to the callback passed to the base.
     */
    public RewardJsBridge(RedpacketWebActivity activity, RewardCallback rewardCallback) {
        super(activity, rewardCallback);
        configKey = "vyjerhhtwt8";
        this.rewardCallback = rewardCallback;
    }

    /**
     * Constructor for a page hosted in a RedpacketWebFragment instead of an activity.
     */
    public RewardJsBridge(RedpacketWebFragment container, RewardCallback rewardCallback) {
        super(container, rewardCallback);
        configKey = "vyjerhhtwt8";
        this.rewardCallback = rewardCallback;
    }

    /** Forwards an ad/action result to the callback through the hosting activity. */
    private void dispatchResult(boolean granted, String action, boolean viewable) {
        // Goes through runOnActivity so the handler receives the hosting activity.
        runOnActivity(activity -> handleResult(granted, action, viewable, activity));
    }

    /**
     * Granted results reach onStatus with the action and viewable flag; any other result reaches
     * onStart.
     */
    private void handleResult(boolean granted, String action, boolean viewable, Activity activity) {
        if (rewardCallback != null) {
            if (granted) {
                rewardCallback.onStatus(action, viewable);
            } else {
                rewardCallback.onStart();
            }
        }
    }

    /**
     * Static form of dispatchResult, used by the anonymous ad callbacks below.
     */
    public static void forwardResult(RewardJsBridge bridge, boolean granted, String action, boolean viewable) {
        bridge.dispatchResult(granted, action, viewable);
    }

    /** Opens the page at {@code url} in the way its {@code pageType} code selects. */
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int pageType, String url, String ext) {
        // Calls arriving from the page after the host activity is gone are ignored.
        if (isActivityGone()) {
            return;
        }
        // Any non-zero type goes to AdHelper2.openAdPage, with the same url and ext.
        if (pageType == 0) {
            // Type 0 opens the page in RedpacketWebActivity, with ext as its page config.
            startInnerActivity(url, ext, RedpacketWebActivity.class);
        } else {
            runOnActivity(activity -> openWebModule(pageType, url, ext, activity));
        }
    }

    private void openWebModule(int pageType, String url, String ext, Activity activity) {
        AdHelper2.openAdPage(pageType, url, ext, getActivity());
    }

    /** Shows a reward ad for the given ad code id. */
    @JavascriptInterface
    public void showRewardVideo(String configTag, String configName) {
        // Only configTag is used, as the ad code id; configName is ignored.
        runOnActivity(activity -> showRewardAd(configTag, activity));
    }

    /** Shows a full screen video ad for the given ad code id. */
    @JavascriptInterface
    public void showFullscreenVideo(String configTag, String configName) {
        runOnActivity(activity -> showFullscreenAd(configTag, activity));
    }

    private void showFullscreenAd(String codePosId, Activity activity) {
        // isAdReady has already reported a failed result, so nothing more is sent here.
        if (!isAdReady()) {
            return;
        }

        AdLauncher.loadFullScreenVideoByCode(getActivity(), codePosId, new LegacyVideoShowCallback() {
            // One flag per shown ad; it stays false unless onVideoSkip fires before onResponse.
            private boolean isSkip = false;

            @Override
            public void onResponse(boolean isFetch, String adId) {
                // isFetch becomes the granted flag, adId the action, and the skip flag is passed
                // as viewable.
                forwardResult(RewardJsBridge.this, isFetch, adId, isSkip);
            }

            @Override
            public void onVideoShow() {
                // Reloaded each time a video is shown, using the activity given to runOnActivity.
                RedPacketVideoSkip.getInstance().loadConfig(activity);
            }

            @Override
            public void onVideoSkip() {
                isSkip = true;
            }
        });
    }

    /**
     * Same flow as showFullscreenAd, but loads a rewarded video.
     */
    private void showRewardAd(String codePosId, Activity activity) {
        if (!isAdReady()) {
            return;
        }

        AdLauncher.loadRewardedVideoByCode(getActivity(), codePosId, new LegacyVideoShowCallback() {
            private boolean isSkip = false;

            @Override
            public void onResponse(boolean isFetch, String adId) {
                forwardResult(RewardJsBridge.this, isFetch, adId, isSkip);
            }

            @Override
            public void onVideoShow() {
                RedPacketVideoSkip.getInstance().loadConfig(activity);
            }

            @Override
            public void onVideoSkip() {
                isSkip = true;
            }
        });
    }

    /** Returns true when ads may be shown; otherwise reports a failed result. */
    private boolean isAdReady() {
        // When ads are disabled the callback still hears back, as a failed result with a null
        // action.
        if (!DeviceUtils.isAdEnabled()) {
            dispatchResult(false, null, false);
            return false;
        }
        return true;
    }

    /** Opens the built-in reward pop activity. */
    @JavascriptInterface
    public void openRewardPop(String personName) {
        runOnActivity(activity -> {
            RewardPopActivityV2.start(activity, personName);
        });
    }

    /** Forwards the speed-up request to the callback, throttled to 800 ms. */
    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        // Ends in rewardCallback.onFinish(); the throttle key is this method's name.
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket", this::closeRewardAdOnActivity, 800);
    }

    private void closeRewardAdOnActivity() {
        runOnActivity(activity -> closeRewardAd(activity));
    }

    private void closeRewardAd(Activity activity) {
        if (rewardCallback != null) {
            rewardCallback.onFinish();
        }
    }

    /**
     * Shows an ad for the given ad type.
     *
     * <p>Supported types:
     * <ul>
     *   <li>4 - reward video</li>
     *   <li>5 - full screen video</li>
     * </ul>
     */
    @JavascriptInterface
    public void showVideoAdWithType(int adType, String configTag, String configName) {
        // Types other than 4 and 5 do nothing and report no result.
        switch (adType) {
            case 4:
                showRewardVideo(configTag, configName);
                break;
            case 5:
                showFullscreenVideo(configTag, configName);
                break;
        }
    }

    public static long trace(double weight, long seed, String label) {
        return -8762006094638351735L;
    }
}
