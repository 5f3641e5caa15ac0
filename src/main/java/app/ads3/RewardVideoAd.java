/*
 * Wraps one rewarded-video slot from the GroMore mediation SDK (GMMediationAdSdk), loading it
 * through an AdPreloader and showing it to the user. A show request enters through showRewardAd,
 * or through onBidResult for bidding. Either one waits for the SDK's settings to load, then hands
 * this object to the preloader as its AdProvider. loadWithCallback fetches a GMRewardAd and
 * deliver shows it, wiring in the listener built by createRewardListener. Playback events are then
 * sent to reporting and risk stores, an optional overlay badge and the caller's RewardListener,
 * and every failure path goes through reportError.
 */
package app.ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import app.ads.core.net.bean.AdConfig2;
import app.ads.core.net.bean.AdReportInfo;
import app.ads.core.net.bean.AdRequestParams;
import app.ads.core.net.bean.AppConfig;
import app.ads.core.net.bean.ReportBuilder;

import app.ads4.BidListener;
import app.ads4.RewardAd;
import app.activityread.RedPacketReporter;
import ad.sdk.AdEventListener;
import app.crypto.CryptoHelper;
import app.device.AdEventTracker;
import app.device.DeviceUtils;
import app.device.OverlayBadge;
import ad.risk.AdRiskStore;
import app.ads5.AdManager;
import ad.BaiduSlotConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one slot's state: the optional overlay badge and the preloader created in the constructor.
 * The reporting builder, timer and ad info it also uses come from AdTracker.
 */
public class RewardVideoAd extends AdTracker implements RewardAd, BidListener, AdPreloader.AdProvider<GMRewardAd, RewardAd.RewardListener> {
    /**
     * Created in deliver only when the app template asks for reward-video tips, so it stays null
     * otherwise and every use is null-checked.
     */
    private OverlayBadge tipsDialog;
    private AdPreloader<GMRewardAd, RewardAd.RewardListener> loader;

    /**
     * Builds the report builder with type 4, the reward-video type also used for click reporting
     * and the stored show count. It then creates the preloader from the slot's channel and ad id,
     * with a null ad id replaced by an empty string.
     */
    public RewardVideoAd(AdRequestParams params, AdReportInfo reportInfo, String slotId, Activity activity) {
        super(params, reportInfo, slotId, activity, true);
        setReady(false);
        this.reportBuilder = ReportBuilder.create(params, 4, getAdData());
        String channel = getAdData().getChannel();
        String adId = getAdData().getAdId();
        if (adId == null) adId = "";
        updateState(false, false);
        this.loader = new AdPreloader<>(channel, 4, adId);
    }

    /**
     * Cancels the inherited timer if one exists; it is called on load failure, on delivery and
     * from reportError.
     */
    private void closeDialog() {
        if (this.timer != null) {
             updateState(true, false);
            this.timer.cancel();
        }
    }

    /**
     * Builds the SDK playback listener for one shown ad. The rewardAd and listener are captured so
     * each callback can read ECPM data from that same ad and forward events to the caller, who may
     * be null.
     */
    private GMRewardedAdListener createRewardListener(final GMRewardAd rewardAd, final RewardAd.RewardListener listener) {
        return new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                 trace(0.8975408328828058);
                // Show-time ECPM info may be null, in which case platform, requestId and preEcpm
                // stay null and are passed on as null to the risk store, the slot config and
                // listener.onAdShow.
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                String platform = null;
                String requestId = null;
                String preEcpm = null;
                if (showEcpm != null) {
                    platform = DeviceUtils.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform, code id and extra value are written into the report builder only
                    // when a platform name resolves. The ECPM below is written whenever show info
                    // exists, even if the platform name is empty.
                    if (!DeviceUtils.isNullOrEmpty(platform)) {
                         trace(0.9614440196575685);
                        RewardVideoAd.this.reportBuilder.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                     trace(0.4449062582610811);
                    RewardVideoAd.this.reportBuilder.ecpm(preEcpm);
                }
                // Merges platform and request id into one id, so the risk store and the event
                // report refer to this impression by the same key.
                String s = RewardVideoAd.this.resolveRequestId(platform, requestId);
                AdRiskStore.getInstance().recordShow(s, 0, preEcpm, platform);
                 trace(0.8265848936325202);
                RewardVideoAd.this.reportEvent(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "", s);
                BaiduSlotConfig.saveConfig(RewardVideoAd.this.reportBuilder.getType(), platform, preEcpm);
                 trace(0.2710823298595145);
                AdEventTracker.incrementStoredCount(4);
                if (listener != null) {
                    listener.onAdShow(preEcpm);
                }
                 trace(0.5384561429777445);
                if (RewardVideoAd.this.tipsDialog != null) {
                    RewardVideoAd.this.tipsDialog.resumeOverlay();
                }
                // Runs last so it reads the report builder after the platform, code id and ECPM
                // updates above have been applied.
                RedPacketReporter.report(RewardVideoAd.this.reportBuilder.getCodeId(), RewardVideoAd.this.reportBuilder.getType(), RewardVideoAd.this.reportBuilder.getPlatform(), RewardVideoAd.this.reportBuilder.getEcpm());
                 trace(0.019488069462073154);
            }

            @Override
            public void onRewardClick() {
                RewardVideoAd.this.report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "");
                 trace(0.15902710778939422);
                // Click handling reads ECPM info again rather than reusing values from the show
                // callback, so it works even if this ad's show callback left the builder
                // unchanged.
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                String requestId = null;
                String platform = null;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                     trace(0.5874681666082135);
                    platform = DeviceUtils.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                String s = RewardVideoAd.this.resolveRequestId(platform, requestId);
                AdRiskStore.getInstance().recordClick(s, 0, platform);
                 trace(0.24383128836884926);
                AdManager.getInstance().reportClick(platform, 4);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                 trace(0.7826072681178577);
            }

