/*
 * Gathers device risk signals (hooking frames, an Xposed class, a root binary, emulator, charging,
 * USB debugging, Wi-Fi, accessibility services) and exchanges them with the backend through
 * EventSender. Server answers become MMKV flags and counts, and RiskActivity screens. Although the
 * class implements AdLoader, each overridden method runs a risk step. loadAd initialises
 * SecurityDevice, waits 2 s, then collects and uploads on a worker thread before verifying the
 * device token. release posts a stable device id and may chain into uploadRiskInfo. reportEvent
 * sends reports either directly or after a server-side count check. The state they share is the
 * main-looper handler, the requesting guard, showCount, and MMKV keys that setMuted, reportEvent
 * and isLoading read back to decide whether a screen opens.
 */
package app.loader;

import app.util7.Md5Util;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.mmkv.MMKV;

import com.app.core.feature.risk.RiskActivity;
import app.ads.core.net.bean.AdConfig2;
import app.ads.core.net.bean.AppConfig;
import app.ads.core.net.bean.DeviceRiskInfo;
import com.app.client.core.net.error.ApiError;

import app.crypto.CryptoHelper;
import app.ads5.AdManager;
import app.device.DeviceUtils;
import app.util7.PendingIntentUtil;
import app.device.SignatureUtils;
import app.net.EventSender;
import app.task2.ApiCallbacks;
import app.ad.launch.SensorsTracker;
import ad.risk.AdRiskStore;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance owns one main-looper handler. requesting and showCount are plain, unsynchronized
 * fields; the anonymous callbacks write them and read them back through the static forwarders
 * below.
 */
public class DeviceRiskDetector implements AdLoader {
    /**
     * MMKV key read as an int by loadAd. A stored 1 makes loadAd answer 1 at once and skip every
     * network step.
     */
    private static final String VERIFY_STATE_KEY = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
    /**
     * Bound to the main looper, so every delayed action (the 2 s and 3 s waits and the delayed
     * screen launches) runs on the UI thread whichever thread posts it.
     */
    private final Handler handler;
    /**
     * Guard for release. It is set true when a check is scheduled and cleared when the indicator
     * is missing, on response and on error, so a second release while one is pending does nothing.
     */
    private boolean requesting;
    /**
     * Last count returned by the server in reportWithLimit or uploadRiskInfo. It is compared with
     * RiskIndicator.getLimit to choose between the upload or type 5 path and risk screen type 9.
     */
    private int showCount;

    /**
     * Can be built on any thread, because the handler is tied to the main looper, not to the
     * caller's looper.
     */
    public DeviceRiskDetector() {
        this.handler = new Handler(Looper.getMainLooper());
        this.showCount = 0;
        this.requesting = false;
    }

