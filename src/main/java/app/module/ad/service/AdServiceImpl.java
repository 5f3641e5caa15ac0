/*
 * Implements the ad service contract by turning a PopupBuilder's fields into ad requests and
 * relaying loader events to the caller's callback interfaces. Most entry points first check
 * whether the activity is gone and, if so, report a failure outcome at once. Otherwise they build
 * AdRequestParams from the code in getHeader and the device id, choose a loader variant by whether
 * both button texts are set, and attach an anonymous listener that forwards events. Several flows
 * retry by rewriting the params' button texts and calling themselves again. Banner loaders created
 * with the close flag are cached in a map until the owning activity's lifecycle reaches
 * ON_DESTROY.
 */
package app.module.ad.service;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import sdk.ads.core.data.model.AdCloseInfo;
import app.ads.core.net.bean.AdRequestParams;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.sdk.core.splash.SplashManager;
import app.ads.core.launcher.AdLauncher;

import org.json.JSONException;
import org.json.JSONObject;

import app.channel.AdService;
import app.channel.ClassNameHelperD;
import app.channel.ServiceManager;

import app.ads4.AdsSdk;
import app.ads4.BannerAd2;
import app.ads4.DrawAd;
import app.ads4.FeedAd;
import app.ads4.InterstitialAd;
import app.ads4.NativeAd2;
import app.ads4.PopupAd;
import app.ads4.RewardAd;
import app.ads4.SplashAd;
import ads.torvarex.QfqAdShowListenerAdapter;
import ads.torvarex.QfqVideoAdListenerAdapter;

import ad.popup.PopupBuilder;
import ad.popup.RewardInfo;

import app.util7.ScreenUtils2;

import app.ad.launch.AdHelper2;

import app.bridge2.LoadStateListener;

import ad.callback.AdCallbacks;
import ad.callback.AdStringCallback;


import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Holds one piece of mutable state, the banner loader cache; every other value comes from the
 * arguments of each call.
 */
public class AdServiceImpl implements AdService {

    private final String tag = getClass().getSimpleName();

    // banner loaders kept per request params when the close button is shown
    private Map<String, BannerAd2> bannerAdLoaders = new HashMap<>();

