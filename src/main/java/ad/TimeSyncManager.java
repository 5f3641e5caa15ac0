/*
 * Sends a HEAD request to the routed API URL on one background thread and stores the server's Date
 * minus the local midpoint of the request as an offset. currentTime adds that offset to the local
 * clock. Syncs run one at a time, in the order they were submitted.
 */
package ad;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.feed.ApiUrls;

/**
 * Keeps the difference between the server's clock and this device's, read from the API server's
 * Date header, so that signed requests carry the server's time.
 */
public class TimeSyncManager {
    /**
     * A single thread, so overlapping sync calls queue instead of racing on offsetMillis.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Volatile, so currentTime on any thread sees the latest write. It is zero until the first
     * successful sync, and until then currentTime is just the local clock.
     */
    private static volatile long offsetMillis;

    /** Reads the server time in the background; onSynced (may be null) runs afterwards on that thread. */
    public static void sync(Runnable onSynced) {
        EXECUTOR.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(ApiUrls.route(ApiUrls.getApiUrl())).openConnection();
                connection.setRequestMethod("HEAD");
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                long before = System.currentTimeMillis();
                connection.getResponseCode();
                long serverTime = connection.getDate();
                // getDate answers 0 when the Date header is absent, so a missing header leaves the
                // old offset.
                if (serverTime > 0) {
                    // The midpoint splits the round trip. For example, a request sent at 1000 and
                    // answered at 1400 with a Date of 5000 gives 5000 - 1200 = 3800. The Date
                    // header carries whole seconds only, so the offset is good to about a second.
                    offsetMillis = serverTime - (before + System.currentTimeMillis()) / 2;
                }
            } catch (Exception ignored) {
                // keep the last known offset
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            // Runs whether the sync succeeded or failed.
            if (onSynced != null) {
                onSynced.run();
            }
        });
    }

    /** The server's time now, in milliseconds. */
    public static long currentTime() {
        return System.currentTimeMillis() + offsetMillis;
    }
}
