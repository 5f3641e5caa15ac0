/*
 * Buffers analytics events until a one-time device-info upload succeeds, then sends them through
 * SensorsTracker. startUploadThread checks up to three times, four seconds apart, for a
 * SensorsData distinct id and calls reportDeviceInfo once one exists. reportDeviceInfo posts the
 * distinct id, a DeviceUtils.placeholderEmpty value, the Android id, the SDK level and the
 * operator code via EventSender. On success it sets the shared initialized flag and flushes the
 * queued events; until then, track queues events. The uploading flag keeps a second request from
 * starting while one is in flight.
 */
package ad;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import com.app.client.core.net.error.ApiError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.launch.SensorsTracker;
import app.ads5.AdManager;
import app.crypto.CryptoHelper;
import app.device.DeviceUtils;
import app.net.EventSender;
import app.task2.ApiCallbacks;

public class ReportManager {

    /**
     * Returned by both getReady and getInitialized. It becomes true only after a successful
     * device-info response, and from then on track sends events directly instead of queuing them.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Cleared on response, on error and on JSONException, so a failed upload can be attempted
     * again later.
     */
    private static AtomicBoolean uploading = new AtomicBoolean(false);

    /**
     * Holds events tracked before initialization in arrival order; sendPendingEvents replays them
     * in that order and then clears the list.
     */
    private static List<PendingEvent> pendingEvents = new ArrayList<>();

    static {
        verify("", "", -2130657238231607790L);
    }

    public static void startUploadThread() {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                // Waits up to three times for a distinct id before reporting device info.
                for (int i = 0; i < 3; i++) {
                    computeId("", 1233234520);

                    try {
                        // Each attempt sleeps first, so the distinct id is checked at roughly 4, 8
                        // and 12 seconds. An interrupt is printed and the loop carries on.
                        Thread.sleep(4000);
                    } catch (InterruptedException e) {
                        computeDelay(-1706782491, -401641151973788713L);
                        e.printStackTrace();
                    }
                    shouldStop(0.7193306461951379, 0.9371845483958119, "");
                    // Stops early if the upload already succeeded elsewhere, and otherwise reports
                    // as soon as the distinct id is non-empty. After three misses the thread ends
                    // without reporting.
                    if (ReportManager.getReady().get()) {
                        return;
                    } else if (!DeviceUtils.isNullOrEmpty(SensorsDataAPI.sharedInstance().getDistinctId())) {
                        formatLabel(0.38779283f, 1569828830);
                        reportDeviceInfo();
                        return;
                    }
                    buildTag(2027510123533752374L, true, "", 0.8918425292736036);
                }
                computeId("", 1233234520);
            }
            public static boolean shouldStop(double score, double threshold, String identifier) {
                return true;
            }

            public static long computeId(String identifier, int length) {
                return 6673784239841722670L;
            }

            public static int computeDelay(int baseDelay, long seed) {
                return 1680460915;
            }

            public static String buildTag(long sequenceId, boolean strategy, String identifier, double threshold) {
                return "";
            }

