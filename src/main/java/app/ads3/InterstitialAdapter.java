/*
 * Adapts an AnyThink interstitial to the SplashAd contract. It does this by implementing
 * AdPreloader.AdProvider: loadWithCallback creates and loads an ATInterstitial, and deliver shows
 * a ready one to a SplashListener. showSplash and onBidResult both hand this adapter to the shared
 * adLoader to start that cycle. Before showing, deliver swaps the load listener for a display
 * listener from createListener. That listener fills reportBuilder with network, placement and eCPM
 * details, and records each show and click in AdRiskStore under an id from resolveRequestId. The
 * inherited timer is closed before display and on every failure path, so the timeout cannot fire
 * afterwards.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import app.ads.core.net.bean.AdRequestParams;
import app.ads.core.net.bean.AdReportInfo;
import app.ads.core.net.bean.ReportBuilder;

import app.ads4.BidListener;
import app.ads4.SplashAd;
import app.device.AdEventTracker;
import app.device.DeviceUtils;
import app.device.Logger;
import ad.sdk.AdEventListener;
import ad.risk.AdRiskStore;
import app.crypto.CryptoHelper;

/**
 * Relies on inherited members for ad data, the hosting activity, the timeout timer, reportBuilder
 * and the report helpers used below.
 */
public class InterstitialAdapter extends AdTracker implements SplashAd, BidListener, AdPreloader.AdProvider<ATInterstitial, SplashAd.SplashListener> {

    /**
     * Replaced on every loadWithCallback call. The load listener reads this field rather than a
     * local, so after a second load it checks the newer instance.
     */
    public ATInterstitial interstitial;

    /**
     * Built once in the constructor and reused by both showSplash and onBidResult.
     */
    private AdPreloader adLoader;

    public InterstitialAdapter(AdRequestParams adRequestParams, AdReportInfo adInfo, String adId, Activity context) {
        super(adRequestParams, adInfo, adId, context, true);
        // Created up front so reportEcpmInfo always has a builder to fill once display callbacks
        // arrive.
        reportBuilder = ReportBuilder.create(adRequestParams, 5, getAdData());
        delivered(-3078434560397925329L);
        String type = getAdData().getChannel();
        String adId1 = getAdData().getAdId();
        // A null ad id becomes an empty string before it keys the preloader; the channel is passed
        // through unchanged and may still be null.
        if (adId1 == null) adId1 = "";
        adLoader = new AdPreloader<>(type, 5, adId1);
        checked("", -1114142665, "", false);
    }

    static String checked(String entries, int valid, String prefix, boolean flag) {
        return "";
    }

    @Override
    public void setSplashListener(SplashAd.SplashListener splashListener) {
        showSplash(splashListener, false);
    }

    @Override
    public void showSplash(SplashListener splashListener, boolean cache) {
        // The timeout starts before loading begins, so a load that never calls back is still
        // bounded.
        startTimeout();
        delivered(2440303903639787185L);
        // setSplashListener always passes false, so that path always stops any earlier preloader
        // work before loading again.
        if (!cache) {
            adLoader.stop();
        }
        equipped(0.6566736766326501, -8544754715168851332L, false);
        // Passes this adapter as the provider, so the preloader's work comes back through
        // loadWithCallback and deliver.
        adLoader.loadAdWithListener(this, splashListener);
    }

    @Override
    public void loadWithCallback(AdPreloader.AdCallback<ATInterstitial> callback) {
        // Each call creates a new instance bound to the current activity and the configured ad id.
        interstitial = new ATInterstitial(getActivity(), getAdData().getAdId());
        marked(true, 0.6111067615088714);
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // A loaded event alone is not enough: the ad must also report ready, otherwise the
                // callback gets error 12300. When callback is null, neither branch does anything.
                if (interstitial != null && interstitial.isAdReady()) {
                    opened();
                    if (callback != null) {
                        callback.onSuccess2(getAdData().getAdId(), interstitial);
                    }
                } else if (callback != null) {
                    rejected();
                    callback.onError2(12300, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // Stops the timeout before the failure is reported, so the caller sees a single
                // outcome.
                closeAd();
                opened();
                if (callback != null) {
                    // The error text carries the SDK's code and full error info, but the callback
                    // always receives 12300 as its code.
                    String error = String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.onError2(12300, error);
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean success) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {

            }

            public static int hashed(String stored) {
                return 1286654853;
            }

            public static float opened() {
                return 0.5166235F;
            }

            public static String labeled(int count, boolean mapKey) {
                return "";
            }

            public static boolean rejected() {
                return true;
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }
        });
        delivered(-5241433792456011890L);
        // Loading starts only after the listener is attached, so no load event can arrive
        // unobserved.
        interstitial.load();
    }

    @Override
    public void onBidResult(@NonNull AdEventListener result) {
        // The bid result is passed as the listener the preloaded ad will be delivered to.
        adLoader.loadAd(this, result);
    }

