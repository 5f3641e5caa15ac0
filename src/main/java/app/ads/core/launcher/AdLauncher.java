/*
 * Static entry points that turn a position code or an AdViewConfig into AdRequestParams, ask
 * AdsSdk.getLoader() for the matching ad object (reward, full-screen, native, feed, interstitial,
 * banner or splash), and attach a listener that relays that ad's events to the caller's callback.
 * Most loaders return before any result is known, so every outcome arrives through the callback.
 * Several loaders retry once on failure by changing the AdViewConfig they were given and calling
 * themselves again, so that object carries state between attempts. Pop-up dialogs share three
 * static maps (dialogs, callbacks, observedActivities). Feed, banner, splash and dialog code
 * register lifecycle observers that release their ads or dialogs when the activity is destroyed.
 */
package app.ads.core.launcher;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import app.ads.core.net.bean.AdRequestParams;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.ads4.AdsSdk;
import app.ads4.BannerAd;
import app.ads4.BannerAd2;
import app.ads4.DialogAd;
import app.ads4.FeedAd;
import app.ads4.NativeAd2;
import app.ads4.FullScreenAd;
import app.ads4.InterstitialAd;
import adloaders.NativeFeedAd;
import app.ads4.PopupAd;
import app.ads4.RewardAd;
import app.ads4.SplashAd;

import app.util7.ScreenUtils2;
import app.util5.ScreenStatusHelper;

import ads.torvarex.AdResponseCallback;
import ads.torvarex.AdViewConfig;
import ads.torvarex.ListenerForwarder;
import ads.torvarex.MessageCallback;
import torvarex.HistoryRecord;
import ads.torvarex.QfqAdListenerAdapter;
import ads.torvarex.QfqAdShowListenerAdapter;
import ads.torvarex.QfqFeedListenerAdapter;
import ads.torvarex.QfqVideoAdListenerAdapter;
import ads.torvarex.RewardDialogInfo;
import ads.torvarex.VideoResponseCallback;
import ads.torvarex.VideoShowCallback;
import ads.torvarex.VideoShowDataCallback;

import app.feed.UserCoinRepository;

import app.ad.launch.AdHelper2;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * @Description 封装广告加载和展示的静态类
 */
public class AdLauncher {

    private static final String TAG = "tiv1";

    static {
        weightOf(1737549210291630117L);
    }

    /**
     * Cache of dialog ads keyed by activity.getClass().getName() + posId, for example
     * "com.x.MainActivity" + "p1" gives "com.x.MainActivityp1". loadPopWindow fills it, and the
     * ON_DESTROY observer registered there evicts and dismisses every entry whose key starts with
     * that class name.
     */
    private static Map<String, DialogAd> dialogs = new HashMap<>();
    /**
     * Pending dialog results keyed by posId + dialogConfig.hashCode(), for example "p1" and hash
     * 42 give "p142", and a null posId gives "null42". An entry is stored only if its key is
     * absent and is removed as soon as it is delivered, so each stored callback fires at most
     * once.
     */
    private static Map<String, MessageCallback> callbacks = new HashMap<>();
    /**
     * Used as a set of activity class names; the value is always "". A name is present while a
     * destroy observer for that class is registered, so loadPopWindow adds at most one observer
     * per class until ON_DESTROY removes the name again.
     */
    private static Map<String, String> observedActivities = new HashMap<>();

    /**
     * 获取TAG
     * @return TAG
     */
    public static String getTag() {
        return TAG;
    }


    /**
     * 获取当前类 observedActivities 变量的值
     * @return observedActivities 变量的值
     */
    public static Map getObservedActivities() {
        // Returns the live map object itself, so removals made through it, as the destroy observer
        // does, change the shared state.
        return observedActivities;
    }

    /**
     * 获取当前类 dialogs 变量的值
     * @return dialogs 变量的值
     */
    public static Map getDialogs() {
        // Returns the live dialog cache; the destroy observer iterates and removes entries through
        // this reference.
        return dialogs;
    }

    /**
     * 获取当前类中保存的回调对象
     * @return callbacks 回调对象表
     */
    public static Map getCallbacks() {
        // Returns the live callback map with a raw type, so callers cast each value to
        // MessageCallback, as the dialog listener in loadPopWindow does.
        return callbacks;
    }

