/*
 * Loads and shows a full-screen interstitial ad through the mediation SDK's GMInterstitialFullAd,
 * and reports its show, click and error events. Both render and onBidResult wait until the SDK
 * configuration has loaded, then pass this adapter to an AdPreloader as its AdProvider, whose
 * loadWithCallback fetches and caches the ad and whose deliver shows it. The listener from
 * createListener turns SDK callbacks into reports, risk-store records and calls on the caller's
 * NativeListener. The inherited timeout timer and reportBuilder are shared state; destroyAd
 * cancels the timer once the ad shows or fails.
 */
package app.ads3;

import app.crypto.CryptoHelper;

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

import app.ads.core.net.bean.AdRequestParams;
import app.ads.core.net.bean.AdReportInfo;
import app.ads.core.net.bean.ReportBuilder;
import app.ads4.BidListener;
import app.ads4.NativeAd2;
import ad.sdk.AdEventListener;
import ad.BaiduSlotConfig;
import ad.risk.AdRiskStore;
import app.ads5.AdManager;
import app.device.DeviceUtils;

/**
 * Acts as the ad itself (NativeAd2), as a receiver of bid results, and as the provider the
 * preloader uses to load and deliver GMInterstitialFullAd objects.
 */
public class InterstitialFullAdapter2 extends AdTracker implements NativeAd2, BidListener, AdPreloader.AdProvider<GMInterstitialFullAd, NativeAd2.NativeListener> {
    /**
     * One preloader per adapter, keyed by the ad data's channel, type 7 and ad id.
     */
    private AdPreloader loader;

    public InterstitialFullAdapter2(AdRequestParams params, AdReportInfo info, String type, Activity activity) {
        super(params, info, type, activity,true);
        // Shows later add the platform, code id and ecpm to this builder before its values are
        // reported and saved.
        reportBuilder = ReportBuilder.create(params, 7, getAdData());
        String channel = getAdData().getChannel();
        String adId = getAdData().getAdId();
        // A null ad id becomes an empty string, so the preloader always gets a non-null id.
        loader = new AdPreloader<>(channel, 7, adId == null ? "" : adId);
    }

    public void onReset() {}

