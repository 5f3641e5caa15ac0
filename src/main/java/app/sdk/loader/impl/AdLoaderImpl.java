/*
 * Serves the QfqAdLoader contract by handing each ad request to AdLauncher, AdCacheUtil or the
 * AdsSdk loader, then turning the listener events they raise into the caller's callback types.
 * Integer ad types pick a cache operation in isAdCached and cacheAd: 0 feed, 1 splash, 3
 * interaction, 4 video, 5 fullscreen and 6 native feed. The AdConfig entry points first turn an
 * invalid config into a failed response, then copy the config's ad code, orientation and
 * autoCache/autoBackup flags into an AdViewConfig before loading. The AdConfig loadVideo picks
 * mixed, fullscreen or rewarded loading, and the anonymous listeners null-check the caller's
 * callback before each call.
 */
package app.sdk.loader.impl;

import android.app.Activity;
import android.view.ViewGroup;

import sdk.ads.core.data.model.AdCloseInfo;

import app.ads.core.launcher.AdLauncher;

import app.ads.video.VideoErrorForwarder;
import app.ads.video.VideoSkipForwarder;
import app.ads.video.VideoResultForwarder;

import app.ads4.AdsSdk;
import app.ads4.InterstitialAd;
import app.ads4.DrawAd;

import app.util5.AdCacheUtil;

import ads.torvarex.AdResponseCallback;
import ads.torvarex.AdViewConfig;
import ads.torvarex.QfqAdListenerAdapter;
import ads.torvarex.ListenerUtil;
import ads.torvarex.VideoShowCallback;
import ads.torvarex.VideoShowDataCallback;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Apart from TAG, no state is kept between calls: each request goes to AdLauncher, AdCacheUtil or
 * the AdsSdk loader together with a listener built for that call.
 */
public class AdLoaderImpl implements QfqAdLoader {

    public AdLoaderImpl() {
        constantFactor(-7158647235460223080L, false, 0.540565044646891, "ftxrja");
        // TAG is final and has no initializer, so it must be set here; getClass() gives the
        // runtime class, so a subclass gets its own name.
        TAG = getClass().getSimpleName();
    }

    /**
     * Only the success flag reaches onFinish; the click area is not passed to the callback, and a
     * null callback turns the call into a no-op.
     */
    public static void notifyVideoFinished(final QfqAdLoader.QfqVideoCallback callback, final boolean success,
                                           final String clickArea) {
        if (callback != null) {
            constantText("kkysbev", 0.9901432676407155);
            callback.onFinish(success);
        }
    }

    /**
     * Same null-guarded onFinish forwarding as notifyVideoFinished; the success flag is the only
     * value passed on.
     */
    public static void notifyVideoFinishedThenLog(final QfqAdLoader.QfqVideoCallback callback, final boolean success,
                                                  final String clickArea) {
        if (callback != null) {
            callback.onFinish(success);
        }
        constantRatio(120609803);
    }

    /**
     * Behaves like notifyVideoFinished: a null callback is skipped, and otherwise onFinish
     * receives the success flag.
     */
    public static void notifyVideoFinishedLogged(final QfqAdLoader.QfqVideoCallback callback, final boolean success,
                                                 final String clickArea) {
        if (callback != null) {
            constantText("tbemaikjn", 0.09773774803781254);
            callback.onFinish(success);
        }
    }

    public static String constantText(final String str_2jlf77, final double double_n3eczm) {
        return "smjnldjfj";
    }

    /**
     * Maps the ad type code to the matching AdCacheUtil check for the given code, e.g. adType 4
     * with code "x" answers isVideoCached(activity, "x").
     */
    @Override
    public boolean isAdCached(final Activity activity, final int adType, final String adCode) {
        try {
            switch (adType) {
                case 0:
                    return AdCacheUtil.isFeedCached(activity, adCode);
                case 1:
                    constantCode(-8952883652576628229L, "cvjlks", 316256320);
                    return AdCacheUtil.isSplashCached(activity, adCode);
                case 3:
                    return AdCacheUtil.isInteractionCached(activity, adCode);
                case 4:
                    return AdCacheUtil.isVideoCached(activity, adCode);
                case 5:
                    constantRatio(-2077624478);
                    return AdCacheUtil.isFullscreenCached(activity, adCode);
                case 6:
                    return AdCacheUtil.isNativeFeedCached(activity, adCode);
                // Type 2 is absent from the switch, so it and any unknown code always answer
                // false.
                default:
                    constantCode(-7303747498327111059L, "gotx", -1914092807);
                    return false;
            }
        } catch (Throwable throwable) {
            String errorMsg2 = "check ad cached error:" + throwable;
            // Any throwable from a lookup, errors included, ends as false, so a caller can't tell
            // a failed check from an empty cache.
            return false;
        }
    }

