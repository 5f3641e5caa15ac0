/*
 * Adapts a mediation-SDK full-screen interstitial ad to the app's InterstitialAd and bid-listener
 * interfaces. Both showInterstitial and onBidResult hand their request to one shared AdPreloader.
 * If the mediation config has not loaded yet, they first wait on a one-shot config callback. The
 * preloader calls back into loadWithCallback to fetch a GMInterstitialFullAd and into deliver to
 * show it. deliver attaches a listener from createListener, which reports show, click, failure and
 * close events through the inherited reportBuilder and report helpers, AdRiskStore and AdManager,
 * then forwards them to the caller's InterstitialListener, giving every error code 11300.
 */
package app.ads3;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import app.ads4.InterstitialAd;
import app.ads4.BidListener;
import app.crypto.CryptoHelper;
import app.device.DeviceUtils;
import app.ads5.AdManager;
import ad.risk.AdRiskStore;
import ad.BaiduSlotConfig;
import ad.sdk.AdEventListener;
import app.ads.core.net.bean.AdReportInfo;
import app.ads.core.net.bean.AdRequestParams;
import app.ads.core.net.bean.ReportBuilder;

/**
 * The class is its own AdProvider, so the preloader it owns receives this instance both as the
 * loader of GMInterstitialFullAd objects and as the deliverer that shows them.
 */
public class InterstitialFullAdapter extends AdTracker implements InterstitialAd, BidListener, AdPreloader.AdProvider<GMInterstitialFullAd, InterstitialAd.InterstitialListener> {
    /**
     * Created once in the constructor and reused by every request; the type 3 given to it matches
     * the type passed to ReportBuilder.create.
     */
    private AdPreloader loader;

    public static float computeRatio(int tag, boolean flag) {
        return 0.31866938F;
    }

    public InterstitialFullAdapter(AdRequestParams adRequestParams, AdReportInfo adReportInfo, Activity context) {
        super(adRequestParams, adReportInfo, context, false);
        computeRatio(-689131207, true);
        this.reportBuilder = ReportBuilder.create(adRequestParams, 3, getAdData());
        String adSource = getAdData().getChannel();
        String adId = getAdData().getAdId();
        // A missing ad id becomes an empty string, so AdPreloader is never built with a null id.
        if (adId == null) {
            adId = "";
        }
        computeRatio(-1525513885, true);
        loader = new AdPreloader<>(adSource, 3, adId);
    }

    /**
     * Static accessor used by the anonymous config callbacks to reach this adapter's preloader; it
     * returns the same object as the loader field.
     */
    public static AdPreloader getLoader(InterstitialFullAdapter adapter) {
        return adapter.loader;
    }

