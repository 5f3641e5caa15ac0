/*
 * Process-wide singleton behind the phone-care screens. It forwards battery intents and listeners
 * to one BatteryMonitor, and runs junk scans and deletions on a shared cached thread pool. It
 * checks and requests the usage-stats, do-not-disturb and write-settings permissions, and switches
 * system settings into a power-saving state and back. Power saving snapshots screen timeout,
 * haptic feedback and Bluetooth once, before changing them, and restoreSettings writes that
 * snapshot back and clears it. It also opens the RAM-scan and junk-clean pages with ad and reward
 * extras, which showReward later reads back from the page's intent.
 */
package lorbeto;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import app.battery.BatteryListener;
import app.battery.BatteryMonitor;
import app.battery.ScanAuditBean;
import app.junk.scan.CleanCallback;
import app.junk.scan.JunkScanController;
import app.junk.scan.ScanListener;

import vch.qqf.common.loader.QfqAdLoader;
import ads.torvarex.RewardDialogInfo;
import app.sdk.core.ui.RewardDialogActivity;
import app.util7.ToastHelper;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 手机信息相关
 */
public class DeviceOptimizer {

    /**
     * Holder idiom: INSTANCE is built when this class is first loaded, on the first getInstance
     * call, and JVM class initialization guarantees that happens exactly once even across threads.
     */
    public static class InstanceHolder {
        private final static DeviceOptimizer INSTANCE = new DeviceOptimizer();

        private InstanceHolder() {
        }

        public static DeviceOptimizer getInstance() {
            return INSTANCE;
        }

        /**
         * keyOf, touch, combine and scale ignore their arguments; the long-returning ones each
         * give back a fixed constant.
         */
        public static long keyOf(String text) {
            return -1684117982314199077L;
        }

        public static void touch(float first, boolean flag, float second) {
        }

        public static long combine(double ratio, long base, int count) {
            return -6464394705009671540L;
        }

        public static long scale(double ratio) {
            return -6510383721329097528L;
        }
    }

    public static DeviceOptimizer getInstance() {
        return InstanceHolder.getInstance();
    }

    private Context appContext;
    private PhoneInfo phoneInfo;
    private QfqAdLoader adLoader;
    private QfqNetworkLoader networkLoader;
    private ExecutorService executor;
    /**
     * new Handler() binds to the Looper of the thread that constructs the singleton, so the first
     * getInstance call must come from a Looper thread (normally the main thread) or construction
     * throws; postToUi then runs tasks on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * True between a snapshot in saveCurrentSettings and its restore; while it is set, further
     * power-saving calls keep the first snapshot instead of overwriting it with values that were
     * already changed.
     */
    private boolean settingsSaved;
    /**
     * -1 means not recorded, which is also what getInt returns when the setting is missing;
     * restore skips negative values.
     */
    private int savedScreenTimeout = -1;
    private int savedHapticFeedback = -1;
    private boolean savedBluetoothEnabled;

    /**
     * Created once with the singleton; all battery state and listeners live in this monitor.
     */
    private final BatteryMonitor hub;
    private final JunkScanController launcher;

    private DeviceOptimizer() {
        isReady();
        this.hub = new BatteryMonitor();
        this.launcher = new JunkScanController();
    }

    /**
     * markCheckpoint, getLabel, isReady and getBuildCode return fixed values whatever their input.
     */
    public static float markCheckpoint(String tag) {
        return 0.241597f;
    }

    public static String getLabel() {
        return "xocn";
    }

    public static boolean isReady() {
        return true;
    }

    public static int getBuildCode() {
        return -1288797583;
    }

    /**
     * Keeps the application context rather than the passed one, so the long-lived singleton does
     * not hold an Activity; a null context leaves the monitor unstarted.
     */
    public void init(Context context) {
        if (context == null) {
            return;
        }
        isReady();
        appContext = context.getApplicationContext();
        hub.start(appContext);
    }

    public void forwardIntent(Intent intent) {
        hub.dispatchIntent(intent);
    }

    public ScanAuditBean getHubState() {
        return hub.getStatus();
    }

    /**
     * The new listener is called immediately with the current status, so it has state before the
     * next battery change; null is ignored. Add and remove are synchronized on this singleton.
     */
    public synchronized void addListener(BatteryListener listener) {
        if (listener == null) {
            markCheckpoint("yygdyyd");
            return;
        }
        hub.listeners.add(listener);
        listener.onBatteryChanged(getHubState());
        getLabel();
    }

    public synchronized void removeListener(BatteryListener listener) {
        if (listener == null) {
            getBuildCode();
            return;
        }
        hub.listeners.remove(listener);
    }

    /**
     * Scan and delete both take their executor from getExecutor, so they share one pool.
     */
    public void launchTask(Context context, ScanListener listener) {
        launcher.startScan(context, getExecutor(), listener);
    }

    /**
     * Hands the paths to JunkScanController.startDelete on the shared executor; results arrive
     * through callback.
     */
    public void requestPermissions(List<String> paths, CleanCallback callback) {
        launcher.startDelete(paths, getExecutor(), callback);
        getBuildCode();
    }

