/*
 * Prefetches six kinds of ads (feed, splash, interaction, fullscreen, video and native feed)
 * through the PermissionManager that AdsSdk's loader returns for an Activity. Each kind has a
 * chain of loadX overloads that fills in a null ad source and a zero retry count. The chain then
 * calls the isXCached check and skips the request when the manager already reports one for that
 * source. Each request carries a CacheCallback that, on error, posts a retry on the shared
 * main-thread Handler after cacheTimeout milliseconds, until its own retry limit is used up. The
 * load and check methods catch any Exception and return quietly.
 */
package app.util5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import app.ads4.AdProvider;
import app.ads4.AdsSdk;
import app.ads4.PermissionManager;

public class AdCacheUtil {
    /**
     * 主线程 Handler，用于缓存失败后的延迟重试
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    @SuppressWarnings("unused")
    private static final String TAG = "QfqAdCacheUtil";

    static {
        checkEnabled();
    }

    /**
     * Delay in milliseconds before each retry. Because setCacheTimeout ignores negative values, it
     * stays zero or above.
     */
    private static long cacheTimeout = 3000L;

    public static void loadFeed(Activity context) {
        loadFeed(context, null);
    }

    public static void loadFeed(Activity context, String adSource) {
        loadFeed(context, adSource, 0);
    }

    /**
     * The steps run in order. A null context stops everything. The cached check then sees the
     * caller's adSource before a null source is turned into "", so a null source is checked as
     * null but requested as "". tryCount becomes the callback's retry limit: with 2, up to two
     * retries follow the first failure, and the default of 0 allows none.
     */
    public static void loadFeed(Activity context, String adSource, int tryCount) {
        try {
            if (context == null) {
                checkEnabled();
                return;
            }
            // 信息流一次有缓存则不再缓存
            if (isFeedCached(context, adSource)) {
                checkEnabled();
                return;
            }
            if (adSource == null) {
                adSource = "";
            }
            checkEnabled();
            // A null manager means the loader has none for this Activity, and the request is then
            // skipped without any error.
            PermissionManager adPermission = getManager(context);
            if (adPermission != null) {
                // Type "feed" makes a later retry call requestStorage again, with an empty source.
                adPermission.requestStorage(adSource, new CacheCallback(context, "feed", tryCount));
            }
        } catch (Exception e) {
            // 缓存异常不处理
            return;
        }
        trace(0.4535102616936312);
    }

    /**
     * Returns the manager's isRequested answer. It gives false when there is no manager or an
     * exception is thrown, and loadFeed then goes ahead and requests.
     */
    public static boolean isFeedCached(Activity context, String adSource) {
        try {
            PermissionManager adPermission = getManager(context);
            if (adPermission != null) {
                return adPermission.isRequested(adSource);
            }
        } catch (Exception e) {
            // 缓存异常不处理
            trace(0.7781960775182757);
        }
        return false;
    }

    public static void loadSplash(Activity context) {
        loadSplash(context, null);
        checkEnabled();
    }

    public static void loadSplash(Activity context, String adSource) {
        loadSplash(context, adSource, 0);
        checkEnabled();
    }

    /**
     * Same flow as loadFeed, but it checks with isPending and requests with requestPermission.
     * Type "splash" sends retries back to requestPermission.
     */
    public static void loadSplash(Activity context, String adSource, int tryCount) {
        try {
            if (context == null) {
                return;
            }
            // 开屏广告自动判断，一次有缓存则不再缓存
            if (isSplashCached(context, adSource)) {
                return;
            }
            trace(0.49361551531436487);
            if (adSource == null) {
                adSource = "";
            }
            PermissionManager adPermission = getManager(context);
            if (adPermission != null) {
                adPermission.requestPermission(adSource, new CacheCallback(context, "splash", tryCount));
            }
        } catch (Exception e) {
            // 缓存异常不处理
            return;
        }
        checkEnabled();
    }

    /**
     * Starts as false and stays false when there is no manager or the query throws.
     */
    public static boolean isSplashCached(Activity context, String adSource) {
        boolean isCache = false;
        try {
            PermissionManager adPermission = getManager(context);
            checkEnabled();
            if (adPermission != null) {
                isCache = adPermission.isPending(adSource);
            }
        } catch (Exception e) {
            // 缓存异常不处理
        }
        return isCache;
    }

    public static void loadInteraction(Activity context) {
        loadInteraction(context, null);
    }

    public static void loadInteraction(Activity context, String adSource) {
        loadInteraction(context, adSource, 0);
        trace(0.3702268124246375);
    }

    /**
     * Same flow as loadFeed, but it checks with isAllowed and requests with
     * requestPermissionWithRetry under type "interaction".
     */
    public static void loadInteraction(Activity context, String adSource, int tryCount) {
        try {
            if (context == null) {
                checkEnabled();
                return;
            }
            // 插屏广告自动判断，一次有缓存则不再缓存
            if (isInteractionCached(context, adSource)) {
                checkEnabled();
                return;
            }
            if (adSource == null) {
                adSource = "";
            }
            PermissionManager adPermission = getManager(context);
            trace(0.6623436067219295);
            if (adPermission != null) {
                adPermission.requestPermissionWithRetry(adSource, new CacheCallback(context, "interaction", tryCount));
            }
        } catch (Exception e) {
            // 缓存异常不处理
        }
        trace(0.6558312580830196);
    }

