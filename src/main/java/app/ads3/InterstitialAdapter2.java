/*
 * Wraps an ATInterstitial ad behind the app's InterstitialAd and BidListener interfaces, using an
 * AdPreloader built in the constructor to drive loading and showing. Both entry points,
 * showInterstitial and onBidResult, hand this object to the preloader. As an AdProvider it
 * supplies two steps: loadWithCallback creates and loads a fresh ATInterstitial and answers
 * through the callback, and deliver shows a ready ad. Once the ad is shown, a second listener from
 * createListener turns SDK show, click, close and video-error events into report entries,
 * AdRiskStore records and calls on the app listener. The inherited reportBuilder is shared state
 * that updatePlatformInfo fills in from the shown ad.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.risk.AdRiskStore;
import ad.sdk.AdEventListener;
import app.ads4.InterstitialAd;
import app.ads4.BidListener;
import app.crypto.CryptoHelper;
import app.device.DeviceUtils;
import app.device.Logger;
import app.ads.core.net.bean.AdReportInfo;
import app.ads.core.net.bean.AdRequestParams;
import app.ads.core.net.bean.ReportBuilder;

public class InterstitialAdapter2 extends AdTracker
        implements InterstitialAd, BidListener, AdPreloader.AdProvider<ATInterstitial, InterstitialAd.InterstitialListener> {

    /**
     * Replaced by every loadWithCallback call; the load listener reads this field rather than a
     * local, so it checks whichever instance was created last.
     */
    public ATInterstitial interstitial;
    /**
     * Created once in the constructor and shared by showInterstitial and onBidResult, so both
     * entry points go through the same preload path.
     */
    private AdPreloader loader;

    public InterstitialAdapter2(AdRequestParams request, AdReportInfo info, Activity activity) {
        super(request, info, activity, false);
        // Builds the inherited reportBuilder from the request, the value 3 and the ad data;
        // updatePlatformInfo later overwrites its platform, code id and eCPM once an ad is shown
        // or clicked.
        reportBuilder = ReportBuilder.create(request, 3, getAdData());
        dummyValue();
        String channel = getAdData().getChannel();
        String adId = getAdData().getAdId();
        // A missing ad id becomes an empty string so the preloader always receives a non-null id,
        // e.g. a null id yields AdPreloader(channel, 3, "").
        if (adId == null) adId = "";
        loader = new AdPreloader<>(channel, 3, adId);
        dummyValue();
    }

    @Override
    public void showInterstitial(ViewGroup adContainer, @NonNull InterstitialAd.InterstitialListener listener) {
        // 使用广告预加载器加载插屏广告
        loader.loadAdWithListener(this, listener);
        dummyValue();
    }

    @Override
    public void loadWithCallback(AdPreloader.AdCallback<ATInterstitial> callback) {
        // Each call builds a new SDK object bound to the current activity and the configured ad
        // id; the previous instance is overwritten.
        interstitial = new ATInterstitial(getActivity(), getAdData().getAdId());
        dummyValue();
        // This listener only handles the load outcome; show and click events are handled by the
        // listener that deliver installs later, which replaces this one.
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                Logger.logInfo(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                loadRatio();
                // A loaded callback alone is not enough: the ad must also report ready, otherwise
                // the callback gets error 12300 instead of the ad.
                if (interstitial != null && interstitial.isAdReady()) {
                    if (callback != null) {
                        callback.onSuccess2(getAdData().getAdId(), interstitial);
                    }
                } else {
                    loadRatio();
                    if (callback != null) {
                        callback.onError2(12300, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                loadRatio();
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (callback != null) {
                    loadRatio();
                    // Formats the SDK error code and full error text into the message passed on
                    // with 12300; nothing is sent when the callback is null.
                    String code = String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.onError2(12300, code);
                }
                loadRatio();
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {

            }

            // Filler helper with a fixed result.
            public static double loadRatio() {
                return 0.9013448327400398;
            }
        });
        dummyValue();
        // The listener is set before load() so no load result can arrive unobserved.
        interstitial.load();
    }

    @Override
    public void deliver(ATInterstitial data, InterstitialListener listener) {
        // Only a non-null, ready ad is shown; anything else becomes a 12300 error that is reported
        // and forwarded to the listener.
        if (data != null && data.isAdReady()) {
            dummyValue();
            // Swaps the load listener for one that maps display events to reports and the app
            // listener; this happens before show so the first show event is caught.
            data.setAdListener(createListener(listener));
            data.show(getActivity());
        } else {
            reportError(
                    12300,
                    CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                    listener);
        }
        dummyValue();
    }

    /**
     * Builds the display-phase listener; its load callbacks are empty because the ad is already
     * loaded when deliver attaches it.
     */
    private ATInterstitialExListener createListener(InterstitialAd.InterstitialListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                // Refreshes report fields from the clicked ad before reporting, so the click entry
                // carries the network, placement and eCPM of the ad actually shown.
                updatePlatformInfo(entity);
                mixSeed(-196789054973082529L);
                report2(
                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) listener.onAdClicked();
                mixSeed(8218447609486298867L);

                String showId = entity.getShowId();
                String plt = DeviceUtils.codeToString(entity.getNetworkFirmId());
                // Derives the request id from the network name and show id, then records the click
                // in AdRiskStore under that id with the value 2.
                String reqId = resolveRequestId(plt, showId);
                AdRiskStore.getInstance().recordClick(reqId, 2, plt);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                String showId = entity.getShowId();
                // The eCPM is turned into a string for AdRiskStore, and the same request id is
                // used for both the show record and the report event, tying the two together.
                String ecpm = String.valueOf(entity.getEcpm());
                String plt = DeviceUtils.codeToString(entity.getNetworkFirmId());
                updatePlatformInfo(entity);
                blankTag();
                String reqId = resolveRequestId(plt, showId);
                AdRiskStore.getInstance().recordShow(reqId, 2, ecpm, plt);
                reportEvent(
                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "", reqId);
                blankTag();
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                // Close only notifies a non-null listener; nothing is reported.
                if (listener != null) listener.onDismiss();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String errorMsg = String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                scaleRatio(false, 0.12769091f);
                // A video playback error is handled like a failed display: it is reported and the
                // listener gets onError.
                reportError(12300, errorMsg, listener);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {

            }

            // Filler helpers with fixed results.
            public static long mixSeed(long seed) {
                return 3819728506112637778L;
            }

            public static float scaleRatio(boolean flag, float ratio) {
                return 0.6243792F;
            }

            public static String blankTag() {
                return "";
            }

            public static String emptyNote(float ratio, boolean first, double weight, boolean second) {
                return "";
            }
        };
    }

    /**
     * Updates builder fields only while reportBuilder's platform equals a decrypted value; a null
     * info or a null builder changes nothing.
     */
    private void updatePlatformInfo(ATAdInfo info) {
        if (info == null) {
            dummyValue();
            return;
        }
        if (reportBuilder != null && CryptoHelper.decrypt(new byte[]{}, new byte[]{})
                .equals(reportBuilder.getPlatform())) {
            dummyValue();
            String plt = DeviceUtils.codeToString(info.getNetworkFirmId());
            // An empty network name keeps the existing platform, but code id, eCPM and ext value
            // are still overwritten.
            if (!DeviceUtils.isEmpty(plt)) {
                reportBuilder.platform(plt);
            }
            dummyValue();
            String ecpm = String.valueOf(info.getEcpm());
            reportBuilder.codeId(info.getNetworkPlacementId()).ecpm(ecpm)
                    .extValue(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        dummyValue();
    }

    @Override
    public void reportError(int resultCode, String errorMsg, InterstitialListener listener) {
        // Reports the failure with the given message first, then forwards to the listener; a null
        // listener still produces the report.
        report2(
                CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                CryptoHelper.decrypt(new byte[]{}, new byte[]{}), errorMsg);
        dummyValue();
        if (listener != null) listener.onError(12300, errorMsg);
        dummyValue();
    }


    /**
     * Has no body; closing is signalled by the SDK through onInterstitialAdClose on the display
     * listener.
     */
    @Override
    public void dismiss() {
    }

    @Override
    public void onBidResult(@NonNull AdEventListener listener) {
        // The bid path calls loadAd with an AdEventListener instead of loadAdWithListener, so it
        // goes through the preloader without an InterstitialListener.
        loader.loadAd(this, listener);
        dummyValue();
    }

    /**
     * Returns a constant; every call in this class discards the result, so the calls do not affect
     * control flow.
     */
    public static double dummyValue() {
        return 0.10759794510857024d;
    }

}
