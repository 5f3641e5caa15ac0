/*
 * Loads native feed ads through the mediation SDK and hands them to a full-screen listener,
 * reporting show, click and error events along the way. All loading goes through the AdPreloader
 * built in the constructor: setFullScreenListener and onBidResult ask it to load, it calls
 * loadWithCallback to fetch one ad, and deliver binds show and click handling to that ad. Each
 * path that loads, and showFullScreen, first checks whether the SDK configuration has loaded and
 * otherwise waits on a self-removing config callback. The shared reportBuilder is filled with
 * platform, code id and eCPM when an ad shows.
 */
package app.ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import app.ads.core.net.bean.AdRequestParams;
import app.ads.core.net.bean.AdReportInfo;
import app.ads.core.net.bean.ReportBuilder;

import app.ads4.BidListener;
import app.ads4.FullScreenAd;
import app.ads5.AdManager;
import ad.sdk.AdEventListener;
import app.crypto.CryptoHelper;
import app.util7.ScreenUtils2;
import app.device.DeviceUtils;
import ad.risk.AdRiskStore;
import ad.BaiduSlotConfig;

import java.util.List;

/**
 * 信息流 (Native) 广告。
 */
public class NativeAdAdapter extends AdTracker implements FullScreenAd, BidListener,
        AdPreloader.AdProvider<GMNativeAd, FullScreenAd.FullScreenListener> {

    /**
     * Created once per adapter and shared by both load paths; also handed out through the static
     * getLoader.
     */
    private AdPreloader loader;

    public NativeAdAdapter(AdRequestParams slotInfo, AdReportInfo adInfo, Activity activity) {
        super(slotInfo, adInfo, activity, false);
        // Built before the loader so show and error reports can use it from the first callback.
        reportBuilder = ReportBuilder.create(slotInfo, 0, getAdData());
        String channel = getAdData().getChannel();
        String adId = getAdData().getAdId();
        // A null ad id becomes an empty string, so the preloader never receives null.
        loader = new AdPreloader<>(channel, 0, adId == null ? "" : adId);
    }

    /**
     * Installs the SDK show and click handlers, then tells the listener at once, so the listener's
     * onAdShow runs on delivery, before the SDK's own onAdShow fires.
     */
    private void bindAdListener(GMNativeAd ad, FullScreenAd.FullScreenListener listener) {
        ad.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdShow() {
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String channel = null;
                String requestId = null;
                String price = null;

                // Without eCPM info, channel, requestId and price stay null and the builder is
                // left as is, but the show is still recorded and reported below.
                if (ecpmInfo != null) {
                    channel = DeviceUtils.resolveChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform and code id are set only when a channel name resolves; the eCPM is
                    // stored whenever the info exists.
                    if (!DeviceUtils.isNullOrEmpty(channel)) {
                        reportBuilder.platform(channel)
                                .codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    }

                    requestId = ecpmInfo.getRequestId();
                    price = ecpmInfo.getPreEcpm();

                    reportBuilder.ecpm(price);
                }

                // The request id passed on is derived from both the resolved channel and the SDK's
                // request id, and may be null when no eCPM info exists.
                requestId = resolveRequestId(channel, requestId);
                AdRiskStore.getInstance().recordShow(requestId, 5, price, channel);
                reportEvent(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "", requestId);
                // Stored under the builder's type, the same key loadWithCallback passes to
                // buildSlotOption.
                BaiduSlotConfig.saveConfig(reportBuilder.getType(), channel, price);
            }

            @Override
            public void onAdClick() {

                // The click report goes out first, so it is sent even when no eCPM info is
                // available.
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "");

                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                if (ecpmInfo != null) {
                    String channelName = DeviceUtils.resolveChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    // The click is counted with AdManager only when a channel can be resolved from
                    // eCPM info.
                    AdManager.getInstance().reportClick(channelName, 0);
                }

                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });

        if (listener != null) {
            listener.onAdShow(ad);
        }
    }

    @Override
    public void setFullScreenListener(FullScreenListener listener) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // 聚合配置未就绪时，等配置加载完成后再继续
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first keeps this callback from starting another load if the
                    // SDK invokes it again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadAdWithListener(NativeAdAdapter.this, listener);
                }
            });

        } else {
            loader.loadAdWithListener(this, listener);
        }
    }

    @Override
    public void reportError(int code, String msg, FullScreenListener listener) {
        // Reports the error message before forwarding the code and message to the listener, which
        // may be null.
        report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                CryptoHelper.decrypt(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    @Override
    public void showFullScreen(FullScreenCloseListener listener) {
        // With no listener nothing is waited for or closed.
        if (listener == null) return;
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    listener.onClose();
                }
            });
        } else {
            listener.onClose();
        }
    }

    @Override
    public void loadWithCallback(AdPreloader.AdCallback<GMNativeAd> callback) {
        // Each call builds a fresh unified ad for the configured ad id.
        GMUnifiedNativeAd gmNativeAd = new GMUnifiedNativeAd(getActivity(), getAdData().getAdId());
        // Ad size is converted from pixels to dp; download type is 0 when the pop-confirm setting
        // is 0 and 1 for any other value, e.g. 2 gives 1; only one ad is requested.
        GMAdSlotNative gmSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotConfig.buildSlotOption(reportBuilder.getType()))
                .setImageAdSize(ScreenUtils2.pxToDp(getActivity(), adInfo.getAdWidth()), ScreenUtils2.pxToDp(getActivity(), adInfo.getAdHeight()))
                .setDownloadType(AdManager.getInstance().getConfig().getAdPopConfirm() == 0
                        ? 0
                        : 1)
                .setAdCount(1)
                .setBidNotify(true)
                .setMuted(true)
                .build();

        gmNativeAd.loadAd(gmSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // An empty list counts as a failure with the same code 11000 as a load error, so
                // callers cannot tell the two apart by code.
                if (ads.size() > 0) {
                    if (callback != null) {
                        callback.onSuccess2(getAdData().getAdId(), ads.get(0));
                    }
                } else {
                    if (callback != null) {
                        callback.onError2(11000, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The message combines the SDK's numeric code and text.
                String errorMsg = String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                        Integer.valueOf(adError.code), adError.message);
                if (callback != null) {
                    callback.onError2(11000, errorMsg);
                }
            }
        });
    }

    @Override
    public void deliver(GMNativeAd ad, FullScreenListener listener) {
        // Called by the preloader with a loaded ad; binding also notifies the listener.
        bindAdListener(ad, listener);
    }

    public static AdPreloader getLoader(NativeAdAdapter nativeAdAdapter) {
        return nativeAdAdapter.loader;
    }

    /**
     * Same config wait as setFullScreenListener, but loads for a bid request instead of a
     * full-screen listener.
     */
    @Override
    public void onBidResult(@NonNull AdEventListener request) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadAd(NativeAdAdapter.this, request);
                }
            });
        } else {
            loader.loadAd(this, request);
        }
    }
}