    /**
     * Cancels only the inherited timeout timer; the SDK ad object is destroyed separately when it
     * closes. Called on show, on any reported error and from destroy.
     */
    private void destroyAd() {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void destroy() {
        destroyAd();
    }

    public static void releaseAfterShow(InterstitialFullAdapter2 adapter) {
        adapter.destroyAd();
    }

    public static AdPreloader getLoader(InterstitialFullAdapter2 adapter) {
        return adapter.loader;
    }

    /**
     * 获取广告对象
     */
    @Override
    public void loadWithCallback(AdPreloader.AdCallback<GMInterstitialFullAd> callback) {
        // The SDK ad needs an Activity, so without one the callback gets error 11600 and no load
        // starts.
        if (getActivity() == null) {
            if (callback != null) {
                callback.onError2(11600, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getAdData().getAdId());
        ad.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (callback != null) {
                    String msg = String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    callback.onError2(11600, msg);
                }
            }

            @Override
            public void onInterstitialFullCached() {
                // Success is reported from the cached callback, not from onInterstitialFullAdLoad,
                // and only when isReady holds, so the ad handed on can be shown at once; a cached
                // but unready ad counts as a failure.
                if (ad.isReady()) {
                    if (callback != null) {
                        callback.onSuccess2(getAdData().getAdId(), ad);
                    }
                } else {
                    if (callback != null) {
                        callback.onError2(11600, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onInterstitialFullAdLoad() {
            }
        });
    }

    /**
     * 构建广告请求对象
     */
    private GMAdSlotInterstitialFull buildAdSlot() {
        // Requests a 600x600 image size, half volume, orientation 1 and bid notification; the
        // download type is 0 when the config's AdPopConfirm is 0 and 1 for any other value.
        GMAdSlotInterstitialFull adRequest = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotConfig.buildSlotOption(reportBuilder.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdManager.getInstance().getUserId())
                .setDownloadType(AdManager.getInstance().getConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .build();
        return adRequest;
    }

    /**
     * 显示广告
     */
    @Override
    public void deliver(GMInterstitialFullAd ad, NativeAd2.NativeListener callback) {
        // A null or no-longer-ready ad is reported as error 11600 instead of being shown.
        if (ad != null && ad.isReady()) {
            GMInterstitialFullAdListener listener = createListener(ad, callback);
            // The listener is attached before showAd so the show callback reaches it.
            ad.setAdInterstitialFullListener(listener);
            ad.showAd(getActivity());
        } else {
            reportError(11600, CryptoHelper.decrypt(new byte[]{}, new byte[]{}), callback);
        }
    }

    private GMInterstitialFullAdListener createListener(GMInterstitialFullAd ad, NativeAd2.NativeListener callback) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // Cancelling the timeout here keeps it from firing after the ad is already on
                // screen.
                releaseAfterShow(InterstitialFullAdapter2.this);
                String id = null;
                String ritAdnType = null;
                String ecpm = null;
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                if (ecpmInfo != null) {
                    // The platform tags the report only when resolveChannel gives a non-empty
                    // name; the request id and pre-ecpm are taken from the ecpm info either way.
                    ritAdnType = DeviceUtils.resolveChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    if (!DeviceUtils.isNullOrEmpty(ritAdnType)) {
                        reportBuilder.platform(ritAdnType).codeId(ecpmInfo.getAdNetworkRitId()).extValue(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    }
                    id = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                // Runs even when no ecpm info was available, in which case the platform, id and
                // ecpm all stay null.
                id = resolveRequestId(ritAdnType, id);
                AdRiskStore.getInstance().recordShow(id, 4, ecpm, ritAdnType);
                reportEvent(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "", id);
                // Stores the slot type together with the platform and ecpm that actually showed.
                BaiduSlotConfig.saveConfig(reportBuilder.getType(), ritAdnType, ecpm);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                String msg = String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                reportError(11600, msg, callback);
            }

            @Override
            public void onInterstitialFullClick() {
                // The click is reported before the ecpm info is read, so it is recorded even when
                // that info is null.
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}),"");
                String adnType = null;
                String reqId = null;
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                if (ecpmInfo != null) {
                    reqId = ecpmInfo.getRequestId();
                    adnType = DeviceUtils.resolveChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                }
                // Resolves the request id the same way as in onInterstitialFullShow, so show and
                // click records for one ad carry the same id.
                reqId = resolveRequestId(adnType, reqId);
                AdRiskStore.getInstance().recordClick(reqId, 4, adnType);
                AdManager.getInstance().reportClick(adnType, 7);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }



            @Override
            public void onInterstitialFullClosed() {
                // Closing frees the SDK ad first, then tells the caller the ad was dismissed.
                if (ad != null) {
                    ad.destroy();
                }
                if (callback != null) {
                    callback.onDismiss();
                }
            }


            // A video error is handled like a show failure: timer cancelled, error reported,
            // caller told.
            @Override
            public void onVideoError() {
                String msgError = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
                reportError(11600, msgError, callback);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }
        };
    }

    @Override
    public void reportError(int errorCode, String errorMsg, NativeAd2.NativeListener callback) {
        // Every failure path goes through here: the timer is cancelled, the message is reported,
        // and the callback receives code 11600 with the ad's channel and source.
        destroyAd();
        report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), errorMsg);
        if (callback != null) {
            callback.onAdFailed(11600, errorMsg, getAdData().getChannel(), getSource());
        }
    }

    /**
     * 进行广告展示
     */
    @Override
    public void render(ViewGroup container, @NonNull NativeAd2.NativeListener callback) {
        // The timeout starts before the config check, so time spent waiting for the SDK
        // configuration counts toward it.
        startTimeout();
        boolean configLoaded = GMMediationAdSdk.configLoadSuccess();
        if (!configLoaded) {
            // If the configuration is not loaded yet, loading is deferred to the config callback,
            // which unregisters itself first so the load starts only once.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadAdWithListener(InterstitialFullAdapter2.this, callback);
                }
            });
        } else {
            loader.loadAdWithListener(InterstitialFullAdapter2.this, callback);
        }
    }

    /**
     * 配置加载完成后请求广告
     */
    @Override
    public void onBidResult(@NonNull AdEventListener params) {
        // Same deferral as render, but it starts the preloader's loadAd with the bid listener
        // instead of loading with a NativeListener.
        boolean valid = GMMediationAdSdk.configLoadSuccess();
        if (!valid) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadAd(InterstitialFullAdapter2.this, params);
                }
            });
        } else {
            loader.loadAd(InterstitialFullAdapter2.this, params);
        }
    }
}