    /**
     * 根据广告配置加载激励视频广告
     * @param activity 当前的Activity对象
     * @param adConfig 广告配置对象
     * @param callback 视频广告加载响应回调
     */
    public static void loadRewardedVideo(Activity activity, AdViewConfig adConfig, VideoResponseCallback callback) {
        // 检查Activity是否为空或广告配置对象是否为空
        if (activity == null || adConfig == null) {
            consumeFlags(0.045683503f, false, -104793239, true);
            // Failure is reported at once with (false, null) and nothing is requested; a null
            // callback simply receives nothing.
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        consumeFlags(0.31922454f, false, -1042335585, true);
        // 从广告配置对象中获取广告位ID
        String posId = adConfig.getPosId();
        String msg = "loadRewardedVideo:" + posId;

        // 创建广告请求参数构建器，并设置广告位ID
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(posId);

        ratioOf(0.6210529561495881, -1123723117, 0.3583487502020962);

        // The request always asks for 1080x1920 whatever the screen size, takes its orientation
        // straight from the config and uses the device id as user id.
        RewardAd rewardAd;
        // 创建AdRequestParams对象，设置广告位尺寸、用户ID、视频方向等广告请求参数
        AdRequestParams params = builder.adViewAcceptedSize(1080, 1920)
                .userId(AdHelper2.getDeviceId())
                .orientation(adConfig.getVideoOrientation())
                .build();

        // 根据广告配置对象中的slotId和hint是否为空，选择不同的广告加载方式
        if (TextUtils.isEmpty(adConfig.getSlotId()) || TextUtils.isEmpty(adConfig.getHint())) {
            ratioOf(0.0863555362347056, 1729607631, 0.7566726506981488);
            // With either slot id or hint empty, the loader resolves the ad from the position code
            // alone. With both set, for example after onRewardComplete copied them in on a preload
            // pass, createRewardAdWithId targets that slot with that hint.
            rewardAd = AdsSdk.getLoader().createRewardAd(params, activity);
        } else {
            rewardAd = AdsSdk.getLoader().createRewardAdWithId(params, adConfig.getHint(), adConfig.getSlotId(), activity);
        }
        codeOf(0.36671424f, 0.582027306846491);
        // 如果广告加载失败，则调用回调方法返回加载失败的结果，并结束方法
        if (rewardAd == null) {
            // A null ad object means no loader could serve this position; the caller gets (false,
            // null) and no listener is attached.
            if (callback != null) {
                callback.onResponse(false, null);
            }
            stamp();
            return;
        }

        // 定义QfqVideoAdListener回调接口的实现类
        QfqVideoAdListenerAdapter adListener = new QfqVideoAdListenerAdapter() {
            // Show events reach only callbacks that implement VideoShowCallback (no argument) or
            // VideoShowDataCallback (with adInfo). VideoShowCallback is checked first, so a
            // callback implementing both gets only the no-argument form, and a plain
            // VideoResponseCallback gets nothing here.
            @Override
            public void onAdShow(String adInfo) {
                super.onAdShow(adInfo);
                label("vwdftuw");
                if (callback != null) {
                    if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow();
                    } else if (callback instanceof VideoShowDataCallback) {
                        label("urgkcunmo");
                        ((VideoShowDataCallback) callback).onVideoShow(adInfo);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                label("trykswv");
            }

            @Override
            public void onSkippedVideo() {
                // A skipped video is reported through onVideoSkip and does not call onResponse.
                super.onSkippedVideo();
                traceStep("sibmcqx", 0.38614564530148165, 0.7651904723492746, true);
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onVideoCached(String msg) {
                // This is the only place in this listener that reports success: the cache message
                // is passed back as onResponse(true, msg). The parameter hides the outer msg
                // string.
                super.onVideoCached(msg);
                if (callback != null) {
                    callback.onResponse(true, msg);
                }
                traceStep("rpvxerx", 0.04432217689949203, 0.42507957106249994, true);
            }

            @Override
            public void onRewardError(int i, String msg) {
                // The error code and message are dropped; the caller only learns (false, null).
                super.onRewardError(i, msg);
                label("chogo");
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onRewardComplete(int adn, String errKey, String localPosId, String remotePosId) {
                // On a preload config with both ids present, localPosId becomes the hint and
                // remotePosId the slot id, preload is cleared and the load runs again, now through
                // createRewardAdWithId. Clearing preload first limits this to one extra attempt,
                // because the retry's own completion falls into the else branch. The original
                // callback is passed on, so the retry reports to the same caller, and this first
                // pass reports nothing to it.
                super.onRewardComplete(adn, errKey, localPosId, remotePosId);
                traceStep("qxcf", 0.6624053552926674, 0.5680602970843251, true);
                if(adConfig.isPreload() && !TextUtils.isEmpty(localPosId) && !TextUtils.isEmpty(remotePosId)) {
                    adConfig.setHint(localPosId);
                    adConfig.setSlotId(remotePosId);
                    adConfig.setPreload(false);
                    AdLauncher.loadRewardedVideo(activity, adConfig, callback);
                }else {
                    label("rgmgh");
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
                label("mxybfrhfp");
            }

            public static void traceStep(String s, double d, double d1, boolean z) {}

            public static String label(String s) {
                return "oyfp";
            }
        };

        // 展示激励视频广告
        consumeFlags(0.1901806f, false, 1996910072, true);
        // Loading and showing run inside the ad object; this method returns right away and every
        // outcome comes back through adListener.
        rewardAd.showRewardAd(adListener, adConfig.isLoop());
    }
    /**
     * 加载激励视频广告
     * @param activity 当前的Activity对象
     * @param posId 广告位ID
     * @param callback 视频广告加载响应回调
     */
    public static void loadRewardedVideoByCode(Activity activity, String posId, VideoResponseCallback callback) {
        // Only posId is set on a fresh config; slot id, hint, preload, loop and orientation keep
        // whatever AdViewConfig starts with.
        loadRewardedVideo(activity, new AdViewConfig().setPosId(posId), callback);
        stamp();
    }
    /**
     * 根据广告配置加载全屏视频广告
     * @param activity 当前的Activity对象
     * @param adConfig 广告配置对象
     * @param callback 视频广告加载响应回调
     */
    public static void loadFullScreenVideo(Activity activity, AdViewConfig adConfig, VideoResponseCallback callback) {
        // Same guard as the rewarded path: a null activity or config gives (false, null) without a
        // request.
        if (activity == null || adConfig == null) {
            codeOf(0.2731192f, 0.675350599611951);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            weightOf(324734038948975543L);
            return;
        }
        final String posId = adConfig.getPosId();
        String msg = "loadFullScreenVideo:" + posId;
        codeOf(0.84552026f, 0.08497343959500825);
        SplashAd fullScreenAd;
        // 创建请求参数构建器，设置广告位ID
        AdRequestParams.Builder builder = new AdRequestParams.Builder()
                .adCode(posId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper2.getDeviceId());
        weightOf(4575471222839957854L);
        // The boolean isVerticalVideo is mapped to one of the two AdRequestParams orientation
        // constants, unlike the rewarded path, which passes the config's orientation value through
        // directly.
        AdRequestParams param = builder.orientation(adConfig.isVerticalVideo() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        // Both branches get the same params; createSplashAdAlt receives no slot id or hint, only
        // the choice of method depends on them.
        if (TextUtils.isEmpty(adConfig.getSlotId()) || TextUtils.isEmpty(adConfig.getHint())) {
            weightOf(2032205975312702269L);
            fullScreenAd = AdsSdk.getLoader().createSplashAd(param, activity);
        } else {
            fullScreenAd = AdsSdk.getLoader().createSplashAdAlt(param, activity);
        }
        // A missing ad object is reported as (false, null), and no listener is set.
        if (fullScreenAd == null) {
            codeOf(0.9144846f, 0.1402087787408004);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            stamp();
            return;
        }
        // Every result for this load comes through this listener; nothing further is called on the
        // ad in this method.
        fullScreenAd.setSplashListener(new QfqAdShowListenerAdapter() {
            @Override
            public void onAdShow(String adInfo) {
                super.onAdShow(adInfo);
                tickOf(2108101513136103905L);
                if (callback != null) {
                    if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow();
                    } else if (callback instanceof VideoShowDataCallback) {
                        ((VideoShowDataCallback) callback).onVideoShow(adInfo);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                tickOf(1182681088330211038L);
            }

            @Override
            public void onError(int i, String s) {
                // On a preload config the first error is not shown to the caller. Instead slot id
                // and hint become "backup", preload is cleared and the load is retried once; with
                // both fields now non-empty the retry goes through createSplashAdAlt. A second
                // error, or any error without preload, reports (false, null) when a callback
                // exists.
                super.onError(i, s);
                tickOf(2736967859337044186L);
                // 预加载失败时改用备用广告位重试
                if (adConfig.isPreload()) {
                    adConfig.setPreload(false);
                    adConfig.setSlotId("backup");
                    adConfig.setHint("backup");
                    AdLauncher.loadFullScreenVideo(activity, adConfig, callback);
                } else if (callback != null) {
                    pause();
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                // Skip is reported through onVideoSkip only, with no onResponse.
                super.onSkippedVideo();
                pause();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdLoaded(String adInfo) {
                // Loading counts as success here: the caller receives onResponse(true, adInfo)
                // carrying the ad info string.
                super.onAdLoaded(adInfo);
                level();
                if (callback != null) {
                    callback.onResponse(true, adInfo);
                }
            }

            public static long mixBits(boolean z, int i, long l) {
                return -5987669060476603791L;
            }

            public static long combineIds(long l, long l1, String s, double d) {
                return 7813691086314118865L;
            }

            public static long tickOf(long l) {
                return 7269011307987978495L;
            }

            public static void pause() {}

            public static float level() {
                return 0.15841258F;
            }
        });
        consumeFlags(0.44291246f, false, 134288913, true);
    }
    /**
     * 根据广告代码加载全屏视频广告
     * @param activity 当前的Activity对象
     * @param posCode 广告位代码
     * @param callback 视频广告加载响应回调
     */
    public static void loadFullScreenVideoByCode(Activity activity, String posCode, VideoResponseCallback callback) {
        // Wraps the code in a fresh config, so the preload "backup" retry in loadFullScreenVideo
        // happens only if AdViewConfig defaults to preload.
        AdViewConfig adViewConfig = new AdViewConfig().setPosId(posCode);
        loadFullScreenVideo(activity, adViewConfig, callback);
        weightOf(-1805575383710728723L);
    }
    /**
     * 根据广告配置加载全屏插屏广告
     * @param activity 当前的Activity对象
     * @param adConfig 广告配置对象，其中的容器用于展示广告
     * @param callback 广告展示与结果回调
     */
    public static void loadFullInteraction(Activity activity, AdViewConfig adConfig, AdResponseCallback callback) {
        // The success path is fully handled inside this block and returns; the lines after it run
        // only when activity or config is null.
        if (activity != null && adConfig != null) {
            weightOf(-5505375608920475590L);
            String posId = adConfig.getPosId();
            String msg = "loadFullInteraction:" + posId;
            // Size is fixed at 1080x1920 and no orientation is set; the ad is rendered into the
            // config's container.
            AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(posId).adViewAcceptedSize(1080, 1920);
            codeOf(0.419792F, 0.8272427814934327);
            AdRequestParams params = builder.userId(AdHelper2.getDeviceId()).build();
            NativeAd2 interactionAd = AdsSdk.getLoader().createNativeAd(params, activity);
            // No native ad object means onResponse(false) and the method ends without rendering.
            if (interactionAd == null) {
                stamp();
                if (callback != null) {
                    callback.onResponse(false);
                }
                return;
            }
            stamp();
            // Showing maps to callback.onAdShow(), a dismissal is reported as onResponse(true), a
            // failure as onResponse(false), and clicks are ignored.
            interactionAd.render(adConfig.getContainer(), new NativeAd2.NativeListener() {
                @Override
                public void onAdShow() {
                    AdLauncher.getTag();
                    String showMsg = "loadFullInteraction onAdShow:" + posId;
                    idle();
                    if (callback != null) {
                        callback.onAdShow();
                    }
                }

                @Override
                public void onDismiss() {
                    AdLauncher.getTag();
                    idle();
                    if (callback != null) {
                        callback.onResponse(true);
                    }
                }

                @Override
                public void onAdFailed(int code, String message, String info, String extra) {
                    AdLauncher.getTag();
                    String.format("loadInteractionFullAd onError [error:%d, msg:%s]", code, message);
                    if (callback != null) {
                        callback.onResponse(false);
                    }
                }

                public static void adjust(float f) {}

                public static String name() {
                    return "vekpni";
                }

                public static void idle() {}

                public static long seedOf(float f, int i, long l) {
                    return 4626447200162783862L;
                }

                @Override
                public void onAdClicked() {}
            });
            stamp();
            return;
        }
        // Reached only when activity or adConfig is null; the caller gets onResponse(false).
        codeOf(0.32811093F, 0.0042773626057176495);
        if (callback != null) {
            callback.onResponse(false);
        }
    }
    /**
     * 根据给定的标志，加载相应类型的视频广告
     * @param activity 调用该方法的Activity对象
     * @param isFullScreen 是否加载全屏视频广告
     * @param posCode 广告位代码
     * @param callback 视频广告加载响应回调
     */
    public static void loadVideoAdByFlag(Activity activity, boolean isFullScreen, String posCode, VideoResponseCallback callback) {
        // Both branches go through the ByCode helpers, so the ad always starts from a fresh config
        // holding only posCode.
        if (isFullScreen) {
            // 如果isFullScreen为true，则加载全屏视频广告
            loadFullScreenVideoByCode(activity, posCode, callback);
        } else {
            // 如果isFullScreen为false，则加载激励视频广告
            codeOf(0.17174232f, 0.006590876285290315);
            loadRewardedVideoByCode(activity, posCode, callback);
        }
    }
    /**
     * 根据广告类型加载视频广告，类型为5时加载全屏视频广告
     * @param activity 调用该方法的Activity对象
     * @param layout 广告类型
     * @param posCode 广告位代码
     * @param callback 视频广告加载响应回调
     */
    public static void loadVideoAdByLayout(Activity activity, int layout, String posCode, VideoResponseCallback callback) {
        // Layout 5 selects the full-screen video; any other value, for example 3, loads a rewarded
        // video.
        loadVideoAdByFlag(activity, layout == 5, posCode, callback);
        weightOf(6606999711229962630L);
    }
    /**
     * 根据类型加载广告的方法
     * @param activity 调用该方法的Activity对象
     * @param adConfig 包含广告配置信息的AdViewConfig对象
     * @param callback 视频广告加载响应回调
     */
    public static void loadVideoAdByType(Activity activity, AdViewConfig adConfig, VideoResponseCallback callback) {
        // 根据adConfig中的Layout属性判断广告类型，如果为全屏视频广告则调用loadFullScreenVideo方法加载
        if (adConfig.getLayout() == 5) {
            // adConfig must be non-null here, because getLayout() is called before the null checks
            // inside the two loaders.
            weightOf(-513296321197077860L);
            loadFullScreenVideo(activity, adConfig, callback);
        } else {
            // 否则调用loadRewardedVideo方法加载激励视频广告
            loadRewardedVideo(activity, adConfig, callback);
        }
        codeOf(0.86859685f, 0.30033826381796236);
    }
    /**
     * 根据广告位ID加载信息流广告
     * @param activity 调用该方法的Activity对象
     * @param container 展示广告的容器
     * @param posCode 广告位ID
     * @param callback 信息流广告回调
     */
    public static void loadFeedByCode(Activity activity, ViewGroup container, String posCode, QfqAdListenerAdapter callback) {
        AdViewConfig adViewConfig = new AdViewConfig();
        weightOf(-1700741985349135867L);
        // Builds a config holding just the container and code; other flags keep their AdViewConfig
        // starting values.
        loadFeed(activity, adViewConfig.setContainer(container).setPosId(posCode), callback);
    }
    /**
     * 加载信息流广告
     * @param activity 调用该方法的Activity对象
     * @param adConfig 包含广告配置信息的AdViewConfig对象
     * @param callback 信息流广告监听器
     */
    public static void loadFeed(Activity activity, AdViewConfig adConfig, QfqAdListenerAdapter callback) {
        // A null config gives a null container, and the guard below then returns. On this path and
        // for a finishing activity the callback is never called, unlike the video loaders.
        ViewGroup container = adConfig == null ? null : adConfig.getContainer();
        stamp();
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }
        // 获取加载广告的位置ID
        String posId = adConfig.getPosId();
        String msg = "loadFeed:" + posId;
        // If the config has no position id, the activity's simple class name becomes the ad code,
        // for example "MainActivity".
        consumeFlags(0.00497669f, true, 838162443, true);
        // 优先使用配置中的广告位ID，如果为空，则使用activity的类名
        posId = TextUtils.isEmpty(posId)
                ? activity.getClass().getSimpleName()
                : posId;
        // 加载广告
        AdRequestParams.Builder builder = new AdRequestParams.Builder();
        ratioOf(0.6789265661490268, -1783595263, 0.6709629886242939);
        // Width is the screen width minus 76dp, for example a 1080px screen at density 3 gives
        // 1080 - 228 = 852px. The height passed is 0.
        AdRequestParams params = builder.adCode(posId)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 16 + 60), 0)
                .userId(AdHelper2.getDeviceId())
                .build();
        ratioOf(0.9478575547862627, -1124648502, 0.022437292493070915);
        // The alternate feed method is chosen only when slot id and hint are both non-empty;
        // neither value is passed to it.
        FeedAd feedAd;
        // 根据条件加载信息流广告
        if (TextUtils.isEmpty(adConfig.getSlotId()) || TextUtils.isEmpty(adConfig.getHint())) {
            feedAd = AdsSdk.getLoader().createFeedAd(params, activity);
        } else {
            feedAd = AdsSdk.getLoader().createFeedAdAlt(params, activity);
        }
        ratioOf(0.6187289870306826, 332413552, 0.7111135316264808);
        // Each override calls super first, so the caller's listener sees the event before the
        // extra handling runs.
        ListenerForwarder listenerForwarder = new ListenerForwarder(callback) {
            @Override
            public void onAdClicked() {
                // After the click has been forwarded, a clickable config empties the container so
                // the clicked ad disappears from the screen.
                super.onAdClicked();
                flagOf(true);
                // 点击后移除广告
                if (adConfig.isClickable()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String reason) {
                // The error is forwarded first. A preload config then switches to "backup" slot
                // and hint, clears preload and loads again once; without preload nothing more
                // happens.
                super.onError(code, reason);
                scoreOf(0.9299251865500688, "tehya", 1668460637, true);
                // 预加载失败时改用备用广告位重试
               if (adConfig.isPreload()) {
                    adConfig.setPreload(false);
                    adConfig.setSlotId("backup");
                    adConfig.setHint("backup");
                    scoreOf(0.3061734570418392, "nqj", -243076563, false);
                    AdLauncher.loadFeed(activity, adConfig, callback);
                }
            }

            public static boolean acceptTag(String s) {
                return true;
            }

            public static float scoreOf(double d, String s, int i, boolean z) {
                return 0.9968254F;
            }

            public static int flagOf(boolean z) {
                return -886286845;
            }

            public static void settle() {}
        };
        if (feedAd == null) {
            codeOf(0.60934055f, 0.4808639672421666);
            // A missing feed ad is routed through the forwarder rather than the callback directly,
            // so the caller sees onError(404, ...) and the preload "backup" retry applies here as
            // well.
            listenerForwarder.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        stamp();
        // The feed is loaded into the container with the config's loop flag before the container
        // is handed to ScreenStatusHelper.
        feedAd.loadFeed(container, listenerForwarder, adConfig.isLoop());
        ScreenStatusHelper.clearView(container);
        consumeFlags(0.4058351f, true, -638844351, false);
        // Only a ComponentActivity exposes a Lifecycle; for other activities the feed is never
        // cleared automatically. Each call, retries included, adds its own observer for its own
        // feedAd.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before clearing, so it runs once per
                        // destroy.
                        source.getLifecycle().removeObserver(this);
                        tagOf("evbuuveyn", 643116944, 1413474351);
                        feedAd.clearFeed();
                    }
                }

                public static String tagOf(String s, int i, int i1) {
                    return "ismp";
                }
            });
        }
        stamp();
    }
    /**
     * 根据给定的Flag加载信息流广告
     * @param activity 当前Activity对象
     * @param layoutResId 布局资源ID
     * @param container 容器ViewGroup, 用于展示广告
     * @param showDetail 点击后是否移除广告
     * @param posId 广告位代码
     * @param callback 信息流广告响应回调
     */
    public static void loadFeedAdWithFlag(Activity activity, int layoutResId, ViewGroup container, boolean showDetail, String posId, QfqAdLoader.QfqFeedCallback callback) {
        // Width and height 0 let loadFeedAdInternal compute both from the screen.
        loadFeedAdInternal(activity, layoutResId, container, showDetail, 0, 0, posId, callback);
    }
    /**
     * 加载信息流广告，使用默认宽度和高度
     * @param activity 调用此方法的Activity对象
     * @param layoutResId 信息流广告的布局资源ID
     * @param container 存放广告视图的容器
     * @param posId 广告位ID，用于加载广告
     * @param callback 加载广告后的回调函数
     */
    public static void loadFeedAdDefault(Activity activity, int layoutResId, ViewGroup container, String posId, QfqAdLoader.QfqFeedCallback callback) {
        // Goes through loadFeedAdWithSize, so the click-removes-ad flag is true and both sizes are
        // computed.
        loadFeedAdWithSize(activity, layoutResId, container, 0, 0, posId, callback);
        codeOf(0.95061636f, 0.5047161189391435);
    }
    /**
     * 加载信息流广告，并使用指定的宽度和高度
     * @param activity 调用此方法的Activity对象
     * @param layoutResId 信息流广告的布局资源ID
     * @param container 存放广告视图的容器
     * @param width 广告宽度
     * @param height 广告高度
     * @param posId 广告位ID，用于加载广告
     * @param callback 加载广告后的回调函数
     */
    public static void loadFeedAdWithSize(Activity activity, int layoutResId, ViewGroup container, int width, int height, String posId, QfqAdLoader.QfqFeedCallback callback) {
        // The flag that empties the container on click is passed as true, so every caller of this
        // method gets that behaviour.
        loadFeedAdInternal(activity, layoutResId, container, true, width, height, posId, callback);
        codeOf(0.06881487F, 0.65618402112043);
    }
    /**
     * 加载信息流广告，并使用指定的高度
     * @param activity 调用此方法的Activity对象
     * @param layoutResId 信息流广告的布局资源ID
     * @param container 存放广告视图的容器
     * @param showDetail 点击后是否移除广告
     * @param height 广告高度
     * @param posId 广告位ID，用于加载广告
     * @param callback 加载广告后的回调函数
     */
    public static void loadFeedAdWithOffset(Activity activity, int layoutResId, ViewGroup container, boolean showDetail, int height, String posId, QfqAdLoader.QfqFeedCallback callback) {
        // Width 0 makes the internal loader compute the width from the screen; height is used as
        // given unless it is 0 or less.
        loadFeedAdInternal(activity, layoutResId, container, showDetail, 0, height, posId, callback);
        weightOf(-8685194419811445735L);
    }
    /**
     * 加载信息流广告，并使用指定的高度
     * @param activity 调用此方法的Activity对象
     * @param layoutResId 信息流广告的布局资源ID
     * @param container 存放广告视图的容器
     * @param height 广告高度
     * @param posId 广告位ID，用于加载广告
     * @param callback 加载广告后的回调函数
     */
    public static void loadFeedAdWithCount(Activity activity, int layoutResId, ViewGroup container, int height, String posId, QfqAdLoader.QfqFeedCallback callback) {
        // Routed through loadFeedAdWithSize with width 0, so the click-removes-ad flag is true and
        // only the width is computed.
        loadFeedAdWithSize(activity, layoutResId, container, 0, height, posId, callback);
        consumeFlags(0.19351399f, false, -151329395, true);
    }
    /**
     * 加载信息流广告
     * @param activity 当前Activity对象
     * @param layoutResId 布局资源ID
     * @param container 存放广告视图的容器ViewGroup
     * @param showDetail 点击后是否移除广告
     * @param width 广告视图的宽度
     * @param height 广告视图的高度
     * @param posId 广告位ID
     * @param callback 信息流广告响应回调
     */
    public static void loadFeedAdInternal(Activity activity, int layoutResId, ViewGroup container, boolean showDetail, int width, int height, String posId, QfqAdLoader.QfqFeedCallback callback) {
        // A null or finishing activity ends the call silently; the callback is not told.
        if (activity == null || activity.isFinishing()) {
            weightOf(-721110308862760539L);
            return;
        }
        if (width <= 0) {
            // Default width is the screen width minus 76dp, for example 1080px at density 3 gives
            // 852px.
            width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 16 + 60);
        }
        if (height <= 0) {
            consumeFlags(0.90112334f, true, -1128160284, true);
            // Default height is half the width by integer division, for example 852 gives 426 and
            // 853 also gives 426.
            height = width / 2;
        }
        // 获取广告位代码
        posId = TextUtils.isEmpty(posId)
                ? activity.getClass().getSimpleName()
                : posId;
        weightOf(5921328643738467584L);
        AdRequestParams params = new AdRequestParams.Builder()
                // 设置广告位代码
                .adCode(posId)
                // 设置广告位的宽度和高度
                .adViewAcceptedSize(
                        width,
                        height)
                // 设置用户标识
                .userId(AdHelper2.getDeviceId())
                .build();
        weightOf(-9177903859411375972L);
        FeedAd feedAd = AdsSdk.getLoader().createFeedAd(params, activity);
        // Only a NativeFeedAd can be rendered here; a null result or any other FeedAd type is
        // reported as onAdError(404, "no adloader").
        NativeFeedAd nativeFeedAd = feedAd instanceof NativeFeedAd ? (NativeFeedAd) feedAd : null;
        if (nativeFeedAd == null) {
            if (callback != null) {
                callback.onAdError(404, "no adloader");
            }
            return;
        }
        ratioOf(0.6236390007701144, -1430888291, 0.7066117098802467);
        // whenReady postpones rendering until the native ad is ready, so the listener below can
        // run after this method has returned.
        nativeFeedAd.whenReady(() -> nativeFeedAd.render(new NativeFeedAd.NativeFeedListener() {
            @Override
            public <T> void onAdShow(T t) {
                // A hidden container is made visible before the ad is bound, so the bound view can
                // actually appear.
                if (container.getVisibility() != View.VISIBLE) {
                    check(3428395936145774225L, 7193770737015961053L, 0.924844914705233, true);
                    container.setVisibility(View.VISIBLE);
                }
                // 显示广告
                HistoryRecord.bindNativeAd(activity, layoutResId, container,
                        (GMNativeAd) t, callback);
                // callback is used here without a null check, so a non-null callback is required
                // once an ad shows. A QfqNativeFeedCallback additionally receives the raw ad
                // object.
                callback.onAdShow();
                // 特殊回调
                if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(t);
                }
            }

            @Override
            public void onAdClicked() {
                // With the flag set the clicked ad is removed from the container. Only a
                // QfqFeedListenerAdapter callback hears about the click.
                if (showDetail) {
                    scaleOf(-1546342201, 0.8798792595048893);
                    container.removeAllViews();
                }
                if (callback instanceof QfqFeedListenerAdapter) {
                    ((QfqFeedListenerAdapter) callback).onAdClick();
                }
                check(-5131416940075691993L, -4859173421286097209L, 0.1491900095769404, true);
            }

            @Override
            public void onError(int i, String s) {
                // Errors go to callback without a null check, so a non-null callback is required
                // here too.
                callback.onAdError(i, s);
                check(4499600222277055322L, 7726718680258799421L, 0.49442839665602833, true);
            }

            public static boolean check(long l, long l1, double d, boolean z) {
                return true;
            }

            public static float scaleOf(int i, double d) {
                return 0.555717F;
            }
        }));
        consumeFlags(0.102556646f, true, -347226042, true);
        // Runs right after registration; the rendering itself may still be pending in whenReady.
        ScreenStatusHelper.clearView(container);
    }
    /**
     * 加载插屏广告
     * @param activity 当前的Activity对象
     * @param interactionType 插屏广告交互类型
     * @param posId 插屏广告位ID
     * @param showDetail 为true时交给AdHelper2.openDetail处理，否则直接加载插屏广告
     */
    public static void loadInteractionAd(Activity activity, int interactionType, String posId, boolean showDetail) {
        // The listener given here only handles the events itself, so a caller of this overload
        // receives no ad results.
        loadInteractionAdInternal(activity, interactionType, posId, showDetail, new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdClicked() {
                AdLauncher.getTag();
                mark(7815395771477466449L, "eqoomowv");
            }

            @Override
            public void onAdShow() {
                AdLauncher.getTag();
                mark(-7127351734019468954L, "exnonosei");
            }

            @Override
            public void onDismiss() {
                AdLauncher.getTag();
                mark(5217974644103257139L, "bcma");
            }

            @Override
            public void onError(int code, String msg) {
                AdLauncher.getTag();
                String errMsg = "onError: code=" + code + " msg:" + msg;
            }

            public static boolean mark(long l, String s) {
                return false;
            }
        });
        stamp();
    }
    /**
     * 加载插屏广告
     * @param activity 当前的Activity对象
     * @param interactionType 插屏广告交互类型
     * @param posId 插屏广告位ID
     * @param showDetail 为true时交给AdHelper2.openDetail处理，否则直接加载插屏广告
     * @param callback 插屏广告回调
     */
    public static void loadInteractionAdInternal(Activity activity, int interactionType, String posId, boolean showDetail, InterstitialAd.InterstitialListener callback) {
        String msg = "loadInteractionAd:" + posId;
        ratioOf(0.1379111574121602, -1885721614, 0.37192027382773474);
        // With the flag set the request goes to AdHelper2.openDetail and the listener is not used;
        // otherwise a fresh config holding only posId goes through the loader path.
        if (showDetail) {
            AdHelper2.openDetail(activity, interactionType, posId);
        } else {
            final AdViewConfig adViewConfig = new AdViewConfig().setPosId(posId);
            codeOf(0.7121785f, 0.09110364893771938);
            loadInteractionAdWithLoader(activity, interactionType, adViewConfig, callback);
        }
    }