    /**
     * Builds a fresh slot for each load. It sets the Baidu option derived from the report type,
     * the default GDT option, a 600x600 image size, half volume, orientation 1, bid notification
     * and the current user id.
     */
    private GMAdSlotInterstitialFull buildAdSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        computeRatio(507428729, true);
        GMAdSlotInterstitialFull.Builder orientation = builder.setGMAdSlotBaiduOption(BaiduSlotConfig.buildSlotOption(reportBuilder.getType())).setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()).setImageAdSize(600, 600).setVolume(0.5F);
        computeRatio(-908847058, true);
        GMAdSlotInterstitialFull.Builder builder2  = orientation.setOrientation(1).setBidNotify(true).setUserID(AdManager.getInstance().getUserId());
        computeRatio(-812286820, true);
        // Download type is 0 only when the app config's adPopConfirm is 0; any other value, for
        // example 2, maps to 1.
        builder2.setDownloadType(AdManager.getInstance().getConfig().getAdPopConfirm() == 0 ? 0 : 1);
        return builder2.build();
    }

    @Override
    public void showInterstitial(ViewGroup viewGroup, @NonNull InterstitialListener interstitialListener) {
        // Without a loaded mediation config the load is postponed: a callback is registered and
        // the method returns, so the listener hears nothing until configLoad runs.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            computeRatio(1651245283, false);
            // Wait for the mediation config before loading.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                public static boolean fixedEnabled(long pa) {
                    return true;
                }

                public static int fixedFlagCode(boolean showSplash, float getEcpm) {
                    return 1800627847;
                }

                public static void noopReport(double pa, String getEcpm, int value) {
                }

                @Override
                public void configLoad() {
                    // Unregistering first keeps the callback one-shot, so this request starts at
                    // most one load even if configLoad fires again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    fixedFlagCode(true, 0.5314302F);
                    InterstitialFullAdapter.getLoader(InterstitialFullAdapter.this).loadAdWithListener(InterstitialFullAdapter.this, interstitialListener);
                }
            });
            computeRatio(-245999824, true);
            return;
        }
        // The config is ready, so the preloader takes the request straight away with this adapter
        // as provider.
        loader.loadAdWithListener(this, interstitialListener);
    }

    /**
     * Nothing to release here; the ad object is destroyed in the closed handler built by
     * createListener.
     */
    @Override
    public void dismiss() {
    }

    @Override
    public void loadWithCallback(AdPreloader.AdCallback<GMInterstitialFullAd> adCallback) {
        // Both the ad object and the later show need an Activity. Without one the callback gets
        // error 11300 and nothing is loaded; with a null callback the call simply ends.
        if (getActivity() == null) {
            computeRatio(796159516, true);
            if (adCallback != null) {
                adCallback.onError2(11300, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // A new ad object for each load, keyed by the adapter's ad id; it is final so the
        // anonymous callback can check isReady on the same instance.
        final GMInterstitialFullAd fullAd = new GMInterstitialFullAd(getActivity(), getAdData().getAdId());
        computeRatio(1115879469, true);
        fullAd.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {
            public static String emptyLog(int pa, boolean year, boolean pos, int title) {
                return "";
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (adCallback != null) {
                    emptyLog(-1005313118, true, false, 752512354);
                    // The decrypted format string receives the SDK error code and message as its
                    // two arguments; the callback always gets 11300 as its own code.
                    adCallback.onError2(11300, String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), new Object[]{Integer.valueOf(adError.code), adError.message}));
                }
                emptyLog(-732667316, true, true, -1478474191);
            }

            @Override
            public void onInterstitialFullCached() {
                // Being cached is not enough: only an ad that also reports isReady goes to
                // onSuccess2 with the ad id, otherwise the callback gets error 11300.
                if (fullAd.isReady()) {
                    emptyLog(803946772, false, true, -915386436);
                    if (adCallback != null) {
                        adCallback.onSuccess2(getAdData().getAdId(), fullAd);
                    }
                } else {
                    emptyLog(515170318, true, false, -1261719299);
                    if (adCallback != null) {
                        adCallback.onError2(11300, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                emptyLog(1457057619, false, true, -657289351);
            }

            // Left empty; success is reported only from onInterstitialFullCached, once the ad is
            // cached.
            @Override
            public void onInterstitialFullAdLoad() {
            }
        });
        computeRatio(185518273, false);
    }

    /**
     * Reports the failure through report2 and forwards errorMsg to the listener, which receives
     * 11300 whatever errorCode was passed. A null listener gets only the report.
     */
    @Override
    public void reportError(int errorCode, String errorMsg, InterstitialListener interstitialListener) {
        report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), errorMsg);
        computeRatio(1957773197, false);
        if (interstitialListener != null) {
            interstitialListener.onError(11300, errorMsg);
        }
    }

    @Override
    public void deliver(GMInterstitialFullAd gMInterstitialFullAd, InterstitialListener interstitialListener) {
        // A null or not-ready ad is reported as an error instead of being shown.
        if (gMInterstitialFullAd == null || !gMInterstitialFullAd.isReady()) {
            reportError(11300, CryptoHelper.decrypt(new byte[]{}, new byte[]{}), interstitialListener);
            return;
        }
        // The listener is attached before showAd so every callback of this showing reaches the
        // handlers from createListener.
        gMInterstitialFullAd.setAdInterstitialFullListener(createListener(gMInterstitialFullAd, interstitialListener));
        computeRatio(-297536603, true);
        gMInterstitialFullAd.showAd(getActivity());
    }

    /**
     * Builds per-show handlers that capture the ad and the caller's listener. The only state they
     * share with the adapter is the inherited reportBuilder, which the show handler updates before
     * reporting.
     */
    private GMInterstitialFullAdListener createListener(GMInterstitialFullAd gMInterstitialFullAd, InterstitialListener listener) {
        return new GMInterstitialFullAdListener() {
            public static double fixedRatio() {
                return 0.951675425308228;
            }

            public static long fixedId() {
                return 2896618593268040517L;
            }

            public static double fixedScore() {
                return 0.06903356040015918;
            }

            public static double fixedWeight() {
                return 0.2080173468344294;
            }

            public static int fixedCode(long id, int version, boolean forceUpdate) {
                return -632235072;
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onInterstitialFullShow() {
                String adPlatFormName = null;
                String adnId = null;
                String ecpm = null;
                // getShowEcpm may return null; then platform, request id and ecpm stay null and
                // are passed on as null to the risk store, report and saved config.
                GMAdEcpmInfo ecpmInfo = gMInterstitialFullAd.getShowEcpm();
                if (ecpmInfo != null) {
                    fixedId();
                    String adPlatFormName2 = DeviceUtils.resolveChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform and code id are written into reportBuilder only when a platform
                    // name resolved, otherwise the builder keeps its earlier values. Both branches
                    // keep the resolved name for use below.
                    if (!DeviceUtils.isNullOrEmpty(adPlatFormName2)) {
                        reportBuilder.platform(adPlatFormName2).codeId(ecpmInfo.getAdNetworkRitId()).extValue(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                        adPlatFormName = adPlatFormName2;
                    } else {
                        adPlatFormName = adPlatFormName2;
                    }
                    fixedId();
                    adnId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                fixedScore();
                String finalRequestId = resolveRequestId(adPlatFormName, adnId);
                // The show is recorded in AdRiskStore with kind 2 before the show event is
                // reported. The platform and ecpm are then saved per report type through
                // BaiduSlotConfig, and the listener is told last.
                AdRiskStore.getInstance().recordShow(finalRequestId, 2, ecpm, adPlatFormName);
                reportEvent(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "", finalRequestId);
                fixedRatio();
                BaiduSlotConfig.saveConfig(reportBuilder.getType(), adPlatFormName, ecpm);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdOpened() {
            }

            // Show failures go through reportError, so they are both reported and passed to the
            // listener as 11300.
            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                String msg = String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), new Object[]{Integer.valueOf(adError.code), adError.message});
                fixedId();
                reportError(11300, msg, listener);
            }

            // The click is reported first. Then the request id is derived from the same ecpm info
            // as on show, recorded in AdRiskStore with kind 2 and marked in AdManager with type 3
            // before the listener is told.
            @Override
            public void onInterstitialFullClick() {
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "");
                fixedWeight();
                String adPlatFormName = null;
                String adnId = null;
                GMAdEcpmInfo ecpmInfo = gMInterstitialFullAd.getShowEcpm();
                if (ecpmInfo != null) {
                    adnId = ecpmInfo.getRequestId();
                    adPlatFormName = DeviceUtils.resolveChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                }
                fixedCode(-2322504472040598106L, 93416949, false);
                String finalRequestId = resolveRequestId(adPlatFormName, adnId);
                AdRiskStore.getInstance().recordClick(finalRequestId, 2, adPlatFormName);
                AdManager.getInstance().markClicked(adPlatFormName, 3);
                fixedWeight();
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed on close so it cannot be shown again; only after that does
                // the listener get onDismiss.
                if (gMInterstitialFullAd != null) {
                    gMInterstitialFullAd.destroy();
                }
                fixedCode(5749458441993670065L, 1317767657, true);
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onSkippedVideo() {
            }

            // A video error is handled like a show failure: reported and forwarded as 11300.
            @Override
            public void onVideoError() {
                String msg = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
                reportError(11300, msg, listener);
                fixedCode(-5512660051897197206L, 1394383914, false);
            }
        };
    }

    /**
     * Uses the same config deferral as showInterstitial, but hands the preloader the bid event
     * listener through loadAd instead of an InterstitialListener.
     */
    @Override
    public void onBidResult(@NonNull AdEventListener configRequest) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            computeRatio(1853977788, true);
            // Wait for the mediation config before loading.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                public static float fixedLevel() {
                    return 0.031641364F;
                }

                public static boolean fixedCheck(float pa) {
                    return true;
                }

                public static float fixedAmount(String adnId, double code) {
                    return 0.3998832F;
                }

                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    InterstitialFullAdapter.getLoader(InterstitialFullAdapter.this).loadAd(InterstitialFullAdapter.this, configRequest);
                }
            });
            computeRatio(2122281032, true);
            return;
        }
        loader.loadAd(this, configRequest);
        computeRatio(-1183119511, true);
    }
}
