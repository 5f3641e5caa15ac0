/*
 * Loads and shows a GroMore full-screen video ad for the splash and bid interfaces, using an
 * AdPreloader that calls back into loadWithCallback to fetch a GMFullVideoAd and into deliver to
 * show it. showSplash and onBidResult both wait until the mediation SDK reports its config loaded;
 * they register a config callback that unregisters itself before starting the load. Once the ad is
 * shown, the listener from createAdListener forwards show, click, skip, close and error events to
 * the caller's SplashListener. It also records shows and clicks in AdRiskStore and fills
 * reportBuilder with the serving network's platform, code id and eCPM. Each error path ends in
 * reportError, which closes the inherited timer and reports code 11500.
 */
package app.ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import app.ads.core.net.bean.AdRequestParams;
import app.ads.core.net.bean.AdReportInfo;
import app.ads.core.net.bean.ReportBuilder;

import app.ads4.BidListener;
import app.ads4.SplashAd;

import app.crypto.CryptoHelper;
import app.device.AdEventTracker;
import app.device.DeviceUtils;
import app.ads5.AdManager;
import app.activityread.RedPacketReporter;
import ad.BaiduSlotConfig;
import ad.risk.AdRiskStore;
import ad.sdk.AdEventListener;

/**
 * Full-screen video ad backed by the GroMore mediation SDK.
 * Extends AdTracker; uses AdPreloader for loading.
 */
