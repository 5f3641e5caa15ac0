/*
 * Keeps one preloaded ad per slot, count and type in a static map shared by every AdPreloader, and
 * serves queued requests against it one at a time. loadAd and loadAdWithListener append a request
 * and call processQueue, which either hands the cached ad to the request's provider or starts a
 * load through AdProvider.loadWithCallback. Each load callback calls resumeQueue to handle the
 * next request. An entry's loading flag makes later requests wait while a load runs. isReady and
 * getEcpmInfo inspect a key without queuing anything.
 */
package app.ads3;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import ad.sdk.AdEventListener;
import app.crypto.CryptoHelper;
import app.device.Logger;
import app.ads.core.net.bean.EcpmResult;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdPreloader<TAd, TListener> {

    /**
     * Supplied with each request: loads an ad, delivers a cached ad to a listener, or reports a
     * load failure to a listener that is not an AdEventListener.
     */
    public interface AdProvider<TAd, TListener> {
        void loadWithCallback(AdCallback<TAd> callback);
        void deliver(TAd ad, TListener listener);
        void reportError(int code, String msg, TListener listener);
    }

    public interface AdCallback<TAd> {
        void onSuccess2(String source, TAd ad);
        void onError2(int code, String msg);
    }

    public static final String TAG = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
    /**
     * Static, so separate preloaders built with the same slot, count and type share one cached ad
     * and one request queue.
     */
    private static Map<String, CacheEntry> cache = new ConcurrentHashMap<>();
    private final String key;
    /**
     * Set by stop. It only decides whether a replacement ad is preloaded after a cached one is
     * delivered.
     */
    private boolean stopped;

    /**
     * Registers an empty entry stamped with the current time, so getEntry and processQueue can
     * rely on this key being present.
     */
    public AdPreloader(String slot, int count, String type) {
        key = String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), slot, count, type);
        stopped = false;
        // Locking the map makes the check and the insert one step, so a second preloader for the
        // same key keeps the existing entry and its queue.
        synchronized (cache) {
            if (!cache.containsKey(key)) {
                cache.put(key, new CacheEntry(null, System.currentTimeMillis()));
            }
        }
    }

    public static boolean isReady(String slot, int count, String type) {
        String checkKey = String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), slot, count, type);
        if (cache.containsKey(checkKey)) {
            CacheEntry entry = cache.get(checkKey);
            // Ready means an ad at most 2,997,000 ms old. For example, an ad loaded 2,998,000 ms
            // ago fails, because 2,998,000 > 3,000,000 - 3000.
            if (entry != null && entry.ad != null && !isExpired(entry.loadTime, 3000)) {
                return true;
            }
        }
        return false;
    }

    public static EcpmResult getEcpmInfo(String slot, int count, String type) {
        String checkKey = String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), slot, count, type);
        EcpmResult result = null;
        if (cache.containsKey(checkKey)) {
            CacheEntry entry = cache.get(checkKey);
            if (entry != null && entry.ad != null && !isExpired(entry.loadTime, 3000)) {
                GMAdEcpmInfo ecpm = null;
                // Any other ad type still yields a positive result, with null ecpm.
                if (entry.ad instanceof TTLoadBase) {
                    ecpm = ((TTLoadBase) entry.ad).getBestEcpm();
                } else if (entry.ad instanceof GMNativeAd) {
                    ecpm = ((GMNativeAd) entry.ad).getBestEcpm();
                }
                result = new EcpmResult(true, ecpm);
            }
        }
        // A missing key, no ad or a too-old ad all give a negative result rather than null.
        if (result == null) {
            result = new EcpmResult(false, null);
        }
        return result;
    }

    public static void resumeQueue(AdPreloader loader) {
        loader.processQueue();
    }

    // Returns the cache entry for the key, dropping its ad once it has expired
    private CacheEntry getEntry(String k) {
        CacheEntry entry = cache.get(k);
        // The entry lock keeps this expiry clear from interleaving with processQueue taking the ad
        // under the same lock.
        synchronized (entry) {
            if (isOutdated(entry.loadTime)) {
                entry.ad = null;
            }
            return entry;
        }
    }

    public static class CacheEntry<TAd> {
        private TAd ad;
        private long loadTime;
        private boolean loading;
        private final LinkedList<LoadRequest> queue;

        public CacheEntry(TAd ad, long loadTime) {
            this.ad = ad;
            this.loadTime = loadTime;
            this.loading = false;
            this.queue = new LinkedList<>();
        }

        public void setLoading(boolean val) {
            loading = val;
        }
    }

    public static class LoadRequest {
        private final AdProvider provider;
        private final Object listener;

        public LoadRequest(AdProvider provider, Object listener) {
            this.provider = provider;
            this.listener = listener;
        }
    }

    /**
     * Handles only the first queued request. Later requests are reached by direct recursion or by
     * resumeQueue from a load callback.
     */
    private void processQueue() {
        CacheEntry entry = getEntry(key);
        String label = TAG;
        Logger.logInfo(label, String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), key, CryptoHelper.decrypt(new byte[]{}, new byte[]{})));

        if (entry.queue.size() == 0) {
            Logger.logInfo(label, String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), key, CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
            return;
        }

        LoadRequest request = (LoadRequest) entry.queue.removeFirst();
        // With a fresh ad cached, an AdEventListener is only told an ad is ready. The ad stays
        // cached and the next request is handled at once.
        if (entry.ad != null) {
            if (request.listener instanceof AdEventListener) {
                Logger.logInfo(label, String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), key, CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
                ((AdEventListener) request.listener).onSuccess();
                processQueue();
            } else {
                Logger.logInfo(label, String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), key, CryptoHelper.decrypt(new byte[]{}, new byte[]{})));

                Object adCopy;
                // The ad is taken out under the entry lock, so no other take sees it.
                synchronized (entry) {
                    adCopy = entry.ad;
                    entry.ad = null;
                }

                if (adCopy != null) {
                    request.provider.deliver(adCopy, request.listener);
                    Logger.logInfo(label, String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), key, CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
                    // After stop, the next request is handled directly and, finding no ad, starts
                    // its own load. Otherwise a replacement load runs and its callbacks resume the
                    // queue.
                    if (stopped) {
                        processQueue();
                    } else {
                        // Preload the next ad after handing out the cached one
                        entry.loading = true;
                        request.provider.loadWithCallback(new AdCallback<TAd>() {
                            @Override
                            public void onSuccess2(String src, TAd ad) {
                                entry.loading = false;
                                entry.ad = ad;
                                entry.loadTime = System.currentTimeMillis();
                                Logger.logInfo(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), key, CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
                                AdPreloader.resumeQueue(AdPreloader.this);
                            }

                            @Override
                            public void onError2(int code, String msg) {
                                entry.loading = false;
                                Logger.logInfo(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), key, CryptoHelper.decrypt(new byte[]{}, new byte[]{}), msg));
                                AdPreloader.resumeQueue(AdPreloader.this);
                            }
                        });
                    }
                } else {
                    // The ad was cleared between the check and the take, so the request goes back
                    // to the front to keep its turn.
                    entry.queue.addFirst(request); // Race condition
                }
            }
        } else {
            // Checking and setting loading under one lock lets only one caller start a load.
            // Others go back to the front and wait for that load's callback to resume processing.
            synchronized (entry) {
                if (entry.loading) {
                    entry.queue.addFirst(request); // Re-add
                    Logger.logInfo(label, String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), key, CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
                    return; // wait
                } else {
                    entry.loading = true; // Set loading
                }
            }
            Logger.logInfo(label, String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), key, CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
            request.provider.loadWithCallback(new AdCallback<TAd>() {
                @Override
                public void onSuccess2(String src, TAd ad) {
                    entry.loading = false;
                    entry.ad = ad;
                    entry.loadTime = System.currentTimeMillis();
                    // An AdEventListener is told an ad is ready. Any other request returns to the
                    // front, so the resumed call delivers the new ad to it through the provider.
                    if (request.listener instanceof AdEventListener) {
                        ((AdEventListener) request.listener).onSuccess();
                    } else {
                        entry.queue.addFirst(request);
                    }
                    Logger.logInfo(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), key, CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
                    AdPreloader.resumeQueue(AdPreloader.this);
                }

                @Override
                public void onError2(int code, String msg) {
                    entry.loading = false;
                    // A failed request is not re-queued. Its listener hears once, then the next
                    // request gets its own load attempt.
                    if (request.listener instanceof AdEventListener) {
                        ((AdEventListener) request.listener).onError(code, msg);
                    } else {
                        request.provider.reportError(code, msg, request.listener);
                    }
                    Logger.logInfo(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), key, CryptoHelper.decrypt(new byte[]{}, new byte[]{}), msg));
                    AdPreloader.resumeQueue(AdPreloader.this);
                }
            });
        }
    }

    // An entry counts as expired once it is older than 3,000,000 ms minus the given margin
    private static boolean isExpired(long loadTime, int buffer) {
        // Age in ms against the limit. With buffer 0, an ad loaded 3,000,001 ms ago is expired,
        // while one loaded exactly 3,000,000 ms ago is not.
        long delta = System.currentTimeMillis() - loadTime;
        return delta > (3000000 - buffer);
    }

    /**
     * Margin 0, so getEntry drops an ad only after the full 3,000,000 ms, 3000 ms after isReady
     * stops reporting it.
     */
    private static boolean isOutdated(long loadTime) {
        return isExpired(loadTime, 0);
    }

    public void stop() {
        stopped = true;
    }

    /**
     * The listener only learns that an ad loaded or failed. The ad stays cached for a later
     * delivering request.
     */
    public void loadAd(AdProvider<TAd, TListener> provider, AdEventListener listener) {
        LoadRequest req = new LoadRequest(provider, listener);
        getEntry(key).queue.addLast(req);
        processQueue();
    }

    /**
     * The listener receives the ad through provider.deliver, or a failure through
     * provider.reportError.
     */
    public void loadAdWithListener(AdProvider<TAd, TListener> provider, TListener listener) {
        LoadRequest req = new LoadRequest(provider, listener);
        getEntry(key).queue.addLast(req);
        processQueue();
    }
}