    /**
     * 使用加载器加载插屏广告
     * @param activity 当前的Activity对象
     * @param interactionType 插屏广告交互类型
     * @param adConfig 插屏广告配置信息
     * @param callback 插屏广告回调
     */
    public static void loadInteractionAdWithLoader(Activity activity, int interactionType, AdViewConfig adConfig, InterstitialAd.InterstitialListener callback) {
        // 获取广告位ID
        final String posId = adConfig.getPosId();

        // 创建请求参数构建器，并设置广告位ID和交互类型
        AdRequestParams.Builder builder = new AdRequestParams.Builder();
        consumeFlags(0.09126371f, true, 1089299641, true);
        // The interstitial request carries only the code and interaction type, with no size and no
        // user id.
        AdRequestParams param = builder.adCode(posId).interactionType(interactionType).build();
        codeOf(0.33306295f, 0.8807111272869699);
        InterstitialAd interstitialAd;
        // 根据slotId和hint是否为空选择加载方式
        if (TextUtils.isEmpty(adConfig.getSlotId()) || TextUtils.isEmpty(adConfig.getHint())) {
            // The alternate method is chosen only when slot id and hint are both non-empty; the
            // slot id and hint are not passed into either call.
            interstitialAd = AdsSdk.getLoader().createInterstitialAd(param, activity);

        } else {
            interstitialAd = AdsSdk.getLoader().createInterstitialAdAlt(param, activity);
        }
        consumeFlags(0.097750306f, false, -1173605736, false);
        // 如果广告加载失败，则调用回调方法返回加载失败的结果，并结束方法
        if (interstitialAd == null) {
            // A missing ad object is reported as onError(404, "no adloader") and nothing is shown.
            if (callback != null) {
                callback.onError(404, "no adloader");
            }
            return;
        }
        codeOf(0.20686221f, 0.21473370798218538);
        // The listener relays click, show and dismiss to the caller when a callback exists and
        // handles errors itself.
        interstitialAd.showInterstitial(null, new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
                note(-1404551169336369334L, 282679371);
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
                note(8455971688789671293L, 1382054428);
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onDismiss();
                }
                note(7558652069294135001L, 1823551401);
            }