    /**
     * Loads a class by a decrypted name through the system class loader. If loading and
     * instantiation both succeed, the device is marked as running under Xposed. Any throwable,
     * including ClassNotFoundException when the class is absent, leaves the info untouched.
     */
    private static void collectXposedInfo(DeviceRiskInfo deviceRiskInfo) {
        if (deviceRiskInfo == null) {
            return;
        }
        try {
            Class<?> cls = ClassLoader.getSystemClassLoader().loadClass(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            Object newInstance = cls.newInstance();
            // Set before any field is read, so runInXposed stays true even when the three field
            // reads below all come back empty.
            deviceRiskInfo.setRunInXposed(true);
            ArrayList arrayList = new ArrayList();
            // Three decrypted field names are read from the same instance, and names from all of
            // them collect in one shared list.
            collectXposedField(newInstance, CryptoHelper.decrypt(new byte[]{}, new byte[]{}), arrayList);
            collectXposedField(newInstance, CryptoHelper.decrypt(new byte[]{}, new byte[]{}), arrayList);
            collectXposedField(newInstance, CryptoHelper.decrypt(new byte[]{}, new byte[]{}), arrayList);
            // An empty list leaves xposedInfo unset rather than setting an empty list.
            if (arrayList.isEmpty()) {
                return;
            }
            deviceRiskInfo.setXposedInfo(arrayList);
        } catch (Throwable unused) {
        }
    }

    /**
     * Reads a declared, possibly private, field by name via reflection. When the field holds a
     * HashMap, adds its non-empty String keys that start with none of six excluded prefixes. A
     * missing field, or a key that fails the String cast, ends the method silently through the
     * catch; keys not yet visited at that point are skipped.
     */
    private static void collectXposedField(Object obj, String str, List<String> list) {
        try {
            Field declaredField = obj.getClass().getDeclaredField(str);
            declaredField.setAccessible(true);
            Object obj2 = declaredField.get(obj);
            Set keySet = null;
            // Only HashMap is accepted. Any other value, including other Map types or null, leaves
            // keySet null and returns early.
            if (obj2 instanceof HashMap) {
                keySet = ((HashMap) obj2).keySet();
            }
            if (keySet == null || keySet.isEmpty()) {
                return;
            }
            for (Object key : keySet) {
                if (key == null) {
                    continue;
                }
                String name = (String) key;
                if (name.length() > 0) {
                    // Prefixes are tested against the lowercased key, but the name added keeps its
                    // original case.
                    if (!name.toLowerCase().startsWith(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) && !name.toLowerCase().startsWith(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) && !name.toLowerCase().startsWith(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) && !name.toLowerCase().startsWith(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) && !name.toLowerCase().startsWith(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) && !name.toLowerCase().startsWith(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                        list.add(name);
                    }
                }
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Shallow copy: only the top-level key set is new, and nested JSONObject or JSONArray values
     * are the same references as in the source. A null source yields an empty object.
     */
    private JSONObject copyJson(JSONObject jSONObject) {
        JSONObject copy = new JSONObject();
        if (jSONObject != null) {
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    copy.put(key, jSONObject.get(key));
                } catch (Exception unused) {
                }
            }
        }
        return copy;
    }

    /**
     * Sends a tracking event built from a copy of the payload plus the two flags and a persistent
     * random id. Working on the copy means the caller's JSONObject never gains these keys before
     * it is posted. reportWithLimit passes false as the second flag and uploadReport passes true.
     */
    private void fillCommonFields(JSONObject jSONObject, boolean z, boolean z2) {
        JSONObject copyJson = copyJson(jSONObject);
        try {
            copyJson.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), z);
            copyJson.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), z2);
            // The first call stores a random UUID in MMKV and later calls reuse it. If a put
            // throws midway, the event is still tracked with whatever keys were added.
            String decodeString = MMKV.defaultMMKV().decodeString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(decodeString)) {
                decodeString = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), decodeString);
            }
            copyJson.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), decodeString);
        } catch (Exception unused) {
        }
        SensorsTracker.trackEvent2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), copyJson);
    }

    /**
     * Returns the start and end of the current local day as epoch-millisecond strings, used as
     * bounds for the AdRiskStore counts. Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND
     * and MILLISECOND. For example, at 15:30 local time it yields that date's 00:00:00.000 and
     * 23:59:59.999.
     */
    private String[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        String valueOf = String.valueOf(calendar.getTimeInMillis());
        calendar.set(11, 23);
        calendar.set(12, 59);
        calendar.set(13, 59);
        calendar.set(14, 999);
        return new String[]{valueOf, String.valueOf(calendar.getTimeInMillis())};
    }

    /**
     * Returns the package's user-visible label, or null if the package lookup or label loading
     * throws.
     */
    private static String getAppName(Context context, String str) {
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            return packageManager.getPackageInfo(str, 0).applicationInfo.loadLabel(packageManager).toString();
        } catch (Throwable unused) {
            return null;
        }
    }

    /**
     * Lists installed accessibility services whose package isSystemApp does not accept. Each entry
     * holds the package, service name, description, app label and whether the service is in the
     * enabled list. The id is split at the first decrypted separator: text before it is the
     * package, text after it the service name. Any throwable, including a failed split, makes the
     * whole result null, not a partial list.
     */
    public static List<DeviceRiskInfo.AccessibilityInfo> getAccessibilityServices(Context context) {
        try {
            AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);
            // 16 is AccessibilityServiceInfo.FEEDBACK_GENERIC, so a service counts as enabled
            // below only if it appears in the list returned for that feedback type.
            List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(16);
            List<AccessibilityServiceInfo> installedAccessibilityServiceList = accessibilityManager.getInstalledAccessibilityServiceList();
            ArrayList arrayList = new ArrayList();
            for (AccessibilityServiceInfo accessibilityServiceInfo : installedAccessibilityServiceList) {
                String id = accessibilityServiceInfo.getId();
                int indexOf = id.indexOf(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                String substring = id.substring(0, indexOf);
                if (!isSystemApp(context, substring)) {
                    DeviceRiskInfo.AccessibilityInfo accessibilityInfo = new DeviceRiskInfo.AccessibilityInfo();
                    accessibilityInfo.setPackageName(substring);
                    accessibilityInfo.setServiceName(accessibilityServiceInfo.getId().substring(indexOf + 1));
                    accessibilityInfo.setDesc(accessibilityServiceInfo.getDescription());
                    accessibilityInfo.setAppName(getAppName(context, substring));
                    boolean z = false;
                    // Linear scan by full id that stops at the first match. A service is marked
                    // enabled exactly when its id appears in the enabled list.
                    Iterator<AccessibilityServiceInfo> it = enabledAccessibilityServiceList.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (TextUtils.equals(it.next().getId(), accessibilityServiceInfo.getId())) {
                                z = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    accessibilityInfo.setEnabled(z);
                    arrayList.add(accessibilityInfo);
                }
            }
            return arrayList;
        } catch (Throwable unused) {
            return null;
        }
    }

    /**
     * Packs the three values into one JSON object under decrypted keys and reports it through
     * EventSender with null callbacks, so delivery failures never surface here. With org.json,
     * putting a null value removes the key, so a null str2 or str3 is simply absent from the
     * payload.
     */
    private void reportError(String str, String str2, String str3) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), str);
            jSONObject.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), str2);
            jSONObject.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), str3);
        } catch (Exception unused) {
        }
        EventSender.getInstance().report(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), jSONObject, null, null);
    }

    /**
     * The anonymous callbacks in this class reach the handler, the counters and the private
     * methods through these static forwarders. Each one delegates to the given instance, and the
     * two setters return the value they store.
     */
    public static Handler getHandler(DeviceRiskDetector deviceRiskDetector) {
        return deviceRiskDetector.handler;
    }

    public static int getShowCount(DeviceRiskDetector deviceRiskDetector) {
        return deviceRiskDetector.showCount;
    }

    public static String invokeBuildDeviceId(DeviceRiskDetector deviceRiskDetector, String str, String str2, String str3, String str4) {
        return deviceRiskDetector.buildDeviceId(str, str2, str3, str4);
    }

    public static void invokeOpenSettings(DeviceRiskDetector deviceRiskDetector, Context context, String str) {
        deviceRiskDetector.openSettingsByAction(context, str);
    }

    public static void invokeReportError(DeviceRiskDetector deviceRiskDetector, String str, String str2, String str3) {
        deviceRiskDetector.reportError(str, str2, str3);
    }

    public static void invokeStartAsync(DeviceRiskDetector deviceRiskDetector, Context context, AdLoader.AdLoadCallback adLoadCallback) {
        deviceRiskDetector.startAsyncCheck(context, adLoadCallback);
    }

    public static void invokeUploadReport(DeviceRiskDetector deviceRiskDetector, JSONObject jSONObject, boolean z, String str, String str2) {
        deviceRiskDetector.uploadReport(jSONObject, z, str, str2);
    }

    public static void invokeUploadRiskInfo(DeviceRiskDetector deviceRiskDetector, JSONObject jSONObject) {
        deviceRiskDetector.uploadRiskInfo(jSONObject);
    }

    public static void invokeVerifyDevice(DeviceRiskDetector deviceRiskDetector, AdLoader.AdLoadCallback adLoadCallback, int i) {
        deviceRiskDetector.verifyDevice(adLoadCallback, i);
    }

    /**
     * Delegates to the antifake library's check. Any throwable counts as not an emulator.
     */
    private static boolean isEmulator(Context context) {
        try {
            return EmulatorDetectUtil.ۆ(context);
        } catch (Throwable unused) {
            return false;
        }
    }

    // Looks for hooking frameworks in the current call stack.
    private static boolean isHooked() {
        // The exception is thrown and caught at once so that its stack trace records the real call
        // path. Hooking is reported when a decrypted class name appears in two frames, or when any
        // of three decrypted class and method pairs appears in a frame.
        try {
            throw new Exception(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            int i = 0;
            for (StackTraceElement stackTraceElement : e.getStackTrace()) {
                if (stackTraceElement.getClassName().equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    i++;
                }
                // The count is tested after every frame, so the result turns true on the second
                // matching frame. For example, frames [A, X, B, X] return at the fourth element.
                if (i == 2) {
                    return true;
                }
                if (stackTraceElement.getClassName().equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) && stackTraceElement.getMethodName().equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    return true;
                }
                if (stackTraceElement.getClassName().equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) && stackTraceElement.getMethodName().equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    return true;
                }
                if (stackTraceElement.getClassName().equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) && stackTraceElement.getMethodName().equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Reads the package's ApplicationInfo flags. Any failure, such as a package that cannot be
     * found, returns false, which keeps that service in the list built above.
     */
    private static boolean isSystemApp(Context context, String str) {
        try {
            int flags = context.getApplicationContext().getPackageManager().getPackageInfo(str, 0).applicationInfo.flags;
            return (flags & 1) == 1 || (flags & 128) == 1;
        } catch (Throwable unused) {
            return false;
        }
    }

    /**
     * Exposes the config-derived indicator to the anonymous classes. It returns null when there is
     * no config model or template.
     */
    public static AppConfig.RiskIndicator invokeGetRiskIndicator(DeviceRiskDetector deviceRiskDetector) {
        return deviceRiskDetector.getRiskIndicator();
    }

    public static boolean setRequesting(DeviceRiskDetector deviceRiskDetector, boolean z) {
        deviceRiskDetector.requesting = z;
        return z;
    }

    public static int setShowCount(DeviceRiskDetector deviceRiskDetector, int i) {
        deviceRiskDetector.showCount = i;
        return i;
    }

    /**
     * Runs the local probes in sequence and bundles their results into one DeviceRiskInfo. The
     * probes defined in this class fall back to false or null on their own failures.
     * startAsyncCheck calls this from a newly started thread, so the package and system-service
     * queries here do not run on the main thread.
     */
    public DeviceRiskInfo collectDeviceInfo(Context context) {
        DeviceRiskInfo deviceRiskInfo = new DeviceRiskInfo();
        // The signature hash is taken via SignatureUtils for a decrypted package name.
        deviceRiskInfo.setMd5(SignatureUtils.getSignatureHash(context, CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
        deviceRiskInfo.setOsVersion(Build.VERSION.SDK_INT);
        deviceRiskInfo.setHook(isHooked());
        deviceRiskInfo.setRoot(hasRootBinary());
        deviceRiskInfo.setCharging(isCharging(context));
        deviceRiskInfo.setUsbDebug(isUsbDebugEnabled(context));
        deviceRiskInfo.setWifi(isWifiConnected(context));
        deviceRiskInfo.setSimulator(isEmulator(context));
        deviceRiskInfo.setAccessibility(isAccessibilityEnabled(context));
        deviceRiskInfo.setAccessibilityServices(getAccessibilityServices(context));
        collectXposedInfo(deviceRiskInfo);
        return deviceRiskInfo;
    }

    /**
     * Starts the verification flow, with str as the SecurityDevice init key. The callback gets 0
     * for an empty key, a failed init, an upload error or a failed verification, 1 when the stored
     * state is already 1, and 1 or 2 from verifyDevice. A null context or disabled ads returns
     * without calling the callback, and so does a reached attempt cap in startAsyncCheck, so
     * callers cannot rely on getting an answer.
     */
    @Override
    public void loadAd(final Context context, String str, final AdLoader.AdLoadCallback adLoadCallback) {
        if (context == null || AdManager.getInstance().isAdDisabled()) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            if (adLoadCallback != null) {
                adLoadCallback.onResult(0);
            }
            return;
        }
        Context applicationContext = context.getApplicationContext();
        // decodeInt returns 0 for an absent key, so only a stored 1 short-circuits. Any other
        // stored value runs the whole flow again.
        int state = MMKV.defaultMMKV().decodeInt(VERIFY_STATE_KEY);
        if (state == 1) {
            if (adLoadCallback != null) {
                adLoadCallback.onResult(state);
            }
            return;
        }
        SecurityDevice.getInstance().init(applicationContext, str, new SecurityInitListener() {
            @Override
            public void onInitFinish(int code) {
                // Only init code 10000 continues. The 2 s wait runs on the main looper before
                // startAsyncCheck starts its worker thread, and any other code reports 0.
                if (code == 10000) {
                    DeviceRiskDetector.getHandler(DeviceRiskDetector.this).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DeviceRiskDetector.invokeStartAsync(DeviceRiskDetector.this, context, adLoadCallback);
                        }
                    }, 2000L);
                } else if (adLoadCallback != null) {
                    adLoadCallback.onResult(0);
                }
            }
        });
    }

    /**
     * Does not mute anything. It returns a stored boolean flag (default false), and when both the
     * flag and z are true it opens risk screen type 7 after 2 s on the main thread.
     */
    @Override
    public boolean setMuted(boolean z) {
        boolean decodeBool = MMKV.defaultMMKV().decodeBool(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), false);
        if (decodeBool && z) {
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskActivity.launchRiskType7(AdManager.getInstance().getContext());
                }
            }, 2000L);
        }
        return decodeBool;
    }

    /**
     * While a stored flag is set, nothing is sent: z true opens risk screen type 7 and z false
     * does nothing. Otherwise it builds a device payload (Android id, operator code, model,
     * manufacturer, fingerprint, stable id and the two caller strings). That payload goes through
     * reportWithLimit when the indicator has a positive limit and str equals one of three
     * decrypted event names; in every other case it goes straight to uploadReport.
     */
    @Override
    public void reportEvent(boolean z, String str, String str2) {
        if (MMKV.defaultMMKV().decodeBool(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), false)) {
            if (z) {
                RiskActivity.launchRiskType7(AdManager.getInstance().getContext());
                return;
            }
            return;
        }
        Context context = AdManager.getInstance().getContext();
        JSONObject jSONObject = new JSONObject();
        try {
            String androidId = DeviceUtils.getAndroidId(context);
            // Null values become empty strings, so every key is present in the payload.
            // Build.MODEL and Build.MANUFACTURER are put as they are.
            if (androidId == null) {
                androidId = "";
            }
            jSONObject.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), androidId);
            String simOperatorCode = AdManager.getInstance().getSimOperatorCode();
            if (simOperatorCode == null) {
                simOperatorCode = "";
            }
            jSONObject.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), simOperatorCode);
            String placeholderEmpty = DeviceUtils.placeholderEmpty(context);
            if (placeholderEmpty == null) {
                placeholderEmpty = "";
            }
            jSONObject.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), placeholderEmpty);
            jSONObject.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            jSONObject.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            String fingerprint = Build.FINGERPRINT;
            String str3 = fingerprint == null ? "" : fingerprint;
            jSONObject.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), str3);
            // buildDeviceId receives the raw Build.FINGERPRINT rather than the null-defaulted str3
            // used for the payload field.
            jSONObject.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), buildDeviceId(androidId, placeholderEmpty, simOperatorCode, fingerprint));
            jSONObject.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), str);
            jSONObject.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), str2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        // A null indicator, a limit of 0 or below, or a str matching none of the three names falls
        // through to uploadReport.
        if (riskIndicator != null && riskIndicator.getLimit() > 0) {
            if (CryptoHelper.decrypt(new byte[]{}, new byte[]{}).equals(str)) {
                reportWithLimit(jSONObject, z, str, str2, riskIndicator.getLimit());
                return;
            } else if (CryptoHelper.decrypt(new byte[]{}, new byte[]{}).equals(str) || CryptoHelper.decrypt(new byte[]{}, new byte[]{}).equals(str)) {
                reportWithLimit(jSONObject, z, str, str2, riskIndicator.getLimit());
                return;
            }
        }
        uploadReport(jSONObject, z, str, str2);
    }

    /**
     * Schedules one server check 3 s later, unless one is pending or ads are disabled. The check
     * posts the stable device id and the indicator's showExitNow flag. If the response's data
     * object has a true flag, true is stored, risk screen type 5 opens and the check stops. A
     * false flag stores false. In every case except a true flag, the same payload is then passed
     * to uploadRiskInfo.
     */
    @Override
    public void release() {
        if (this.requesting || AdManager.getInstance().isAdDisabled()) {
            return;
        }
        // Set before posting, so another release during the 3 s wait returns at the guard above.
        this.requesting = true;
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppConfig.RiskIndicator riskIndicator = DeviceRiskDetector.this.getRiskIndicator();
                if (riskIndicator == null) {
                    DeviceRiskDetector.setRequesting(DeviceRiskDetector.this, false);
                    return;
                }
                Context context = AdManager.getInstance().getContext();
                String androidId = DeviceUtils.getAndroidId(context);
                if (androidId == null) {
                    androidId = "";
                }
                String placeholderEmpty = DeviceUtils.placeholderEmpty(context);
                if (placeholderEmpty == null) {
                    placeholderEmpty = "";
                }
                String simOperatorCode = AdManager.getInstance().getSimOperatorCode();
                if (simOperatorCode == null) {
                    simOperatorCode = "";
                }
                String str = Build.FINGERPRINT;
                if (str == null) {
                    str = "";
                }
                // Every input is null-defaulted first, so the hash input built by buildDeviceId
                // never contains the text null on this path.
                String buildDeviceId = DeviceRiskDetector.this.buildDeviceId(androidId, placeholderEmpty, simOperatorCode, str);
                final JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), buildDeviceId);
                    jSONObject.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), riskIndicator.isShowExitNow());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                EventSender.getInstance().postAsync(null, CryptoHelper.decrypt(new byte[]{}, new byte[]{}), jSONObject, new ApiCallbacks.JsonCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jSONObject2) {
                        DeviceRiskDetector.setRequesting(DeviceRiskDetector.this, false);
                        if (jSONObject2 != null) {
                            JSONObject optJSONObject = jSONObject2.optJSONObject(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                            if (optJSONObject != null) {
                                if (optJSONObject.optBoolean(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                                    MMKV.defaultMMKV().encode(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), true);
                                    RiskActivity.launchRiskType5(AdManager.getInstance().getContext());
                                    return;
                                }
                                MMKV.defaultMMKV().encode(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), false);
                            }
                        }
                        DeviceRiskDetector.invokeUploadRiskInfo(DeviceRiskDetector.this, jSONObject);
                    }
                }, new ApiCallbacks.ErrorCallback() {
                    @Override
                    public void onError(ApiError apiError) {
                        // On a network error the payload still goes to uploadRiskInfo, and the
                        // error message is reported with a decrypted prefix.
                        DeviceRiskDetector.setRequesting(DeviceRiskDetector.this, false);
                        DeviceRiskDetector.invokeUploadRiskInfo(DeviceRiskDetector.this, jSONObject);
                        DeviceRiskDetector.invokeReportError(DeviceRiskDetector.this, CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + apiError.getMessage(), null, null);
                    }
                });
            }
        }, 3000L);
    }

    /**
     * Tracks the event with the second flag false, then asks the server for the current count. The
     * count is kept in showCount and MMKV, and a flag keyed by a decrypted prefix plus today's
     * formatted date is set true; isLoading reads a key built the same way. If the count has
     * reached the limit i, the payload goes on to uploadReport; otherwise, when z is true, risk
     * screen type 9 opens. For example, with limit 3, count 3 uploads and count 2 with z true
     * opens type 9.
     */
    private void reportWithLimit(final JSONObject jSONObject, final boolean z, final String str, final String str2, final int i) {
        fillCommonFields(jSONObject, z, false);
        EventSender.getInstance().post(null, CryptoHelper.decrypt(new byte[]{}, new byte[]{}), jSONObject, new ApiCallbacks.JsonCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jSONObject2) {
                // A null response or a missing data object does nothing: no count is stored, no
                // screen opens and no error is reported.
                if (jSONObject2 != null) {
                    JSONObject optJSONObject = jSONObject2.optJSONObject(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    if (optJSONObject != null) {
                        DeviceRiskDetector.setShowCount(DeviceRiskDetector.this, optJSONObject.optInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
                        MMKV.defaultMMKV().encode(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), DeviceRiskDetector.getShowCount(DeviceRiskDetector.this));
                        MMKV.defaultMMKV().encode(CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + new SimpleDateFormat(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), Locale.US).format(Long.valueOf(System.currentTimeMillis())), true);
                        if (DeviceRiskDetector.getShowCount(DeviceRiskDetector.this) >= i) {
                            DeviceRiskDetector.invokeUploadReport(DeviceRiskDetector.this, jSONObject, z, str, str2);
                        } else if (z) {
                            RiskActivity.launchRiskType9(AdManager.getInstance().getContext());
                        }
                    }
                }
            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(ApiError apiError) {
                // Only network errors are reported here, tagged with the caller's str and str2.
                DeviceRiskDetector.invokeReportError(DeviceRiskDetector.this, CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + apiError.getMessage(), str, str2);
            }
        });
    }

    /**
     * Collects device info on a new thread and uploads it. If the response's data object has a
     * true flag, an optional server cap decides whether verification runs. With a cap c above -1,
     * the stored attempt count n is read (default 0) and verification runs only while n < c.
     * Without a cap, n stays -1 and verification always runs. Any other response, or an upload
     * error, reports 0.
     */
    private void startAsyncCheck(final Context context, final AdLoader.AdLoadCallback adLoadCallback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                DeviceRiskInfo deviceRiskInfo = DeviceRiskDetector.this.collectDeviceInfo(context);
                EventSender.getInstance().uploadDeviceInfo(deviceRiskInfo, new ApiCallbacks.JsonCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jSONObject) {
                        JSONObject optJSONObject = jSONObject.optJSONObject(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                        if (optJSONObject != null && optJSONObject.optBoolean(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                            int decodeInt = -1;
                            int optInt = optJSONObject.optInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), -1);
                            if (optInt > -1) {
                                decodeInt = MMKV.defaultMMKV().decodeInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), 0);
                                // Reaching the cap returns silently. For example, with c 3 and n
                                // 3, the callback is never invoked on this path.
                                if (decodeInt >= optInt) {
                                    return;
                                }
                            }
                            DeviceRiskDetector.invokeVerifyDevice(DeviceRiskDetector.this, adLoadCallback, decodeInt);
                            return;
                        }
                        if (adLoadCallback != null) {
                            adLoadCallback.onResult(0);
                        }
                    }
                }, new ApiCallbacks.ErrorCallback() {
                    @Override
                    public void onError(ApiError apiError) {
                        if (adLoadCallback != null) {
                            adLoadCallback.onResult(0);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * True when AccessibilityManager reports any accessibility service enabled. Failures count as
     * false.
     */
    private boolean isAccessibilityEnabled(Context context) {
        try {
            return context.getSystemService(AccessibilityManager.class).isEnabled();
        } catch (Throwable unused) {
            return false;
        }
    }

    /**
     * True when today's feed count in AdRiskStore has reached the configured feed limit. A missing
     * indicator or a limit of 0 disables the check. For example, limit 5 gives true with 5 feeds
     * recorded today and false with 4.
     */
    @Override
    public boolean isShowing() {
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        if (riskIndicator == null || riskIndicator.getFeedLimit() == 0) {
            return false;
        }
        String[] todayRange = getTodayRange();
        return AdRiskStore.getInstance().getFeedCount(todayRange[0], todayRange[1]) >= riskIndicator.getFeedLimit();
    }

    /**
     * Does nothing unless there is an indicator with a non-zero limit. It posts the payload and
     * stores the returned count. It acts further only when the returned timestamp falls within
     * today and showExitNow is set: it marks today's flag, then either reports an event and opens
     * risk screen type 5 once the count has reached the limit, or opens type 9 below it.
     */
    private void uploadRiskInfo(JSONObject jSONObject) {
        final AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        if (riskIndicator != null && riskIndicator.getLimit() != 0) {
            EventSender.getInstance().postAsync(null, CryptoHelper.decrypt(new byte[]{}, new byte[]{}), jSONObject, new ApiCallbacks.JsonCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject jSONObject2) {
                    if (jSONObject2 != null) {
                        JSONObject optJSONObject = jSONObject2.optJSONObject(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                        if (optJSONObject != null) {
                            DeviceRiskDetector.setShowCount(DeviceRiskDetector.this, optJSONObject.optInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
                            MMKV.defaultMMKV().encode(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), DeviceRiskDetector.getShowCount(DeviceRiskDetector.this));
                            // optLong gives 0 for a missing field, which is not today, so a
                            // missing timestamp skips the whole branch.
                            if (DateUtils.isToday(optJSONObject.optLong(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) && riskIndicator.isShowExitNow()) {
                                MMKV.defaultMMKV().encode(CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + new SimpleDateFormat(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), Locale.US).format(Long.valueOf(System.currentTimeMillis())), true);
                                if (DeviceRiskDetector.getShowCount(DeviceRiskDetector.this) >= riskIndicator.getLimit()) {
                                    // The detail string formats the stored count and the limit
                                    // with a decrypted pattern. reportEvent is called with z true,
                                    // so if its stored flag is set it opens type 7 instead of
                                    // sending, and type 5 still opens right after.
                                    DeviceRiskDetector.this.reportEvent(true, CryptoHelper.decrypt(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(MMKV.defaultMMKV().decodeInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))), Integer.valueOf(riskIndicator.getLimit())));
                                    RiskActivity.launchRiskType5(AdManager.getInstance().getContext());
                                    return;
                                }
                                RiskActivity.launchRiskType9(AdManager.getInstance().getContext());
                            }
                        }
                    }
                }
            }, new ApiCallbacks.ErrorCallback() {
                @Override
                public void onError(ApiError apiError) {
                    DeviceRiskDetector.invokeReportError(DeviceRiskDetector.this, CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + apiError.getMessage(), null, null);
                }
            });
        }
    }

    /**
     * Tracks the event with the second flag true, then posts the payload. A response whose
     * decrypted status field is 0 stores a true flag and, when z is true, opens the screen that
     * openSettingsByAction picks for str. Any other outcome is reported through reportError with
     * the original str and str2: a non-zero status, a missing status (getInt throws JSONException)
     * or a network error.
     */
    private void uploadReport(JSONObject jSONObject, final boolean z, final String str, final String str2) {
        fillCommonFields(jSONObject, z, true);
        EventSender.getInstance().post(null, CryptoHelper.decrypt(new byte[]{}, new byte[]{}), jSONObject, new ApiCallbacks.JsonCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jSONObject2) {
                try {
                    if (jSONObject2.getInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) == 0) {
                        MMKV.defaultMMKV().encode(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), true);
                        if (z) {
                            DeviceRiskDetector.invokeOpenSettings(DeviceRiskDetector.this, AdManager.getInstance().getContext(), str);
                        }
                    } else {
                        DeviceRiskDetector.invokeReportError(DeviceRiskDetector.this, CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + jSONObject2, str, str2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    DeviceRiskDetector.invokeReportError(DeviceRiskDetector.this, CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + e.getMessage(), str, str2);
                }
            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(ApiError apiError) {
                DeviceRiskDetector.invokeReportError(DeviceRiskDetector.this, CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + apiError.getMessage(), str, str2);
            }
        });
    }

    @Override
    public boolean isLoading() {
        // The key joins a decrypted prefix with today's date in the default time zone at call
        // time, so each local day reads a fresh key, unset until that day's flag is written. When
        // the flag is set, risk screen type 9 opens after 2 s.
        boolean decodeBool = MMKV.defaultMMKV().decodeBool(CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + new SimpleDateFormat(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), Locale.US).format(Long.valueOf(System.currentTimeMillis())));
        if (decodeBool) {
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskActivity.launchRiskType9(AdManager.getInstance().getContext());
                }
            }, 2000L);
        }
        return decodeBool;
    }

    /**
     * Same rule as isShowing, applied to today's splash count and the splash limit. A missing
     * indicator or a limit of 0 returns false.
     */
    @Override
    public boolean isReady() {
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        if (riskIndicator == null || riskIndicator.getSplashLimit() == 0) {
            return false;
        }
        String[] todayRange = getTodayRange();
        return AdRiskStore.getInstance().getSplashCount(todayRange[0], todayRange[1]) >= riskIndicator.getSplashLimit();
    }

    /**
     * Sends the SecurityDevice token for server verification. With status 0 and a data object, it
     * first raises the stored attempt count to i + 1 when a cap is in force (i above -1). It then
     * reports 1 and stores a true flag if the data flag is true, or reports 2 otherwise. Any other
     * response, or an error, reports 0 and leaves the count unchanged.
     */
    private void verifyDevice(final AdLoader.AdLoadCallback adLoadCallback, final int i) {
        EventSender.getInstance().verifyToken(SecurityDevice.getInstance().getDeviceToken(), new ApiCallbacks.JsonCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jSONObject) {
                if (jSONObject.optInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) == 0) {
                    JSONObject optJSONObject = jSONObject.optJSONObject(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    if (optJSONObject != null) {
                        if (i > -1) {
                            MMKV.defaultMMKV().encode(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), i + 1);
                        }
                        if (optJSONObject.optBoolean(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                            // The callback runs before the flag below is stored, so code in the
                            // callback that reads that flag still sees its old value.
                            if (adLoadCallback != null) {
                                adLoadCallback.onResult(1);
                            }
                            MMKV.defaultMMKV().encode(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), true);
                        } else {
                            if (adLoadCallback != null) {
                                adLoadCallback.onResult(2);
                            }
                        }
                        return;
                    }
                }
                if (adLoadCallback != null) {
                    adLoadCallback.onResult(0);
                }
            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(ApiError apiError) {
                if (adLoadCallback != null) {
                    adLoadCallback.onResult(0);
                }
            }
        });
    }

    // Returns the cached id, or derives and caches one from the given device values.
    private String buildDeviceId(String str, String str2, String str3, String str4) {
        // A stored non-empty value is returned first. Otherwise a non-empty str3 that differs from
        // a decrypted excluded value is hashed on its own. Failing that, str + str4 + str2 are
        // concatenated in that order and hashed, and a null argument enters the concatenation as
        // the text null. The result is written to MMKV on both derived paths.
        String decodeString = MMKV.defaultMMKV().decodeString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(decodeString)) {
            return decodeString;
        }
        if (!TextUtils.isEmpty(str3) && !CryptoHelper.decrypt(new byte[]{}, new byte[]{}).equals(str3)) {
            String md5Hex = Md5Util.md5(str3);
            MMKV.defaultMMKV().encode(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), md5Hex);
            return md5Hex;
        }
        String md5Hex2 = Md5Util.md5(str + str4 + str2);
        MMKV.defaultMMKV().encode(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), md5Hex2);
        return md5Hex2;
    }

    /**
     * Maps str to one of four risk screens. The switch compares hash codes first and confirms each
     * with equals, setting c to 0 to 3. c 0 opens type 2, 1 opens type 3, 2 opens the risk-level
     * screen and 3 opens type 4. An empty or null str returns at the first check, and an unmatched
     * str opens nothing.
     */
    private void openSettingsByAction(Context context, String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // 65535 is the char form of -1 and marks no match; being none of 0 to 3, it passes through
        // every branch below without opening a screen.
        char c = 65535;
        switch (str.hashCode()) {
            case -1521249064:
                if (str.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    c = 3;
                    break;
                }
                break;
            case 489017775:
                if (str.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    c = 1;
                    break;
                }
                break;
            case 1535067670:
                if (str.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    c = 2;
                    break;
                }
                break;
            case 2057385810:
                if (str.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    c = 0;
                    break;
                }
                break;
        }
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    if (c == 3) {
                        RiskActivity.launchRiskType4(context);
                        return;
                    }
                    return;
                }
                RiskActivity.launchRiskLevel(context);
                return;
            }
            RiskActivity.launchRiskType3(context);
            return;
        }
        RiskActivity.launchRiskType2(context);
    }

    /**
     * Runs loadAd with a callback that opens risk screen type 1 only on result 1, ignoring 0 and
     * 2. Since loadAd reports 1 directly when the stored state is 1, every later preload reopens
     * that screen without any network step.
     */
    @Override
    public void preload(final Context context, String str) {
        if (AdManager.getInstance().isAdDisabled()) {
            return;
        }
        loadAd(context, str, new AdLoader.AdLoadCallback() {
            @Override
            public void onResult(int i) {
                if (i == 1) {
                    RiskActivity.launchRiskType1(context);
                }
            }
        });
    }

    /**
     * Walks AdManager's config model and then its template. A null at either level yields null,
     * which every caller here treats as disabling its check.
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        AdConfig2.AdConfigModel configModel = AdManager.getInstance().getConfigModel();
        if (configModel != null) {
            AppConfig template = configModel.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        return null;
    }

    private boolean isCharging(Context context) {
        try {
            // A null receiver is passed to PendingIntentUtil.registerReceiver with a decrypted
            // action, and the returned intent is read once. A null intent counts as not charging.
            Intent registerReceiver = PendingIntentUtil.registerReceiver(context, null, new IntentFilter(CryptoHelper.decrypt(new byte[]{}, new byte[]{})), false);
            if (registerReceiver != null) {
                // The extra defaults to -1, so a missing extra counts as charging. Only a value of
                // 0 means not charging.
                return registerReceiver.getIntExtra(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), -1) != 0;
            }
            return false;
        } catch (Throwable unused) {
            return false;
        }
    }

    // Checks the candidate directories for an executable binary.
    private boolean hasRootBinary() {
        // Each candidate path joins an entry of strArr with a decrypted file name. A file counts
        // only if it both exists and is executable. Any throwable ends the scan with false.
        String[] strArr = {};
        try {
            for (int i = 0; i < 6; i++) {
                File file = new File(strArr[i] + CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                if (file.exists() && file.canExecute()) {
                    return true;
                }
            }
        } catch (Throwable unused) {
            return false;
        }
        return false;
    }

    private boolean isUsbDebugEnabled(Context context) {
        try {
            // Reads a Settings.Secure integer under a decrypted name with default 0. Any positive
            // value counts as enabled, and a read failure counts as disabled.
            if (Settings.Secure.getInt(context.getContentResolver(), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), 0) > 0) {
                return true;
            }
            return false;
        } catch (Throwable unused) {
            return false;
        }
    }

    private boolean isWifiConnected(Context context) {
        try {
            // With no active network, getActiveNetworkInfo returns null and the resulting
            // NullPointerException is caught as false, so only an active Wi-Fi connection gives
            // true.
            return context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable unused) {
            return false;
        }
    }
}
