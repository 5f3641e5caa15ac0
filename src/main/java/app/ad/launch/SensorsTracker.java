/*
 * Wraps the Sensors Data analytics SDK and routes the app's own tracking events. initSensorsSdk
 * starts the SDK on the main thread, identifies the user as channel prefix plus a separator plus
 * the app key, registers super properties and reports identification through IdentifyCallback.
 * Custom events go through trackEventInternal, which either sends them at once through EventSender
 * or queues them in ReportManager until identity and context are ready. The remaining static
 * methods forward auto-track include and ignore settings and profile data to the shared SDK
 * instance, and MMKV holds the last report time across launches.
 */
package app.ad.launch;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.tencent.mmkv.MMKV;

import app.data.remote.tracking.event.model.TrackEventRequest;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads5.AdManager;
import app.crypto.CryptoHelper;
import app.device.DeviceUtils;
import app.util4.JsonUtils;
import app.device.NavHelper;
import app.device.AdStatus;
import app.util7.ScreenUtils2;
import app.net.EventSender;
import ad.ReportManager;

public class SensorsTracker {
    /**
     * Bound to the main looper; runOnMainThread posts to it when called from any other thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Built lazily on first use by getDateFormat and then reused for every later call.
     */
    private static SimpleDateFormat dateFormat;
    public static final String unusedKeyPrimary = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
    public static final String unusedKeySecondary = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
    /**
     * MMKV key under which the last report time is stored as epoch milliseconds.
     */
    private static final String lastReportTimeKey = CryptoHelper.decrypt(new byte[]{}, new byte[]{});

    public static void configureSdk(final Application application, final SAConfigOptions configOptions) {
    }


    public static void refreshSuperProperties() {
        registerSuperProperties2();
    }