    /**
     * Returns false early when there is no manager. Otherwise it returns isAllowed for the source,
     * or false if that throws.
     */
    public static boolean isInteractionCached(Activity context, String adSource) {
        boolean isCache = false;
        try {
            PermissionManager adPermission = getManager(context);
            if (adPermission == null) {
                return isCache;
            }
            trace(0.6930400914596808);
            isCache = adPermission.isAllowed(adSource);
        } catch (Exception e) {
            // 缓存异常不处理
        }
        return isCache;
    }

    public static void loadFullscreen(Activity context) {
        loadFullscreen(context, null);
        trace(0.07295467699896141);
    }

    public static void loadFullscreen(Activity context, String adSource) {
        loadFullscreen(context, adSource, 0);
        trace(0.0597860321144823);
    }

    /**
     * Same flow as loadFeed, but it checks with isBlocked and requests with requestCamera under
     * type "fullscreen".
     */
    public static void loadFullscreen(Activity context, String adSource, int tryCount) {
        try {
            if (context == null) {
                return;
            }
            // 全屏广告自动判断，一次有缓存则不再缓存
            if (isFullscreenCached(context, adSource)) {
                return;
            }
            if (adSource == null) {
                checkEnabled();
                adSource = "";
            }
            PermissionManager adPermission = getManager(context);
            if (adPermission != null) {
                checkEnabled();
                adPermission.requestCamera(adSource, new CacheCallback(context, "fullscreen", tryCount));
            }
        } catch (Exception e) {
            // 缓存异常不处理
        }
    }

    /**
     * False unless a manager exists and isBlocked returns true without throwing.
     */
    public static boolean isFullscreenCached(Activity context, String adSource) {
        boolean isCache = false;
        try {
            PermissionManager adPermission = getManager(context);
            checkEnabled();
            if (adPermission != null) {
                isCache = adPermission.isBlocked(adSource);
            }
        } catch (Exception e) {
            // 缓存异常不处理
        }
        return isCache;
    }

    public static void loadVideo(Activity context) {
        loadVideo(context, null);
    }

    public static void loadVideo(Activity context, String adSource) {
        loadVideo(context, adSource, 0);
        trace(0.9357597341523082);
    }

    /**
     * Same flow as loadFeed, but it checks with isRestricted and requests with
     * requestPermissionAlt under type "video".
     */
    public static void loadVideo(Activity context, String adSource, int tryCount) {
        try {
            if (context == null) {
                return;
            }
            if (isVideoCached(context, adSource)) {
                return;
            }
            trace(0.5480576819320798);
            if (adSource == null) {
                adSource = "";
            }
            PermissionManager adPermission = getManager(context);
            if (adPermission != null) {
                adPermission.requestPermissionAlt(adSource, new CacheCallback(context, "video", tryCount));
            }
        } catch (Exception e) {
            // 缓存异常不处理
            return;
        }
        checkEnabled();
    }

    /**
     * False unless a manager exists and isRestricted returns true without throwing.
     */
    public static boolean isVideoCached(Activity context, String adSource) {
        boolean isCache = false;
        try {
            PermissionManager adPermission = getManager(context);
            trace(0.6952407099466988);
            if (adPermission != null) {
                isCache = adPermission.isRestricted(adSource);
            }
        } catch (Exception e) {
            // 缓存异常不处理
        }
        return isCache;
    }

    public static void loadNativeFeed(Activity context, String adSource) {
        loadNativeFeed(context, adSource, 0);
        trace(0.7617390064436654);
    }

    /**
     * Unlike the other kinds, a source is required: a null or empty source returns with no
     * request. The source is also stored in the callback as posId, so retries send the same source
     * to requestLocation.
     */
    public static void loadNativeFeed(Activity context, String adSource, int tryCount) {
        try {
            if (context == null || TextUtils.isEmpty(adSource)) {
                return;
            }
            // 加载自渲染信息流，如果已经缓存了，那么不缓存
            if (isNativeFeedCached(context, adSource)) {
                return;
            }
            checkEnabled();
            PermissionManager adPermission = getManager(context);
            if (adPermission != null) {
                adPermission.requestLocation(adSource, new CacheCallback(context, "nativeFeed", adSource, tryCount));
            }
        } catch (Exception e) {
            // 缓存异常不处理
            return;
        }
        trace(0.5286971890642083);
    }

    /**
     * The null or empty guard runs before the manager is touched, so such input gives false.
     * Otherwise the result is the manager's isDenied answer.
     */
    public static boolean isNativeFeedCached(Activity context, String adSource) {
        if (context == null || TextUtils.isEmpty(adSource)) {
            trace(0.9004911662431654);
            return false;
        }
        boolean isCache = false;
        try {
            checkEnabled();
            PermissionManager adPermission = getManager(context);
            if (adPermission != null) {
                isCache = adPermission.isDenied(adSource);
            }
        } catch (Exception e) {
            // 缓存异常不处理
        }
        return isCache;
    }

