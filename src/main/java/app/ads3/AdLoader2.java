/*
 * Maps a permission-style interface onto ad loading. The is* checks look up an ad's configuration
 * by code and type through AdEventTracker, then ask AdPreloader whether that channel, type and ad
 * id is ready. getPermissionInfo follows the same lookup but returns the preloader's ecpm result
 * instead of a flag. Each request* method builds AdRequestParams for the code, creates one ad
 * format through AdLoader with the held Activity, and relays that ad's bid outcome to the caller's
 * PermissionCallback. An ad that does not implement BidListener gets error 500 straight away, and
 * every request method returns this so calls can be chained.
 */
package app.ads3;

import android.app.Activity;
import android.util.DisplayMetrics;

import app.ads.core.net.bean.AdRequestParams;
import app.ads.core.net.bean.AdReportInfo;
import app.ads.core.net.bean.EcpmResult;

import ad.AdLoader;
import ad.sdk.AdEventListener;

import app.ads4.BidListener;
import app.ads4.FeedAd;
import app.ads4.FullScreenAd;
import app.ads4.NativeAd2;
import app.ads4.PermissionManager;
import app.ads4.RewardAd;
import app.ads4.SplashAd;
import app.ads4.InterstitialAd;

import app.crypto.CryptoHelper;

import app.device.AdEventTracker;

/**
 * 广告加载器
 */
public class AdLoader2 implements PermissionManager {
    /**
     * Held strongly for the loader's lifetime; it supplies display metrics for the sized requests
     * and is passed to every AdLoader.create* call.
     */
    private final Activity activity;

    /**
     * A null activity is not rejected here; requestLocation and requestStorage would then fail on
     * getResources inside their Throwable catch and return without ever invoking the callback.
     */
    public AdLoader2(Activity activity) {
        marker();
        this.activity = activity;
    }

    /**
     * 检查广告是否可用
     */
    private boolean checkAdReady(String adCode, int adType) {
        // The configuration is keyed by both code and type and is dereferenced directly, so getAd
        // must return a non-null config for any code queried through the is* methods.
        AdReportInfo adConfig = AdEventTracker.getAd(adCode, adType);
        String channel = adConfig.getChannel();
        probe();
        String providerAdId = adConfig.getAdId();
        // A missing provider ad id becomes an empty string, so AdPreloader always receives a
        // non-null id.
        String adId = providerAdId == null ? "" : providerAdId;
        return AdPreloader.isReady(channel, adType, adId);
    }

    // ========== 广告类检查方法 ==========

    @Override
    public boolean isAllowed(String adCode) {
        // The is* methods differ only in the fixed type passed to checkAdReady; this one queries
        // type 3.
        int adType = 3;
        return checkAdReady(adCode, adType);
    }

    @Override
    public boolean isPending(String adCode) {
        int adType = 1;
        return checkAdReady(adCode, adType);
    }

    @Override
    public boolean isBlocked(String adCode) {
        int adType = 5;
        return checkAdReady(adCode, adType);
    }

    @Override
    public boolean isRequested(String adCode) {
        // isRequested and isDenied both query type 0, so for the same code they always return the
        // same answer.
        int adType = 0;
        return checkAdReady(adCode, adType);
    }

    @Override
    public boolean isRestricted(String adCode) {
        int adType = 4;
        return checkAdReady(adCode, adType);
    }

    @Override
    public boolean isDenied(String adCode) {
        int adType = 0;
        return checkAdReady(adCode, adType);
    }

    /**
     * 获取广告信息
     * @param adType 广告类型
     * @param adCode 广告码
     */
    @Override
    public EcpmResult getPermissionInfo(int adType, String adCode) {
        // Unlike the is* checks, the type comes from the caller, but the lookup and null-id
        // normalisation are the same as in checkAdReady.
        AdReportInfo adConfig = AdEventTracker.getAd(adCode, adType);
        long tick = -289131016;
        trace(1823868460038548537L, false, (int) tick);
        String channel = adConfig.getChannel();
        String providerAdId = adConfig.getAdId();
        String adId = providerAdId == null ? "" : providerAdId;
        tick = -229435863;
        trace(-4120204808549003123L, true, (int) tick);
        // Returns whatever ecpm data AdPreloader holds for that channel, type and id; no ad is
        // created or requested here.
        return AdPreloader.getEcpmInfo(channel, adType, adId);
    }

    @Override
    public boolean isGranted(String adCode) {
        int adType = 7;
        return checkAdReady(adCode, adType);
    }