    /**
     * Null is tested first, so isFinishing and isDestroyed are never called on a null activity.
     */
    private boolean isActivityUnavailable(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    @Override
    public void showSplashAd(Activity activity, final String str, RewardInfo reward, final AdStringCallback callBack) {
        // On an unusable activity the callback, when present, receives an empty tag instead of a
        // loaded result.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callBack != null) {
                callBack.onTagReceived("");
                return;
            }
            return;
        }
        // reward is dereferenced without a null check, so a null RewardInfo throws here; its type
        // and string form go to the popup loader, and the result string is relayed unchanged.
        AdLauncher.loadPopWindow(activity, str, reward.getType(), reward.toString(), result -> {
            if (callBack != null) {
                callBack.onTagReceived(result);
            }
        });
    }

    /**
     * Creates and shows a reward video ad; loadNativeAd sends here when neither the titled nor the
     * reward flag is set.
     */
    @Override
    public void loadFeedAd(PopupBuilder params, final AdCallbacks.VideoCallback callBack) {
        RewardAd rewardAdWithCode;

        // Early failures pass isIgnoreAdOnDebug as the success flag, so the outcome the caller
        // sees for a failure depends on that setting.
        if (params.isActivityGone()) {
            if (callBack != null) {
                callBack.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        final PopupBuilder adParams = params;
        String codeId = adParams.getHeader();
        String message = "loadRewardVideo:" + adParams.getHeader();
        // The accepted size is fixed at 1080 by 1920 regardless of the device screen.
        AdRequestParams.Builder loadRewardAd = new AdRequestParams.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920);
        AdRequestParams build = loadRewardAd
                .userId(AdHelper2.getDeviceId())
                .orientation(adParams.isShadow() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        // Both button texts must be non-empty to use the variant that takes them as extra codes;
        // if either is empty the plain reward ad is created.
        if (!TextUtils.isEmpty(adParams.getLeftButtonText()) && !TextUtils.isEmpty(adParams.getRightButtonText())) {
            rewardAdWithCode = AdsSdk.getLoader().createRewardAdWithId(build, adParams.getLeftButtonText(), adParams.getRightButtonText(), adParams.getActivity());
        } else {
            rewardAdWithCode = AdsSdk.getLoader().createRewardAd(build, adParams.getActivity());
        }
        // A null loader is reported the same way as an unusable activity, with a null code.
        if (rewardAdWithCode == null) {
            if (callBack != null) {
                callBack.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // The second argument passed after this listener is the params' isDismissable flag.
        rewardAdWithCode.showRewardAd(new QfqVideoAdListenerAdapter() {
            @Override
            public void onRewardError(int errorCode, String errorMsg) {
                super.onRewardError(errorCode, errorMsg);
                if (callBack != null) {
                    callBack.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onAdShow(String str) {
                super.onAdShow(str);
                if (callBack != null) {
                    callBack.onVideoShow(str);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callBack != null) {
                    callBack.onVideoSkip();
                }
            }

            // A cached video is the success path: the flag is true and the string given by the
            // loader is passed through as the code.
            @Override
            public void onVideoCached(String str) {
                super.onVideoCached(str);
                if (callBack != null) {
                    callBack.onResponse(true, str);
                }
            }

            // The adapter's own handling runs first through super, then the retry decision is
            // made.
            @Override
            public void onRewardComplete(int errorCode, String errorMsg, String leftCode, String rightCode) {
                super.onRewardComplete(errorCode, errorMsg, leftCode, rightCode);
                // retry with the alternative codes when the params allow it
                if (adParams.isAutoDismiss() && !TextUtils.isEmpty(leftCode) && !TextUtils.isEmpty(rightCode)) {
                    adParams.setButtons(leftCode, rightCode);
                    loadFeedAd(adParams, callBack);
                } else if (callBack != null) {
                    callBack.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        }, adParams.isDismissable());
    }

    /**
     * Shows a popup dialog whose content is a JSON string built from the params and the account's
     * coin count.
     */
    @Override
    public void loadBannerAd(PopupBuilder params, final AdCallbacks.VideoCallback adCallback) {
        if (params.isActivityGone()) {
            if (adCallback != null) {
                adCallback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String message = "loadVideoWithDialog:" + params.getHeader();
        // The button type picks the extra fields: 1 adds a textInfo object, 2 adds text1 and text2
        // at the top level, any other value adds neither.
        int type = params.getButtonType();
        JSONObject config = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // The time value is fixed at 3; adType is taken from getOrientation and adCode from
            // getHeader.
            data.put("time", 3);
            data.put("adType", params.getOrientation());
            data.put("adCode", params.getHeader());
            config.put("adConfig", data);
            if (type == 1) {
                JSONObject info = new JSONObject();
                // The icon getters fill the preDesc, number and unit keys of the textInfo object.
                info.put("preDesc", params.getIconUrl());
                info.put("number", params.getIconRes());
                info.put("unit", params.getIconDesc());
                config.put("textInfo", info);
            } else if (type == 2) {
                config.put("text1", params.getSubTitle());
                config.put("text2", params.getRightDesc());
            }
            JSONObject accountInfo = new JSONObject();
            int points = ServiceManager.getAccountService().getCoinCount();
            // Float division by 10000 turns the coin count into the second figure; for 25000 coins
            // the text is "25000≈2.5元", and Locale.ENGLISH keeps the dot as decimal separator.
            accountInfo.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", new Object[]{Integer.valueOf(points), Float.valueOf(points / 10000.0f)}));
            config.put("accountInfo", accountInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final PopupBuilder adParams = params;
        final PopupAd ad = AdHelper2.createAdHandler();
        // The ad handler is captured by the listener so that both outcomes can dismiss the popup
        // before answering.
        ad.showPopup(adParams.getActivity(), type, config.toString(), new PopupAd.PopupListener() {
            @Override
            public void onDialogClose() {
                ad.dismissPopup();
                if (adCallback != null) {
                    adCallback.onResponse(true, null);
                }
            }

            @Override
            public void onPopupResult(final String msg) {
                String errorMessage = "onDialogError:[msg=" + msg + "]";
                ad.dismissPopup();
                if (adCallback != null) {
                    adCallback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        });
    }

    /**
     * Renders a native feed ad into the params' container through AdLauncher.
     */
    @Override
    public void loadRewardAd(PopupBuilder params, final AdCallbacks.InteractionCallback callBack) {

        String message = "loadNativeFeed:" + params.getHeader();

        final Activity activity = params.getActivity();
        ViewGroup container = params.getContainer();
        // Both an unusable activity and a null container are reported with code 404 through
        // onError.
        if (params.isActivityGone() || container == null) {
            if (callBack != null) {
                callBack.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // Gravity, the full-screen flag, width, height and the ad code are all taken from the
        // params.
        AdLauncher.loadFeedAdInternal(activity, params.getGravity(), container, params.isFullScreen(), params.getWidth(), params.getHeight(), params.getHeader(), new QfqAdLoader.QfqNativeFeedCallback() {
            @Override
            public void onAdError(int adCode, String error) {
                if (callBack != null) {
                    callBack.onError(adCode, error);
                }
            }

            @Override
            public <T> void onAdShow(T ad) {
                if (callBack != null) {
                    GMNativeAd gMNativeAd = (GMNativeAd) ad;
                    callBack.onAdShow(gMNativeAd.getInteractionType(), gMNativeAd.getActionText());
                    callBack.onAdShow(ad);
                }
            }

            @Override
            public void onDislike() {
                if (callBack != null) {
                    callBack.onDislike();
                }
            }

            // The argument-less show event is not forwarded.
            @Override
            public void onAdShow() {
            }
        });

    }

    /**
     * Renders a native ad into the params' container and maps its events onto the listener.
     */
    @Override
    public void loadInterstitialAd(PopupBuilder params, final AdCallbacks.AdListener callBack) {
        // Every failure path calls onError before onResponse(false), so a listener sees the error
        // details before the final outcome.
        if (params.isActivityGone()) {
            if (callBack != null) {
                callBack.onError(404, "Activity is destroyed");
                callBack.onResponse(false);
            }
            return;
        }
        String codeId = params.getHeader();
        String message = "loadFullInteraction:" + codeId;
        // Same fixed 1080 by 1920 size as the reward flow, but with no orientation set.
        AdRequestParams request = new AdRequestParams.Builder().adCode(codeId).adViewAcceptedSize(1080, 1920).userId(AdHelper2.getDeviceId()).build();
        NativeAd2 interactionFullAdLoader = AdsSdk.getLoader().createNativeAd(request, params.getActivity());
        if (interactionFullAdLoader == null) {
            if (callBack != null) {
                callBack.onError(404, "InteractionFullAdLoader is null");
                callBack.onResponse(false);
            }
            return;
        }
        interactionFullAdLoader.render(params.getContainer(), new NativeAd2.NativeListener() {
            @Override
            public void onAdShow() {
                String showMessage = "loadFullInteraction onAdShow:" + codeId;
                if (callBack != null) {
                    callBack.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callBack != null) {
                    callBack.onAdClicked();
                }
            }

            // Dismissal is the success outcome, reported as onResponse(true).
            @Override
            public void onDismiss() {
                if (callBack != null) {
                    callBack.onResponse(true);
                }
            }

            // Only the code and message reach the listener; the raw message and request id are
            // dropped.
            @Override
            public void onAdFailed(int errorCode, String errorMsg, String errorMsgRaw, String reqId) {
                if (callBack != null) {
                    callBack.onError(errorCode, errorMsg);
                    callBack.onResponse(false);
                }
            }
        });
    }

    /**
     * Asks AdLauncher to preload the ad for the params' code with the touch-outside flag; an
     * unusable activity makes it return without any callback.
     */
    @Override
    public void destroyAd(PopupBuilder params) {
        if (params.isActivityGone()) {
            return;
        }
        String codeId = params.getHeader();
        String message = "loadPodAd:" + codeId;
        AdLauncher.preloadAd(params.getActivity(), codeId, params.isTouchOutside());
    }

    /**
     * Loads a feed ad into the container, relays its events, and frees the loader when a
     * ComponentActivity is destroyed.
     */
    @Override
    public void showFullScreenAd(PopupBuilder params, final AdCallbacks.BaseAdListener callBack) {
        final Activity activity = params.getActivity();
        final ViewGroup container = params.getContainer();
        if (params.isActivityGone() || container == null) {
            if (callBack != null) {
                callBack.onError(404, "Activity is destroyed OR container is null");
                return;
            }
            return;
        }
        // An empty header falls back to the activity's simple class name as the ad code, so a
        // MainActivity caller requests code "MainActivity".
        String codeId = TextUtils.isEmpty(params.getHeader()) ? activity.getClass().getSimpleName() : params.getHeader();
        final String str = "loadFeed:" + codeId;
        // The width is the screen width minus 76dp converted to pixels; if that conversion gives
        // 228 on a 1080-pixel screen, the accepted width is 852, with height 0.
        int dp2pxWidth = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
        AdRequestParams params2 = new AdRequestParams.Builder().adCode(codeId).adViewAcceptedSize(dp2pxWidth, 0).userId(AdHelper2.getDeviceId()).build();
        FeedAd feedFullAdLoader;
        // Both button texts set selects the alternate feed loader, which is also what a backup
        // retry gets.
        if (!TextUtils.isEmpty(params.getLeftButtonText()) && !TextUtils.isEmpty(params.getRightButtonText())) {
            feedFullAdLoader = AdsSdk.getLoader().createFeedAdAlt(params2, activity);
        } else {
            feedFullAdLoader = AdsSdk.getLoader().createFeedAd(params2, activity);
        }
        if (feedFullAdLoader == null) {
            if (callBack != null) {
                callBack.onError(404, "AppCompatFeedAdLoader is null");
                return;
            }
            return;
        }
        final PopupBuilder adParams = params;
        feedFullAdLoader.loadFeed(container, new FeedAd.FeedListener() {
            @Override
            public void onAdShow() {
                if (callBack != null) {
                    callBack.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // In full-screen mode a click clears the container before the listener is told.
                if(adParams.isFullScreen()) {
                    container.removeAllViews();
                }
                if (callBack != null) {
                    callBack.onAdClicked();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // With isAutoDismiss set, an error writes "backup" into both button texts so the
                // retry takes the createFeedAdAlt branch; the retry repeats for each further error
                // while isAutoDismiss holds, and each pass that gets a loader registers its own
                // lifecycle observer.
                if (adParams.isAutoDismiss()) {
                    // retry with the backup codes
                    adParams.setButtons("backup", "backup");
                    showFullScreenAd(adParams, callBack);
                } else if (callBack != null) {
                    callBack.onError(errorCode, errorMsg);
                }
            }
        }, adParams.isDismissable());
        // Called after loadFeed has been given the container, as in the other two container flows.
        bindAdView(params.getContainer());
        // release the loader when the activity is destroyed
        if (activity instanceof ComponentActivity) {
            // An effectively final copy lets the anonymous observer capture the loader.
            FeedAd finalFeedFullAdLoader = feedFullAdLoader;
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before clearing, so the feed is cleared once
                        // per registration.
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        finalFeedFullAdLoader.clearFeed();
                    }
                }
            });
        }

    }

    /**
     * Loads a content view into the container through AdLauncher, using the params' close text and
     * animation duration.
     */
    @Override
    public void showVideoAd(PopupBuilder params, final AdCallbacks.BaseAdListener callBack) {
        ViewGroup container = params.getContainer();
        if (params.isActivityGone() || container == null) {
            if (callBack != null) {
                callBack.onError(404, "Activity is destroyed OR container is null");
                return;
            }
            return;
        }
        // Only errors and shows are relayed; the callback gets no click or close events from this
        // flow.
        AdLauncher.loadCpuAdView(params.getActivity(), container, params.getCloseText(), params.getAnimDuration(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdError(int errno, String reason) {
                if (callBack != null) {
                    callBack.onError(errno, reason);
                }
            }

            @Override
            public void onAdShow() {
                if (callBack != null) {
                    callBack.onAdShow();
                }
            }
        });
        bindAdView(params.getContainer());
    }

    /**
     * Attaches a banner ad to the container, optionally reusing a cached loader for the same
     * params.
     */
    @Override
    public void loadDrawAd(PopupBuilder params, final AdCallbacks.RewardCallback callBack) {
        AdRequestParams request;
        ViewGroup container = params.getContainer();
        if (params.isActivityGone() || container == null) {
            if (callBack != null) {
                callBack.onError(404, "Activity is destroyed OR container is null");
                return;
            }
            return;
        }
        String codeId = params.getHeader();
        String message = "loadBannerAd:" + codeId;
        // The accepted width is the full screen width, with height 0.
        request = new AdRequestParams.Builder().adCode(codeId).adViewAcceptedSize(ScreenUtils2.getScreenWidth(params.getActivity()), 0).userId(AdHelper2.getDeviceId()).build();
        // an observer is registered unless an already cached loader is reused
        boolean added = true;
        final BannerAd2 bannerAdLoader;
        // Only requests with the close flag go through the cache; others get a new loader each
        // call.
        if (params.isShowClose()) {
            String codeId2 = String.valueOf(params.hashCode());
            // A new loader is stored only when non-null, so a failed creation leaves no entry
            // behind.
            if (!this.bannerAdLoaders.containsKey(codeId2)) {
                bannerAdLoader = AdsSdk.getLoader().createDataAd(request, params.getActivity());
                if (bannerAdLoader != null) {
                    this.bannerAdLoaders.put(codeId2, bannerAdLoader);
                }
            } else {
                // On a cache hit the old loader is destroyed before being attached again, and no
                // second observer is added because the first call already registered one.
                bannerAdLoader = bannerAdLoaders.get(codeId2);
                bannerAdLoader.destroy();
                added = false;
            }
        } else {
            bannerAdLoader = AdsSdk.getLoader().createDataAd(request, params.getActivity());
        }
        // A null loader, possible only on the create paths, is reported with code 404.
        if (bannerAdLoader == null) {
            if (callBack != null) {
                callBack.onError(404, "AppCompatBannerAdLoader is null");
                return;
            }
            return;
        }
        bannerAdLoader.attach(params.getContainer(), new BannerAd2.BannerListener() {
            @Override
            public void onAdShow() {
                if (callBack != null) {
                    callBack.onAdShow();
                }
            }

            // The listener hears of the close first; in debug mode the container is then emptied.
            @Override
            public void onAdDismissed() {
                if (callBack != null) {
                    callBack.onAdClose();
                }
                if (params.isDebugMode()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onAdClicked() {
                if (callBack != null) {
                    callBack.onAdClicked();
                }
            }

            @Override
            public void onError(int errno, String error) {
                if (callBack != null) {
                    callBack.onError(errno, error);
                }
            }
        });
        bindAdView(params.getContainer());
        // The observer is added only for a ComponentActivity and only when the loader was not
        // reused.
        if (added && params.getActivity() instanceof ComponentActivity) {
            ((ComponentActivity) params.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        if (bannerAdLoader != null) {
                            bannerAdLoader.destroy();
                        }
                        // Removing by value drops the cache entry holding this loader; for a
                        // loader that was never cached it changes nothing.
                        bannerAdLoaders.values().remove(bannerAdLoader);
                        String sizeMessage = "bannerAdLoaderMap size:" + bannerAdLoaders.size();
                    }
                }
            });
        }
    }

    /**
     * Creates and shows a full-screen video; loadNativeAd sends here when isRewardEnabled is set
     * and isTitled is not.
     */
    @Override
    public void loadSplashAd(PopupBuilder params, final AdCallbacks.VideoCallback callBack) {
        if (params.isActivityGone()) {
            if (callBack != null) {
                callBack.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                return;
            }
            return;
        }
        String codeId = params.getHeader();
        String message = "loadFullscreenVideo:" + codeId;
        // Fixed 1080 by 1920 size with the same isShadow orientation rule as the reward flow.
        AdRequestParams request = new AdRequestParams.Builder().adCode(codeId).adViewAcceptedSize(1080, 1920).userId(AdHelper2.getDeviceId()).orientation(params.isShadow() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL).build();
        SplashAd fullScreenVideoAdHandler;
        // Both button texts set selects the alternate splash loader, which is what a backup retry
        // uses.
        if (!TextUtils.isEmpty(params.getLeftButtonText()) && !TextUtils.isEmpty(params.getRightButtonText())) {
            fullScreenVideoAdHandler = AdsSdk.getLoader().createSplashAdAlt(request, params.getActivity());
        } else {
            fullScreenVideoAdHandler = AdsSdk.getLoader().createSplashAd(request, params.getActivity());
        }
        if (fullScreenVideoAdHandler == null) {
            if (callBack != null) {
                boolean value = ServiceManager.getInstance().isIgnoreAdOnDebug();
                callBack.onResponse(value, null);
                return;
            }
            return;
        }
        final PopupBuilder adParams = params;
        fullScreenVideoAdHandler.showSplash(new QfqAdShowListenerAdapter() {
            @Override
            public void onAdShow(String str) {
                super.onAdShow(str);
                if (callBack != null) {
                    callBack.onVideoShow(str);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (callBack != null) {
                    callBack.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callBack != null) {
                    callBack.onVideoSkip();
                }
            }

            @Override
            public void onAdLoaded(String str) {
                // A loaded ad is the success outcome, passing the loader's string as the code.
                super.onAdLoaded(str);
                if (callBack != null) {
                    callBack.onResponse(true, str);
                }
            }

            @Override
            public void onError(int errno, String error) {
                super.onError(errno, error);
                // With isAutoDismiss set, the first error writes "backup" into both button texts
                // and calls this method again, now on the createSplashAdAlt branch; without it the
                // debug flag is reported.
                if (adParams.isAutoDismiss()) {
                    // retry with the backup codes
                    adParams.setButtons("backup", "backup");
                    loadSplashAd(adParams, callBack);
                } else if (callBack != null) {
                    boolean valueOf = ServiceManager.getInstance().isIgnoreAdOnDebug();
                    callBack.onResponse(valueOf, null);
                }
            }
        }, params.isDismissable());
    }

    /**
     * isTitled is checked first, so params with both isTitled and isRewardEnabled set go to
     * showNativeAd; only when neither is set does loadFeedAd run.
     */
    @Override
    public void loadNativeAd(PopupBuilder params, final AdCallbacks.VideoCallback callback) {
        if (params.isTitled()) {
            showNativeAd(params, callback);
        } else if (params.isRewardEnabled()) {
            loadSplashAd(params, callback);
        } else {
            loadFeedAd(params, callback);
        }
    }

    /**
     * Creates a video ad from the params' code and message and relays its events as a video
     * callback.
     */
    @Override
    public void showNativeAd(final PopupBuilder params, final AdCallbacks.VideoCallback callback) {
        DrawAd drawAdIdHandler;
        // Early exits report the debug flag, while a later error in the listener always reports
        // false.
        if (params.isActivityGone()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                return;
            }
            return;
        }
        String message = "loadMixVideo:" + params.getHeader();
        drawAdIdHandler = AdsSdk.getLoader().createVideoAd(params.getActivity(), params.getHeader(), params.getMessage());
        if (drawAdIdHandler == null) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        DrawAd.DrawListener drawListener = new DrawAd.DrawListener() {
            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdShow(String realShowAdCodeId) {
                if (callback != null) {
                    callback.onVideoShow(realShowAdCodeId);
                }
            }

            @Override
            public void onError(int errno, String error) {
                if (callback != null) {
                    // Listener errors report false with a null code, independent of the debug
                    // setting.
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onAdClose(AdCloseInfo adCloseInfo) {
                String closeMessage = "loadMixVideo adClose:" + QfqStringUtil.toJson(adCloseInfo);
                if (callback != null) {
                    // Closing is the success outcome; the code returned is the real shown ad code
                    // from the close info, so a null close info throws here.
                    callback.onResponse(true, adCloseInfo.getRealShowAdCodeId());
                }
            }
        };
        // The dismissable flag from the params is passed along with the listener.
        drawAdIdHandler.loadDrawAd(drawListener, params.isDismissable());
    }

    /**
     * Shows an interstitial through AdLauncher with the params' timeout, code and interceptable
     * flag.
     */
    @Override
    public void showInterstitialAd(PopupBuilder params, final AdCallbacks.AdListener callBack) {
        if (params.isActivityGone()) {
            if (callBack != null) {
                callBack.onError(404, "Activity is destroyed");
                callBack.onResponse(false);
            }
            return;
        }
        // Events map as in loadInterstitialAd: dismissal is success, and errors call onError
        // before onResponse(false).
        AdLauncher.loadInteractionAdInternal(params.getActivity(), params.getTimeout(), params.getHeader(), params.isInterceptable(), new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdClicked() {
                if (callBack != null) {
                    callBack.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (callBack != null) {
                    callBack.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (callBack != null) {
                    callBack.onResponse(true);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onError(errorCode, errorMsg);
                    callBack.onResponse(false);
                }
            }
        });
    }

    /**
     * The listener is registered before startSplash, so state and result events produced while
     * starting can reach it; each call with a callback adds another listener.
     */
    @Override
    public void initAdSdk(Context context, String appCode, final AdCallbacks.ResultCallback callback) {
        if (callback != null) {
            SplashManager.getInstance().addListener(new LoadStateListener() {
                @Override
                public void onStateChanged(int state) {
                    // State values are passed to the callback unchanged as result codes.
                    callback.onResultCode(state);
                }

                @Override
                public void onResult(String adCode, String ts, String token) {
                    callback.onResult(adCode, ts, token);
                }
            });
        }
        SplashManager.startSplash(context, appCode);
    }

    @Override
    public String getName() {
        // The name comes from ClassNameHelperD for this instance rather than from a literal.
        return ClassNameHelperD.classNameOfAdService(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * Called by showFullScreenAd, showVideoAd and loadDrawAd after they attach their ad; the body
     * here does nothing with the view.
     */
    @Override
    public void bindAdView(View container) {
    }
}
