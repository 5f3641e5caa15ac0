/*
 * Decides, after fetching the check-in configuration from the server, whether to open the newcomer
 * reward screen, run an ad-then-check-in flow, open a check-in screen at once, or arm an
 * AlarmManager alarm that later sends an action to NewcomerService. checkIn is the main entry: it
 * registers a process lifecycle observer once, then fetchCheckInSetting parses the response into a
 * CheckinConfig, stores it in LiveData and hands it to handleConfig. Two elapsed-realtime
 * deadlines, newcomerAlarmTime and checkInAlarmTime, are shared by every path, with 0 meaning
 * nothing is pending. Alarms are cancelled when the process goes to the background and are
 * re-armed or fired when it returns. Alarm building uses the Activity stored by startWithType, so
 * without a live stored Activity every alarm call does nothing.
 */
package app.sdk.newcomer.scheduler;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.module.newcomer.service.NewcomerService;
import calvavel.olurwc4.rkkpv5.newcomer.checkin.CheckinDialogActivity;
import calvavel.olurwc4.rkkpv5.newcomer.checkin.RewardEntryActivity;
import com.app.newcomer.ui.checkin.RedPacketCheckInActivity;

import app.channel.RequestService;
import app.channel.RewardAdHelper;
import app.channel.ServiceManager;

import app.util3.ResultListener;

import app.util7.DateUtil;
import app.util7.FileUtils2;
import app.util7.NetRequest;
import app.util7.PendingIntentUtil;
import app.util7.ToastHelper;

import withdraw.WithdrawManager;

import settings.FeedSettings;