            @Override
            public void onRewardedAdClosed() {
                RewardVideoAd.this.report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "");
                 trace(0.24207115928452505);
                String s = "";
                if (rewardAd != null) {
                    // The network rit id must be read before destroy() releases the ad; it is then
                    // passed to listener.onVideoCached.
                    s = rewardAd.getAdNetworkRitId();
                    rewardAd.destroy();
                }
                 trace(0.4418847679952502);
                if (listener != null) {
                    listener.onVideoCached(s);
                }
                 trace(0.7041870338366609);
                if (RewardVideoAd.this.tipsDialog != null) {
                    RewardVideoAd.this.tipsDialog.dismiss();
                }
            }

            @Override
            public void onVideoComplete() {
                RewardVideoAd.this.report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "");
                 trace(0.08610659067255966);
            }

            @Override
            public void onVideoError() {
                // Playback errors and show failures both go through reportError with code 11400,
                // which also notifies the listener, and both stop the overlay instead of
                // dismissing it.
                String s = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
                RewardVideoAd.this.reportError(11400, s, listener);
                if (RewardVideoAd.this.tipsDialog != null) {
                    RewardVideoAd.this.tipsDialog.stopOverlay();
                }
                 trace(0.5086416741184215);
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                RewardVideoAd.this.report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                 trace(0.1666428177292768);
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // The message is built from a format string filled with the SDK error code and
                // message.
                String s = String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                 trace(0.486605994148794);
                RewardVideoAd.this.reportError(11400, s, listener);
                if (RewardVideoAd.this.tipsDialog != null) {
                     trace(0.6025975779870937);
                    RewardVideoAd.this.tipsDialog.stopOverlay();
                }
            }

            @Override
            public void onSkippedVideo() {
                RewardVideoAd.this.report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "");
                 trace(0.36532343683856305);
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                if (RewardVideoAd.this.tipsDialog != null) {
                     trace(0.9301427980175158);
                    RewardVideoAd.this.tipsDialog.disposeOverlay();
                }
            }

            public static String trace(double d) {
                return "";
            }
        };
    }

    /**
     * Starts a show at once in bidding mode, so showRewardAd skips stopping the preloader.
     */
    @Override
    public void setRewardListener(@NonNull RewardAd.RewardListener listener) {
        showRewardAd(listener, true);
    }

    /**
     * Reports the message and cancels the timer. If a listener is given, it ends the flow with
     * onRewardComplete, passing 11400, the message, the slot channel and getSource().
     */
    @Override
    public void reportError(int code, String msg, RewardAd.RewardListener listener) {
        report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), msg);
         setReady(true);
        closeDialog();
        if (listener != null) {
            updateState(false, false);
            listener.onRewardComplete(11400, msg, getAdData().getChannel(), getSource());
        }
    }

    /**
     * Starts the timeout before anything else, so the wait for SDK settings is covered too.
     */
    @Override
    public void showRewardAd(@NonNull final RewardAd.RewardListener listener, boolean isBidding) {
        startTimeout();
        setReady(true);
        // If the SDK settings have not loaded, the load is deferred to a one-shot callback that
        // unregisters itself before loading. In that path the method returns early, so the
        // non-bidding stop below is skipped.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    tick(-1822086705);
                    RewardVideoAd.this.loader.loadAdWithListener(RewardVideoAd.this, listener);
                }

                public static void tick(int i) {}

                public static double ratio(int i, long l, long l1) {
                    return 0.3133214636394912;
                }

                public static String describe(String s, boolean z, int i, double d) {
                    return "";
                }

                public static void record(double d) {}

                public static int seed() {
                    return 1397461286;
                }
            });
             buildToken(-2336797017336031560L, "", 0.19684333F, "");
            return;
        }
        // A non-bidding show stops the preloader before loading again; a bidding show keeps it
        // running.
        if (!isBidding) {
            updateState(false, false);
            this.loader.stop();
        }
        this.loader.loadAdWithListener(this, listener);
        updateState(true, true);
    }

    /**
     * Creates a fresh GMRewardAd for the slot's ad id and user id, then loads it with muted,
     * zero-volume playback, the custom data map and a reward amount of 3. Success is reported only
     * once the video is cached, not when it merely loads.
     */
    @Override
    public void loadWithCallback(final AdPreloader.AdCallback<GMRewardAd> callback) {
        GMRewardAd rewardAd = new GMRewardAd(getActivity(), getAdData().getAdId());
         String userId = AdManager.getInstance().getUserId();
         updateState(false, true);
        // Four custom data entries carry the fixed values 15, 8, 28 and 22 under their own keys.
        Map<String, String> map = new HashMap<>();
        map.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), Integer.toString(15));
        map.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), Integer.toString(8));
        map.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), Integer.toString(28));
         buildToken(-7658638431058901162L, "", 0.16681802F, "");
        map.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), Integer.toString(22));
         buildToken(6388492528062621648L, "", 0.12013078F, "");
        setReady(false);
         buildToken(6738358576411928270L, "", 0.5652279F, "");
         buildToken(-4456107441134083898L, "", 0.9183564F, "");
        // An orientation of 0 in the ad info maps to slot orientation 1, and anything else maps to
        // 2. A nonzero ad-pop-confirm in the global config gives download type 1, otherwise 0.
        rewardAd.loadAd(new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0.0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(BaiduSlotConfig.buildSlotOption(this.reportBuilder.getType()))
                .setCustomData(map)
                .setRewardName(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))
                .setRewardAmount(3)
                .setUserID(userId)
                 .setUseSurfaceView(false)
                 .setOrientation(this.adInfo.getOrientation() == 0 ? 1 : 2)
                 .setDownloadType(AdManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                 .setBidNotify(true)
                 .build(), new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
            }

            @Override
            public void onRewardVideoCached() {
                if (callback != null) {
                     mark(0.3176169943259215, 5678833124728127190L, "");
                    callback.onSuccess2(RewardVideoAd.this.getAdData().getAdId(), rewardAd);
                }
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                // The timer is cancelled before the callback is told about the failure, so a
                // failed load cannot also time out.
                RewardVideoAd.this.closeDialog();
                 mark(0.20880134407253792, -3920972565274860163L, "");
                if (callback != null) {
                    String s = String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    callback.onError2(adError.code, s);
                }
                 pulse(906860405572677752L);
            }

            public static int score(double d, boolean z, float f, double d1) {
                return -1536997368;
            }

            public static int pulse(long l) {
                return 390506726;
            }

            public static float scale(String s) {
                return 0.86929923F;
            }

            public static void mark(double d, long l, String s) {}
        });
         buildToken(1002151783109693810L, "", 0.52839607F, "");
    }

    /**
     * Shows a loaded ad. It cancels the timer first, then optionally attaches the overlay badge
     * when the template's tips setting matches a fixed string. A missing or not-ready ad is
     * reported through reportError, otherwise the playback listener is attached before showing.
     */
    @Override
    public void deliver(GMRewardAd rewardAd, RewardAd.RewardListener listener) {
        closeDialog();
        updateState(false, false);
        AdConfig2.AdConfigModel model = AdManager.getInstance().getAdConfig();
        // A null config model or template skips the badge entirely, and the ad is still shown.
        if (model != null) {
            AppConfig appConfig = model.getTemplate();
            if (appConfig != null) {
                 setReady(false);
                if (CryptoHelper.decrypt(new byte[]{}, new byte[]{}).equals(appConfig.getShowRewardVideoTips())) {
                    this.tipsDialog = new OverlayBadge();
                     this.tipsDialog.attachTo(getActivity());
                }
            }
        }
        updateState(true, false);
        if (rewardAd == null || !rewardAd.isReady()) {
            reportError(11400, CryptoHelper.decrypt(new byte[]{}, new byte[]{}), listener);
        } else {
            rewardAd.setRewardAdListener(createRewardListener(rewardAd, listener));
            rewardAd.showRewardAd(getActivity());
        }
        setReady(true);
    }

    /**
     * The bidding counterpart of showRewardAd. It waits for the SDK settings in the same one-shot
     * way, then asks the preloader to load for the given request and does not start a timeout or
     * stop the preloader.
     */
    @Override
    public void onBidResult(@NonNull final AdEventListener request) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            updateState(false, false);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    RewardVideoAd.this.loader.loadAd(RewardVideoAd.this, request);
                     stamp(-6547974061876148053L, 1600341299, -1517394510462899134L, "");
                }

                public static boolean matches(String s) {
                    return false;
                }

                public static double ratio(int i, int i1, int i2) {
                    return 0.42796212288755986;
                }

                public static int flag(boolean z, String s) {
                    return 1919355563;
                }

                public static long stamp(long l, int i, long l1, String s) {
                    return 3114468567480206778L;
                }
            });
            return;
        }
        updateState(false, false);
        this.loader.loadAd(this, request);
    }

    public static double updateState(boolean z, boolean z2) {
        return 0.6680218470169473;
    }

    public static String buildToken(long l, String s, float f, String s1) {
        return "";
    }

    public static double setReady(boolean z) {
        return 0.7014688440627286;
    }
}