    /**
     * Builds one profile object from device, screen and network facts and hands it to
     * profileSetOnce, which only fills properties the user profile does not already have. The
     * Wi-Fi flag is true only when the connection type is non-empty and equals the decrypted
     * constant. JSONException is logged; other exceptions propagate to the caller.
     */
    public static void reportDeviceProfile(boolean isFirstLaunch) {
        try {
            String connectionType = DeviceUtils.getConnectionType(AdManager.getInstance().getContext());
            boolean isWifi = !DeviceUtils.isNullOrEmpty(connectionType) && connectionType.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            JSONObject deviceProfile = new JSONObject();
            deviceProfile.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            deviceProfile.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            deviceProfile.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            deviceProfile.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            deviceProfile.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "" + ScreenUtils2.getScreenHeight(AdManager.getInstance().getContext()));
            deviceProfile.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), "" + ScreenUtils2.getScreenWidth(AdManager.getInstance().getContext()));
            deviceProfile.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), isWifi);
            deviceProfile.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), getDeviceIdOrEmpty(AdManager.getInstance().getContext()));
            deviceProfile.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), connectionType);
            deviceProfile.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), isFirstLaunch);
            SensorsDataAPI.sharedInstance().profileSetOnce(deviceProfile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void ignoreViewType2(Class viewType) {
        SensorsDataAPI.sharedInstance().ignoreViewType(viewType);
    }

    public static void enableFragmentTracking(Class<?> fragmentClass) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(fragmentClass);
    }


    public static void ignoreViewTracking(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
    }

    /**
     * Writes the current time only when isReportDue holds, so the stored time advances at most
     * once per six-hour window.
     */
    private static void saveLastReportTimeIfStale() {
        if (isReportDue()) {
            long currentTime = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(lastReportTimeKey, currentTime);
        }
    }

    /**
     * Finds the running process entry with this pid and treats it as main when its name equals the
     * package name; returns false when no entry matches.
     */
    private static boolean isMainProcess(Application application) {
        int myPid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) application.getSystemService(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
            if (processInfo.pid == myPid) {
                return application.getApplicationInfo().packageName.equals(processInfo.processName);
            }
        }
        return false;
    }

    // Due when more than six hours have passed since the stored report time.
    private static boolean isReportDue() {
        long lastReportTime = MMKV.defaultMMKV().decodeLong(lastReportTimeKey);
        // A missing key decodes as 0, so the difference is the whole epoch and the report is due.
        // Math.abs also makes a stored time in the future count by its distance. For example,
        // 25,200 s gives 7 hours, which is due; 6 h 59 m truncates to 6, which is not.
        long timeDiffSeconds = Math.abs((System.currentTimeMillis() - lastReportTime) / 1000);
        long hoursDiff = timeDiffSeconds / 3600;
        long threshold = 6L;
        return hoursDiff > threshold;
    }

    public static void trackEvent2(String eventName, JSONObject dataJson) {
        trackEventInternal(eventName, dataJson, false);
    }

    public static void trackAppInstall2() {
        // Install tracking is skipped for one manufacturer at API level 25 or lower, when
        // NavHelper.shouldShowAdPop is true.
        if (CryptoHelper.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && NavHelper.shouldShowAdPop()) {
            return;
        }
        try {
            JSONObject installData = new JSONObject();
            installData.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), AdHelper2.getAppId());
            SensorsDataAPI.sharedInstance().trackAppInstall(installData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Trace of the routing. With forceInternal false and a context present, the event is sent at
     * once. Otherwise, a missing context or empty distinct id queues it in ReportManager. An
     * initialized ReportManager sends it. Else it is queued and reportDeviceInfo is triggered. So
     * with a null context the event is always queued, whatever forceInternal is.
     */
    public static void trackEventInternal(String eventName, JSONObject eventData, boolean forceInternal) {
        if (forceInternal || AdManager.getInstance().getContext() == null) {
            String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
            if (DeviceUtils.isNullOrEmpty(distinctId) || AdManager.getInstance().getContext() == null) {
                ReportManager.addPendingEvent(eventName, eventData);
            } else if (ReportManager.getInitialized().get()) {
                sendEvent(eventName, eventData);
            } else {
                ReportManager.addPendingEvent(eventName, eventData);
                ReportManager.reportDeviceInfo();
            }
        } else {
            sendEvent(eventName, eventData);
        }
    }

    /**
     * Wraps the name and properties in a TrackEventRequest and sends it through EventSender,
     * passing null for the two remaining arguments.
     */
    private static void sendEvent(String eventName, JSONObject eventData) {
        TrackEventRequest eventDTO = new TrackEventRequest();
        eventDTO.setEventName(eventName);
        eventDTO.setSensorData(eventData);
        EventSender.getInstance().send(eventDTO, null, null);
    }

    /**
     * Registers country and session key as super properties so the SDK attaches them to later
     * events; a blank session key is stored as an empty string.
     */
    private static void registerSuperProperties2() {
        try {
            JSONObject superProperties = new JSONObject();
            superProperties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), AdHelper2.getCountry());
            String sessionId = AdManager.getInstance().getSessionKey();
            superProperties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(sessionId) ? "" : sessionId);
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void resumeFragmentTracking(Class<?> fragmentClass) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragmentClass);
    }

    public static void resumeFragmentsTracking(List<Class<?>> fragmentClasses) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(fragmentClasses);
    }

    public static void ignoreActivityTracking(Class<?> activityClass) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activityClass);
    }

    public static void identifyUser(IdentifyCallback callback) {
        notifyIdentify(callback);
    }

    public static void ignoreFragmentTracking(Class<?> fragmentClass) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragmentClass);
    }

    public static void ignoreFragmentsTracking(List<Class<?>> fragmentClasses) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(fragmentClasses);
    }

    public static void ignoreActivitiesTracking(List<Class<?>> activityClasses) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activityClasses);
    }

    public static void trackFragmentViewScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    /**
     * A null runnable is ignored. On the main thread it runs synchronously before this method
     * returns; otherwise it is posted and runs later.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * Returns null if formatting throws; callers must handle a null string.
     */
    private static String getCurrentTimeString() {
        String timeStr = null;
        try {
            SimpleDateFormat sdf = getDateFormat();
            timeStr = sdf.format(System.currentTimeMillis());
        } catch (Exception ignored) {
        }
        return timeStr;
    }

    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            dateFormat.setTimeZone(TimeZone.getTimeZone(CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
        }
        return dateFormat;
    }

    private static String getDeviceIdOrEmpty(Context context) {
        String deviceId = "";
        if (AdStatus.isPermissionAllowed(context)) {
            try {
                deviceId = DeviceUtils.getSimOperatorCode(context);
            } catch (Exception e) {
                deviceId = "";
            }
        }
        return deviceId;
    }

    /**
     * Hour of day at UTC+8, taken from whole hours since the epoch. For example, a timestamp of
     * 3,600,000 ms gives 1 hour, plus 8 makes 9, so the result is 9. It returns -1 only if the
     * arithmetic throws.
     */
    private static int getBeijingHour() {
        int hour = -1;
        try {
            long currentTimestamp = System.currentTimeMillis();
            long offsetHours = currentTimestamp / 1000 / 3600;
            long beijingHours = (offsetHours + 8);
            hour = (int) (beijingHours % 24);
        } catch (Exception ignored) {
        }
        return hour;
    }

    /**
     * Returns null when the config is absent or the key matches none of the three constants. The
     * key must be non-null, since equals is called on it.
     */
    private static String getAppInfoValue(String key) {
        if (AdManager.getInstance().getConfig() == null) {
            return null;
        }
        if (key.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            return AdManager.getInstance().getConfig().getAid();
        } else if (key.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            return AdManager.getInstance().getConfig().getAb_test_groups();
        } else if (key.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            return AdManager.getInstance().getConfig().getPlatform_str();
        }
        return null;
    }

    /**
     * The callback runs on the main thread, either inline or posted; a null callback is ignored.
     */
    private static void notifyIdentify(IdentifyCallback callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.identify();
                }
            }
        });
    }

    public static void trackAppLaunch() {
        // Sends the launch event with no properties through the default routing in
        // trackEventInternal.
        trackEvent2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), null);
    }

    /**
     * The whole setup runs on the main thread. If the app key is empty, IllegalArgumentException
     * is thrown from inside the runnable after the SDK has already started. When the SDK's
     * distinct id already equals the computed user id, the callback fires at once and the
     * listener, identify, super properties and fragment view tracking are all skipped.
     */
    public static void initSensorsSdk(final Application application, final boolean isTestMode, final String channelPrefix, IdentifyCallback identifyCallback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // A test-mode flag selects between two server URLs.
                String serverUrl = isTestMode ? CryptoHelper.decrypt(new byte[]{}, new byte[]{}) : CryptoHelper.decrypt(new byte[]{}, new byte[]{});
                // 15: app start, app end, click and view-screen auto tracking
                SAConfigOptions sensorsOptions = new SAConfigOptions(serverUrl)
                        .setAutoTrackEventType(15)
                        .enableLog(isTestMode)
                        .enableJavaScriptBridge(true)
                        .enableTrackAppCrash()
                        .enableLog(true);
                // The SDK must be started here before sharedInstance is used below.
                SensorsDataAPI.startWithConfigOptions(application, sensorsOptions);
                SensorsDataAPI sensorsAPI = SensorsDataAPI.sharedInstance();

                String appKey = AdManager.getInstance().getAppKey();
                if (TextUtils.isEmpty(appKey)) {
                    throw new IllegalArgumentException(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                // The user id is the channel prefix, a decrypted separator and the app key joined
                // in that order; it is compared with the current distinct id to detect an earlier
                // identification.
                String userId = channelPrefix + CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + appKey;
                if (TextUtils.equals(userId, sensorsAPI.getDistinctId())) {
                    SensorsTracker.identifyUser(identifyCallback);
                    return;
                }

                // Registered before identify is called, so the identify event triggered below
                // reaches IdentifyCallback through this listener.
                sensorsAPI.addEventListener(new SAEventListener() {
                    @Override
                    public void trackEvent(JSONObject eventData) {
                    }

                    @Override
                    public void identify() {
                        SensorsTracker.identifyUser(identifyCallback);
                    }

                    @Override
                    public void login() {
                    }

                    @Override
                    public void logout() {
                    }

                    @Override
                    public void resetAnonymousId() {
                    }
                });
                sensorsAPI.identify(userId);
                // Super properties are registered after identify so that session and country apply
                // to events sent under the new distinct id.
                SensorsTracker.refreshSuperProperties();
                SensorsTracker.trackFragmentViewScreen();
            }
        });
    }

    public interface IdentifyCallback {
        void identify();
    }
}
