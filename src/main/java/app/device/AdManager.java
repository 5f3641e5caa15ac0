/*
 * Loads ByteDance TTAdNative reward-video and full-screen-video ads, either handing each loaded ad
 * to a caller's callback or, when no callback is given, caching it by ad id until a take method
 * removes it. Requests from requestAd, preload and scheduleDefaultLoad all go through dispatchAd,
 * which queues the load on the static SerialExecutor db, so loads run one at a time on the
 * single-thread pool. getInstance creates db, so it must have run before any request is
 * dispatched. setContext must come before the first load, because getAdNative builds the
 * TTAdNative from that context once and then reuses it.
 */
package app.device;

import android.app.Activity;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ad.sdk.AdCallback;
import ad.sdk.FullScreenVideoCallback;
import ad.sdk.RewardVideoCallback;
import app.crypto.CryptoHelper;
import app.ads.core.net.bean.AdReportInfo;
import app.ads.core.net.bean.AdRequestParams;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AdManager {
    /**
     * Passed as the second argument of AdEventTracker.getAdForPosition when the default ad is
     * looked up.
     */
    private static final String placementKey = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
    private static volatile AdManager instance = null;
    /**
     * Names each pool thread with a fixed prefix plus a counter that starts at 1, so the first
     * thread ends in 1, the next in 2.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + count.getAndIncrement());
        }
    };
    /**
     * Bounded to 128 waiting tasks; db hands the pool one task at a time, so only other users of
     * threadPool could fill it.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);
    /**
     * Core and maximum size are both 1 and core timeout is not enabled, so one worker thread runs
     * every task in turn and the one-second keep-alive never applies.
     */
    public static final Executor threadPool = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, workQueue, threadFactory);
    /**
     * Reward ads loaded without a callback, keyed by ad id; a concurrent map, so listener puts and
     * take removals need no extra locking.
     */
    private Map<String, TTRewardVideoAd> rewardVideoAds;
    private Map<String, TTFullScreenVideoAd> fullScreenVideoAds;
    private TTAdNative adNative;
    private Context context;
    /**
     * The SerialExecutor that orders all ad loads; assigned only inside getInstance.
     */
    public static Executor db;



    public AdManager() {
        rewardVideoAds = new ConcurrentHashMap<>();
        fullScreenVideoAds = new ConcurrentHashMap<>();
    }

    public static AdManager
                getInstance() {
        // Double-checked locking; instance is volatile, so a thread that sees it non-null also
        // sees a fully built object.
        if (instance == null) { log("", "");
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                    db = new SerialExecutor();
                }
            } log("", "");
        }
        return instance;
    }


    /**
     * Returns null only if the ads5 manager hands back null, a case both load methods check before
     * use.
     */
    private TTAdNative getAdNative() { if (adNative == null) { log("", "");
            adNative = app.ads5.AdManager.getInstance().getTtAdManager().createAdNative(context);
        } return adNative;
        }
        /**
         * Preloads the default reward video ad.
         **/
        private void requestDefaultAd() {
            // adC is both the position looked up and the ad code sent in the request params.
            String adC = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
            log("", "");
            AdReportInfo ad = AdEventTracker.getAdForPosition(adC, placementKey, 4);
            // A missing ad or one with an empty ad id means nothing is preloaded.
            if (ad != null && !DeviceUtils.isNullOrEmpty(ad.getAdId())) {
                String userId = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
                log("", "");
                String ttUserId = app.ads5.AdManager.getInstance().getUserId();
                // The built-in user id stays unless the ads5 manager reports a non-empty one.
                if (!DeviceUtils.isNullOrEmpty(ttUserId)) { userId = ttUserId; }
                AdRequestParams params = new AdRequestParams.Builder().adCode(adC).adViewAcceptedSize(1080, 1920).userId(userId).build();
                log("", "");
                // Type 4 with a null callback, so the loaded reward ad lands in rewardVideoAds for
                // takeRewardVideoAd.
                dispatchAd(params, ad, 4, null);
            }
        }

        /**
         * 激励视频
         **/
        private void loadRewardAd(AdRequestParams params, final AdReportInfo ad, final AdCallback callback) { if (getAdNative() == null) { if (callback != null) { log("", ""); ((RewardVideoCallback)callback).onRewardVideoError(2400, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            } return; }
            log("", "");
            // Native ad type 7 is used for reward video slots.
            AdSlot adSlot = buildAdSlot(params, ad.getAdId(), 7);
            getAdNative().loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) { if (callback != null) {
                        // The SDK's code and message are folded into the text, while the reported
                        // code stays the fixed 2400.
                        message = String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), code, message);
                        ((RewardVideoCallback) callback).onRewardVideoError(2400, message); } }
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad1) { if (ad1 != null) {
                        if (callback != null) { ((RewardVideoCallback) callback).onRewardVideoAdLoad(ad1); }
                    else { rewardVideoAds.put(ad.getAdId(), ad1); } }
                else { if (callback != null) {
                        ((RewardVideoCallback) callback).onRewardVideoError(2400, CryptoHelper.decrypt(new byte[]{}, new byte[]{})); } }
                }
                // Cache events are ignored; the ad counts as ready once onRewardVideoAdLoad fires.
                @Override
                public void onRewardVideoCached() {} @Override
                public void onRewardVideoCached(TTRewardVideoAd ad) {} });
            log("", "");
        }
        private void loadFullScreenAd(AdRequestParams params, final AdReportInfo ad, final AdCallback callback) { if (getAdNative() == null) {
                log("", "");
                if (callback != null) { ((FullScreenVideoCallback) callback).onFullScreenError(5200, CryptoHelper.decrypt(new byte[]{}, new byte[]{})); }
                return; }
            log("", "");
            // Native ad type 8 is used for full-screen video slots.
            AdSlot adSlot = buildAdSlot(params, ad.getAdId(), 8);
            getAdNative().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                // Unlike the reward path, SDK errors pass through with their own code, and 5200 is
                // used only for a missing native or a null ad.
                @Override public void onError(int code, String msg) { if (callback != null)
                    ((FullScreenVideoCallback) callback).onFullScreenError(code, msg); }
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad1) {
                    if (ad1 != null) {
                        if (callback != null) { log(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                            ((FullScreenVideoCallback) callback).onFullScreenVideoAdLoad(ad1);
                        }
                    else { log(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                            fullScreenVideoAds.put(ad.getAdId(), ad1); } }
                    else if (callback != null) { ((FullScreenVideoCallback) callback).onFullScreenError(5200, CryptoHelper.decrypt(new byte[]{}, new byte[]{})); }
                }
                @Override
                public void onFullScreenVideoCached() {} @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {}
            }); log("", "");
        }
