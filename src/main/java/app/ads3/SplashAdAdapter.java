/*
 * Loads AnyThink splash ads through an AdPreloader and shows them inside a caller-supplied
 * container, behind the app's banner interface. loadBanner stores the container, refuses invisible
 * ones and starts a preload with this object as provider. loadWithCallback builds and loads an
 * ATSplashAd and passes the outcome to the preloader's callback. deliver shows a loaded ad after
 * swapping in a listener that forwards show, click and dismiss events to the BannerListener, the
 * report builder and AdRiskStore. The container field must be set before loading, and the shown
 * flag limits each instance to one displayed ad.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import ad.risk.AdRiskStore;
import ad.sdk.AdEventListener;
import app.ads4.BannerAd;
import app.ads4.BannerAd.BannerListener;
import app.ads4.BidListener;
import app.crypto.CryptoHelper;
import app.device.DeviceUtils;
import app.device.Logger;
import app.ads.core.net.bean.AdReportInfo;
import app.ads.core.net.bean.AdRequestParams;
import app.ads.core.net.bean.ReportBuilder;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Also acts as the preloader's provider, typed on the ad class it builds (ATSplashAd) and the
 * listener it delivers to (BannerListener).
 */
public class SplashAdAdapter extends AdTracker implements BannerAd, BidListener, AdPreloader.AdProvider<ATSplashAd, BannerListener> {
    /**
     * Keyed by channel, type 1 and ad id in the constructor; loadBanner, showBanner and
     * onBidResult all route through it.
     */
    private AdPreloader adLoader;
    /**
     * Holds the instance built by the latest loadWithCallback; onAdLoaded reads this field rather
     * than a captured local, so it hands over whatever the field holds when the callback fires.
     */
    public ATSplashAd splashAd;
    /**
     * Set by loadBanner; read by loadWithCallback for sizing and for posting errors, and by
     * deliver as the show target.
     */
    private ViewGroup container;
    /**
     * 10000 ms, that is ten seconds, given to ATSplashAd as its load timeout.
     */
    private static final int timeoutMillis = 10000;
    /**
     * Becomes true after the first deliver; later deliver calls return early, and onAdShow only
     * calls onAdRender once it is set.
     */
    private boolean shown = false;

    public SplashAdAdapter(AdRequestParams reportParams, AdReportInfo adConfig, String pageName, Activity activity) {
        super(reportParams, adConfig, activity, false);
        // Report data for this adapter is built with type 1 and the ad data from the superclass.
        reportBuilder = ReportBuilder.create(reportParams, 1, getAdData());
        // A null ad id becomes an empty string so the preloader always gets a non-null key.
        adLoader = new AdPreloader<>(getAdData().getChannel(), 1,
                (getAdData().getAdId() != null ? getAdData().getAdId() : ""));
    }