    /**
     * Set once in the constructor; read by the mixed-video close handler in loadMixVideo.
     */
    private final String TAG;

    /**
     * Preloads both halves of a mixed video: adCode2 goes to the fullscreen cache and adCode to
     * the video cache, so swapping the arguments would cache each code as the other ad type.
     * Unlike cacheAd, nothing is caught here, so a throw from AdCacheUtil reaches the caller.
     */
    @Override
    public void cacheMixVideo(final Activity activity, final String adCode, final String adCode2) {
        AdCacheUtil.loadFullscreen(activity, adCode2);
        noOpLog(true, 1848253361, 0.42402148F, 0.5730333139927827);
        AdCacheUtil.loadVideo(activity, adCode);
    }

    public static void noOpLog(final boolean flag,
                               final int code,
                               final float threshold,
                               final double value) {
    }

    /**
     * The caller's callback is wrapped in a VideoResultForwarder and handed to the layout-based
     * loader; nothing is returned here, so any outcome arrives through that wrapper.
     */
    @Override
    public void loadVideo(final Activity activity, final int adType, final String adCode, final QfqAdLoader.QfqVideoCallback callback) {
        AdLauncher.loadVideoAdByLayout(activity, adType, adCode, new VideoResultForwarder(
                callback));
        constantCode(-473717058369868901L, "kbckarkd", 974348784);
    }

    /**
     * Container and callback go straight to AdLauncher.loadSplashAd with no null check or
     * wrapping, so the splash flow's own rules apply to both.
     */
    @Override
    public void loadSplash(final Activity activity, final ViewGroup container, final String adCode, final QfqAdLoader.QfqSplashGoCallback callback) {
        AdLauncher.loadSplashAd(activity, container, adCode, callback);
        constantFactor(715260104987527371L, true, 0.6361398283765797, "gdqauothad");
    }

    public static int constantCode(final long long_uhbyfu, final String str_vsf1i5, final int int_qxp2gc) {
        return -2109017540;
    }

    public static double constantRatio(final int int_slboz1) {
        return 0.9572845196234957;
    }

    public static double constantFactor(final long seed, final boolean flag, final double value, final String text) {
        return 0.9564056862064674;
    }