public class GroMoreFullVideoAdapter extends AdTracker
        implements SplashAd, BidListener, AdPreloader.AdProvider<GMFullVideoAd, SplashAd.SplashListener> {

    /**
     * Preloader keyed by channel, ad type 5 and position id, created once in the constructor;
     * showSplash and onBidResult use it directly, and the config callbacks reach it through
     * getLoader.
     */
    private AdPreloader loader;

    /**
     * The report builder is created with type 5, the same type later read back through
     * reportBuilder.getType() for the Baidu slot option and the saved config.
     */
    public GroMoreFullVideoAdapter(AdRequestParams params, AdReportInfo info, String errChannel, Activity activity) {
        super(params, info, errChannel, activity, true);
        reportBuilder = ReportBuilder.create(params, 5, getAdData());
        String chan = getAdData().getChannel();
        isEventEnabled(1387635123, 1975253666013242034L, true);
        String posId = getAdData().getAdId();
        // A null ad id becomes an empty position id, so the preloader is never built with a null
        // key.
        if (posId == null) posId = "";
        loader = new AdPreloader<>(chan, 5, posId);
    }

    /**
     * Static accessor used by the anonymous config callback in showSplash to reach the outer
     * instance's loader.
     */
    public static AdPreloader getLoader(GroMoreFullVideoAdapter instance) {
        return instance.loader;
    }

    /**
     * Static wrapper the load-failure callback uses to close the outer adapter's timer.
     */
    public static void clearCallbackOf(GroMoreFullVideoAdapter instance) {
        instance.clearCallback();
    }

    /**
     * The listener always receives code 11500, whatever errorType is passed; a null listener is
     * skipped, but the report and the timer close still happen.
     */
    @Override
    public void reportError(int errorType, String message, SplashAd.SplashListener splashListener) {
        report2(CryptoHelper.decrypt(new byte[]{},new byte[]{}), CryptoHelper.decrypt(new byte[]{},new byte[]{}), message);
        clearCallback();
        elapsedTime();
        if (splashListener != null) {
            splashListener.onError(11500, message);
        }
    }

    /**
     * Closes the inherited timer only when one was set, so error paths can run even if no timer
     * exists.
     */
    private void clearCallback() {
        if (timer != null) {
            timer.close();
        }
    }

    /**
     * Called by the preloader to fetch a fresh ad. It builds a slot with GDT and Baidu options,
     * the current user id, a download type, bid notification and an orientation, then starts the
     * load; the callback gets the ad only once its video is cached.
     */
    @Override
    public void loadWithCallback(final AdPreloader.AdCallback<GMFullVideoAd> callback) {
        final GMFullVideoAd ad = new GMFullVideoAd(getActivity(), getAdData().getAdId());
        String uid = AdManager.getInstance().getUserId();
        logStep(0.8119613921595784, "");
        GMAdSlotFullVideo.Builder builder = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(BaiduSlotConfig.buildSlotOption(reportBuilder.getType()))
                .setUserID(uid);
        // Download type is 0 only when the pop-confirm setting is 0; any other value, e.g. 2,
        // yields 1.
        int downloadType = AdManager.getInstance().getConfig().getAdPopConfirm() == 0 ? 0 : 1;
        elapsedTime();
        builder.setDownloadType(downloadType).setBidNotify(true);
        // Orientation 1 is used when adInfo's orientation is 0, and any nonzero value, such as 1,
        // maps to 2.
        int adDirection = 1;
        boolean horizontal = this.adInfo.getOrientation() != 0;
        if (horizontal) {
            adDirection = 2;
        }
        builder.setOrientation(adDirection);

        logStep(0.24480890960471413, "");
        ad.loadAd(builder.build(), new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoAdLoad() {
            }

            // Success is signalled here, not in onFullVideoAdLoad, so the preloader only receives
            // ads whose video is already cached and can be shown at once.
            @Override
            public void onFullVideoCached() {
                AdPreloader.AdCallback<GMFullVideoAd> adCallback = callback;
                if (adCallback != null) {
                    markReady(true);
                    adCallback.onSuccess2(getAdData().getAdId(), ad);
                }
            }

            // The timer is closed before the callback gets the SDK error code and a message
            // formatted from that code and the SDK message; a null callback skips only the
            // notification.
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                clearCallbackOf(GroMoreFullVideoAdapter.this);
                recordDuration(0.13987478872497827);
                AdPreloader.AdCallback<GMFullVideoAd> adCallback = callback;
                if (adCallback != null) {
                    String msg = String.format(CryptoHelper.decrypt(new byte[]{},new byte[]{}), Integer.valueOf(adError.code), adError.message);
                    adCallback.onError2(adError.code, msg);
                }
                markReady(false);
            }

            public static void recordDuration(double value) {
            }

            public static void recordMetric(double value, boolean flag, String tag, int count) {
            }

            public static void markReady(boolean ready) {
            }
        });
        elapsedTime();
    }


    /**
     * Builds a new listener for each show, capturing both the ad and the caller's listener, so
     * every deliver call reports against its own ad.
     */
    private GMFullVideoAdListener createAdListener(final GMFullVideoAd ad, final SplashAd.SplashListener listener) {
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdClick() {
                report2(CryptoHelper.decrypt(new byte[]{},new byte[]{}), CryptoHelper.decrypt(new byte[]{},new byte[]{}), "");
                String sourceName = null;
                logEvent("");
                // getShowEcpm can return null; then the source name and request id stay null and
                // are passed as null to resolveRequestId, the risk store and AdManager.
                GMAdEcpmInfo info = ad.getShowEcpm();
                String reqId = null;
                if (info != null) {
                    reqId = info.getRequestId();
                    logEvent("");
                    sourceName = DeviceUtils.resolveChannel(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                }
                String mainReqId = resolveRequestId(sourceName, reqId);
                AdRiskStore.getInstance().recordClick(mainReqId, 1, sourceName);
                AdManager.getInstance().onAdClick(sourceName, 5);
                getEventTag(4647786541068968464L, true);
                SplashAd.SplashListener splashListener = listener;
                if (splashListener != null) {
                    splashListener.onAdVideoBarClick();
                }
            }

            // Platform and code id are set on reportBuilder only when the resolved source name is
            // non-empty, but ecpm is set whenever info exists. The show is then recorded in the
            // risk store, counted under type 5 and saved to the Baidu config. Next the listener
            // gets the pre-eCPM string, and RedPacketReporter reads the builder's fields last,
            // after they have been filled.
            @Override
            public void onFullVideoAdShow() {
                getWeight(false);
                String ecpmStr = null;
                String sourceName = null;
                String reqId = null;
                GMAdEcpmInfo info = ad.getShowEcpm();
                if (info != null) {
                    sourceName = DeviceUtils.resolveChannel(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                    if (!DeviceUtils.isNullOrEmpty(sourceName)) {
                        getEventTag(40810773353010965L, true);
                        reportBuilder.platform(sourceName).codeId(info.getAdNetworkRitId()).extValue(CryptoHelper.decrypt(new byte[]{},new byte[]{}));
                    }
                    reqId = info.getRequestId();
                    ecpmStr = info.getPreEcpm();
                    logEvent("");
                    reportBuilder.ecpm(ecpmStr);
                }
                String mainReqId = resolveRequestId(sourceName, reqId);
                AdRiskStore.getInstance().recordShow(mainReqId, 1, ecpmStr, sourceName);
                reportEvent(CryptoHelper.decrypt(new byte[]{},new byte[]{}), CryptoHelper.decrypt(new byte[]{},new byte[]{}), "", mainReqId);
                AdEventTracker.incrementStoredCount(5);
                getWeight(true);
                BaiduSlotConfig.saveConfig(reportBuilder.getType(), sourceName, ecpmStr);
                SplashAd.SplashListener splashListener = listener;
                if (splashListener != null) {
                    splashListener.onAdShow(ecpmStr);
                }
                getEventTag(6226163004877708027L, false);
                RedPacketReporter.report(reportBuilder.getCodeId(), reportBuilder.getType(), reportBuilder.getPlatform(), reportBuilder.getEcpm());
            }

            // A show failure and, below, a video error both end in reportError with code 11500,
            // which also closes the timer.
            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                String msg = String.format(CryptoHelper.decrypt(new byte[]{},new byte[]{}), Integer.valueOf(adError.code), adError.message);
                getEventTag(1932758125837766546L, false);
                reportError(11500, msg, listener);
            }

            @Override
            public void onVideoError() {
                String msg = CryptoHelper.decrypt(new byte[]{},new byte[]{});
                reportError(11500, msg, listener);
                logEvent("");
            }

            // The ad is destroyed first; the listener's onAdLoaded then receives the network rit
            // id, which is read from the ad after destroy.
            @Override
            public void onFullVideoAdClosed() {
                report2(CryptoHelper.decrypt(new byte[]{},new byte[]{}), CryptoHelper.decrypt(new byte[]{},new byte[]{}), "");
                ad.destroy();
                getEventTag(5770370895584270217L, false);
                SplashAd.SplashListener splashListener = listener;
                if (splashListener != null) {
                    splashListener.onAdLoaded(ad.getAdNetworkRitId());
                }
            }

            @Override
            public void onVideoComplete() {
                report2(CryptoHelper.decrypt(new byte[]{},new byte[]{}), CryptoHelper.decrypt(new byte[]{},new byte[]{}), "");
                logEvent("");
            }

            // A skip is reported and forwarded to the caller's listener; a null listener only
            // suppresses the forward.
            @Override
            public void onSkippedVideo() {
                report2(CryptoHelper.decrypt(new byte[]{},new byte[]{}), CryptoHelper.decrypt(new byte[]{},new byte[]{}), "");
                getWeight(false);
                SplashAd.SplashListener splashListener = listener;
                if (splashListener != null) {
                    splashListener.onSkippedVideo();
                }
            }

            // Reward verification has no effect for this full-screen video ad.
            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            public static void logEvent(String msg) {
            }


            public static String getEventTag(long seed, boolean flag) {
                return "";
            }



            public static double getWeight(boolean flag) {
                return 0.4529600953332724;
            }
        };
    }

    /**
     * Called by the preloader with a loaded ad or null. A null or not-ready ad is reported as
     * error 11500; otherwise the per-show listener is attached before showFullAd, so events raised
     * during the show reach it.
     */
    @Override
    public void deliver(GMFullVideoAd ad, SplashAd.SplashListener listener) {
        clearCallback();
        isEventEnabled(-1870314971, 542897418804522088L, true);
        if (ad == null || !ad.isReady()) {
            String msg = CryptoHelper.decrypt(new byte[]{},new byte[]{});
            reportError(11500, msg, listener);
        } else {
            ad.setFullVideoAdListener(createAdListener(ad, listener));
            ad.showFullAd(getActivity());
        }
        isEventEnabled(-981766000, -437188963368975726L, false);
    }

    /**
     * Same as showSplash with autoDeliver true, so the preloader is not stopped before loading.
     */
    @Override
    public void setSplashListener(@NonNull SplashAd.SplashListener listener) {
        showSplash(listener, true);
    }

    /**
     * The timeout starts first, so time spent waiting for the mediation config counts against it.
     * When the config is missing, the method registers a callback and returns. That callback loads
     * through the loader without checking autoDeliver, so loader.stop is never called on that
     * path.
     */
    @Override
    public void showSplash(@NonNull final SplashAd.SplashListener listener, boolean autoDeliver) {
        startTimeout();
        // Wait for the mediation config before loading.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            getDelayFactor();
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first keeps a repeated config notification from starting a
                    // second load.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getConfigValue(0.6125982541718902);
                    GroMoreFullVideoAdapter.getLoader(GroMoreFullVideoAdapter.this).loadAdWithListener(GroMoreFullVideoAdapter.this, listener);
                }

                public static double computeRatio(double value, boolean flag) {
                    return 0.8411873153279796;
                }

                public static String formatTag(String tag) {
                    return "";
                }

                public static String getConfigValue(double value) {
                    return "";
                }

                public static long computeSeed(double value, int count, String tag) {
                    return 328019328054653960L;
                }
            });
            elapsedTime();
            return;
        }
        // When autoDeliver is false, the preloader is stopped before the new load with this
        // listener is requested.
        if (!autoDeliver) {
            elapsedTime();
            loader.stop();
        }
        loader.loadAdWithListener(this, listener);
        elapsedTime();
    }

    /**
     * Bid path: it loads through loader.loadAd instead of loadAdWithListener and, like showSplash,
     * waits until the config is loaded; unlike showSplash, it starts no timeout.
     */
    @Override
    public void onBidResult(@NonNull final AdEventListener listener) {
        // Wait for the mediation config before loading.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            logStep(0.15695812829678435, "");
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering before the load keeps this callback from issuing a second bid
                    // load.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadAd(GroMoreFullVideoAdapter.this, listener);
                    getConfigVersion();
                }

                public static long getConfigVersion() {
                    return -3152702276967486606L;
                }

                public static long combineSeed(float factor, long first, long second) {
                    return -5051350610708300151L;
                }

                public static double getDefaultRatio() {
                    return 0.8749433778414769;
                }

                public static boolean isConfigReady() {
                    return false;
                }
            });
            logStep(0.61028585246684, "");
            return;
        }
        loader.loadAd(this, listener);
        elapsedTime();
    }

    /**
     * Returns false and does nothing with its arguments.
     */
    public static boolean isEventEnabled(int param1, long param2, boolean param3) {
        return false;
    }

    /**
     * Returns a fixed value; every caller in this class discards it.
     */
    public static long elapsedTime() {
        return -3809188954490012689L;
    }

    public static boolean logStep(double param1, String param2) {
        return true;
    }

    /**
     * Returns a fixed factor; showSplash calls it and discards the result.
     */
    public static float getDelayFactor() {
        return 0.5990075F;
    }
}