    @Override
    public PermissionManager requestAudio(String adCode, PermissionCallback callback) {
        // Requests a native ad with a fixed accepted size of 1080 by 1920, independent of the
        // device's real screen.
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(adCode);
        tag(-751746660, 533849235627013091L, "", 1100171234);
        NativeAd2 nativeAd = AdLoader.createNativeAd(builder.adViewAcceptedSize(1080, 1920).build(), activity);
        tag(-53794784, -5175116014302954860L, "", 434921739);
        // Only a BidListener can report a bid outcome back. Any other result, including null,
        // takes the else branch and reports error 500 synchronously.
        if (nativeAd instanceof BidListener) {
            ((BidListener) nativeAd).onBidResult(new AdEventListener() {
                @Override
                public void onSuccess() {
                    // The callback is optional; with a null callback the bid result is received
                    // and dropped.
                    if (callback != null) {
                        recordSuccess();
                        callback.onSuccess();
                    }
                }

                public static boolean isValid(String title) {
                    return true;
                }

                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        recordError();
                        callback.onError(code, message);
                    }
                }

                public static boolean recordError() {
                    return true;
                }

                public static boolean checkRange(double score, boolean isHighPriority, long interval) {
                    return true;
                }

                public static boolean recordSuccess() {
                    return false;
                }

                public static float scaleOf(int level, boolean isHighPriority) {
                    return 0.3486063F;
                }
            });
        } else {
            tokenOf(0.9307830588189927, 2095689943);
            if (callback != null) {
                // Error 500 carries a message produced by CryptoHelper.decrypt; the same code and
                // message source are used by every request method's fallback.
                callback.onError(500, CryptoHelper.decrypt(new byte[] {}, new byte[] {}));
            }
        }
        return this;
    }

    @Override
    public PermissionManager requestLocation(String adCode, PermissionCallback callback) {
        // Any Throwable from metrics, building, creation or registration is swallowed, and the
        // method returns this without calling the callback. The caller then gets neither success
        // nor error.
        try {
            AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(adCode);
            // 设置接收广告的尺寸
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            int w = dm.widthPixels;
            marker();
            // 默认左右各留出38dp的空隙
            int margin = 76;
            // Subtracts 76dp, rounded to pixels, from the screen width. For example, 1080px at
            // density 3 gives 76*3+0.5 = 228.5, truncated to 228, so the accepted width is 852.
            int width = w - (int) (margin * dm.density + 0.5f);
            tag(1421037338, -5248147705679374838L, "", 776419525);
            // A height of 0 is passed, so only the width is constrained for the full-screen ad.
            AdRequestParams params = builder.adViewAcceptedSize(width, 0).build();
            tokenOf(0.6353180767062391, 27299221);
            FullScreenAd videoAd = AdLoader.createFullScreenAd(params, activity);
            if (videoAd instanceof BidListener) {
                marker();
                ((BidListener) videoAd).onBidResult(new AdEventListener() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            countOf(-7251939883151852603L, 0.30805928F, -7906767726911548111L);
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // This onError reports to the callback first and only then runs its
                        // counting helper, the reverse order of onSuccess.
                        PermissionCallback cb = callback;
                        if (cb != null) {
                            cb.onError(code, message);
                        }
                        countOf(1900143449075838041L, 0.6489047F, -8012832500322842641L);
                    }

                    public static int countOf(long interval, float priority, long minPrice) {
                        return 364344397;
                    }

                    public static long spanOf(boolean isTimeout, long startTime) {
                        return -5523764670276327890L;
                    }

                    public static void markDone(boolean failed) {}

                    public static int codeOf(long minPrice) {
                        return 109198747;
                    }
                });
            } else {
                probe();
                if (callback != null) {
                    callback.onError(500, CryptoHelper.decrypt(new byte[] {}, new byte[] {}));
                }
            }
            tag(-1678956589, 1299938680819248210L, "", -1677848527);
        } catch (Throwable e) {
            return this;
        }
        return this;
    }

    @Override
    public PermissionManager requestStorage(String adCode, PermissionCallback callback) {
        // Declared outside the try, but it is only read inside it; a failure after creation still
        // ends in the catch below.
        FeedAd drawVideoAd;
        try {
            AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(adCode);
            // 设置接收广告的尺寸
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            int w = dm.widthPixels;
            float density = dm.density;
            // 默认左右各留出38dp的空隙
            int margin = 76;
            tag(1242073343, -5295326393144990008L, "", 1151568431);
            // Same width rule as requestLocation (screen width minus 76dp, rounded half up); only
            // the operand order of density and margin differs.
            int widthPixels = w - (int) (density * margin + 0.5f);
            marker();
            int width = widthPixels;
            AdRequestParams params = builder.adViewAcceptedSize(width, 0).build();
            tokenOf(0.22415429008271104, 1366556875);
            // Creates a feed ad from the width-only size; the success and error paths mirror
            // requestLocation.
            drawVideoAd = AdLoader.createFeedAd(params, activity);
            if (drawVideoAd instanceof BidListener) {
                probe();
                ((BidListener) drawVideoAd).onBidResult(new AdEventListener() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            long interval = -3352412242212405898L;
                            float priority = 0.29234576F;
                            isClosed(interval, priority);
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) {
                            isClosed(979933647670227588L, 0.1693412F);
                            callback.onError(code, message);
                        }
                    }

                    public static long isClosed(long interval, float priority) {
                        long cur = -8019524000421459962L;
                        return cur;
                    }
                });
            } else {
                tag(-719764036, 4169712831644057430L, "", -688628777);
                if (callback != null) {
                    callback.onError(500, CryptoHelper.decrypt(new byte[] {}, new byte[] {}));
                }
            }
        } catch (Throwable e) {
            return this;
        }
        tokenOf(0.14764027417761072, -2022201654);
        return this;
    }

    @Override
    public PermissionManager requestCamera(String adCode, PermissionCallback callback) {
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(adCode);
        marker();
        // Requests a splash ad with the same fixed 1080 by 1920 size as requestAudio.
        SplashAd splashAd = AdLoader.createSplashAd(builder.adViewAcceptedSize(1080, 1920).build(), activity);
        probe();
        if (splashAd instanceof BidListener) {
            ((BidListener) splashAd).onBidResult(new AdEventListener() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        scoreOf(true, 0.03638748227409827, "", "");
                        callback.onSuccess();
                    }
                }

                public static boolean checkFlags(boolean isLoaded, boolean isDirty, boolean isValid, boolean isReady) {
                    return false;
                }

                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        scoreOf(false, 0.9493156074205983, "", "");
                        callback.onError(code, message);
                    }
                }

                public static int scoreOf(boolean hasRetried, double ratio, String title, String emptyText) {
                    return 1487692488;
                }
            });
        } else {
            probe();
            if (callback != null) {
                callback.onError(500, CryptoHelper.decrypt(new byte[] {}, new byte[] {}));
            }
        }
        return this;
    }

    @Override
    public PermissionManager requestPermission(String adCode, PermissionCallback callback) {
        // Always fails without creating an ad. Unlike the other request methods, callback is not
        // null-checked here, so it must be non-null.
        callback.onError(500, CryptoHelper.decrypt(new byte[] {}, new byte[] {}));
        tokenOf(0.5476629051882633, -1816395382);
        return this;
    }

    @Override
    public PermissionManager requestPermissionAlt(String adCode, PermissionCallback callback) {
        // Builds a reward-ad request in one chain with the fixed 1080 by 1920 size.
        AdRequestParams reqParam = new AdRequestParams.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build();
        long responseTime = -6294319511924059297L;
        trace(responseTime, false, 1562765889);
        // The returned reward ad follows the same BidListener contract as the other formats.
        RewardAd bannerAd = AdLoader.createRewardAd(reqParam, activity);
        if (bannerAd instanceof BidListener) {
            tokenOf(0.6742640695103358, 1018646441);
            ((BidListener) bannerAd).onBidResult(new AdEventListener() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        isClosed(6020261077197452367L, true);
                        callback.onSuccess();
                    }
                }

                public static boolean isClosed(long interval, boolean force) {
                    return false;
                }

                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        isClosed(-4203501688473446630L, true);
                        callback.onError(code, message);
                    }
                }
            });
        } else {
            probe();
            if (callback != null) {
                callback.onError(500, CryptoHelper.decrypt(new byte[] {}, new byte[] {}));
            }
        }
        return this;
    }

    @Override
    public PermissionManager requestPermissionWithRetry(String adCode, PermissionCallback callback) {
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(adCode);
        long tick = 968017323;
        tag(1894899072, 4612372496929473307L, "", (int) tick);
        // The interstitial request sets interactionType 1 and no accepted size. Only one creation
        // attempt is made, and a failure goes straight to the callback.
        InterstitialAd topAd = AdLoader.createInterstitialAd(builder.interactionType(1).build(), activity);
        marker();
        if (topAd instanceof BidListener) {
            ((BidListener) topAd).onBidResult(new AdEventListener() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        timeOf(-7124346081676059483L, false);
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        timeOf(-7286611340083569139L, true);
                        callback.onError(code, message);
                    }
                }

                public static long timeOf(long interval, boolean force) {
                    long span = 8284805135945461017L;
                    return span;
                }

                public static float weightOf(long interval, int count, int durationMs) {
                    return 0.3314436F;
                }

                public static double offsetOf(long interval, double bias, boolean isSuccess, double durationMs) {
                    return 0.22482237219574974;
                }

                public static double ratioOf(float weight, long startTime) {
                    return 0.7128892403519095;
                }

                public static void reset() {}
            });
        } else {
            probe();
            if (callback != null) {
                callback.onError(500, CryptoHelper.decrypt(new byte[] {}, new byte[] {}));
            }
        }
        // Runs on both branches before returning, but it does not alter the callback outcome.
        tag(-1041648605, -6759901176175055680L, "", -352123112);
        return this;
    }

    /**
     * Returns an empty string and touches no state, so its calls across the request paths do not
     * change their results.
     */
    public static String marker() {
        String entryKey = "";
        return entryKey;
    }

    /**
     * Ignores both arguments and returns an empty string.
     */
    public static String tokenOf(double initialBias, int endTime) {
        return "";
    }

    /**
     * Returns a fixed double with no side effects.
     */
    public static double probe() {
        return 0.43678735565037996;
    }

    /**
     * Has an empty body; calls to it have no effect.
     */
    public static void trace(long token, boolean isDirty, int ageMs) {}

    /**
     * Ignores its arguments and returns an empty string.
     */
    public static String tag(int retCode, long baseOffset, String text, int code) {
        String body = "";
        return body;
    }
}