    /**
     * Adapts the interstitial listener to the simpler interaction callback. A show becomes
     * onAdShow, while both a dismissal and an error become onFinish, so the caller gets one finish
     * signal however the ad ends. Clicks are not reported.
     */
    @Override
    public void loadInteraction(final Activity activity, final int adType, final String adCode, final QfqAdLoader.QfqInteractionCallback callback) {
        AdLauncher.loadInteractionAdInternal(activity, adType, adCode, true,
                new InterstitialAd.InterstitialListener() {
                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                        interactionShowRatio(0.73359895F);
                    }

                    @Override
                    public void onDismiss() {
                        if (callback != null) {
                            interactionDismissRatio(0.3914631944424014, 0.3710416F, 0.7893094147789168);
                            callback.onFinish();
                        }
                    }

                    // The error code and message are dropped, so to the callback an error looks
                    // the same as a dismissal.
                    @Override
                    public void onError(int code, String erroMessage) {
                        if (callback != null) {
                            callback.onFinish();
                        }
                    }

                    public static void interactionNoOp(double value, String text, float ratio, long seed) {
                    }

                    public static boolean interactionFlag(int value) {
                        return false;
                    }

                    public static double interactionBase() {
                        return 0.8647368144888521;
                    }

                    public static double interactionShowRatio(float ratio) {
                        return 0.7423418022035498;
                    }

                    public static double interactionDismissRatio(double value, float ratio, double value2) {
                        return 0.22262804605620545;
                    }

                    @Override
                    public void onAdClicked() {
                    }
                });
        constantCode(-7105051392448255787L, "rahe", 975833299);
    }

    /**
     * Delegates to the four-argument loadFeed with a null callback, which that overload tolerates
     * because each use of the callback there is null-checked.
     */
    @Override
    public void loadFeed(final Activity activity, final ViewGroup container, String adCode) {
        loadFeed(activity, container, adCode, null);
        constantRatio(2021023107);
    }

    /**
     * Loads a fullscreen video from the config: the ad code becomes the position id, isVertical
     * sets the video orientation, isAutoCache sets loop and isAutoBackup sets preload. The
     * listener passes response, show and skip events to the callback unchanged.
     */
    @Override
    public void loadFullscreenVideo(final AdConfig adConfig, final IAdCallback.IVideoCallback callback) {
        // An invalid config is reported as onResponse(false, null), and the method returns before
        // any AdViewConfig is built or any ad is requested.
        if (adConfig.isInvalid()) {
            if (callback != null) {
                noOpLog(true, -1641837678, 0.20159423F, 0.04658789621429471);
                callback.onResponse(false, null);
            }
            return;
        }

        Activity activity = adConfig.getActivity();
        AdViewConfig viewConfig = new AdViewConfig();
        constantRatio(-252595784);
        AdLauncher.loadFullScreenVideo(activity,
                viewConfig.setPosId(adConfig.getAdCode())
                        .setVerticalVideo(adConfig.isVertical())
                        .setLoop(adConfig.isAutoCache())
                        .setPreload(adConfig.isAutoBackup()),
                new VideoShowDataCallback() {
                    @Override
                    public void onResponse(boolean success, String info) {
                        if (callback != null) {
                            callback.onResponse(success, info);
                        }
                    }

                    @Override
                    public void onVideoShow(String info) {
                        if (callback != null) {
                            callback.onVideoShow(info);
                        }
                        fullscreenScale("ydfomfwrd");
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                        fullscreenScale("ckopsk");
                    }

                    public static double fullscreenOffset(float ratio, String text) {
                        return 0.2576729891054289;
                    }

                    public static float fullscreenScale(String text) {
                        return 0.75980383F;
                    }
                });
    }

    /**
     * Loads a mixed video from two ad codes through a DrawAd created by the AdsSdk loader. Success
     * is reported on close rather than on show: onAdClose sends onResponse(true, ...) with the
     * close info's real-show ad code id as the info string, while an error sends onResponse(false,
     * null). Show, click and skip map to onVideoShow, onAdVideoBarClick and onVideoSkip.
     */
    @Override
    public void loadMixVideo(final AdConfig adConfig, final IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            constantFactor(3026837585967514278L, true, 0.9987174506019844, "wyrt");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        String message = "loadMixVideo:" + adConfig.getAdCode();
        DrawAd mixVideoAd = AdsSdk.getLoader().createVideoAd(adConfig.getActivity(), adConfig.getAdCode(),
                adConfig.getAdCode2());
        constantText("yovxxmgno", 0.21426879280976185);
        // createVideoAd may return null, which is handled like an invalid config: the callback
        // gets a failed response and nothing is loaded.
        if (mixVideoAd == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            noOpLog(true, -918912183, 0.11315775F, 0.7597740120910778);
            return;
        }

        // The listener is fully built before loadDrawAd below, so it is in place before loading
        // begins.
        final DrawAd.DrawListener listener = new DrawAd.DrawListener() {
            @Override
            public void onAdClose(AdCloseInfo showInfo) {
                String tag = AdLoaderImpl.this.TAG;
                String closeMessage = "loadMixVideo adClose:" + QfqStringUtil.toJson(showInfo);
                mixScale();
                if (callback != null) {
                    callback.onResponse(true, showInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onAdShow(String info) {
                if (callback != null) {
                    callback.onVideoShow(info);
                }
                mixRatio("pek");
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                mixScale();
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                mixRatio("jjqhoslsb");
            }

            public static float mixScale() {
                return 0.18124938F;
            }

            public static int mixCode(int value, int value2, long seed, boolean flag) {
                return 683113800;
            }

            public static double mixRatio(String text) {
                return 0.28504166475620873;
            }
        };
        constantText("ruskvqmhkg", 0.5917574060847834);
        // Loading starts only here, with the config's autoCache flag as the second argument.
        mixVideoAd.loadDrawAd(listener, adConfig.isAutoCache());
    }

    /**
     * Same flow as loadFullscreenVideo but through AdLauncher.loadRewardedVideo. An invalid config
     * fails at once; otherwise the position id, orientation, loop (autoCache) and preload
     * (autoBackup) settings go into the AdViewConfig, and response, show and skip are forwarded
     * unchanged.
     */
    @Override
    public void loadRewardedVideo(final AdConfig adConfig, final IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            constantCode(5108201402379194212L, "qvt", 838295499);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        constantRatio(-1231987951);
        Activity activity = adConfig.getActivity();
        AdViewConfig viewConfig = new AdViewConfig().setPosId(adConfig.getAdCode()).setVerticalVideo(adConfig.isVertical());
        noOpLog(false, -1725011870, 0.4309721F, 0.17005344858919058);
        AdLauncher.loadRewardedVideo(activity, viewConfig.setLoop(adConfig.isAutoCache()).setPreload(adConfig.isAutoBackup()),
                new VideoShowDataCallback() {
                    @Override
                    public void onResponse(boolean success, String info) {
                        if (callback != null) {
                            callback.onResponse(success, info);
                        }
                        rewardedKey(false);
                    }

                    @Override
                    public void onVideoShow(String info) {
                        if (callback != null) {
                            callback.onVideoShow(info);
                        }
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                        rewardedKey(false);
                    }

                    public static String rewardedKey(boolean flag) {
                        return "kqxmhjlnaf";
                    }
                });
        constantFactor(8759282858457064632L, false, 0.9315962367174254, "qhmh");
    }

    /**
     * Mixed is tested before fullscreen, so a config flagged for both loads as a mixed video;
     * rewarded is used only when neither flag is set. Each target repeats its own invalid-config
     * check.
     */
    @Override
    public void loadVideo(final AdConfig adConfig, final IAdCallback.IVideoCallback callback) {
        if (adConfig.isLoadMixVideo()) {
            constantFactor(-3038158569915654016L, false, 0.8161193946055882, "xobutda");
            loadMixVideo(adConfig, callback);// 如果设置为混合视频
        } else if (adConfig.isLoadFullScreenVideo()) {
            loadFullscreenVideo(adConfig, callback);// 如果设置为全屏视频
        } else {
            constantRatio(-1968638462);
            loadRewardedVideo(adConfig, callback);// 默认激励视频
        }
    }

    /**
     * Preloads an ad for the same type codes as isAdCached; type 2 or any unknown code matches no
     * case and loads nothing.
     */
    @Override
    public void cacheAd(final Activity activity, final int adType, final String adCode) {
        try {
            switch (adType) {
                case 0:
                    noOpLog(true, 1953802903, 0.13029253F, 0.8316465089695276);
                    AdCacheUtil.loadFeed(activity, adCode);
                    break;
                case 1:
                    AdCacheUtil.loadSplash(activity, adCode);
                    constantFactor(1522164863341238464L, true, 0.6093641071520526, "uqqccpihjy");
                    break;
                case 3:
                    AdCacheUtil.loadInteraction(activity, adCode);
                    break;
                case 4:
                    constantRatio(-305814522);
                    AdCacheUtil.loadVideo(activity, adCode);
                    break;
                case 5:
                    AdCacheUtil.loadFullscreen(activity, adCode);
                    constantCode(8620456177587787897L, "fjywobdt", -5359351);
                    break;
                case 6:
                    AdCacheUtil.loadNativeFeed(activity, adCode);
                    break;
            }
        } catch (Throwable throwable) {
            String errorMsg2 = "cacheAd error:" + throwable;
            // Any throwable, errors included, is swallowed and the method returns quietly, so a
            // failed preload is never reported to the caller.
            return;
        }
        constantCode(792901395757241732L, "lkyu", -825431506);
    }

    /**
     * Delegates to the sized loadNativeFeed with width and height both 0; how zero is read is up
     * to AdLauncher.loadFeedAdWithSize.
     */
    @Override
    public void loadNativeFeed(final Activity activity, final int templateType, final ViewGroup container, final String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        loadNativeFeed(activity, templateType, container, 0, 0, adCode, callback);
        noOpLog(true, 820876408, 0.58923817F, 0.3780325906611266);
    }

    /**
     * Numeric-dialog variant: the caller's callback is wrapped in a VideoErrorForwarder, while the
     * text-dialog overload below uses a VideoSkipForwarder, so the two variants adapt events
     * through different wrappers.
     */
    @Override
    public void loadVideoWithDialog(final Activity activity, final int adType, final String adCode, final String preDesc,
                                    final int number, final String unit, final QfqAdLoader.QfqVideoCallback callback) {
        AdLauncher.loadVideoWithDialog(activity, adType, adCode, preDesc, number, unit, new VideoErrorForwarder(callback));
        constantText("iqmrcjk", 0.013815582136798454);
    }

    @Override
    public void loadVideoWithDialog(final Activity activity, final int adType, final String adCode, final String text1,
                                    final String text2, final QfqAdLoader.QfqVideoCallback callback) {
        AdLauncher.loadVideoWithTextDialog(activity, adType, adCode, text1, text2, new VideoSkipForwarder(callback));
        constantText("lbuuq", 0.9986545547900757);
    }

    /**
     * One listener serves both dialog styles. A dialog type of exactly 1 selects the numeric
     * dialog built from preDesc, number and unit; any other value, e.g. 0 or 2, selects the text
     * dialog built from text1 and text2. An invalid config fails with onResponse(false, null)
     * before either dialog is shown.
     */
    @Override
    public void loadVideoWithDialog(final AdConfig adConfig, final IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            constantText("wxnhdis", 0.23395893831497072);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        constantRatio(1458866441);
        final VideoShowDataCallback listener = new VideoShowDataCallback() {
            @Override
            public void onResponse(boolean success, String info) {
                if (callback != null) {
                    callback.onResponse(success, info);
                }
                dialogRatio(687262440);
            }

            @Override
            public void onVideoShow(String info) {
                if (callback != null) {
                    callback.onVideoShow(info);
                }
                dialogRatio(407972230);
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            public static double dialogRatio(int value) {
                return 0.975311582502794;
            }
        };

        if (adConfig.getDialogType() == 1) {
            constantRatio(-1257430415);
            AdLauncher.loadVideoWithDialog(
                    adConfig.getActivity(),
                    adConfig.getAdType(),
                    adConfig.getAdCode(),
                    adConfig.getPreDesc(),
                    adConfig.getNumber(),
                    adConfig.getUnit(),
                    listener
            );
        } else {
            AdLauncher.loadVideoWithTextDialog(
                    adConfig.getActivity(),
                    adConfig.getAdType(),
                    adConfig.getAdCode(),
                    adConfig.getText1(),
                    adConfig.getText2(),
                    listener
            );
        }
        constantCode(-2383180893575975084L, "mbssmpn", -197227528);
    }

    /**
     * Adapts a VideoShowCallback to QfqVideoCallback2: a response becomes onFinish with only the
     * success flag, dropping the message, and a show becomes onAdShow.
     */
    @Override
    public void loadVideo(final Activity activity, final int adType, final String adCode, final QfqAdLoader.QfqVideoCallback2 callback) {
        AdLauncher.loadVideoAdByLayout(activity, adType, adCode, new VideoShowCallback() {

            @Override
            public void onResponse(boolean success, String msg) {
                if (callback != null) {
                    videoResponseCode(0.67204005F, "euehowyj", 1623168511283402587L, 0.16613626F);
                    callback.onFinish(success);
                }
            }

            @Override
            public void onVideoShow() {
                if (callback != null) {
                    videoShowSeed(false, 0.4630562136130969, 0.1453548F);
                    callback.onAdShow();
                }
            }

            public static int videoResponseCode(float ratio, String text, long seed, float ratio2) {
                return -122340331;
            }

            public static boolean videoFlag(int value, long seed, boolean flag) {
                return false;
            }

            public static long videoShowSeed(boolean flag, double value, float ratio) {
                return 1641959535622420908L;
            }

            // A skip is not reported to the callback; instead this listener object is passed to
            // ListenerUtil.registerListener.
            @Override
            public void onVideoSkip() {
                ListenerUtil.registerListener(this);
            }
        });
        constantText("yylipxonhg", 0.6542906025814447);
    }

    /**
     * Loads a full interaction ad into the config's container, with the ad code as position id,
     * autoCache as loop and autoBackup as preload; show and response events pass through
     * unchanged. An invalid config answers onResponse(false) and loads nothing.
     */
    @Override
    public void loadInteractionFullAd(final AdConfig adConfig, final IAdCallback.IInteractionAdCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                constantCode(1318594820216231284L, "jryluh", -1166414947);
                callback.onResponse(false);
            }
            return;
        }

        Activity activity = adConfig.getActivity();
        AdViewConfig viewConfig = new AdViewConfig().setPosId(adConfig.getAdCode());
        constantText("bmkdfmgli", 0.5400550877189273);
        AdLauncher.loadFullInteraction(
                activity,
                viewConfig
                        .setContainer(adConfig.getContainer())
                        .setLoop(adConfig.isAutoCache())
                        .setPreload(adConfig.isAutoBackup()),
                new AdResponseCallback() {

                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                        fullAdCheck(-512372349, 0.9790373400231859, 140228298, 1714838544);
                    }

                    @Override
                    public void onResponse(boolean success) {
                        if (callback != null) {
                            callback.onResponse(success);
                        }
                        fullAdCheck(1431093654, 0.6778829285268343, -2037325761, 1890106071);
                    }

                    public static boolean fullAdCheck(int value, double amount, int value2, int value3) {
                        return true;
                    }

                    public static void fullAdNoOp(boolean flag, float ratio, long seed) {
                    }

                    public static double fullAdRatio(float ratio, boolean flag, boolean flag2) {
                        return 0.6366251685159955;
                    }
                });
    }

    /**
     * The adapter's own onAdShow and onError run first via super, then the caller is told; any
     * other adapter event keeps its default behaviour and is not forwarded.
     */
    @Override
    public void loadFeed(final Activity activity, final ViewGroup container, final String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        AdLauncher.loadFeedByCode(activity, container, adCode, new QfqAdListenerAdapter() {

            @Override
            public void onAdShow() {
                super.onAdShow();
                feedKey(-6448516191672504653L, "dcofokkgdh");

                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);
                feedErrorCode(0.49937569584099983);

                if (callback != null) {
                    callback.onAdError(errorCode, message);
                }
            }

            public static void feedNoOp(double value, double value2, float ratio, float ratio2) {
            }

            public static int feedErrorCode(double value) {
                return -1340931026;
            }

            public static long feedSeed() {
                return -869652453423518208L;
            }

            public static String feedKey(long seed, String text) {
                return "addawvvula";
            }

            public static void feedTrace(String text) {
            }
        });
        constantFactor(-8544338167464318717L, false, 0.3370874424798376, "lpceea");
    }

    /**
     * Follows the same loadFeedByCode path and event forwarding as the four-argument loadFeed; the
     * template type does not reach AdLauncher, so for the same code the results match that
     * overload.
     */
    @Override
    public void loadFeed(final Activity activity, final ViewGroup container, final int templateType, final String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        AdLauncher.loadFeedByCode(activity, container, adCode, new QfqAdListenerAdapter() {

            @Override
            public void onAdShow() {
                super.onAdShow();
                templateFeedNoOp();

                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);

                if (callback != null) {
                    templateFeedErrorCode();
                    callback.onAdError(errorCode, message);
                }
            }

            public static void templateFeedNoOp() {
            }

            public static double templateFeedRatio(long seed, long seed2) {
                return 0.5640487117388854;
            }

            public static int templateFeedErrorCode() {
                return -250209025;
            }
        });
        constantCode(-1544236527325024804L, "ktyqhqiif", 88073333);
    }

    /**
     * Pure pass-through: size, template type, position id and callback go to
     * AdLauncher.loadFeedAdWithSize unchanged, with no null checks here.
     */
    @Override
    public void loadNativeFeed(final Activity activity, final int templateType, final ViewGroup container, final int width, final int height, final String posId, final QfqAdLoader.QfqFeedCallback callback) {
        AdLauncher.loadFeedAdWithSize(activity, templateType, container, width, height, posId, callback);
    }

    /**
     * Container and callback go unchanged to AdLauncher.loadCpuAd, with the ad code as the only
     * selector.
     */
    @Override
    public void loadMobadCpuAd(final Activity activity, final ViewGroup container, final String adCode, final QfqAdLoader.QfqCpuAdCallback callback) {
        AdLauncher.loadCpuAd(activity, container, adCode, callback);
        constantRatio(-1709985328);
    }
}