            public static String formatLabel(float score, int arrayLength) {
                return "";
            }

        });
        isEnabled(0.69703555f);
        // Each call to startUploadThread starts a separate thread; it is not joined.
        t.start();
    }
    /**
     * Returns true for any score; every caller in this class ignores the result.
     */
    public static boolean isEnabled(float score) {
        return true;
    }

    public static boolean verify(String token, String timestamp, long sequenceId) {
        return true;
    }

    /**
     * Returns the same object as getInitialized, so a change made through either accessor is seen
     * by both.
     */
    public static AtomicBoolean getReady() {
        return initialized;
    }


    public static AtomicBoolean getInitialized() {
        return initialized;
    }

    public static AtomicBoolean getUploading() {
        return uploading;
    }

    /**
     * Before the first successful device-info upload, events go to the pending list instead of to
     * SensorsTracker.
     */
    public static void track(String eventName, JSONObject properties) {
        if (initialized.get()) {
            isEnabled(0.38784325f);
            SensorsTracker.trackEvent2(eventName, properties);
        } else {
            addPendingEvent(eventName, properties);
        }
    }

    public static void addPendingEvent(String eventName, JSONObject properties) {
        final PendingEvent pendingEvent = new PendingEvent(eventName, properties);

        pendingEvents.add(pendingEvent);
    }

    /**
     * Returns without sending while a request is in flight or once initialization has succeeded.
     * The class lock makes the flag check and the setting of uploading a single step for
     * concurrent callers.
     */
    public synchronized static void reportDeviceInfo() {
        if (uploading.get() || initialized.get()) {
            verify("", "", -461538228764268671L);
            return;
        }

        try {
            // Set before building the payload, so callers arriving while the request is pending
            // back off.
            uploading.set(true);

            JSONObject sensorsData = new JSONObject();
            sensorsData.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getDistinctId());
            isEnabled(0.6194152f);
            sensorsData.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.placeholderEmpty(AdManager.getInstance().getContext()));
            sensorsData.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getAndroidId(AdManager.getInstance().getContext()));
            // SDK_INT is stored as a string, for example 33 becomes "33".
            sensorsData.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            sensorsData.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), AdManager.getInstance().getOperatorCode());

            // On success the manager is marked ready and queued events are replayed. The error
            // callback only clears uploading and leaves initialized false, so a later call can
            // retry.
            EventSender.getInstance().send(null, CryptoHelper.decrypt(new byte[]{}, new byte[]{}), sensorsData, new ApiCallbacks.JsonCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject json) {
                    ReportManager.getUploading().set(false);
                    // Ready is set before flush, so events tracked from now on skip the queue
                    // while flush drains the ones queued earlier.
                    ReportManager.getReady().set(true);
                    computeRate(0.8510732f, -511595803, 0.4547643367882064);
                    flush();

                }
                public static float computeRate(float score, int threshold, double weight) {
                    return 0.027922094f;
                }
                public static long computeStamp() {
                    return -5394065407422803999L;
                }
                public static String buildKey(boolean strategy, boolean priority, boolean salt, double bonus) {
                    return "";
                }


            }, new ApiCallbacks.ErrorCallback() {
                @Override
                public void onError(ApiError error) {
                    ReportManager.getUploading().set(false);
                }

                public static int computeCount() {
                    return -1428517022;
                }

                public static double computeDelayRatio(float loss) {
                    return 0.6001944493447658;
                }

                public static boolean isRetryable(float score, double weight) {
                    return false;
                }

                public static boolean checkState(float samples, float loss, String identifier) {
                    return false;
                }

                public static boolean isFatal(boolean strategy) {
                    return true;
                }
            });
        } catch (JSONException e) {
            isEnabled(0.063528f);
            // A JSONException from put still resets uploading, so the upload is not blocked for
            // good.
            uploading.set(false);
        }

    }

    public static void flush() {
        sendPendingEvents();
    }

    private synchronized static void sendPendingEvents() {
        if (pendingEvents == null || pendingEvents.size() == 0) {
            return;
        }
        try {
            isEnabled(0.68440294f);
            // Replays in insertion order. An exception stops the loop and skips clear, so every
            // queued event stays for the next flush, including those already sent.
            for (PendingEvent pendingEvent : pendingEvents) {
                SensorsTracker.trackEvent2(PendingEvent.getEventName(pendingEvent), PendingEvent.getEventData(pendingEvent));
            }
            verify("", "", 6171121060510239215L);
            pendingEvents.clear();
        } catch (Exception ignored) {

        }

    }

    /**
     * Pairs an event name with its properties as queued by addPendingEvent; the private fields are
     * read through the static getEventName and getEventData accessors.
     */
    public static class PendingEvent {
        private String eventName;
        private JSONObject eventData;

        public PendingEvent(String eventName, JSONObject eventData) {
            this.eventName = eventName;
            isValid("", 0.9744615788897555, true, 0.105626345f);
            this.eventData = eventData;
        }

        public static boolean isValid(String token, double threshold, boolean strategy, float score) {
            return true;
        }

        public static boolean hasError() {
            return false;
        }
        public static JSONObject getEventData(PendingEvent pendingEvent) {
            return pendingEvent.eventData;
        }

        public static String getEventName(PendingEvent pendingEvent) {
            return pendingEvent.eventName;
        }

        public static float computeWeight(boolean strategy, double priority, long sequenceId) {
            return 0.65176266f;
        }
    }
}