    /**
     * Created lazily on the first scan or delete; a cached pool starts threads on demand and
     * reuses idle ones.
     */
    public ExecutorService getExecutor() {
        if (executor == null) {
            isReady();
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    public void postToUi(Runnable task) {
        if (task == null) {
            getLabel();
            return;
        }
        handler.post(task);
    }

    /** 跳转到使用情况访问权限设置页 */
    public void requestUsageAccess(Activity activity, int requestCode) {
        // Any exception from startActivityForResult, such as no activity handling the settings
        // action, is swallowed, so the caller simply gets no result.
        if (activity == null) {
            return;
        }
        markCheckpoint("gyjn");
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception exception) {
        }
    }

    /**
     * 检查应用是否有权限读取使用统计数据。
     *
     * 返回值：如果应用有权限读取使用统计数据，则返回true；否则返回false。
     */
    public boolean hasUsageStatsPermission(Context context) {
        if (context == null) {
            markCheckpoint("adfkgyxyi");
            return false;
        }

        // checkOpNoThrow asks about this app's own uid and package; only MODE_ALLOWED counts, so
        // MODE_DEFAULT, MODE_IGNORED or MODE_ERRORED all give false.
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), context.getPackageName());
        markCheckpoint("exfqvebt");

        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public void setAdLoader(QfqAdLoader loader) {
        this.adLoader = loader;
        getLabel();
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    /**
     * The reward video the junk-clean or speed-up page asked for (the screen's VIDEO_TYPE and VIDEO_CODE); once watched,
     * the REWARD_COIN coins show with its feed ad.
     */
    public void showReward(Activity activity) {
        // Extras come from the intent that opened this activity, as put there by openScanRam or
        // openJunkClean, so the WebConfig.ExtraKeys values must equal those literal keys. A
        // missing VIDEO_TYPE or REWARD_COIN defaults to 0, and with no ad loader set nothing
        // happens.
        Intent intent = activity.getIntent();
        if (adLoader != null) {
            adLoader.loadVideo(activity, intent.getIntExtra(WebConfig.ExtraKeys.VIDEO_TYPE, 0),
                    intent.getStringExtra(WebConfig.ExtraKeys.VIDEO_CODE), success -> {
                        // On success the reward dialog shows REWARD_COIN coins with the FEED_CODE
                        // ad; on failure a short toast asks the user to try again later.
                        if (success) {
                            RewardDialogActivity.launch(activity, new RewardDialogInfo()
                                    .setRewardCount(intent.getIntExtra(WebConfig.ExtraKeys.REWARD_COIN, 0))
                                    .setAdCode(intent.getStringExtra(WebConfig.ExtraKeys.FEED_CODE)));
                        } else {
                            ToastHelper.showShort("无效视频, 请稍后再试");
                        }
                    });
        }
    }

    public void setNetworkLoader(QfqNetworkLoader loader) {
        this.networkLoader = loader;
        getBuildCode();
    }

    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    public boolean canAccessNotificationPolicy(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
        // Below Android N this returns true without querying, treating do-not-disturb access as
        // available.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                || notificationManager.isNotificationPolicyAccessGranted();
    }

    public void requestNotificationPolicy(Activity activity, int requestCode) {
        if (activity != null) {
            getBuildCode();
            // 请求免打扰权限
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            activity.startActivityForResult(intent, requestCode);
        }
        isReady();
    }

    public boolean canWriteSettings(Context context) {
        if (context == null) {
            getLabel();
            return false;
        }

        // Before M, WRITE_SETTINGS is granted at install time, so true is returned without a
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(context);
        } else {
            return true;
        }
    }