import app.model.checkin.CheckinConfig;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckInScheduler {

    /**
     * Eager singleton, so every caller and every Activity shares the deadlines, flags and stored
     * config below.
     */
    private static CheckInScheduler INSTANCE = new CheckInScheduler();

    private final String tag = this.getClass().getSimpleName();

    /**
     * Set only by startWithType; needed for AlarmManager access, PendingIntent building and
     * launchCheckInDialog.
     */
    private Activity activity;

    /**
     * SystemClock.elapsedRealtime deadline for the newcomer alarm; handleConfig treats 0 or a
     * passed deadline as free to show the newcomer screen.
     */
    private long newcomerAlarmTime;

    /**
     * Elapsed-realtime deadline for the check-in alarm; handleCheckIn does nothing while it is
     * non-zero.
     */
    private long checkInAlarmTime;

    /**
     * Holds the last config that parsed successfully; a failed or unparsable response leaves the
     * previous value in place.
     */
    private MutableLiveData<CheckinConfig> checkInSettingLiveData = new MutableLiveData<>();

    private FeedSettings checkInRule;

    /**
     * 10 minutes, i.e. 600000 ms: the newcomer retry delay, the floor for scheduleCheckInAlarm,
     * and divided by 3 (200000 ms) for the delay in handleCheckIn.
     */
    private long intervalMillis = 10 * 60 * 1000L;

    /**
     * 1 from startNewcomerCheckIn, 2 from startNewcomer; only 2 selects CheckinDialogActivity, so
     * the default 0 counts as a normal entry.
     */
    private short entryType;

    /**
     * Created once in checkIn; removal elsewhere leaves the field non-null, so checkIn does not
     * register it again afterwards.
     */
    private LifecycleObserver lifecycleObserver;

    /**
     * Set only by showAdThenCheckIn and not reset in this class, so the ad branch of handleConfig
     * runs at most once per process.
     */
    private boolean adShown;

    /**
     * Set when scheduleNewcomerAlarm cancels an armed newcomer alarm; handleCheckIn consumes it by
     * arming a fresh retry alarm.
     */
    private boolean pendingReset;

    private CheckInScheduler() {
    }

    public static CheckInScheduler getInstance() {
        return INSTANCE;
    }

    /**
     * Branches in priority order: newcomer screen, one-time ad flow, first-time suppression, then
     * auto-opened check-in; the listener always receives the config afterwards, including null.
     */
    private void handleConfig(Activity activity, ResultListener listener, CheckinConfig config) {
        if (config != null) {
            // The newcomer screen opens only when no newcomer deadline is pending or the pending
            // one has already passed.
            if (config.isFirstStatusActive() && (newcomerAlarmTime == 0 || SystemClock.elapsedRealtime() >= newcomerAlarmTime)) {
                Intent newcomerIntent = new Intent(activity, RewardEntryActivity.class);
                newcomerIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(newcomerIntent);
            } else if (config.activate && !adShown) {
                showAdThenCheckIn(activity);
            } else  if (!tryShowFirstTime(config.isFirstStatusActive(), config.unShowAfterNp)) {
                if (config.checkinIsOpen) {
                    if (config.isAutoEjectWindow && (this.checkInAlarmTime == 0 || SystemClock.elapsedRealtime() >= checkInAlarmTime)) {
                        // With no check-ins remaining, scheduleCheckInAlarm decides whether a
                        // later alarm is needed.
                        if (config.checkinRemain > 0) {
                            long checkInCountdown = config.checkinCountdown;
                            if (checkInCountdown <= 0) {
                                if (isNormalEntry()) {
                                    RedPacketCheckInActivity.start(activity, true);
                                } else {
                                    CheckinDialogActivity.start2(activity, true);
                                }
                            } else {
                                String.format("%d秒后自动打开签到弹窗", checkInCountdown);
                                // Converts the server countdown in seconds to a deadline, e.g.
                                // countdown 5 gives now + 5000 ms.
                                checkInAlarmTime = SystemClock.elapsedRealtime() + config.checkinCountdown * 1000L;
                                PendingIntent checkInPendingIntent = buildCheckInIntent();
                                setAlarm(checkInAlarmTime, checkInPendingIntent);
                            }
                        } else {
                            scheduleCheckInAlarm();
                        }
                    }
                }
            }
        }
        if (listener != null) {
            listener.onResult(config);
        }
    }

    /**
     * Returns null when the stored Activity is unusable, which setAlarm and cancelAlarm treat as a
     * no-op; request code 18 with this action keeps it apart from the newcomer alarm's code 17.
     */
    private PendingIntent buildCheckInIntent() {
        if (isActivityInvalid()) {
            return null;
        }
        Intent checkInIntent = new Intent(activity, NewcomerService.class);
        checkInIntent.setAction("NewcomerService_check_in");
        PendingIntent checkInPendingIntent = PendingIntentUtil.getServicePendingIntent(activity, 18, checkInIntent, PendingIntent.FLAG_ONE_SHOT);
        return checkInPendingIntent;
    }

    /**
     * Only the stored unShowAfterNp flag is used (false when no config is stored) and passed to
     * handleCheckIn as needShowNewFeed.
     */
    private void onAdResult(Activity activity, boolean success, int type, String adType) {
        boolean unshow = CheckInScheduler.getInstance().getCheckInSetting() == null ? false : CheckInScheduler.getInstance().getCheckInSetting().unShowAfterNp;
        handleCheckIn(activity, unshow);
    }

    /**
     * Needs a live stored Activity to reach AlarmManager, so alarms cannot be cancelled once it is
     * finishing or destroyed.
     */
    private void cancelAlarm(PendingIntent newcomerPendingIntent) {
        if (isActivityInvalid() || newcomerPendingIntent == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(newcomerPendingIntent);
    }

    /**
     * Acts only when a newcomer deadline is armed: clears it, cancels the alarm and marks
     * pendingReset so handleCheckIn re-arms a retry later.
     */
    private void scheduleNewcomerAlarm() {
        if (newcomerAlarmTime > 0) {
            pendingReset = true;
            newcomerAlarmTime = 0;
            PendingIntent newcomerPendingIntent = buildNewcomerIntent();
            cancelAlarm(newcomerPendingIntent);
        }
    }

    private PendingIntent buildNewcomerIntent() {
        if (isActivityInvalid()) {
            return null;
        }
        Intent newcomerIntent = new Intent(activity, NewcomerService.class);
        newcomerIntent.setAction("NewcomerService_newcomer");
        PendingIntent newcomerPendingIntent = PendingIntentUtil.getServicePendingIntent(activity, 17, newcomerIntent, PendingIntent.FLAG_ONE_SHOT);
        return newcomerPendingIntent;
    }

    /**
     * The type and Activity are stored even when the SDK is not ready, so later alarm calls can
     * still use them; then a video placement is chosen from the config and the remote isNativefeed
     * flag.
     */
    private void startWithType(Activity activity, short type) {
        this.entryType = type;
        this.activity = activity;
        if (!ServiceManager.getSdkInfoService().isReady()) {
            return;
        }
        fetchCheckInSetting(config -> {
            if (config != null) {
                if (config.isFirstStatusActive()) {
                    ServiceManager.getConfigService().fetchConfig(obj -> {
                        if (obj != null && obj.optBoolean("isNativefeed")) {
                            ServiceManager.getMixVideoService().preloadMixVideo(activity, "np_nativefeed");
                        } else {
                            ServiceManager.getMixVideoService().loadMixVideo(activity, "np_newfeed");
                        }
                    });
                } else {
                    // Check-in videos are prepared only when check-in is open and at least one
                    // remains.
                    if (config.checkinIsOpen
                            && config.checkinRemain > 0) {
                        ServiceManager.getConfigService().fetchConfig(obj -> {
                            if (obj != null && obj.optBoolean("isNativefeed")) {
                                ServiceManager.getMixVideoService().preloadMixVideo(activity, "checkin_nativiefeed");
                            } else {
                                ServiceManager.getMixVideoService().loadMixVideo(activity, "checkin_newfeed");
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Fires once per install: when not in first status and unshow is set, an unset key reads as 0,
     * so the first call stores 1, stops the lifecycle observer and returns true; later calls
     * return false.
     */
    private boolean tryShowFirstTime(boolean isFirstStatusActive, boolean unshow) {
        if (!isFirstStatusActive && unshow && MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") == 0) {
            MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            return true;
        }
        return false;
    }

    /**
     * Uses the non-wakeup ELAPSED_REALTIME clock, matching the SystemClock.elapsedRealtime
     * deadlines; on API 31+ without exact-alarm permission it falls back to an inexact alarm that
     * may fire later.
     */
    private void setAlarm(long checkInAlarmTime, PendingIntent newcomerPendingIntent) {
        if (isActivityInvalid() || newcomerPendingIntent == null) {
            return;
        }
        String tips = "setAlarm:" + newcomerPendingIntent.toString() + " time:" + DateUtil.formatDuration(checkInAlarmTime / 1000);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, checkInAlarmTime, newcomerPendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, checkInAlarmTime, newcomerPendingIntent);
        }
    }

    public boolean isNormalEntry() {
        return entryType != 2;
    }

    /**
     * Clears the newcomer deadline and reruns the whole fetch-and-decide flow with the stored
     * Activity.
     */
    public void showNextCheckIn() {
        resetAndCheckIn(null);
    }

    /**
     * Stops the foreground and background re-arming and cancels both alarms; the deadline fields
     * keep their values.
     */
    public void cancelAllAlarms() {
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        PendingIntent pendingIntent = buildCheckInIntent();
        cancelAlarm(pendingIntent);
        PendingIntent newcomerPendingIntent = buildNewcomerIntent();
        cancelAlarm(newcomerPendingIntent);
    }

    public CheckinConfig getCheckInSetting() {
        return checkInSettingLiveData.getValue();
    }

    public void startNewcomerCheckIn(Activity activity) {
        startWithType(activity, (short) 1);
    }

    /**
     * Arms the newcomer alarm 600000 ms from now, e.g. elapsedRealtime 1000000 gives a deadline of
     * 1600000.
     */
    public void scheduleRetryAlarm() {
        newcomerAlarmTime = SystemClock.elapsedRealtime() + intervalMillis;
        PendingIntent newcomerPendingIntent = buildNewcomerIntent();
        setAlarm(newcomerAlarmTime, newcomerPendingIntent);
    }

    /**
     * Clears the check-in deadline first; with no stored config the screen still opens, and only
     * an explicitly closed check-in shows a toast instead.
     */
    public void launchCheckInDialog() {
        checkInAlarmTime = 0;
        CheckinConfig setting = getCheckInSetting();
        if (setting != null && !setting.checkinIsOpen) {
            ToastHelper.showShort("暂不支持签到功能");
        } else {
            if (isNormalEntry()) {
                RedPacketCheckInActivity.start(activity, false);
            } else {
                CheckinDialogActivity.start2(activity, false);
            }
        }
    }

    /**
     * Runs only when no check-in alarm is pending and a config is stored; any stale check-in alarm
     * is cancelled before choosing what to do.
     */
    public void handleCheckIn(Activity activity, boolean needShowNewFeed) {
        CheckinConfig setting = getCheckInSetting();
        if (checkInAlarmTime == 0 && setting != null) {
            if (tryShowFirstTime(setting.isFirstStatusActive(), setting.unShowAfterNp)) {
                return;
            }
            checkInAlarmTime = 0;
            PendingIntent pendingIntent = buildCheckInIntent();
            cancelAlarm(pendingIntent);
            if (setting.isCheckinAvailable()) {
                // With needShowNewFeed the video is prepared and check-in is deferred by
                // intervalMillis / 3, i.e. 200000 ms, instead of opening the screen now.
                if (needShowNewFeed) {
                    ServiceManager.getConfigService().fetchConfig(obj -> {
                        if (obj != null && obj.optBoolean("isNativefeed")) {
                            ServiceManager.getMixVideoService().preloadMixVideo(activity, "checkin_nativiefeed");
                        } else {
                            ServiceManager.getMixVideoService().loadMixVideo(activity, "checkin_newfeed");
                        }
                    });
                    checkInAlarmTime = SystemClock.elapsedRealtime() + intervalMillis / 3;
                    PendingIntent checkPendingIntent = buildCheckInIntent();
                    setAlarm(checkInAlarmTime, checkPendingIntent);
                } else {
                    if (isNormalEntry()) {
                        RedPacketCheckInActivity.start(activity, false);
                    } else {
                        CheckinDialogActivity.start2(activity, false);
                    }
                }
            } else {
                scheduleCheckInAlarm();
            }
            // A newcomer alarm cancelled by scheduleNewcomerAlarm is re-armed here, 10 minutes
            // from now, once per pendingReset.
            if (pendingReset) {
                pendingReset = false;
                scheduleRetryAlarm();
            }
        }
    }

    /**
     * Reports null at once when the SDK is not ready; otherwise posts the request and reports the
     * parsed config, or null on error or unparsable data.
     */
    public void fetchCheckInSetting(ResultListener listener) {
        if (!ServiceManager.getSdkInfoService().isReady()) {
            if (listener != null) {
                listener.onResult(null);
            }
            return;
        }

        NetRequest request = NetRequest.ofPost(ServiceManager.getActivityHandler().getContext(), "Home/GetCheckinSetting");

        RequestService.RequestCallback<JSONObject> callback = new RequestService.RequestCallback<JSONObject>() {

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject obj) {
                CheckinConfig config = obj == null ? null : QfqStringUtil.fromJson(obj.toString(), CheckinConfig.class);
                if (config != null) {
                    // LiveData.setValue must run on the main thread, so other threads use
                    // postValue, which applies the value later on the main thread.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        checkInSettingLiveData.setValue(config);
                    } else {
                        checkInSettingLiveData.postValue(config);
                    }
                }

                if (listener != null) {
                    listener.onResult(config);
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (listener != null) {
                    listener.onResult(null);
                }
            }

            @Override
            public void onExtResponse(JSONObject extResponse) {
                RewardAdHelper.sendRewardResult(this, extResponse);
            }

            @Override
            public void onFinish(boolean hasData) {
                RewardAdHelper.sendRewardFlag(this, hasData);
            }
        };

        request.request(callback);
    }

    /**
     * adShown is set before the request so a repeated handleConfig will not start a second ad
     * flow.
     */
    public void showAdThenCheckIn(Activity activity) {
        this.adShown = true;
        WithdrawManager.getInstance().requestWithdraw(activity, (success, type, adType) -> {
            onAdResult(activity, success, type, adType);
        });
    }

    /**
     * Gate for every alarm operation: true when no Activity was stored or it is finishing or
     * destroyed.
     */
    public boolean isActivityInvalid() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Always cancels any armed check-in alarm and clears the deadline, then re-arms only when the
     * config auto-opens the window.
     */
    public void scheduleCheckInAlarm() {
        CheckinConfig config = getCheckInSetting();
        PendingIntent checkInPendingIntent = buildCheckInIntent();
        cancelAlarm(checkInPendingIntent);
        this.checkInAlarmTime = 0;

        if (config != null && config.isAutoEjectWindow) {
            // The countdown is floored at intervalMillis, e.g. 30 seconds becomes 30000 ms, raised
            // to 600000 ms.
            long countdownMillis = config.checkinCountdown * 1000L;
            if (countdownMillis < this.intervalMillis) {
                countdownMillis = this.intervalMillis;
            }
            // With seven or more kept days and none remaining, no alarm is armed at all.
            if (config.checkinKeepDays >= 7 || config.checkinRemain > 0) {
                if (config.checkinRemain > 0) {
                    checkInAlarmTime = SystemClock.elapsedRealtime() + countdownMillis;
                    checkInPendingIntent = buildCheckInIntent();
                    setAlarm(checkInAlarmTime, checkInPendingIntent);
                }
            } else {
                // wait at least until the end of today
                long endMillis = DateUtil.getTodayEndMillis() - System.currentTimeMillis();
                // Takes the larger of time left today and the countdown, e.g. 2 hours left
                // (7200000 ms) beats 600000 ms, so the alarm fires in 2 hours.
                countdownMillis = endMillis > countdownMillis ? endMillis : countdownMillis;
                checkInAlarmTime = SystemClock.elapsedRealtime() + countdownMillis;
                checkInPendingIntent = buildCheckInIntent();
                setAlarm(checkInAlarmTime, checkInPendingIntent);
            }

        }
    }

    /**
     * Clearing the newcomer deadline lets handleConfig's newcomer branch run even if a retry was
     * pending.
     */
    public void resetAndCheckIn(ResultListener listener) {
        newcomerAlarmTime = 0;
        checkIn(activity, listener);
    }

    public void startNewcomer(Activity activity) {
        startWithType(activity, (short) 2);
    }

    /**
     * Loaded once from the asset; a null parse falls back to an empty FeedSettings, and the
     * application context is used when no Activity is stored.
     */
    public FeedSettings getCheckInRule() {
        if (checkInRule == null) {
            ContextWrapper context = this.activity != null ? this.activity : Utils.getApp();
            String json = FileUtils2.readAssetToString(context, "newcomer_ad_rule.json");
            checkInRule = QfqStringUtil.fromJson(json, FeedSettings.class);
            if (checkInRule == null) {
                checkInRule = new FeedSettings();
            }
        }

        return checkInRule;
    }

    /**
     * Registers the lifecycle observer before fetching so alarms follow foreground and background
     * from the first check-in onward.
     */
    public void checkIn(Activity activity, ResultListener listener) {
        if (!ServiceManager.getSdkInfoService().isReady()) {
            if (listener != null) {
                listener.onResult(null);
            }
            return;
        }
        if (lifecycleObserver == null) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // Alarms are cancelled in the background but the deadlines are kept, so
                    // onForeground can compare them with the clock.
                    cancelAlarm(buildNewcomerIntent());
                    cancelAlarm(buildCheckInIntent());

                }

                // re-arm pending alarms, or fire the ones that expired while in background
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // When the newcomer flow fires, an expired check-in deadline is dropped rather
                    // than opening both screens at once.
                    boolean newComer = false;
                    if (newcomerAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= newcomerAlarmTime) {
                            newComer = true;
                            showNextCheckIn();
                        } else {
                            setAlarm(newcomerAlarmTime, buildNewcomerIntent());
                        }
                    }
                    if (checkInAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= checkInAlarmTime) {
                            if (newComer) {
                                checkInAlarmTime = 0L;
                            } else {
                                launchCheckInDialog();
                            }
                        } else {
                            setAlarm(checkInAlarmTime, buildCheckInIntent());
                        }
                    }
                }
            });
        }
        // The Activity passed here, not the stored one, is used for the screens handleConfig
        // opens.
        fetchCheckInSetting(config -> {
            handleConfig(activity, listener, config);
        });
    }
}
