/*
 * Loads a banner through the GM mediation SDK into the container given to attach. attach fails
 * with code 11200 when AdManager has no config. Otherwise it stores the container and builds the
 * ad once the SDK config is ready. Ad callbacks report clicks, show failures and impressions, fill
 * reportBuilder with platform, code id and eCPM, and forward to the BannerListener. A successful
 * load puts the banner view into the container, and any load problem reports error 2200. destroy
 * releases the SDK ad.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ad.BaiduSlotConfig;
import app.ads4.BannerAd2;
import app.ads5.AdManager;
import app.crypto.CryptoHelper;
import app.device.DeviceUtils;
import app.ads.core.net.bean.AdRequestParams;
import app.ads.core.net.bean.AdReportInfo;
import app.ads.core.net.bean.ReportBuilder;

/**
 * 横幅广告.
 */
public class BannerAdapter2 extends AdTracker implements BannerAd2 {

    /**
     * Set by attach before loading starts; the load callback treats a null container as a failure.
     */
    private ViewGroup bannerContainer;
    private GMBannerAd bannerAd; // 穿山甲横幅广告

    public BannerAdapter2(AdRequestParams adRequestParams, AdReportInfo reportInfo, Activity activity) {
        super(adRequestParams, reportInfo, activity, false);
        // Type 2 here matches the 2 passed to AdManager.reportClick for banner clicks.
        reportBuilder = ReportBuilder.create(adRequestParams, 2, getAdData());
    }

    /**
     * 加载横幅广告.
     */
    private void loadBanner(BannerListener listener) {
        // Each load creates a new GMBannerAd, so destroy only releases the most recent one.
        bannerAd = new GMBannerAd(getActivity(), getAdData().getAdId());

        // The slot asks for a 600x90 template and a refresh time of 30, shows a close button and
        // enables bid notification. The Baidu option comes from the report type.
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotConfig.buildSlotOption(reportBuilder.getType()))
                .setBannerSize(6)
                //设置模板渲染期望宽高
                .setImageAdSize(600,90)
                //广告刷新时间
                .setRefreshTime(30)
                //是否显示关闭按钮
                .setAllowShowCloseBtn(true)
                .setBidNotify(true)
                .build();

        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdClicked() {
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "");
                // The click is always reported and forwarded, but AdManager is told only when eCPM
                // info, and with it a channel, is available.
                GMAdEcpmInfo showEcpm = bannerAd.getShowEcpm();
                if (showEcpm != null) {
                    String channel = DeviceUtils.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    AdManager.getInstance().reportClick(channel, 2);
                }
                listener.onAdClicked();
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                // A show failure reports the SDK message and signals code 11200 to the listener.
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}), adError.message);
                listener.onError(11200, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdShow() {
                // These values stay null when the SDK gives no eCPM info, yet they are still
                // reported and saved below.
                String channel = null;
                String code = null;
                String eCpm = null;
                GMAdEcpmInfo showEcpm = bannerAd.getShowEcpm();
                if (showEcpm != null) {
                    channel = DeviceUtils.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id are set only for a non-empty channel. The eCPM is set
                    // whenever info exists.
                    if (!DeviceUtils.isNullOrEmpty(channel)) {
                        reportBuilder.platform(channel).codeId(showEcpm.getAdNetworkRitId())
                                .extValue(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    }
                    code = showEcpm.getRequestId();
                    eCpm = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(eCpm);
                }
                reportEvent(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "", code);
                // Stores the channel and eCPM from this impression under the report type, possibly
                // null.
                BaiduSlotConfig.saveConfig(reportBuilder.getType(), channel, eCpm);
                listener.onAdShow();
            }
        });
        bannerAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                //获取banner广告view
                if (bannerContainer != null) {
                    // Old views are cleared before the new banner is added, so refreshes do not
                    // stack views.
                    bannerContainer.removeAllViews();
                    View bannerView = bannerAd.getBannerView();
                    // Without a view nothing is added, and the failure is reported as 2200.
                    if (bannerView == null) {
                        report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                                CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                                CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                        listener.onError(2200, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                        return;
                    }
                    bannerContainer.addView(bannerView);
                } else {
                    // A missing container is reported the same way as a failed load.
                    report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                            CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                            CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    listener.onError(2200, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                listener.onError(2200, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * 加载横幅广告.
     */
    private void loadWhenConfigReady(BannerListener listener) {
        //判断config配置是否加载成功
        boolean isConfigLoaded = GMMediationAdSdk.configLoadSuccess();
        // Loading too early would run before mediation config exists, so a callback waits for it.
        if (isConfigLoaded) {
            loadBanner(listener);
        } else {
            //等待config配置加载成功后，再去加载广告
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadBanner(listener);
                }
            });
        }
    }

    @Override
    public void attach(ViewGroup container, BannerListener listener) {
        // The early return leaves the container unset and starts no SDK load.
        if (AdManager.getInstance().getConfig() == null) {
            listener.onError(11200, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        bannerContainer = container;
        loadWhenConfigReady(listener);
    }

    @Override
    public void destroy() {
        // bannerAd is null when attach returned early or the config callback never fired.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }
}
