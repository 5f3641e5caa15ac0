/*
 * Loads a native feed ad through the ATNative loader, places its view in a caller's container and
 * forwards clicks, impressions and close events to a listener, the report builder and AdRiskStore.
 * As an AdPreloader.AdProvider, it supplies three hooks: loadWithCallback fetches an ad, deliver
 * renders one and reportError signals a failure. The container saved by loadFeed is shared state
 * read by deliver and by the close callback. For that reason, loadFeed must run before an ad is
 * delivered.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import app.crypto.CryptoHelper;
import app.device.DeviceUtils;
import app.util7.ScreenUtils2;
import ad.risk.AdRiskStore;
import app.ads4.BidListener;
import app.ads4.FeedAd;
import ad.sdk.AdEventListener;

import app.ads.core.net.bean.AdRequestParams;
import app.ads.core.net.bean.AdReportInfo;
import app.ads.core.net.bean.ReportBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * 信息流广告适配器
 */
public class NativeAdAdapter2 extends AdTracker implements 
    FeedAd, BidListener, AdPreloader.AdProvider<NativeAd, FeedAd.FeedListener> {

    /** 广告容器视图 */
    private ViewGroup container;
    /** ATNative信息流广告加载器 */
    public ATNative atNative;
    /** 原生广告 */
    public NativeAd nativeAd;
    /** 广告缓存管理器 */
    private AdPreloader adLoader;
    /** ATNative广告视图 */
    private ATNativeAdView adView;

    /**
     * 构造函数
     * @param params 广告请求参数
     * @param reportInfo 广告上报信息
     * @param activity Activity
     */
    public NativeAdAdapter2(AdRequestParams params, AdReportInfo reportInfo, Activity activity) {
        super(params, reportInfo, activity, false);

        // The loader and the ad stay null until loadWithCallback creates the loader and a load
        // succeeds.
        atNative = null;
        nativeAd = null;
        
        // 初始化广告上报构建器
        reportBuilder = ReportBuilder.create(params, 0, getAdData());
        
        // A single ad view is built per adapter and reused on every deliver, which empties it
        // before rendering.
        adView = new ATNativeAdView(getActivity());

        // The preloader takes the channel, 0 and the ad id, and a null ad id is passed as an empty
        // string instead of null.
        String adSourceId = getAdData().getChannel();
        String adId = getAdData().getAdId();
        adLoader = new AdPreloader<>(adSourceId, 0, 
            adId == null ? "" : adId);
    }

    /**
     * 设置广告监听器
     */
    private void setAdListeners(NativeAd nativeAd, FeedAd.FeedListener listener) {
        // 设置事件回调监听器
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            // Deeplink and video callbacks are empty, so only clicks and impressions trigger
            // reporting.
            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean isSuccess) {
                // Deeplink回调
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                // 视频播放开始
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int progress) {
                // 视频播放进度
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                // 视频播放结束
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                // 更新广告信息
                NativeAdAdapter2.handleAdInfo(NativeAdAdapter2.this, entity);

                // 上报点击
                String TAG = "";
                // The report builder is refreshed from the click's ad info before this report, so
                // the report carries that network's placement and eCPM when updateAdInfo applies
                // them.
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), 
                    CryptoHelper.decrypt(new byte[]{}, new byte[]{}), TAG);

                // 通知监听器
                if (listener != null) {
                    listener.onAdClicked();
                }

                // 准备上报参数
                String extValue = entity.getShowId();
                // The numeric network firm id becomes the channel string that is used both to
                // resolve the request id and to record the click.
                String channel = DeviceUtils.codeToString(entity.getNetworkFirmId());
                
                String requestId = resolveRequestId(channel, extValue);
                
                AdRiskStore.getInstance().recordClick(requestId, 5, channel);
            }

            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo entity) {
                // 准备上报参数
                String TAG = "";
                String extValue = entity.getShowId();
                // The eCPM is turned into text for the risk store; for example, a value of 1.5 is
                // recorded as "1.5".
                String eCpm = String.valueOf(entity.getEcpm());
                String channel = DeviceUtils.codeToString(entity.getNetworkFirmId());

                // 更新广告信息
                updateAdInfo(entity);

                // For impressions, the risk store is written before the report and the listener,
                // while clicks report first and record last.
                String requestId = resolveRequestId(channel, extValue);
                
                // 使用带ECPM的上报接口
                AdRiskStore.getInstance().recordShow(requestId, 5, eCpm, channel);
                
                // 上报曝光
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), 
                    CryptoHelper.decrypt(new byte[]{}, new byte[]{}), TAG);
                
                // 通知监听器
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        });

        // 设置关闭回调监听器
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                // 关闭广告时清理容器
                if (container != null) {
                    // This clears whatever container the last loadFeed stored, and does nothing if
                    // none was stored.
                    container.removeAllViews();
                }
            }
        });
    }

    public static void handleAdInfo(NativeAdAdapter2 requestParams2, ATAdInfo entity) {
        // Lets the anonymous click listener reach the private updateAdInfo through the outer
        // adapter.
        requestParams2.updateAdInfo(entity);
    }

    /**
     * 更新广告信息
     */
    private void updateAdInfo(ATAdInfo entity) {
        if (entity == null) {
            return;
        }

        // 更新广告信息用于上报
        if (reportBuilder != null && CryptoHelper.decrypt(new byte[]{}, new byte[]{})
                .equals(reportBuilder.getPlatform())) {
            // This runs only when the builder's current platform equals the decrypted value,
            // otherwise the builder is left unchanged. A blank network name keeps the existing
            // platform, but the placement id, eCPM and ext value are still overwritten.
            String platformName = DeviceUtils.codeToString(entity.getNetworkFirmId());
            if (!DeviceUtils.isNullOrEmpty(platformName)) {
                reportBuilder.platform(platformName);
            }
            String eCpm = String.valueOf(entity.getEcpm());
            reportBuilder.codeId(entity.getNetworkPlacementId())
                    .ecpm(eCpm)
                    .extValue(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 渲染广告
     */
    @Override
    public void showFeed(ViewGroup container, @NonNull FeedAd.FeedListener listener) {
        // Same as loadFeed with isforcibly false, so the preloader is stopped before loading.
        loadFeed(container, listener, false);
    }

    /**
     * Each call builds a new ATNative and replaces the field, so the success callback reads the ad
     * from the most recent loader.
     */
    @Override
    public void loadWithCallback(AdPreloader.AdCallback<NativeAd> callback) {
        // 创建广告加载器
        atNative = new ATNative(getActivity(), getAdData().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                if (atNative != null) {
                    nativeAd = atNative.getNativeAd();
                    if (callback != null) {
                        callback.onSuccess2(getAdData().getAdId(), nativeAd);
                    }
                } else {
                    if (callback != null) {
                        // Both failure paths use 12000 as the error code, which means callers can
                        // tell them apart only by the message.
                        callback.onError2(12000, 
                            CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The SDK's error code and full error info are formatted into a decrypted
                // template.
                String errorInfo = String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), 
                    adError.getCode(), adError.getFullErrorInfo());
                if (callback != null) {
                    callback.onError2(12000, errorInfo);
                }
            }
        });

        // 计算广告宽度（屏幕宽度减去76dp）
        int viewWidth = ScreenUtils2.getScreenWidth(getActivity()) - ScreenUtils2.dpToPx(getActivity(), 76.0F);
        // The height is 80% of the width. For example, with a 1080 px screen and 76 dp equal to
        // 228 px, the width is 852 and the height is (int) 681.6, which is 681.
        int viewHeight = (int) (viewWidth * 0.8);

        // 设置广告尺寸
        Map<String, Object> localParams = new HashMap<>();
        localParams.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), viewWidth);
        localParams.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), viewHeight);
        localParams.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The size extras must be attached before makeAdRequest so the request carries them.
        atNative.setLocalExtra(localParams);

        // 发起加载
        atNative.makeAdRequest();
    }

    @Override
    public void deliver(NativeAd nativeAd, FeedAd.FeedListener listener) {
        if (adView != null) {
            adView.removeAllViews();
            // The ad view is attached only when it has no parent, so repeated deliveries reuse it
            // in place. Its size matches the one sent with the request. container must already be
            // set by loadFeed.
            if (adView.getParent() == null) {
                // 计算广告宽度（屏幕宽度减去76dp）
                int viewWidth = ScreenUtils2.getScreenWidth(getActivity()) - ScreenUtils2.dpToPx(getActivity(), 76.0F);
                container.addView(adView, new ViewGroup.LayoutParams(viewWidth, (int) (viewWidth * 0.8)));
            }
        }
        // 设置广告监听器
        setAdListeners(nativeAd, listener);

        // A rendering exception is swallowed, so the view is still made visible and prepare still
        // runs.
        try {
            // 渲染广告
            nativeAd.renderAdContainer(adView, null);
        } catch (Exception ignore) {
        }

        adView.setVisibility(View.VISIBLE);
        nativeAd.prepare(adView, null);
    }

    /**
     * The error message goes into the report as its last argument and is then passed with the code
     * to the listener, if one exists.
     */
    @Override
    public void reportError(int errorCode, String errorMsg, FeedAd.FeedListener listener) {
        // 上报错误
        report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), 
            CryptoHelper.decrypt(new byte[]{}, new byte[]{}), errorMsg);
        
        // 通知监听器
        if (listener != null) {
            listener.onError(errorCode, errorMsg);
        }
    }

    @Override
    public void clearFeed() {

    }

    @Override
    public void loadFeed(ViewGroup container, @NonNull FeedAd.FeedListener listener, boolean isforcibly) {
        // The container is stored before loading so that deliver and the close callback can use it
        // later.
        this.container = container;

        // Only an unforced load calls stop on the preloader first, while a forced load goes
        // straight to loadAdWithListener.
        if (!isforcibly) {
            adLoader.stop();
        }

        // 触发加载流程
        adLoader.loadAdWithListener(this, listener);
    }

    /**
     * A bid result starts loading with an AdEventListener through loadAd and leaves the stored
     * container as it was.
     */
    @Override
    public void onBidResult(@NonNull AdEventListener listener) {
        // 触发加载流程
        adLoader.loadAd(this, listener);
    }
}