    @Override
    public void loadBanner(ViewGroup adContainer, @NonNull BannerListener listener, boolean isFirstOne) {
        // The attempt is reported before any check, so rejected loads are still counted.
        report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "");
        this.container = adContainer;
        // A hidden container fails at once with code 12100 and starts no load.
        if (container.getVisibility() != View.VISIBLE) {
            listener.onAdError(12100,
                    CryptoHelper.decrypt(new byte[]{}, new byte[]{}), getSource());
            return;
        }
        // On every call after the first (showBanner always passes false), the preloader is stopped
        // before the new load.
        if (!isFirstOne) {
            adLoader.stop();
        }
        adLoader.loadAdWithListener(this, listener);

    }

    @Override
    public void reportError(int showId, String eMsg, BannerListener listener) {
        // The caller's message is both reported and forwarded, with the fixed code 12100 when a
        // listener is present.
        report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), eMsg);

        if (listener != null) {
            listener.onAdError(12100, eMsg, getSource());
        }
    }

    @Override
    public void showBanner(ViewGroup adContainer, @NonNull BannerListener listener) {
        loadBanner(adContainer, listener, false);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void onBidResult(@NonNull AdEventListener listener) {
        // Uses the preloader's loadAd with an AdEventListener instead of a BannerListener; it
        // neither checks visibility nor sets the container.
        adLoader.loadAd(this, listener);
    }

    @Override
    public void deliver(ATSplashAd ad, BannerListener listener) {
        if (shown) {
            return;
        }
        // Swap in our own listener on the loaded ad via reflection
        try {
            // The field name comes from CryptoHelper; if the lookup or the write fails, only a
            // stack trace is printed and the ad is shown with its load listener still in place.
            Field field = ad.getClass().getDeclaredField(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            // The new listener wraps the listener given here, so the show-time events reach this
            // caller; the load listener leaves them empty.
            field.set(ad, createExListener(listener));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        Logger.logInfo(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        // Shows in the container saved by loadBanner; shown is set only after show returns.
        ad.show(getActivity(), container);
        shown = true;
    }

    @Override
    public void loadWithCallback(final AdPreloader.AdCallback<ATSplashAd> callback) {
        Logger.logInfo(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        // This listener handles the load outcome only; its show, click and dismiss methods stay
        // empty because deliver replaces it.
        splashAd = new ATSplashAd(getActivity(), getAdData().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean b) {
                if (callback != null) {
                    callback.onSuccess2(getAdData().getAdId(), splashAd);
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (callback != null) {
                    // The message is built from the SDK's error code and full error text.
                    final String message = String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo());
                    // With a container present the error callback is queued on its UI thread via
                    // post; otherwise it runs directly on the thread the SDK used.
                    if (container != null) {
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onError2(12100, message);
                                }
                            }
                        });
                    } else {
                        if (callback != null) {
                            callback.onError2(12100, message);
                        }
                    }
                }
            }

            @Override
            public void onAdLoadTimeout() {
                // A timeout follows the same posting rule, with a fixed message and code 12100.
                if (container != null) {
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onError2(12100, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                } else {
                    if (callback != null) {
                        callback.onError2(12100, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {

            }

             @Override
             public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {

             }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        }, timeoutMillis, null);

        // The container is resized to the full display, so a 1080x2340 screen gives lp 1080 by
        // 2340 and the same two numbers go into the local extras.
        ViewGroup.LayoutParams lp = container.getLayoutParams();
        lp.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        lp.height = getActivity().getResources().getDisplayMetrics().heightPixels;
        Map<String, Object> localExtras = new HashMap<>();
        localExtras.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), lp.width);
        localExtras.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), lp.height);
        // A third extra is set to true alongside the width and height.
        localExtras.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), true);
        splashAd.setLocalExtra(localExtras);
        // Starts the load; the outcome arrives through the listener above.
        splashAd.loadAd();

    }
    /**
     * Builds the show-time listener used by deliver; its load callbacks are empty because loading
     * is finished by then.
     */
    private ATSplashExListener createExListener(final BannerListener listener) {
        return new ATSplashExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onAdLoaded(boolean b) {

            }

            @Override
            public void onNoAdError(AdError adError) {

            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                Logger.logInfo(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                        CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                String showId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                String platform = DeviceUtils.codeToString(atAdInfo.getNetworkFirmId());
                // Report fields are updated from the shown ad before the show event is recorded.
                applyAdInfo(atAdInfo);

                // The request id derived from platform and show id keys both the AdRiskStore
                // record and the report.
                String requestId = resolveRequestId(platform, showId);
                AdRiskStore.getInstance().recordShow(requestId, 3, ecpm, platform);
                reportEvent(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "", requestId);
                if (listener != null) {
                    if (shown) {
                        double price = 0;
                        try {
                            // The ecpm string is parsed back to a double; a value that fails to
                            // parse becomes 0, giving "0.0", while "12.5" stays "12.5".
                            price = Double.parseDouble(ecpm);
                        } catch (Exception e) {

                        }
                        String ecpms = String.valueOf(price);
                        listener.onAdRender(null, ecpms);
                    }
                }
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                // Clicks update the report data first, then notify the listener, then record to
                // AdRiskStore with type 3.
                applyAdInfo(atAdInfo);
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                String showId = atAdInfo.getShowId();
                String platformName = DeviceUtils.codeToString(atAdInfo.getNetworkFirmId());
                String requestId = resolveRequestId(platformName, showId);
                AdRiskStore.getInstance().recordClick(requestId, 3, platformName);
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                Logger.logInfo(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                applyAdInfo(atAdInfo);
                report2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    // A dismissed splash is passed to the listener as onTimeout.
                    listener.onTimeout();
                }

            }

            @Override
            public void onAdLoadTimeout() {
            }
        };
    }
    /**
     * Does nothing for null info; it only changes reportBuilder when its platform equals a
     * CryptoHelper constant, replacing platform (if the network name is non-empty), code id, ecpm
     * and ext value.
     */
    private void applyAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            return;
        }
        String platformName;
        if (reportBuilder != null && CryptoHelper.decrypt(new byte[]{}, new byte[]{})
                .equals(reportBuilder.getPlatform())) {
            platformName = DeviceUtils.codeToString(atAdInfo.getNetworkFirmId());
            if (!DeviceUtils.isNullOrEmpty(platformName)) {
                reportBuilder.platform(platformName);
            }
            String ecpm = String.valueOf(atAdInfo.getEcpm());
            reportBuilder.codeId(atAdInfo.getNetworkPlacementId()).ecpm(ecpm).extValue(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }

    }
}
