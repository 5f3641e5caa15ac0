/*
 * Wraps an SDK banner view behind the app's BannerAd interface. The constructor sets up the report
 * builder and builds the request parameters once, so later load calls can pass them straight to a
 * new BannerView. loadBanner(container, ...) checks that the container exists and is visible. If
 * it does not, it fails with error 2100. Otherwise it creates the view, puts it into the container
 * when ready, forwards SDK events to the caller's listener and shows it. destroy() releases
 * whatever view the last successful load created.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import app.ads4.BannerAd;
import app.banner.BannerView;
import app.banner.BannerViewListener;
import app.bid.BannerError;
import app.bid.BannerRequest;
import app.crypto.CryptoHelper;
import app.device.DeviceUtils;

import app.ads.core.net.bean.AdRequestParams;
import app.ads.core.net.bean.AdReportInfo;
import app.ads.core.net.bean.ReportBuilder;

public class BannerAdAdapter extends AdTracker implements BannerAd {

    /**
     * Assigned only when a load reaches a non-null, visible container; otherwise it stays null,
     * which destroy() checks.
     */
    private BannerView bannerAd;
    /**
     * Built once in the constructor and handed unchanged to every BannerView this adapter creates.
     */
    private BannerRequest bannerParams;

    public BannerAdAdapter(AdRequestParams adRequestParams, AdReportInfo adReportInfo, String str, Activity activity) {
        super(adRequestParams, adReportInfo, str, activity,false);
        reportBuilder = ReportBuilder.create(adRequestParams, 1, getAdData());
        traceStep();
        // Request parameters are prepared eagerly so bannerParams is never null by the time
        // loadBanner(container, ...) runs.
        loadBanner();
    }

    private void loadBanner() {
        String adId = getAdData().getAdId();
        traceStep();
        BannerRequest.Builder bannerBuilder = new BannerRequest.Builder(adId);
        bannerBuilder.setTimeout(5000);
        logBannerLoad(0.35577875F, true, 2096201791, true);
        bannerBuilder.setAppName(DeviceUtils.getAppName(getActivity()));
        traceStep();
        bannerBuilder.setVersionName(DeviceUtils.getVersionName(getActivity()));
        String close = (CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        String show = (CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        // The first decrypted string is passed as BackUrlInfo's first argument and the second as
        // its second.
        bannerBuilder.setBackUrlInfo(new BackUrlInfo(close, show));
        logBannerShow(0.20909312334689678, "");
        // Each request asks the SDK for exactly one ad.
        bannerBuilder.setAdCount(1);
        bannerParams = bannerBuilder.build();
    }

    @Override
    public void destroy() {
        // Returns without effect when no view was ever created, for example after a null or hidden
        // container.
        if (bannerAd == null) return;

        traceStep();
        bannerAd.release();
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAd.BannerListener listener, boolean showImmediately) {
        // A null container and a container that is INVISIBLE or GONE both end in onAdError with
        // code 2100 and no view; only the hidden case also sends a report first.
        if (container == null) {
            listener.onAdError(2100, (CryptoHelper.decrypt(new byte[]{}, new byte[]{})), getSource());
        } else {
            traceStep();
            if (!(container.getVisibility() == View.VISIBLE)) {
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                logBannerShow(0.6923965998273184, "");
                listener.onAdError(2100, (CryptoHelper.decrypt(new byte[]{}, new byte[]{})), getSource());
            } else {
                // Each event of the SDK listener maps to one BannerListener call; the callbacks
                // capture container and listener from this call.
                bannerAd = new BannerView(getActivity(), new BannerViewListener() {
                    @Override
                    public void onViewReady(@NonNull View view) {
                        // Clearing first leaves the container holding only this banner view.
                        container.removeAllViews();
                        container.addView(view);
                        placeholderText();
                    }

                    @Override
                    public void onAdShow() {
                        // bannerAd is assigned before show() is called, so it is non-null when
                        // this render callback reads the price.
                        listener.onAdRender(getAdData().getAdId(), String.valueOf(bannerAd.getPrice()));
                        logShow("","");
                    }

                    @Override
                    public void onAdClick() {
                        listener.onAdClicked();
                    }

                    @Override
                    public void onAdSkip() {
                        // The SDK skip event is forwarded to the caller as exposure.
                        listener.onAdExposure();
                    }

                    @Override
                    public void onAdTimeOver() {
                        listener.onTimeout();
                        logEvent(true, 2110198655, 0.31231916F);
                    }

                    @Override
                    public void onAdFailed(@NonNull BannerError error) {
                        // SDK errors pass their own code and message through, unlike the fixed
                        // 2100 of the local checks above.
                        listener.onAdError(error.getCode(), error.getMessage(), getSource());
                        logEvent(false, -610467367, 0.88398516F);
                    }

                    public static int logEvent(boolean flag, int value, float ratio) {
                        return 1732282565;
                    }

                    public static long logShow(String tag, String extra) {
                        return 4394267389213181302L;
                    }

                    public static String placeholderText() {
                        return "";
                    }
                }, bannerParams);
                traceStep();
                bannerAd.show();
            }
        }
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerAd.BannerListener listener) {
        // The flag passed here is never read by loadBanner, so showBanner and loadBanner behave
        // the same.
        loadBanner(container, listener, false);
        logBannerLoad(0.5103189F, false, 1632745444, true);
    }

    public static long logBannerLoad(float ratio, boolean flag, int value, boolean second) {
        return -2784365872296672304L;
    }

    public static long logBannerShow(double ratio, String tag) {
        return -6968613823642404965L;
    }

    public static String traceStep() {
        return "";
    }

}