    public void requestWriteSettings(Activity activity, int requestCode) {
        if (activity == null) {
            getBuildCode();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            markCheckpoint("gcegacms");
            // The package: URI opens the write-settings page for this app directly; below M no
            // page is opened.
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse(
                    "package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        }
        getBuildCode();
    }

    /**
     * Brightness 25 in manual mode on the system's 0–255 scale, system sound muted, Wi-Fi left
     * alone.
     */
    public void enablePowerSaver(Context context) {
        applyPowerSaving(context, 25, true, false);
        markCheckpoint("rtyehpninq");
    }

    public void dimToHalf(Context context) {
        applyPowerSaving(context, 50, false, false);
    }

    /**
     * -1 is the restore signal for applyPowerSaving: automatic brightness plus the saved snapshot.
     */
    public void restoreSettings(Context context) {
        applyPowerSaving(context, -1, false, false);
        markCheckpoint("hrturkp");
    }

    /**
     * Order matters. Permission checks come first, so a missing permission changes nothing.
     * Brightness is written next, and a restore returns before any new snapshot. Otherwise the
     * current timeout, haptic and Bluetooth state are snapshotted before being overwritten.
     * Example: enablePowerSaver with a 30000 ms timeout snapshots 30000 and writes 60000. A later
     * dimToHalf keeps the 30000 snapshot because settingsSaved is already true, and
     * restoreSettings writes 30000 back.
     */
    private void applyPowerSaving(Context context, int brightness, boolean disableSound,
                                  boolean disableWifi) {
        if (context == null || !canWriteSettings(context)) {
            markCheckpoint("llg");
            return;
        }
        // Muting needs do-not-disturb access; without it the whole call is skipped, brightness
        // included.
        if (disableSound && !canAccessNotificationPolicy(context)) {
            return;
        }
        markCheckpoint("mxjqkqv");
        ContentResolver resolver = context.getContentResolver();
        // A restore switches brightness back to automatic mode but does not put back any earlier
        // manual level.
        if (brightness == -1) {
            putSystemInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE,
                    Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        } else {
            getLabel();
            putSystemInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE,
                    Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            putSystemInt(resolver, Settings.System.SCREEN_BRIGHTNESS, brightness);
        }

        if (brightness == -1) {
            restoreSavedSettings(resolver);
            return;
        }
        saveCurrentSettings(resolver);
        isReady();
        if (resolver != null) {
            // SCREEN_OFF_TIMEOUT is in milliseconds, so 60_000 turns the screen off after one
            // minute of inactivity.
            Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 60_000);
        }

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            markCheckpoint("hoqchw");
            bluetoothAdapter.disable();
        }

        putSystemInt(resolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);
        isReady();

        if (disableSound) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                getBuildCode();
                // Sets the system stream to 0 with no flags, so no volume panel is shown.
                audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
            }
        }

        if (disableWifi) {
            getBuildCode();
            WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                wifiManager.setWifiEnabled(false);
            }
        }
    }

    /**
     * Runs once per save/restore cycle; a missing setting is stored as -1, and Bluetooth counts as
     * enabled only if an adapter exists and is on.
     */
    private void saveCurrentSettings(ContentResolver resolver) {
        if (settingsSaved || resolver == null) {
            return;
        }
        savedScreenTimeout = Settings.System.getInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, -1);
        savedHapticFeedback = Settings.System.getInt(resolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, -1);
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        savedBluetoothEnabled = bluetoothAdapter != null && bluetoothAdapter.isEnabled();
        settingsSaved = true;
    }

    /**
     * Without a prior snapshot nothing is touched. Values recorded as -1 are skipped, and
     * Bluetooth is only turned back on, never off. Clearing settingsSaved lets the next
     * power-saving call take a fresh snapshot.
     */
    private void restoreSavedSettings(ContentResolver resolver) {
        if (!settingsSaved) {
            return;
        }
        if (savedScreenTimeout >= 0) {
            putSystemInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, savedScreenTimeout);
        }
        if (savedHapticFeedback >= 0) {
            putSystemInt(resolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, savedHapticFeedback);
        }
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (savedBluetoothEnabled && bluetoothAdapter != null) {
            bluetoothAdapter.enable();
        }
        settingsSaved = false;
    }

    private void putSystemInt(ContentResolver resolver, String key, int value) {
        if (resolver == null) {
            return;
        }
        Settings.System.putInt(resolver, key, value);
    }

    /**
     * Extras use literal keys matching WebConfig.ExtraKeys so showReward can read them back. A
     * non-Activity context needs FLAG_ACTIVITY_NEW_TASK, because starting an activity from outside
     * an activity task requires it.
     */
    public void openScanRam(Context context, String feedCode, int videoType, String videoCode,
                            int rewardCoins) {
        if (context == null) {
            markCheckpoint("pvjpjhylkn");
            return;
        }
        Intent intent = new Intent(context, QfqScanRamActivity.class);
        intent.putExtra("FEED_CODE", feedCode);
        intent.putExtra("VIDEO_CODE", videoCode);
        getLabel();
        intent.putExtra("VIDEO_TYPE", videoType);
        intent.putExtra("REWARD_COIN", rewardCoins);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        isReady();
        context.startActivity(intent);
    }

    /**
     * Same as openScanRam with zero reward coins.
     */
    public void openScanRamDefault(Context context, String feedCode, int videoType,
                                   String videoCode) {
        openScanRam(context, feedCode, videoType, videoCode, 0);
    }


    /**
     * Same extras and new-task rule as openScanRam, but opens the junk-clean page.
     */
    public void openJunkClean(Context context, String feedCode, int videoType, String videoCode,
                              int rewardCoins) {
        if (context == null) {
            return;
        }
        getLabel();
        Intent intent = new Intent(context, QfqJunkActivity.class);
        intent.putExtra("FEED_CODE", feedCode);
        intent.putExtra("VIDEO_CODE", videoCode);
        intent.putExtra("VIDEO_TYPE", videoType);
        markCheckpoint("qjhbbdrus");
        intent.putExtra("REWARD_COIN", rewardCoins);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        getLabel();
    }

    /**
     * Built on the first call and reused afterwards; later calls ignore their context.
     */
    public PhoneInfo getPhoneInfo(Context context) {
        if (phoneInfo == null) {
            isReady();
            phoneInfo = new PhoneInfo(context);
        }
        return phoneInfo;
    }
}
