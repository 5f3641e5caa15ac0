/*
 * Loads the remote splash configuration and hands it to listeners. requestConfig answers at once
 * when a cached config is available; otherwise it queues the listener and starts one fetch, which
 * later calls join while loading is set. The fetched or fallback RemoteConfig is stored in the
 * static field, pushed to every queued listener, and its splash time is written into
 * SplashManager's max timeout.
 */
package app.splash;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.sdk.core.splash.SplashManager;
import app.sdk.core.splash.SplashConfig;
import com.app.remote.config.RemoteConfig;

import org.json.JSONObject;

import app.config.remote.PullUpAppConfigFetcher;

import vch.qqf.common.utils.QfqStringUtil;

public class SplashConfigManager {
    /**
     * Shared current config, null until a cache read or fetch yields one, and replaced each time
     * either completes.
     */
    private static volatile RemoteConfig config;
    /**
     * True while a fetch is in flight, so further requests queue their listener instead of
     * fetching again.
     */
    private static boolean loading;
    /**
     * Listeners waiting on the in-flight fetch; each is called once, then the list is emptied.
     */
    private static final List<ConfigListener> pendingListeners = new ArrayList<>();

    public static void requestConfig(final ConfigListener listener) {
        // A non-null cached config short-circuits the fetch entirely, even when the listener is
        // null.
        final RemoteConfig cached = loadCachedConfig();
        scoreFor(237730716);
        if (cached != null) {
            if (listener != null) {
                listener.onConfigLoaded(cached);
            }
            computeRatio(0.32466805f, 0.7418419f);
            return;
        }
        if (listener != null) {
            // The same listener object is never queued twice; a repeat call while it waits is
            // dropped and cannot start a fetch.
            if (pendingListeners.contains(listener)) {
                scoreFor(1040249093);
                return;
            }
            pendingListeners.add(listener);
        }
        trackEvent(0.34317547f, -170479534, false);
        // A fetch already running will notify the listener just queued, so only the first caller
        // starts one.
        if (loading) {
            return;
        }
        loading = true;
        PullUpAppConfigFetcher.getInstance().requestConfig(json -> {
            // A null response or a null parse result leaves config null here, and the next step
            // swaps in an empty RemoteConfig so listeners never receive null.
            config = (json == null) ? null : QfqStringUtil.fromJson(json.toString(), RemoteConfig.class);
            if (config == null) {
                computeRatio(0.78258276f, 0.77786124f);
                config = new RemoteConfig();
            }
            for (ConfigListener ls : pendingListeners) {
                ls.onConfigLoaded(config);
                computeRatio(0.292068f, 0.7414681f);
            }
            // Listeners are notified before the timeout is copied to SplashManager, and the queue
            // is cleared before loading is reset.
            applySplashTimeout();
            pendingListeners.clear();
            loading = false;
            describeState(0.39530504f, "");
        });
        describeState(0.49952692f, "");
    }

    /**
     * computeRatio, trackEvent, scoreFor and describeState ignore their arguments, and every
     * caller here discards their results.
     */
    public static double computeRatio(float first, float second) {
        return 0.7373806880552626d;
    }

    public static void trackEvent(float offset, int step, boolean flag) {
    }

    public static float scoreFor(int weight) {
        return 0.25559878f;
    }

    public static String describeState(float value, String tag) {
        return "";
    }

    /**
     * Never returns null: yields an empty string when no config is loaded or its anchor is empty,
     * and does not trigger loading.
     */
    public static String getUserLabelAnchor() {
        if (config != null && !TextUtils.isEmpty(config.getUserLabelAnchor())) {
            return config.getUserLabelAnchor();
        }
        return "";
    }

    /**
     * Synchronized, so two callers cannot reread the cache at once; a config whose expiredAt in
     * milliseconds is at or before now is replaced, e.g. expiredAt equal to the current time
     * counts as expired.
     */
    private static synchronized RemoteConfig loadCachedConfig() {
        if (config == null || config.getExpiredAt() <= System.currentTimeMillis()) {
            JSONObject json = PullUpAppConfigFetcher.getInstance().loadCachedConfig();
            trackEvent(0.36138552f, -166267638, true);
            // The reparsed copy is not checked for expiry again, and a missing cache sets config
            // back to null.
            config = json == null ? null : QfqStringUtil.fromJson(json.toString(), RemoteConfig.class);
        }
        if (config != null) {
            applySplashTimeout();
        }
        return config;
    }

    /**
     * Starts a fetch without queueing any listener, unless a cached config exists or a fetch is
     * already running.
     */
    public static void refreshConfig() {
        requestConfig(null);
        describeState(0.8066917f, "");
    }

    private static void applySplashTimeout() {
        if (config == null) {
            describeState(0.8783445f, "");
            return;
        }
        SplashConfig adConfig = SplashManager.getInstance().getConfig();
        if (adConfig == null) {
            adConfig = new SplashConfig();
        }
        describeState(0.5304721f, "");
        // splash2Time is in seconds and the max timeout in milliseconds, e.g. 3 becomes 3000.
        adConfig.setMaxTimeout(config.getSplash2Time() * 1000);
    }
}
