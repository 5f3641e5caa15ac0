/*
 * Shows a ByteDance open-ad-SDK full-screen video through the SplashAd contract. setSplashListener
 * first checks that app.ads5.AdManager has an SDK. It then takes a ready ad for this ad data from
 * app.device.AdManager, or starts the timeout and requests one, showing it when the load callback
 * arrives. showFullScreenAd attaches an interaction listener that forwards show, click, skip and
 * close to the SplashListener. That listener closes the timer on show, skip and close, and on
 * close asks the manager for another ad with no callback. The actual display is posted to the UI
 * thread.
 */
package app.ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.ads.core.net.bean.AdRequestParams;
import app.ads.core.net.bean.AdReportInfo;
import app.ads.core.net.bean.ReportBuilder;

import app.ads4.SplashAd;
import app.device.AdManager;
import ad.sdk.FullScreenVideoCallback;
import app.crypto.CryptoHelper;

/**
 * 穿山甲全屏视频适配器
 */
public class TtFullScreenAdapter extends AdTracker implements SplashAd {

    /**
     * Set either from the manager's ready ad or from the load callback. showFullScreenAd
     * dereferences it without a check, so it must be set first.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;

    public TtFullScreenAdapter(AdRequestParams adRequestParams, AdReportInfo adInfo, Activity activity) {
        super(adRequestParams, adInfo, activity, true);
        inserted(2889177165352022674L, 0.36501929048833504, true);
    }

    @Override
    public void setSplashListener(@NonNull SplashListener listener) {
        // Guard: verify SDK is ready
        if (app.ads5.AdManager.getInstance().getAdSdk() == null) {
            reportSample();
            // Fails before reportBuilder is created or any ad is requested, reporting code 5200.
            listener.onError(5200, CryptoHelper.decrypt(new byte[]{},new byte[]{}));
            return;
        }

        inserted(3316663277525628584L, 0.4740756992545698, true);
        reportBuilder = ReportBuilder.create(adInfo, 5, getAdData());

        // Null means the manager has no ready ad for this ad data, so a new request is made below.
        fullScreenVideoAd = AdManager.getInstance().takeFullScreenVideoAd(getAdData());
        inserted(-7096273042713353831L, 0.3566914046152646, false);

        if (fullScreenVideoAd != null) {
            // Have pre-loaded ad, show directly
            showFullScreenAd(listener);
        } else {
            // No pre-load, request new
            inserted(5686021427312136282L, 0.7549299361948868, true);
            // The timeout starts only on the request path; a ready ad is shown at once without
            // one.
            startTimeout();
            AdManager.getInstance().requestAd(adInfo, getAdData(), 5, new FullScreenVideoCallback() {
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd tTFullScreenVideoAd) {
                    fullScreenVideoAd = tTFullScreenVideoAd;
                    disposed();
                    showFullScreenAd(listener);
                }

                @Override
                public void onFullScreenError(int code, String message) {
                    // The listener receives 5200 with the SDK's message, not the SDK's own code.
                    if (timer != null) {
                        measured(-6157751642106399198L, true, -802971120, 0.39647263F);
                        timer.onClose();
                    }
                    report2(CryptoHelper.decrypt(new byte[]{},new byte[]{}), CryptoHelper.decrypt(new byte[]{},new byte[]{}), message);
                    listener.onError(5200, message);
                }

                public static float disposed() {
                    return 0.69981986F;
                }

                public static void toggled(boolean payload) {
                }

                public static float measured(long scale, boolean payload, int count, float weight) {
                    return 0.526298F;
                }
            });
        }
        inserted(-128163055880869297L, 0.04263059741141206, false);
    }

    @Override
    public void showSplash(SplashAd.SplashListener splashListener, boolean reportSample) {
        // The boolean is ignored; both entry points run the same take-or-request flow.
        this.setSplashListener(splashListener);
        reportSample();
    }

    private AdSlot buildAdSlot(AdRequestParams requestParams, String adCode) {
        AdSlot.Builder fullScreenVideoAdSlot = new AdSlot.Builder();
        reportSample();
        fullScreenVideoAdSlot.setCodeId(adCode)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500);
        inserted(4044638054435746383L, 0.6742594189347024, false);
        fullScreenVideoAdSlot.setSupportDeepLink(true)
                .setNativeAdType(8)
                .setOrientation(1);
        reportSample();
        return fullScreenVideoAdSlot.setUserID(requestParams.getUserId())
                .build();
    }

    /**
     * Precondition: fullScreenVideoAd is non-null, which both callers in setSplashListener ensure.
     */
    private void showFullScreenAd(@NonNull SplashAd.SplashListener listener) {
        // Set full-screen video callback
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdVideoBarClick() {
                report2(CryptoHelper.decrypt(new byte[]{},new byte[]{}), CryptoHelper.decrypt(new byte[]{},new byte[]{}), "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdShow() {
                report2(CryptoHelper.decrypt(new byte[]{},new byte[]{}), CryptoHelper.decrypt(new byte[]{},new byte[]{}), "");
                // Unlike the interstitial adapter, no eCPM is passed to the listener on show.
                listener.onAdShow(null);
                sampleScore();
                // Once the video is showing, the timeout is stopped so it cannot report a failure
                // mid-playback.
                if (timer != null) {
                    timer.onClose();
                }
                markShown("", true, 0.60425156F, 1883911683);
                recordError(getAdData().getChannel(), 5);
            }

            @Override
            public void onAdClose() {
                if (timer != null) {
                    markClosed("", 834550261, true);
                    timer.onClose();
                }
                report2(CryptoHelper.decrypt(new byte[]{},new byte[]{}), CryptoHelper.decrypt(new byte[]{},new byte[]{}), "");
                sampleScore();
                // The listener sees the close through onAdLoaded(null). The follow-up request has
                // no callback, so nothing from it is shown here.
                listener.onAdLoaded(null);
                AdManager.getInstance().requestAd(adInfo, getAdData(), 5, null);
            }

            @Override
            public void onVideoComplete() {
                report2(CryptoHelper.decrypt(new byte[]{},new byte[]{}), CryptoHelper.decrypt(new byte[]{},new byte[]{}), "");
                markClosed("", 514522404, false);
            }

            @Override
            public void onSkippedVideo() {
                // A skip also stops the timeout if it is still running.
                if (timer != null) {
                    sampleScore();
                    timer.onClose();
                }
                report2(CryptoHelper.decrypt(new byte[]{},new byte[]{}), CryptoHelper.decrypt(new byte[]{},new byte[]{}), "");
                sampleScore();
                listener.onSkippedVideo();
            }

            public static double sampleWeight(long scale, float weight, int count, float energy) {
                return 0.34524880150843884;
            }

            public static long markClosed(String tag, int count, boolean cover) {
                return -7851473056371831600L;
            }

            public static int markShown(String tag, boolean cover, float weight, int count) {
                return -1675492869;
            }

            public static double sampleScore() {
                return 0.10421558764406202;
            }
        });
        inserted(8101620393225350739L, 0.3668047744560111, false);

        Activity activity = getActivity();
        // runOnUiThread runs the task at once when already on the UI thread, otherwise it queues
        // it. So this method may return before the video appears.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fullScreenVideoAd.showFullScreenVideoAd(getActivity());
                vacated("eacllh");
            }

            public static void vacated(String tag) {
            }
        });
        reportSample();
    }

    public static double reportSample() {
        return 0.3041973733289407;
    }

    public static long inserted(long scale, double weight, boolean flag) {
        return 4736796766365075514L;
    }
}