/**
 * Of params, only the orientation reaches the slot; the user id comes from the ads5 manager, not
 * from params. Orientation 0 gives 1 and any other value, such as 2, gives 2; one ad is requested,
 * with media extra "15".
 */
private AdSlot buildAdSlot(AdRequestParams params, String adId, int type) {
        String userId = app.ads5.AdManager.getInstance().getUserId();
        log("", "");
        AdSlot adSlot = new AdSlot.Builder().setCodeId(adId).setAdCount(1).setImageAcceptedSize(1080, 1920)
                        .setExpressViewAcceptedSize(500, 500).setSupportDeepLink(true).setNativeAdType(type)
                        .setOrientation(params.getOrientation() != 0 ? 2 : 1)
                        .setMediaExtra(Integer.toString(15)).setUserID(userId).build();
        log("", "");
        return adSlot;
    }

    /**
     * Loads the default ad after a delay of one second.
     */
    public void scheduleDefaultLoad() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread.
        Handler handler = new Handler();
        // After 1000 ms requestDefaultAd runs on that Looper thread, and the load itself is then
        // queued on db.
        handler.postDelayed(new Runnable() { @Override public void run() { requestDefaultAd(); } }, 1000);
        log("", "");
    }

    /**
     * 分发广告
     */private void dispatchAd(final AdRequestParams params, final AdReportInfo ad, final int adType, final AdCallback callBack) {
        // 4 selects reward and 5 selects full-screen; any other type is dropped without calling
        // the callback. The callback must be the matching RewardVideoCallback or
        // FullScreenVideoCallback, or the cast inside the load fails.
        db.execute(new Runnable() { @Override public void run() { if (adType == 4)
                            { loadRewardAd(params, ad, callBack); }
        else { if (adType == 5) { loadFullScreenAd(params, ad, callBack); } }
                    }});
        log("", "");
    }

    /**
     * request Ad
     *
     * @param params
     * @param ad
     */
    public void requestAd(AdRequestParams params, AdReportInfo ad, int adType, AdCallback callBack) {
        // A null ad is ignored and the callback never hears back.
        if (ad != null) { dispatchAd(params, ad, adType, callBack); }
        log("", "");
    }

    /**
     * Takes the cached full screen video ad for the given ad and removes it from the cache.
     *
     * @param ad
     * @return TTFullScreenVideoAd
     */
    public TTFullScreenVideoAd takeFullScreenVideoAd(AdReportInfo ad) {
        log("", "");
        TTFullScreenVideoAd fullScreenVideoAd = null;
        if (ad != null) { String adId = ad.getAdId();
            // An ad id that is null, empty or not cached leaves the result null.
            if (adId != null && !adId.equals("") && fullScreenVideoAds.containsKey(adId))
            {
                log("", "");
                fullScreenVideoAd = fullScreenVideoAds.get(adId);
                log(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                // Removing after reading means each cached ad is handed out at most once.
                fullScreenVideoAds.remove(adId); }
            }
        log("", "");
        return fullScreenVideoAd;
    }

    /**
     * Takes the cached reward video ad for the given ad and removes it from the cache.
     *
     * @param ad
     * @return TTRewardVideoAd
     */
    public TTRewardVideoAd takeRewardVideoAd(AdReportInfo ad) {
        log("", "");
        TTRewardVideoAd rad = null;
        if (ad != null) { String adId = ad.getAdId();
            // Same rule as the full-screen take: only a non-empty, cached ad id returns an ad, and
            // it is removed so a second call returns null.
            if (!DeviceUtils.isNullOrEmpty(adId) && rewardVideoAds.containsKey(adId))
            { log("", ""); rad = rewardVideoAds.get(adId);
                rewardVideoAds.remove(adId);
            }
        }
        log("", "");
        return rad;
    }
    /**
     * Preloads the reward video of an ad code into the cache.
     */
    public void preload(Activity activity, String adCode, boolean immediate) {
        // Looks up type 4 for adCode and, when it has a non-empty ad id, loads with no callback,
        // so the ad is cached for takeRewardVideoAd.
        AdReportInfo ad = AdEventTracker.getAd(adCode, 4);
        if (ad != null && !DeviceUtils.isNullOrEmpty(ad.getAdId())) {
            AdRequestParams params = new AdRequestParams.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920)
                    .userId(app.ads5.AdManager.getInstance().getUserId()).build();
            requestAd(params, ad, 4, null);
        }
    }

    /**
     * 设置 context
     *
     * @param context
     */
    public void setContext(Context context) {
        this.context = context;
        log("", "");
    }

    /**
     * Runs the queued tasks one after another on the thread pool.
     */
    public static class SerialExecutor implements Executor {
        /**
         * Pending wrapped tasks; guarded by this object's lock through the synchronized methods.
         */
        public final ArrayDeque<Runnable> tasks;
        /**
         * The task now on the pool, or null when the chain is idle.
         */
        public Runnable active;
        private SerialExecutor() { tasks = new ArrayDeque<>(); }

        @Override
        public synchronized void
        execute(final Runnable r) {
            // Each task is wrapped so its finally block calls scheduleNext even if the task
            // throws, which keeps later tasks from stalling.
            tasks.offer(new Runnable() { public void run() {
                   try { r.run(); }
                   finally {
                        scheduleNext(); } }
            });
            // Starts the chain only when idle. Example: execute(A) when idle sends A to the pool;
            // execute(B) just queues B; when A ends its finally polls B.
            if (active == null) { scheduleNext(); }
        }

        public synchronized void scheduleNext() {
            // When the queue is empty, active becomes null, so the next execute restarts the
            // chain.
            if ((active = tasks.poll()) != null) { threadPool.execute(active); }
        }
    }

    public static void log(String tag, String msg) {}
}