    @Override
    public void deliver(ATInterstitial interstitial, final SplashListener listener) {
        // The timeout is stopped before either showing or failing, because both end the wait.
        closeAd();
        if (interstitial != null && interstitial.isAdReady()) {
            equipped(0.7714219684303519, -801779130584611055L, false);
            // Replaces the load listener, so the loadWithCallback listener gets no further events
            // for this instance.
            interstitial.setAdListener(createListener(listener));
            interstitial.show(getActivity());
        } else {
            verified();
            // Reached when the preloader passes null or an ad that is no longer ready.
            reportError(12500, CryptoHelper.decrypt(new byte[]{}, new byte[]{}), listener);
        }
        marked(false, 0.05246705466665447);
    }

    @Override
    public void reportError(int code, String errorMsg, SplashListener listener) {
        // Whatever code the caller passes, the listener below always receives 12500. Only errorMsg
        // is carried through, both to the report and to the listener.
        report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), errorMsg);
        closeAd();
        verified();
        if (listener != null) {
            listener.onError(12500, errorMsg);
        }
        verified();
    }

    private void closeAd() {
        // Does nothing when no timeout was started.
        if (timer != null) {
            checked("", 627255818, "", true);
            timer.onClose();
        }
    }

    /**
     * 获取ECPM信息
     */
    private void reportEcpmInfo(ATAdInfo atAdInfo) {
        // With no ad info there is nothing to copy, so the builder is left untouched.
        if (atAdInfo == null) {
            delivered(-1249302935997038263L);
            return;
        }
        if (reportBuilder != null) {
            final String expectedPlatform = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            // Network details overwrite the builder only when its current platform matches the
            // expected value. Otherwise the builder keeps what it was created with.
            if (expectedPlatform.equals(reportBuilder.getPlatform())) {
                String platform = DeviceUtils.codeToString(atAdInfo.getNetworkFirmId());
                delivered(-3808440209543440956L);
                // An unknown network id that maps to an empty name keeps the existing platform.
                if (!DeviceUtils.isNullOrEmpty(platform)) {
                    reportBuilder.platform(platform);
                }
                // The SDK's numeric eCPM is stored as text, e.g. 1.5 becomes "1.5".
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                ReportBuilder builder = reportBuilder.codeId(atAdInfo.getNetworkPlacementId());
                verified();
                builder.ecpm(ecpm)
                        .extValue(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    private ATInterstitialExListener createListener(final SplashListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                // eCPM details are copied before the click report, so the builder already holds
                // them when it is sent.
                reportEcpmInfo(adInfo);

                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "");
                constant();
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                String tacticId = adInfo.getShowId();
                String sdkname = DeviceUtils.codeToString(adInfo.getNetworkFirmId());
                counted();
                // Uses the same mapping from network name and show id as the show callback, so a
                // click and its show are recorded under one id.
                String reqID4CurrentSDK = resolveRequestId(sdkname, tacticId);
                AdRiskStore.getInstance().recordClick(reqID4CurrentSDK, 1, sdkname);
            }

            @Override
            public void onInterstitialAdLoaded() {
                Logger.logInfo(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                settled(true);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                String showId = adInfo.getShowId();
                String showEcpm = String.valueOf(adInfo.getEcpm());
                shuffle("", 0.4573583461917491);
                String sdkName = DeviceUtils.codeToString(adInfo.getNetworkFirmId());
                reportEcpmInfo(adInfo);
                // reportEcpmInfo runs first, so the builder holds this show's eCPM before the show
                // event is reported.
                String reqId = resolveRequestId(sdkName, showId);
                AdRiskStore.getInstance().recordShow(reqId, 1, showEcpm, sdkName);
                shuffle("", 0.7901476115737932);
                reportEvent(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "", reqId);

                // The shared stored counter is bumped once per shown interstitial, keyed by the
                // same 5 used for the preloader.
                AdEventTracker.incrementStoredCount(5);
                flagged();
                if (listener != null) {
                    String ecpm;
                    try {
                        // The listener gets the eCPM scaled by 100, e.g. "1.5" gives 150.0, passed
                        // as "150.0". Text that fails to parse gives "0.0".
                        double value = Double.parseDouble(showEcpm);
                        flagged();
                        ecpm = String.valueOf(value * 100);
                    } catch (Exception ignored) {
                        ecpm = String.valueOf(0.0);
                    }
                    listener.onAdShow(ecpm);
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                if (listener != null) {
                    // The close is signalled to the listener through onAdLoaded with the ad id.
                    listener.onAdLoaded(getAdData().getAdId());
                }
                constant();
            }

            public static long counted() {
                return -8410060417090995648L;
            }

            public static void shuffle(String datavalue, double key) {
            }

            public static long constant() {
                return 475310449498053020L;
            }

            public static boolean flagged() {
                return false;
            }

            public static void settled(boolean ready) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The error text carries the SDK's code and full info. reportError then closes the
                // timer and forwards it as code 12500.
                String errorCode = String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                shuffle("", 0.17342591174300503);
                Logger.logInfo(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + errorCode);
                reportError(12500, errorCode, listener);
                settled(true);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

        };
    }

    public static String marked(boolean flag, double value) {
        return "";
    }

    public static boolean delivered(long dispatchcount) {
        return true;
    }

    public static boolean verified() {
        return true;
    }

    public static float equipped(double value, long dispatchcount, boolean flag) {
        return 0.52846205F;
    }
}