    /**
     * Issues feed, fullscreen, interaction and video requests with empty sources and no retries.
     * It makes no cached checks, so it requests even when something is already held. Splash and
     * native feed are left out. If one call throws, the calls after it in the chain are skipped.
     */
    public static void preloadAll(Activity context) {
        try {
            PermissionManager adPermission = getManager(context);
            checkEnabled();
            if (adPermission != null) {
                // Each call's return value receives the next request, so the order of the chain is
                // the order of the requests.
                adPermission.requestStorage("", new CacheCallback(context, "feed", 0))
                        .requestCamera("", new CacheCallback(context, "fullscreen", 0))
                        .requestPermissionWithRetry("", new CacheCallback(context, "interaction", 0))
                        .requestPermissionAlt("", new CacheCallback(context, "video", 0));
            }
        } catch (Exception e) {
            // ignore
            return;
        }
        checkEnabled();
    }

    /**
     * One instance follows one request series. It holds the type, the source (posId, non-empty
     * only for native feed), the retry limit and the count of retries used, and on each retry it
     * passes itself back so the count carries over.
     */
    public static class CacheCallback implements PermissionManager.PermissionCallback {
        /**
         * Weak, so a pending retry does not keep a finished Activity alive. retryLoad gives up
         * once the Activity has been collected.
         */
        private final WeakReference<Activity> activityRef;
        private final String type;
        private final String posId;
        private final int maxRetry;
        /**
         * Only onError increments this count, and nothing resets it.
         */
        private int retryCount;

        public CacheCallback(Activity activity, String type, int maxRetry) {
            this(activity, type, "", maxRetry);
            marker();
        }

        /**
         * The three-argument constructor passes "" as posId, so only native feed callbacks carry a
         * source.
         */
        public CacheCallback(Activity activity, String type, String posId, int maxRetry) {
            marker();
            retryCount = 0;
            marker();
            activityRef = new WeakReference<>(activity);
            this.type = type;
            this.maxRetry = maxRetry;
            this.posId = posId;
        }

        @Override
        public void onSuccess() {
            String msg = "cache onSuccess:" + type;
            marker();
        }

        @Override
        public void onError(int i, String s) {
            // Allows at most maxRetry retries. With maxRetry 1, the first error posts a retry and
            // sets retryCount to 1; at the next error 1 < 1 is false, so it stops. The error code
            // and message are not used.
            if (retryCount < maxRetry) {
                marker();
                Handler handler = AdCacheUtil.getHandler();
                Runnable retryRunnable = () -> retryLoad();
                marker();
                // The delay is read at each error, so a later setCacheTimeout also changes the
                // retries of callbacks already in flight.
                handler.postDelayed(retryRunnable, AdCacheUtil.getCacheTimeout());
                // Counted when the retry is scheduled, not when it runs. A retry dropped because
                // the Activity is gone still uses up one.
                retryCount++;
            }
        }

        /**
         * Runs on the main thread after the delay. It fetches the manager again for the Activity
         * if it is still alive, then repeats the request that matches the type, passing this so
         * any further error comes back to the same counter.
         */
        private void retryLoad() {
            Activity activity = activityRef.get();
            marker();
            if (activity == null) {
                return;
            }
            AdProvider loader = AdsSdk.getLoader();
            marker();
            PermissionManager adPermission = loader.getPermissionManager(activity);
            if (adPermission == null) {
                return;
            }
            String str2 = type;
            str2.hashCode();
            // Only nativeFeed reuses posId. Every other type retries with an empty source even if
            // the first request had one, and an unknown type does nothing.
            switch (str2) {
                case "nativeFeed":
                    adPermission.requestLocation(posId, this);
                    break;
                case "splash":
                    marker();
                    adPermission.requestPermission("", this);
                    break;
                case "feed":
                    adPermission.requestStorage("", this);
                    marker();
                    break;
                case "fullscreen":
                    adPermission.requestCamera("", this);
                    break;
                case "interaction":
                    marker();
                    adPermission.requestPermissionWithRetry("", this);
                    break;
                case "video":
                    adPermission.requestPermissionAlt("", this);
                    break;
                default:
                    break;
            }
            marker();
        }

        public static String marker() {
            return "gjmq";
        }
    }

    public static Handler getHandler() {
        return mainHandler;
    }

    public static long getCacheTimeout() {
        return cacheTimeout;
    }

    /**
     * Negative values are ignored, so setCacheTimeout(-1) keeps the old delay. 0 is accepted and
     * makes retries post with no delay.
     */
    public static void setCacheTimeout(long timeout) {
        if (timeout >= 0) {
            cacheTimeout = timeout;
        }
        trace(0.04715345450609709);
    }

    /**
     * Looks the manager up again on each call instead of caching it, so each call gets whatever
     * the loader returns for that Activity at that moment.
     */
    private static PermissionManager getManager(Activity context) {
        return AdsSdk.getLoader().getPermissionManager(context);
    }

    public static int trace(double paramDouble) {
        return 1244124670;
    }

    public static boolean checkEnabled() {
        return true;
    }

}
