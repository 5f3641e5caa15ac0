/*
 * Loads one native express ad through the mediation SDK, renders it into a caller-supplied
 * container and reports its show, click and error events. The entry points whenReady, onBidResult
 * and loadFeed/showFeed each check whether the SDK config has loaded, and register a one-shot
 * config callback when it has not. onBidResult and loadFeed then hand work to the AdPreloader
 * field, passing this adapter as the provider whose loadWithCallback fetches an ad and whose
 * deliver binds listeners and renders it. The container field is shared state: the render-success
 * listener and the dislike callback both act on whichever container loadFeed stored last.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import app.ads.core.net.bean.AdRequestParams;
import app.ads.core.net.bean.AdReportInfo;
import app.ads.core.net.bean.ReportBuilder;
import adloaders.NativeFeedAd;

import java.util.List;

import ad.BaiduSlotConfig;
import ad.risk.AdRiskStore;
import ad.sdk.AdEventListener;
import app.ads4.BidListener;
import app.ads4.FeedAd;
import app.ads4.FeedAd.FeedListener;
import app.ads5.AdManager;
import app.crypto.CryptoHelper;
import app.device.DeviceUtils;
import app.util7.ScreenUtils2;

public class MsdkNativeAdAdapter extends AdTracker implements FeedAd, NativeFeedAd, BidListener, AdPreloader.AdProvider<GMNativeAd, FeedListener> {

    /**
     * Preloader keyed by channel and ad id; every load in onBidResult and loadFeed goes through it
     * with this adapter as provider.
     */
    private AdPreloader loader;
    /**
     * Overwritten on each loadFeed, so a render that finishes after a later loadFeed call puts its
     * view into the newer container.
     */
    private ViewGroup container;

    public MsdkNativeAdAdapter(AdRequestParams pm, AdReportInfo ai, Activity ac) {
        super(pm, ai, ac, false);
        // Built from the request params and the base class's ad data; later read for its type and
        // filled with platform, slot id and ECPM on show.
        this.reportBuilder = ReportBuilder.create(pm, 0, getAdData());
        String channel = getAdData().getChannel();
        String adId = getAdData().getAdId();
        // A null ad id becomes an empty string, so the preloader is never created with a null id.
        this.loader = new AdPreloader<>(channel, 0, adId != null ? adId : "");
    }

    @Override
    public void whenReady(Runnable task) {
        // If the config is already loaded the task runs at once on the calling thread; otherwise
        // it is deferred until the SDK signals the config load.
        if (GMMediationAdSdk.configLoadSuccess()) {
            task.run();
            return;
        }
        GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                // Unregistering before running the task keeps the callback from firing the task
                // again on a later config load.
                GMMediationAdSdk.unregisterConfigCallback(this);
                task.run();
            }
        });
    }

    @Override
    public void render(NativeFeedListener listener) {
        // Loads a fresh ad directly rather than through the preloader and passes it unrendered to
        // the listener, so bindListener's show and click reporting is not attached on this path.
        loadWithCallback(new AdPreloader.AdCallback<GMNativeAd>() {
            @Override
            public void onSuccess2(String source, GMNativeAd ad) {
                listener.onAdShow(ad);
            }

            @Override
            public void onError2(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }

    @Override
    public void clearFeed() {

    }

    @Override
    public void onBidResult(@NonNull AdEventListener listener) {
        // When the config is not ready the load is deferred, and the return keeps it from also
        // running immediately.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadAdWithListener(MsdkNativeAdAdapter.this, listener);
                }
            });
            return;
        }

        loader.loadAdWithListener(MsdkNativeAdAdapter.this, listener);
    }

    @Override
    public void showFeed(ViewGroup container, @NonNull FeedListener listener) {
        loadFeed(container, listener, true);
    }

    @Override
    public void loadFeed(ViewGroup container, @NonNull FeedListener listener, boolean isShow) {
        // Stored before any waiting so onRenderSuccess can find the container even when the load
        // is deferred.
        this.container = container;
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadAdWithListener(MsdkNativeAdAdapter.this, listener);
                }
            });
        } else {
            // The preloader is stopped only on the immediate path when isShow is false; the
            // deferred path loads without calling stop.
            if (!isShow) loader.stop();
            loader.loadAdWithListener(MsdkNativeAdAdapter.this, listener);
        }
    }

    @Override
    public void loadWithCallback(AdPreloader.AdCallback<GMNativeAd> callback) {
        // A new unified ad object is created per call, so each load is independent of earlier
        // ones.
        GMUnifiedNativeAd gmUnifiedNativeAd = new GMUnifiedNativeAd(getActivity(), getAdData().getAdId());
        GMAdSlotNative slot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotConfig.buildSlotOption(reportBuilder.getType()))
                .setImageAdSize(ScreenUtils2.pxToDp(getActivity(), adInfo.getAdWidth()), 0)
                .setDownloadType(AdManager.getInstance().getConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setAdCount(1)
                .setBidNotify(true)
                .build();

        gmUnifiedNativeAd.loadAd(slot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // Only the first ad is used; an empty list is reported with the same code 11000 as
                // a load failure.
                if (list.size() > 0) {
                    if (callback != null) {
                        callback.onSuccess2(getAdData().getAdId(), list.get(0));
                    }
                } else if (callback != null) {
                    callback.onError2(11000, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The message combines the SDK error code and message for the callback.
                String error = String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                if (callback != null) {
                    callback.onError2(11000, error);
                }
            }
        });
    }

    @Override
    public void deliver(GMNativeAd ad, FeedListener listener) {
        // Listeners are bound before render so the render-success and render-fail callbacks reach
        // this adapter.
        bindListener(ad, listener);
        ad.render();
    }

    private void bindListener(final GMNativeAd ad, final FeedListener listener) {
        ad.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onRenderFail(View view, String s, int i) {
                // A render failure goes through reportError, which both reports it and notifies
                // the feed listener.
                String error = String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), i, s);
                reportError(11000, error, listener);
            }

            @Override
            public void onRenderSuccess(float v, float v1) {
                if (ad != null && ad.getExpressView() != null) {
                    ViewGroup container = MsdkNativeAdAdapter.this.container;
                    // Clearing first leaves only the newest express view in the container.
                    container.removeAllViews();
                    container.addView(ad.getExpressView());
                }
            }

            @Override
            public void onAdShow() {
                GMAdEcpmInfo ecpm = ad.getShowEcpm();
                String platform = null;
                String bidPlatform = null;
                String requestId = null;
                // Without ECPM info, platform, bidPlatform and requestId stay null and
                // resolveRequestId receives nulls.
                if (ecpm != null) {
                    bidPlatform = DeviceUtils.resolveChannel(ecpm.getAdNetworkPlatformName(),
                            ecpm.getCustomAdNetworkPlatformName());
                    // The report builder gets platform and network slot id only when a non-empty
                    // channel name was resolved.
                    if (!DeviceUtils.isNullOrEmpty(bidPlatform)) {
                        reportBuilder.platform(bidPlatform)
                                .codeId(ecpm.getAdNetworkRitId())
                                .extValue(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    }
                    platform = bidPlatform;
                    requestId = ecpm.getRequestId();
                    // From here bidPlatform holds the pre-ECPM value, so recordShow and saveConfig
                    // receive the ECPM alongside the separately kept platform name.
                    bidPlatform = ecpm.getPreEcpm();
                    reportBuilder.ecpm(bidPlatform);
                }
                // The resolved id is used for both the risk store record and the event report,
                // keeping the two in step.
                requestId = resolveRequestId(platform, requestId);
                AdRiskStore.getInstance().recordShow(requestId, 5, bidPlatform, platform);
                reportEvent(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "", requestId);
                // Stores, under the report type, the platform and ECPM of this show.
                BaiduSlotConfig.saveConfig(reportBuilder.getType(), platform, bidPlatform);

                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                // Reads the same show ECPM info as onAdShow, so the click is attributed to the
                // same resolved platform.
                GMAdEcpmInfo ecpm = ad.getShowEcpm();
                String platform = null;
                String requestId = null;
                if (ecpm != null) {
                    platform = DeviceUtils.resolveChannel(ecpm.getAdNetworkPlatformName(),
                            ecpm.getCustomAdNetworkPlatformName());
                    requestId = ecpm.getRequestId();
                }
                requestId = resolveRequestId(platform, requestId);
                AdRiskStore.getInstance().recordClick(requestId, 5, platform);
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "");
                // Also counts the click against the platform in the global ad manager.
                AdManager.getInstance().recordClick(platform, 0);

                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
        markProgress(true);
        // Dislike is wired only when the ad supports it and an activity is still available;
        // choosing a reason clears the container field, removing the ad from view.
        if (ad.hasDislike()) {
            Activity activity = getActivity();
            if (activity != null) {
                ad.setDislikeCallback(activity, new GMDislikeCallback() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onSelected(int i, @Nullable String s) {
                        if (container != null) {
                            container.removeAllViews();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onRefuse() {

                    }
                });
            }
        }
    }

    @Override
    public void reportError(int code, String msg, FeedListener listener) {
        // Reports the message, then forwards code and message unchanged; with a null listener only
        // the report happens.
        report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                CryptoHelper.decrypt(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    public static void markProgress(boolean enabled) {}
}