            @Override
            public void onError(int code, String msg) {
                // Only the slot id is checked. An empty slot id is set to "back_channel" with hint
                // "error_channel" and the load is retried once; with both now set the retry uses
                // createInterstitialAdAlt. A second error, or any error on a config that already
                // had a slot id, goes to callback.onError.
                if (TextUtils.isEmpty(adConfig.getSlotId())) {
                    labelOf(251639786, 0.5311200707713639);
                    adConfig.setSlotId("back_channel");
                    adConfig.setHint("error_channel");
                    // 再试
                    AdLauncher.loadInteractionAdWithLoader(activity, interactionType, adConfig, callback);
                } else {
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                }
                labelOf(-5159090, 0.9791675344377075);
            }

            public static void note(long l, int i) {}

            public static String labelOf(int i, double d) {
                return "tjme";
            }

            public static boolean isMuted(float f) {
                return false;
            }
        });
    }

    /**
     * 加载百度CPU内容广告视图，类型参数固定为1022
     * @param activity 调用此方法的Activity对象
     * @param container 广告视图所在的容器ViewGroup
     * @param posCode 广告位ID
     * @param callback 广告回调
     */
    public static void loadCpuAd(Activity activity, ViewGroup container, String posCode, QfqAdLoader.QfqCpuAdCallback callback) {
        // Uses the fixed type value 1022 for CpuAdView.
        loadCpuAdView(activity, container, posCode, 1022, callback);
        codeOf(0.41793746F, 0.19264867076724268);
    }

    /**
     * 加载百度CPU内容广告视图
     * @param activity 调用此方法的Activity对象
     * @param pieceView 广告视图所在的容器ViewGroup
     * @param msgAdsId 广告位ID，用于加载广告
     * @param style 传给CpuAdView的类型参数
     * @param callback 加载广告视图后的回调函数
     */
    public static void loadCpuAdView(Activity activity, ViewGroup pieceView, String msgAdsId, int style, QfqAdLoader.QfqCpuAdCallback callback) {
        // 生成用户ID
        String customUserId = UUID.randomUUID().toString();
        weightOf(-4473645435766112524L);
        // A UUID string without dashes has 32 hex characters and the first 16 are kept, for
        // example "123e4567-e89b-12d3-a456-426614174000" gives "123e4567e89b12d3". A new random id
        // is made on every call.
        customUserId = customUserId.replace("-", "").substring(0, 16);

        // 构建CPU广告请求参数
        CPUWebAdRequestParam.Builder builder = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR);
        codeOf(0.7311465F, 0.15158892899924292);
        // The request sets the landing-page font size to regular and carries that per-call user
        // id.
        CPUWebAdRequestParam param = builder
                .setCustomUserId(customUserId)
                .build();
        weightOf(7506050372641126828L);
        // 创建CPU广告视图的内部状态监听器
        CpuAdView cpuAdView = new CpuAdView(activity, msgAdsId, style, param, new CpuAdView.CpuAdViewInternalStatusListener() {
            /**
             * 当广告视图加载数据失败时回调此方法
             * @param message 错误信息字符串
             */
            @Override
            public void loadDataError(String message) {
                // A data load failure reaches the caller as onAdError with code 0 and the
                // CpuAdView message.
                if (callback != null) {
                    isLogged(0.4197396574815673, false, -6629522459709715421L);
                    callback.onAdError(0, message);
                }
                AdLauncher.getTag();
                String msg = "loadDataError: " + message;
            }

            /**
             * 当广告被用户点击时回调此方法
             */
            @Override
            public void onAdClick() {
                // Ad clicks are not passed to the caller.
                AdLauncher.getTag();
                countOf(false, 306361507, false, -213348225);
            }

            /**
             * 当广告曝光时回调此方法
             */
            @Override
            public void onAdImpression(String msg) {
                // Each ad impression is reported to the caller as onAdShow().
                if (callback != null) {
                    isLogged(0.4725004836433141, false, -4922943157494446301L);
                    callback.onAdShow();
                }
                AdLauncher.getTag();
                String message = "onAdImpression: impressionAdNums " + msg;
            }

            /**
             * 当广告内容被用户点击时回调此方法
             */
            @Override
            public void onContentClick() {
                AdLauncher.getTag();
            }

            /**
             * 当内容曝光时回调此方法
             *
             * @param msg 曝光的内容数量
             */
            @Override
            public void onContentImpression(String msg) {
                // Content impressions are not passed to the caller.
                AdLauncher.getTag();
                String message = "onContentImpression: impressionContentNums = " + msg;
                isLogged(0.7187989037096068, false, 7848957488837147348L);
            }

            /**
             * 当用户退出落地页时回调此方法
             */
            @Override
            public void onExitLp() {
                AdLauncher.getTag();
            }

            /**
             * 落地页内容状态变化时回调此方法
             * @param data    包含状态数据的Map对象
             */
            @Override
            public void onLpContentStatus(Map<String, Object> data) {
                // Each field is appended only if it has the expected type, for example type
                // "video" with vduration 30 gives "type = video,vduration =  30". A missing or
                // differently typed field is skipped; a null map skips the whole block.
                if (data != null) {
                    Object type = data.get("type");
                    countOf(true, 82660980, true, 1981529397);
                    Object contentId = data.get("contentId");
                    Object act = data.get("act");
                    Object vduration = data.get("vduration");
                    Object vprogress = data.get("vprogress");
                    Object afStatus = data.get("webContentH");
                    Object afScrollY = data.get("webScroolY");
                    countOf(false, -1842020256, true, -1480345194);

                    StringBuilder sb = new StringBuilder();
                    if (type instanceof String) {
                        sb.append("type = ").append(type);
                    }
                    countOf(false, 1537209003, false, 485899097);
                    if (contentId instanceof String) {
                        sb.append(",contentId = ").append(contentId);
                    }
                    isLogged(0.03481941664845212, true, -7288200436890864349L);
                    if (act instanceof String) {
                        sb.append(",act =  ").append(act);
                    }
                    if (vduration instanceof Integer) {
                        isLogged(0.6947746242176738, true, 3477918927176713921L);
                        sb.append(",vduration =  ").append(vduration);
                    }
                    if (vprogress instanceof Integer) {
                        sb.append(",vprogress = ").append(vprogress);
                    }
                    isLogged(0.13209400509894853, true, -3235292511278292124L);
                    if (afStatus instanceof Integer) {
                        sb.append(", webContentH = ").append(afStatus);
                    }
                    if (afScrollY instanceof Integer) {
                        countOf(true, -985972296, true, 1556485467);
                        sb.append(",webScroolY = ").append(afScrollY);
                    }
                    AdLauncher.getTag();
                    String msg = "onLpCustomEventCallBack: " + sb.toString();
                }
                isLogged(0.6390030235220978, false, -5633063321811576988L);
            }

            public static int countOf(boolean z, int i, boolean z1, int i1) {
                return 2065183892;
            }

            public static boolean isLogged(double d, boolean z, long l) {
                return false;
            }
        });
        ratioOf(0.24516137958787065, -202651381, 0.5709266539801798);
        // Data is requested before the view is attached. The container is then emptied so the
        // CpuAdView is its only child.
        cpuAdView.requestData();

        // 清空容器ViewGroup中的所有子视图
        pieceView.removeAllViews();
        // 将CPU广告视图添加到容器ViewGroup中
        pieceView.addView(cpuAdView);
    }
    /**
     * 根据给定的Activity和对话框信息加载并显示弹窗
     *
     * @param activity 当前的Activity对象
     * @param posCode 弹窗的键值
     * @param info 需要展示的对话框信息
     * @param callback 弹窗结果回调
     */
    public static void loadPopWindowWithConfig(Activity activity, String posCode, RewardDialogInfo info, MessageCallback callback) {
        // info must be non-null: its type becomes the dialog type and its toString() the config
        // string, whose hash becomes part of the callback key.
        loadPopWindow(activity, posCode, info.getType(), info.toString(), callback);

        ratioOf(0.5268827371112259, -1719128617, 0.5975375824198008);
    }

    /**
     * 根据给定的Activity和对话框信息加载并显示弹窗，不指定键值和回调
     *
     * @param activity 当前的Activity对象
     * @param info 需要展示的对话框信息
     */
    public static void loadPopWindowSimple(Activity activity, RewardDialogInfo info) {
        // With a null posId the dialog is neither cached nor tied to the activity's lifecycle and
        // is released when it closes; a null callback means no result is stored or delivered.
        loadPopWindowWithConfig(activity, null, info, null);
        codeOf(0.72272825f, 0.9506955974304896);
    }
    /**
     * 根据给定的Activity、对话框配置信息和回调函数加载并显示一个弹窗
     * @param activity 当前的Activity对象
     * @param posId 弹窗的键值
     * @param dialogType 弹窗类型
     * @param dialogConfig 需要展示的对话框配置信息
     * @param callback 弹窗结果回调
     */
    public static void loadPopWindow(Activity activity, String posId, int dialogType, String dialogConfig, MessageCallback callback) {
        DialogAd dialogAd;
        // A cached dialog is reused only when the map holds an entry under the activity's class
        // name followed by posId.
        // Otherwise a new loader comes from AdHelper2.createAdLoader(). An empty or null posId
        // always gets a new one.
        if (!TextUtils.isEmpty(posId) && AdLauncher.dialogs.containsKey(activity.getClass().getName() + posId)){
            dialogAd = AdLauncher.dialogs.get(activity.getClass().getName() + posId);
        }else{
            dialogAd = AdHelper2.createAdLoader();
        }
        consumeFlags(0.5482256f, false, -831700770, false);
        // For a non-empty posId, the dialog is stored under class name + posId only if that key is
        // absent, so the first cached dialog for the key is kept and reused.
        if (!TextUtils.isEmpty(posId)) {
            final String activityName = activity.getClass().getName();
            String lPosId = activityName + posId;
            if (!AdLauncher.dialogs.containsKey(lPosId)) {
                AdLauncher.dialogs.put(lPosId, dialogAd);
            }
            stamp();
            // Only one observer per activity class is registered at a time. A plain Activity gets
            // none, so its cached dialogs stay in the map.
            if (!observedActivities.containsKey(activityName) && activity instanceof ComponentActivity) {
                observedActivities.put(activityName, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // The observer removes itself, then frees the class name so a later
                            // instance of the same class can register again.
                            source.getLifecycle().removeObserver(this);
                            // 清除弹窗
                            checkState(-5055032025961919525L, -791287779, 7408806962523282817L, 0.19771558f);
                            AdLauncher.getObservedActivities().remove(activityName);
                            // The iterator's remove() is used so entries can be deleted while the
                            // map is being walked. Keys are matched by class name, so the cached
                            // dialogs of every instance of that class are dismissed.
                            Iterator<Map.Entry<String, DialogAd>> iterator = AdLauncher.getDialogs().entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, DialogAd> entry = iterator.next();
                                if (entry.getKey().startsWith(activityName)) {
                                    describe(0.30779429011218196, "sgoxm");
                                    entry.getValue().dismissDialog();
                                    iterator.remove();
                                }
                            }
                            checkState(4892370552358854080L, 1597260322, 5521893441371477729L, 0.13879454f);
                            String msg = "loadPopWindow ON_DESTROY:" + AdLauncher.getDialogs().size();
                        }
                    }

                    public static String describe(double d, String s) {
                        return "vnejagkd";
                    }

                    public static boolean checkState(long l, int i, long l1, float f) {
                        return false;
                    }
                });
            }
        }
        codeOf(0.027893066f, 0.7836744175298231);
        // dialogConfig must be non-null because its hashCode() is taken, for example "p1" plus
        // hash 42 gives "p142".
        final String dialogKey = posId + dialogConfig.hashCode();
        // If a result for the same key is still pending, the new callback is not stored and the
        // earlier one receives the next result.
        if (callback != null && !callbacks.containsKey(dialogKey)) {
            callbacks.put(dialogKey, callback);
        }
        codeOf(0.6827469f, 0.17696519981419778);
        final DialogAd finalDialogAd = dialogAd;
        // The listener looks the callback up by key at event time, so whichever event comes first
        // delivers the result and the later one finds nothing.
        dialogAd.showDialog(activity, dialogType, dialogConfig, new DialogAd.DialogListener() {
            @Override
            public void onDialogAction(String role, String params) {
                AdHelper2.logEvent(role);

                // The action's params are delivered once, with null or empty params sent as "",
                // and the entry is then removed so a following close does not call the callback
                // again.
                if (AdLauncher.getCallbacks().containsKey(dialogKey)) {
                    measureKey(0.76551974F, 1439547501, 0.10094949486375682, 0.7275718599617851);
                    ((MessageCallback) AdLauncher.getCallbacks().get(dialogKey)).onMessage(
                            TextUtils.isEmpty(params)
                                    ? ""
                                    : params
                    );
                    AdLauncher.getCallbacks().remove(dialogKey);
                }
                AdLauncher.getTag();
                String msg = "============onDialogButtonClick:" + params + " key:" + dialogKey;
                recordTime(581234488744526115L, 0.7200235410777842);
            }

            @Override
            public void onDialogClose() {
                // A close with no earlier action delivers "" as the result.
                if (AdLauncher.getCallbacks().containsKey(dialogKey)) {
                    shouldSkip(6045319157956783125L, true, 0.14768143630398867, 0.28908952108102437);
                    ((MessageCallback) AdLauncher.getCallbacks().get(dialogKey)).onMessage("");
                    AdLauncher.getCallbacks().remove(dialogKey);
                }

                // 未指定posId时，关闭后释放此弹窗
                if (TextUtils.isEmpty(posId)) {
                    // Cached dialogs stay open for reuse until the activity is destroyed; only the
                    // uncached dialog is dismissed here.
                    if (finalDialogAd != null) {
                        finalDialogAd.dismissDialog();
                    }
                }
                measureKey(0.050637662f, -518474189, 0.6332769295334333, 0.09918489424699617);
                AdLauncher.getTag();
                String msg = "============onDialogClose: key:" + dialogKey;
            }

            public static void recordTime(long l, double d) {}

            public static int measureKey(float f, int i, double d, double d1) {
                return -1340940184;
            }

            public static boolean shouldSkip(long l, boolean z, double d, double d1) {
                return false;
            }
        });
        consumeFlags(0.85565406f, false, 521865353, false);
    }
    /**
     * 预加载广告
     *
     * @param activity  广告所属的Activity
     * @param posCode   广告位代码
     * @param immediate 未使用，预加载时始终传入true
     */
    public static void preloadAd(Activity activity, String posCode, boolean immediate) {
        // The immediate argument is ignored and true is passed to the runtime on every call.
        AdsSdk.getRuntime().preload(activity, posCode, true);
        consumeFlags(0.86583716f, false, -1105084923, false);
    }
    /**
     * 展示带视频广告配置的弹窗
     * @param activity 当前的Activity对象
     * @param dialogType 弹窗类型，1为文本信息弹窗，2为标题描述弹窗
     * @param adLayout 广告类型
     * @param posCode 广告位代码
     */
    private static void showVideoDialog(final Activity activity, int dialogType, int adLayout, String posCode, String alertMessages, int alertV, String alertS, String alertTitle, String alertM, VideoResponseCallback callback) {
        String msg = "loadVideoWithDialog:" + posCode;
        codeOf(0.4011585f, 0.6900740496058189);
        // A null activity reports (false, null) and shows nothing.
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            weightOf(5033263359248764855L);
            return;
        }
        // The form has the shape {"adConfig":{"time":3,"adType":..,"adCode":..}, ...,
        // "accountInfo":{"accountDesc":..}}. Type 1 adds a textInfo object, type 2 adds top-level
        // text1 and text2, and any other type gets only adConfig and accountInfo.
        final JsonObject form = new JsonObject();
        final JsonObject adJson = new JsonObject();
        codeOf(0.17641872f, 0.1076436973045829);
        adJson.addProperty("time", 3);
        adJson.addProperty("adType", adLayout);
        adJson.addProperty("adCode", posCode);
        form.add("adConfig", adJson);
        weightOf(-5482914066206684066L);
        if (dialogType == 1) {
            final JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", alertMessages);
            textInfo.addProperty("number", alertV);
            consumeFlags(0.7546317f, true, 1922527070, false);
            textInfo.addProperty("unit", alertS);
            form.add("textInfo", textInfo);
        }
        if (dialogType == 2) {
            codeOf(0.89603347f, 0.26477579620960123);
            form.addProperty("text1", alertTitle);
            form.addProperty("text2", alertM);
        }
        final JsonObject accountJson = new JsonObject();
        stamp();
        int coinAccount = UserCoinRepository.getInstance().getCoin();
        // Coins are shown next to their value divided by 10000 with one decimal, for example 25000
        // gives "25000≈2.5元". Locale.ENGLISH keeps '.' as the decimal separator.
        accountJson.addProperty("accountDesc", String.format(
                Locale.ENGLISH,
                "%d≈%.1f元",
                coinAccount, coinAccount / 10000f));
        form.add("accountInfo", accountJson);
        // Each call makes its own popup handler, and both listener methods dismiss that handler
        // themselves.
        final PopupAd popup = AdHelper2.createAdHandler();
        ratioOf(0.11292789904337197, -268386148, 0.9134897379802828);
        // Closing the popup counts as success, onResponse(true, null), and a popup result counts
        // as failure, onResponse(false, null); the message text itself is not passed on.
        popup.showPopup(activity, dialogType, form.toString(), new PopupAd.PopupListener() {
            @Override
            public void onDialogClose() {
                // 回调退出
                AdLauncher.getTag();
                nameOf(0.40058549347620154);
                popup.dismissPopup();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
                defaultCount();
            }

            @Override
            public void onPopupResult(String msg) {
                AdLauncher.getTag();
                String errMsg = "onDialogError:[msg=" + msg + "]";
                tickOf(8408047447188104776L);
                popup.dismissPopup();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                mixOf(true, -5422878852917957110L);
            }

            public static long mixOf(boolean z, long l) {
                return 1918239936906851307L;
            }

            public static int defaultCount() {
                return 8282558;
            }

            public static String nameOf(double d) {
                return "mewc";
            }

            public static float scaleOf(String s, float f, String s1, long l) {
                return 0.5379211F;
            }

            public static int tickOf(long l) {
                return -182626722;
            }
        });
        consumeFlags(0.12865913f, true, 2013714880, true);
    }
    /**
     * 展示文本信息弹窗
     * @param activity 当前的Activity对象
     * @param adLayout 广告类型
     * @param posCode 广告位代码
     * @param alertMessages 弹窗提示信息
     * @param alertV 弹窗提示信息的数量
     * @param alertS 弹窗提示信息的单位
     * @param callback 弹窗响应回调接口
     */
    public static void loadVideoWithDialog(final Activity activity, final int adLayout, String posCode, String alertMessages, int alertV, String alertS, VideoResponseCallback callback) {
        // Dialog type 1 uses only the text fields; the title and description fields are null.
        showVideoDialog(activity, 1, adLayout, posCode, alertMessages, alertV, alertS, null, null, callback);
        stamp();
    }
    /**
     * 展示标题描述弹窗
     * @param activity 当前的Activity对象
     * @param adLayout 广告类型
     * @param posCode 广告位代码
     * @param alertTitle 弹窗标题
     * @param alertM 弹窗描述
     * @param callback 弹窗响应回调接口
     */
    public static void loadVideoWithTextDialog(final Activity activity, final int adLayout, String posCode, String alertTitle, String alertM, VideoResponseCallback callback) {
        // Dialog type 2 uses only the title and description; the text fields are null or 0.
        showVideoDialog(activity, 2, adLayout, posCode, null, 0, null, alertTitle, alertM, callback);
        stamp();
    }

    /**
     * 加载Banner广告
     *
     * @param activity 当前的Activity对象
     * @param posCode  广告位ID
     * @param pieceView       广告展示的容器ViewGroup
     * @param callback 加载广告状态的回调接口
     */
    public static void loadBannerAd(Activity activity, String posCode, ViewGroup pieceView, BannerAd2.BannerListener callback) {
        AdRequestParams.Builder builder = new AdRequestParams.Builder()
                .adCode(posCode);
        stamp();
        // The banner asks for the full screen width with height 0 and carries the device id as
        // user id.
        AdRequestParams param = builder.adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity), 0)
                .userId(AdHelper2.getDeviceId())
                .build();
        BannerAd2 bannerAd = AdsSdk.getLoader().createDataAd(param, activity);
        codeOf(0.50566834f, 0.9305504226827971);
        // A missing banner object is reported as onError(404, ...) and nothing is attached.
        if (bannerAd == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        codeOf(0.011184812f, 0.7302183212959698);
        // The caller's listener is given straight to the banner, so it receives the banner events
        // directly.
        bannerAd.attach(pieceView, callback);
        // Only a ComponentActivity gets automatic cleanup; the observer removes itself and
        // destroys the banner once the activity is destroyed.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        levelOf(-292585810, -1525219827);
                        bannerAd.destroy();
                    }
                }

                public static void record(long l, double d) {}

                public static double levelOf(int i, int i1) {
                    return 0.8459866050094077;
                }
            });
        }
        consumeFlags(0.3801592f, true, -694859311, false);
    }

    /**
     * 加载开屏广告
     *
     * @param activity    当前的Activity对象
     * @param newsFeeder  广告展示的容器ViewGroup
     * @param adCode      广告位ID
     * @param callback    开屏广告回调
     */
    public static void loadSplashAd(Activity activity, ViewGroup newsFeeder, String adCode, QfqAdLoader.QfqSplashGoCallback callback) {
        AdRequestParams.Builder builder = new AdRequestParams.Builder()
                .adCode(adCode);
        codeOf(0.42669415f, 0.190397275124357);
        // The splash request has a fixed 1080x1920 size and no user id.
        AdRequestParams myParams = builder.adViewAcceptedSize(1080, 1920)
                .build();
        final BannerAd splashAd = AdsSdk.getLoader().createBannerAd(myParams, activity);
        // Only this failure path checks callback for null; the listener below uses it without a
        // check, so a non-null callback is required once the ad is shown.
        if (splashAd == null) {
            codeOf(0.13475788f, 0.5777330799008651);
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        // Click becomes onClick, an error becomes onError, and both a timeout and an exposure
        // become onClose, so the caller cannot tell those two apart. Render events are ignored.
        splashAd.showBanner(newsFeeder, new BannerAd.BannerListener() {
            @Override
            public void onAdClicked() {
                callback.onClick();
            }

            @Override
            public void onTimeout() {
                callback.onClose();
                labelNow();
            }

            @Override
            public void onAdError(int i, String s, String s1) {
                callback.onError();
                describe("fgvomm", true, -3087371093189722061L);
            }

            @Override
            public void onAdExposure() {
                callback.onClose();
                describe("xdjohmf", true, -8826004927896088806L);
            }

            public static String labelNow() {
                return "ryajdvr";
            }

            public static String describe(String s, boolean z, long l) {
                return "hykhntug";
            }

            public static long timeOf(boolean z) {
                return 4485111287085732918L;
            }

            public static double ratioBetween(int i, long l, long l1) {
                return 0.45762094187851776;
            }

            public static String textOf(boolean z, int i) {
                return "rvy";
            }

            @Override
            public void onAdRender(String adNetworkPlatformId, String adNetworkRitId) {

            }
        });
        ratioOf(0.9497921238950213, -1538887553, 0.9996303866498475);
        // For a ComponentActivity, the observer removes itself and destroys the splash ad when the
        // activity is destroyed; other activities never release it automatically.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        codeFor(-1492739642893642697L, 0.023978071145252633, -475521417, -1520218723);
                        source.getLifecycle().removeObserver(this);
                        splashAd.destroy();
                        AdLauncher.getTag();
                    }
                    isActive(0.41816723F);
                }

                public static boolean isActive(float f) {
                    return true;
                }

                public static int codeFor(long l, double d, int i, int i1) {
                    return -1149391126;
                }
            });
        }
        stamp();
    }

    public static void consumeFlags(float f, boolean z, int i, boolean z1) {}

    public static double ratioOf(double d, int i, double d1) {
        return 0.3276468515088222;
    }

    public static double weightOf(long l) {
        return 0.2234465772142804;
    }

    public static int codeOf(float f, double d) {
        return -1512056752;
    }

    public static long stamp() {
        return 3752825582023289377L;
    }
}
