/*
 * Hosts the app's main tabbed screen and runs its start-up work through a small task queue. The
 * queue runs one Runnable at a time on the main-thread handler, and only once the home page is
 * shown and while the screen is not paused. A running task stays at the head of the list and must
 * end by calling scheduleNextTask, which removes the head after a short delay and dispatches the
 * next one; postTask and insertTaskFront place urgent work ahead of later tasks. Splash ad configs
 * and privacy results feed into that queue, push-click intents become tab switches and delivery
 * feedback, and process foreground/background events release work deferred until the app is
 * visible. Subclasses supply the tabs, views, data loading and an optional initial task.
 */
package client.shell.pub.page.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import com.app.core.feature.risk.RiskActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.app.main.BaseActivity;
import app.sdk.core.manager.QfqSdkManager;
import app.sdk.core.splash.SplashManager;
import app.sdk.core.splash.PrivacyActivity;
import app.sdk.core.splash.base.BaseSplashActivity;
import app.main.sdk.page.PermissionListActivity;
import com.google.gson.JsonObject;
import gartenor.susweqs6.vlnbjcs9.wnfm6.UserInfo;
import gartenor.susweqs6.vlnbjcs9.wnfm6.ApiResponse;
import gartenor.susweqs6.vlnbjcs9.wnfm6.PermissionItem;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.core.ui.web.bind.BindWebFragment;
import com.ixletra.goldmeasure.R;

import callbacks.LifecycleCallbacks;

import app.channel.ServiceManager;

import app.model.SessionInfo;

import app.util5.SplashController;

import app.feed.UserCoinRepository;
import gartenor.susweqs6.vlnbjcs9.wnfm6.CheckinConfig;

import app.annotation.Annotations.Nullable2;

import app.bridge2.LoadStateListener;

import app.ad.bridge.AdClickListenerAdapter;
import app.ad.bridge.BoolCallbackAdapter;
import app.ad.bridge.VideoAdListenerAdapter;
import app.ad.bridge.VideoAdCallbackAdapter;
import app.ad.bridge.ResponseCallbackAdapter;

import ad.popup.PopupBuilder;

import app.ads4.AdsSdk;

import app.live.PendingTaskHub;

import app.navbar.NavBarConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

import app.sdk.newcomer.scheduler.CheckInScheduler;
import calvavel.olurwc4.wxv0.gossnlgvt5.gcpwcif4.NotificationPermissionActivity;
import gartenor.susweqs6.vlnbjcs9.reward.CheckinPacketActivity;

public abstract class BaseMainActivity extends BaseActivity {
    /**
     * Weak handle on this activity, set in initContent and passed to ad popups, the splash
     * controller and the risk page; it is null until initContent runs.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Cleared in onCreate when this instance is not its task's root, so onDestroy leaves the tab
     * observer, process observer and deferred services alone; onDestroy sets it back to true
     * afterwards.
     */
    private boolean cleanupOnDestroy = true;
    /**
     * 应用回到前台的任务
     */
    private List<Runnable> foregroundTasks = new ArrayList<Runnable>();
    /**
     * Forwards each activity creation in the application to onActivityReady; registered in
     * onStateChanged and unregistered in onDestroy, and addLifecycleCallback chains further
     * callbacks onto it.
     */
    private final LifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            onActivityReady(activity);
        }
    };
    /**
     * Process-wide ON_START/ON_STOP observer built by registerLifecycleObserver; kept so it can be
     * removed before a new one is added and on destroy.
     */
    private LifecycleObserver lifecycleObserver;
    /**
     * Set in onPause and cleared in onResume; while true, no queued task starts.
     */
    public boolean paused;
    /**
     * Count of priority entries at the front of taskQueue that postTask inserts behind.
     * initMainPage seeds it with the queue size, and each finished task lowers it by one, so it
     * can go negative; postTask and insertTaskFront lift it back to at least zero before adding
     * one.
     */
    private int pendingCount;
    // 任务队列执行状态：0 空闲，1 执行中
    private int taskState;
    /**
     * The running task stays at index 0 until onTaskFinished removes it, which is why inserts made
     * while a task runs use index 1.
     */
    private List<Runnable> taskQueue = new ArrayList<Runnable>();
    /**
     * Main-looper handler created in initContent; every task start and finish is posted through
     * it, so it must exist before any queue method runs.
     */
    public Handler handler;
    /**
     * Set when the home page state is reached in onStateChanged; until then, queued tasks wait.
     */
    public boolean homeShown;
    /**
     * Static, so the risk page is launched at most once per process across main-screen instances.
     */
    private static boolean sdkInitialized;
    /**
     * Follows the process lifecycle through lifecycleObserver; it stays false until
     * registerLifecycleObserver has run, so services requested earlier are deferred.
     */
    public boolean inForeground;

    private SplashController splashController;

    public BaseMainActivity() {
    }

    private void fetchSplashConfig() {
        // A queue task: requests the remote config and lets handleAfterSplashAd either show the
        // after-splash ad or end the task straight away.
        ServiceManager.getConfigService().requestConfig(this::handleAfterSplashAd);
    }

    private void onSplashFinished(boolean isMain) {
        scheduleNextTask();
    }

    private void handleSplashError(boolean isMain, String message) {
        scheduleNextTask();
    }

    private void onUserInfoChanged(ApiResponse<JsonObject> wallet) {
        // A null response yields a null user; the session is saved only when there is a user, but
        // the hook below is called in both cases, possibly with two nulls.
        UserInfo userInfo = wallet == null ? null : wallet.ext;
        if (userInfo != null) {
            ServiceManager.getAccountService().saveSessionInfo(new SessionInfo(
                    userInfo.getSystime(),
                    userInfo.getTs(),
                    userInfo.getToken(),
                    userInfo.getLtype(),
                    userInfo.getUid(),
                    userInfo.getSc(),
                    userInfo.getCoin(),
                    userInfo.getToday(),
                    userInfo.getCash()
            ));
        }
        onUserModelUpdated(userInfo, wallet == null ? null : wallet.model);
    }

    private void handleAfterSplashAd(JSONObject data) {
        // Runs inside a queued task, so the no-ad branch must call scheduleNextTask itself; the ad
        // branches hand this activity to the adapters, and its onSplashDone and onSplashError both
        // end the task.
        if (data != null && data.optBoolean("afterSplashad")) {
            // 是否支持插屏广告
            if ("interaction".equals(data.optString("afterSplashadType"))) {
                ServiceManager.getAdService().showInteractionAd(new PopupBuilder(activityRef.get()).setHeader("splash_interaction").setDismissable(false), new AdClickListenerAdapter(this));
            } else { // 全屏视频广告
                ServiceManager.getAdService().showFullscreenAd(new PopupBuilder(activityRef.get()).setHeader("splash_fullscreen").setDismissable(false), new VideoAdCallbackAdapter(this));
            }
        } else {
            scheduleNextTask();
        }
    }

    private void startServiceSafely(Intent service) {
        startService(service);
    }

    private boolean canRunNextTask() {
        // Checks again at run time, because the screen may have paused or the queue emptied during
        // the 200 ms dispatch delay; on refusal the state drops to idle so onResume or the next
        // insert can dispatch again.
        if (!isPaused() && this.homeShown && this.taskQueue.size() > 0) {
            return true;
        }
        this.taskState = 0;
        return false;
    }

    private void onTaskFinished() {
        // Acts only while a task is marked running; it drops the head entry, which is the task
        // that just ran, and lets dispatchNextTask start the next one.
        if (this.taskState == 1) {
            this.pendingCount--;
            if (this.taskQueue.size() > 0) {
                this.taskQueue.remove(0);
            }
            this.taskState = 0;
            dispatchNextTask();
        }
    }

    private void onPrivacyResult(int result) {
        // A result of 1 queues the one-time SDK step; the static flag stops it from being queued
        // again after it has run.
        if (result == 1 && !sdkInitialized) {
            addTask(this::initSdkOnce);
        }
    }

    private void runQueuedTask() {
        if (canRunNextTask()) {
            // Runs the head without removing it; the task must later call scheduleNextTask, or the
            // queue stays blocked in the running state.
            taskQueue.get(0).run();
        }
    }

    private void onMainReady(boolean showReport, boolean allowed) {
        // Only when allowed are the process observer, tabs, tab-switch observer, check-in
        // scheduling and notification prompt set up, so a screen that was not allowed has none of
        // them.
        if (allowed) {
            if (showReport) {
                reportInitState("启动页展示");
            }
            registerLifecycleObserver();
            initTabs();
            BottomTabManager.getInstance().observer(this::onTabSelected);
            CheckInScheduler.getInstance().startNewcomerCheckIn(this);
            CheckInScheduler.getInstance().checkIn(this, null);
            NotificationPermissionActivity.showIfNeeded(this);
            // A config that checks in by itself opens the red-packet page as its check-in window.
            UserCoinRepository.getInstance().getNavigatorState().observe(this, this::onCheckinConfig);
        }
    }

    /** An observer of this screen's own: LiveData refuses one observer on two screens' lifecycles. */
    private void onCheckinConfig(CheckinConfig config) {
        UserCoinRepository.getInstance()
                .startPage(config != null && config.isIsautocheckin() ? CheckinPacketActivity.class : null);
    }

    private void onTabSelected(String tab) {
        if (!TextUtils.isEmpty(tab)) {
            openPageByKey(tab);
        }
    }

    private void handleSplash2Ad(JSONObject data) {
        if (data != null && data.optBoolean("afterSplash2ad")) {
            // 是否支持插屏广告
            boolean isInteraction = "interaction".equals(data.optString("afterSplashadType"));
            // The handler is registered before the splash is shown so it hears the splash end; the
            // after-splash ad is then queued from SplashResultHandler rather than shown here. The
            // type key is the same one the first splash uses.
            SplashManager.getInstance().addListener(new SplashResultHandler(isInteraction));
            if (isInteraction) {
                ServiceManager.getMixVideoService().showInteractionSplash(activityRef.get(), "splash2_interaction");
            } else { // 全屏视频广告
                ServiceManager.getMixVideoService().showFullscreenSplash(activityRef.get(), "splash2_fullscreen");
            }
        }
    }

    private void handlePushIntent(Intent intent) {
        if (intent != null) {
            // Push handling is skipped entirely unless the push app id meta-data is present and
            // the startup provider lists the push initializer; a failed lookup leaves the flag
            // false.
            if (TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID"))) {
                return;
            }

            boolean isInstance = false;
            try {
                ComponentName componentName = new ComponentName(getPackageName(), InitializationProvider.class.getName());
                Bundle md = getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA).metaData;
                if (md != null) {
                    isInstance = md.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!isInstance) {
                return;
            }

            String payload = intent.getStringExtra("payload");
            if (!TextUtils.isEmpty(payload)) {
                // The payload is Base64-encoded JSON; a switchTab action hands its value to
                // BottomTabManager, whose observer from onMainReady is onTabSelected.
                byte[] decode = Base64.decode(payload, Base64.DEFAULT);
                payload = new String(decode);
                try {
                    JSONObject jsonObject = new JSONObject(payload);
                    if ("switchTab".equals(jsonObject.optString("actionType"))) {
                        BottomTabManager.getInstance().putValue(jsonObject.optString("actionValue"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            String s = "payload = " + payload;

            try {
                String gtaction = intent.getStringExtra("gtaction");
                s = "sendFeedbackMessage onclick actionId:" + gtaction;
                if (!TextUtils.isEmpty(gtaction)) {
                    // The push SDK is reached only through reflection, and any failure in this
                    // block is swallowed, including a non-numeric gtaction in parseInt.
                    Class<?> pushManagerCls = Class.forName("com.igexin.sdk.PushManager");
                    Method getInstanceMethod = pushManagerCls.getDeclaredMethod("getInstance");
                    Object pushManager = getInstanceMethod.invoke(null);

                    String gtTaskId = intent.getStringExtra("gttask");
                    String gtMessageId = intent.getStringExtra("gtmessageid");
                    // Without a message id, one is built as the MD5 of task id, client id and a
                    // dash-free random UUID, printed as unsigned hex. BigInteger drops leading
                    // zeros, so the id can be shorter than 32 digits. When an id is present, a
                    // click statistic is sent instead.
                    if (TextUtils.isEmpty(gtMessageId)) {
                        String deviceId;
                        deviceId = (String) pushManagerCls.getMethod("getClientid", Context.class).invoke(pushManager, getApplicationContext());
                        UUID uuid = UUID.randomUUID();
                        String uuidStr = uuid.toString().replaceAll("-", "");
                        String messageId = gtTaskId + deviceId + uuidStr;
                        byte[] messageIdMD5 = MessageDigest.getInstance("MD5").digest(messageId.getBytes(StandardCharsets.UTF_8));
                        BigInteger bigInt = new BigInteger(1, messageIdMD5);
                        gtMessageId = bigInt.toString(16);
                    } else {
                        QfqStatistics.create("getuiEvent")
                                .params("getui_event", "点击")
                                .params("messageid", gtMessageId)
                                .send();
                    }

                    String extra = String.format("[taskid:%s, gtaction:%s, msgId:%s]", gtTaskId, gtaction, gtMessageId);
                    if (gtaction != null) {
                        Method feedbackMethod = pushManagerCls.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class);
                        Object result = feedbackMethod.invoke(pushManager, getApplicationContext(), gtTaskId, gtMessageId, Integer.parseInt(gtaction));
                        s = "sendFeedbackMessage onclick result:" + ((Boolean) result).booleanValue();
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    private void handleAfterSplashAdEnd(JSONObject data) {
        // Called from showContent rather than from the queue, so it never calls scheduleNextTask;
        // it reads the same flags as handleAfterSplashAd but shows the ad through the mix-video
        // service.
        if (data != null && data.optBoolean("afterSplashad")) {
            // 是否支持插屏广告
            if ("interaction".equals(data.optString("afterSplashadType"))) {
                ServiceManager.getMixVideoService().showInteractionSplash(activityRef.get(), "splash_interaction");
            } else { // 全屏视频广告
                ServiceManager.getMixVideoService().showFullscreenSplash(activityRef.get(), "splash_fullscreen");
            }
        }
    }

    private void initSdkOnce() {
        if (!sdkInitialized) {
            // The flag is set before launching, so a re-entrant call cannot launch twice; the task
            // is ended either way.
            sdkInitialized = true;
            RiskActivity.launchRiskType1(activityRef.get());
        }
        scheduleNextTask();
    }

    public abstract Runnable createInitTask();

    @Override
    public Resources getResources() {
        // With fixed scaling and a scale other than 1, resources come from a context built on a
        // setToDefaults configuration, whose fontScale is 1; each such call creates a new context.
        if (isFontScaleFixed() && super.getResources().getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        } else {
            return super.getResources();
        }
    }

    @Override
    public void onBackPressed() {
        // A press consumed by the web tab keeps the activity from closing.
        if (tryGoBackInWeb()) {
            return;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable @Nullable2 Bundle savedInstanceState) {
        // A non-root instance handles its launch intent here and is marked so that its onDestroy
        // leaves shared observers in place.
        if (!isTaskRoot()) {
            // 非任务根时销毁不做清理
            cleanupOnDestroy = false;
            handlePushIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (cleanupOnDestroy) {
            BottomTabManager.getInstance().removeObserver();
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            foregroundTasks.clear();
            onCleanup();
        }
        if (splashController != null) {
            splashController.release();
        }
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        if (handler != null) {
            // Drops pending task starts and finishes so nothing the queue posted runs against a
            // destroyed screen; the handler is null if initContent never ran.
            handler.removeCallbacksAndMessages(null);
        }
        // 移除钱包监听
        UserCoinRepository.getInstance().getWalletLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        // Resets the flag for the next lifecycle; the steps around it run for root and non-root
        // instances alike.
        cleanupOnDestroy = true;
        super.onDestroy();
    }

    public void onCleanup() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (tryGoBackInWeb()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handlePushIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Restarts a queue that stopped because the screen was paused.
        dispatchNextTask();
    }

    /**
     * 发送任务到任务列表。
     * 当前界面处于不可见状态时，待界面可见时再执行任务。
     */
    public synchronized void postTask(Runnable task) {
        // When the queue is idle or has priority entries, the task goes in at index pendingCount,
        // clamped to 0..size, so posted tasks keep their order ahead of later addTask work. For
        // example, queue [A,B] with pendingCount 1 becomes [A,X,B], and a second post gives
        // [A,X,Y,B]. When a task is running and there are no priority entries, the new task goes
        // just behind the running head.
        if (taskState == 0 || pendingCount > 0) {
            taskQueue.add(pendingCount < 0 ? 0 : (pendingCount > taskQueue.size() ? taskQueue.size() : pendingCount), task);
        } else {
            taskQueue.add(1, task);
        }
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        dispatchNextTask();
    }

    public void registerLifecycleObserver() {
        // Replaces any earlier observer so events are not delivered twice; clearing
        // foregroundTasks also discards services deferred before this call.
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        this.foregroundTasks.clear();
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                inForeground = true;
                // 回到前台时，首先执行在后台等待的任务
                runForegroundTasks();
                // 回到前台时钩子方法
                onForegroundHook();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                inForeground = false;
                // 进入后台时钩子方法
                onBackgroundHook();
            }
        };
        // LifecycleRegistry brings a new observer up to the current state, so if the process is
        // already started, onForeground runs during this call.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    public void reportInitState(String action) {
        QfqStatistics.create("app_init_w").params("init_state_w", action).send();
    }

    /**
     * 任务执行完后务必回调该方法，以继续执行队列中的下一个任务。
     */
    public void scheduleNextTask() {
        // Ends the running task 100 ms later on the main handler; call it once per task, because
        // each call that finds a task marked running removes the queue head.
        handler.postDelayed(() -> onTaskFinished(), 100);
    }

    public boolean isAdAvailable() {
        return ServiceManager.getSdkInfoService().isInitialized();
    }

    public void addTask(Runnable task) {
        // Appends behind everything, including posted priority tasks, and tries to start it;
        // addTaskLast appends without dispatching, so its task waits for the next dispatch.
        taskQueue.add(task);
        dispatchNextTask();
    }

    /**
     * 根据应用前后台进行startService
     */
    public void startServiceWhenForeground(Intent intent, boolean isForegroundService) {
        // On API 26 to 30 a foreground service is started at once, whatever the process state;
        // otherwise a process in the background defers the start until the next ON_START.
        if (isForegroundService && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < 31) {
            startForegroundService(intent);
            return;
        }
        if (inForeground) {
            startService(intent);
        } else {
            // Deferred starts run from runForegroundTasks when the process next reaches ON_START.
            foregroundTasks.add(() -> startServiceSafely(intent));
        }
    }

    public void addTaskLast(Runnable task) {
        taskQueue.add(task);
    }

    /**
     * 钩子方法，进入后台时方法执行
     */
    public void onBackgroundHook() {
    }

    /**
     * 钩子方法，回到前台时方法执行
     */
    public void onForegroundHook() {
    }

    @Override
    public void onStateChanged(int state) {
        // Set before super and initMainPage so the tasks they queue can be dispatched.
        homeShown = true;
        super.onStateChanged(state);
        reportInitState("进入主页面展示");
        initMainPage();
        // 权限列表应用内页面存储
        PermissionListActivity.setAppList(this.getPermissionList());
        // Registered at home-page entry, so onActivityReady only sees activities created from then
        // on.
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        // 监听钱包
        UserCoinRepository.getInstance().observeWallet(this, this::onUserInfoChanged);
        handlePushIntent(getIntent());
    }

    public void addLifecycleCallback(LifecycleCallbacks callback) {
        lifecycleCallbacks.addCallback(callback);
    }

    @Override
    public void showContent() {
        super.showContent();
        reportInitState("启动页有效展示");
        checkAfterSplashAd();
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // The handler and activityRef are created before the base content setup and the splash
        // controller, which reads activityRef.
        handler = new Handler(getMainLooper());
        activityRef = new WeakReference<Activity>(this);
        super.initContent(savedInstanceState);
        splashController = SplashController.create(activityRef.get());

        boolean hasAgreed = PrivacyActivity.hasAgreedPrivacy(getApplicationContext());
        if (hasAgreed) {
            reportInitState("启动页展示");
        }
        setAutoRefresh(false);

        QfqSdkManager.getInstance().addCallback(new BoolCallbackAdapter(this, hasAgreed));
    }

    /**
     * 当前实例暂停状态
     * 没有界面在显示就是暂停状态
     */
    public boolean isPaused() {
        return paused;
    }

    public void onActivityReady(Activity activity) {
        // Runs for each created activity, but only a splash page launched with code splash2 or
        // splash2_backup triggers the second-splash config; a missing extra matches neither.
        if (isAdAvailable()) {
            String keyword = "";
            if (activity != null) {
                if (activity.getIntent() != null) {
                    keyword = activity.getIntent().getStringExtra("code");
                }
                if (activity instanceof BaseSplashActivity) { // 开屏页
                    if ("splash2".equals(keyword) || "splash2_backup".equals(keyword)) {
                        ServiceManager.getConfigService().requestConfig(this::handleSplash2Ad);
                    }
                }
            }
        }
    }

    public void onSplashDone(boolean isMain) {
        this.onSplashFinished(isMain);
    }

    public void checkAfterSplashAd() {
        // 是否展示开屏结束后的广告，或者异步先请求配置
        if (isAdSdkReady()) {
            ServiceManager.getConfigService().requestConfig(this::handleAfterSplashAdEnd);
        }
    }

    public void scheduleSplashConfig() {
        if (isAdSdkReady()) {
            addTask(this::fetchSplashConfig);
        }
    }

    public void onSplashError(boolean isMain, String message) {
        this.handleSplashError(isMain, message);
    }

    public void dispatchNextTask() {
        if (taskQueue.size() > 0) {
            // A task already running, a home page not yet shown or a paused screen leaves the
            // queue as it is; onTaskFinished, onStateChanged and onResume dispatch again later.
            if (taskState != 0 || !homeShown || isPaused()) {
                return;
            }
            taskState = 1;
            // The state is marked running before the 200 ms delay so that repeated dispatches
            // within that window do not post a second start.
            handler.postDelayed(() -> runQueuedTask(), 200);
        } else {
            taskState = 0;
            // Once the home page's start-up tasks are done, its reward timer (check-in, newcomer reward) runs while
            // it shows.
            if (homeShown && !isPaused()) {
                resumeRefresh();
            }
        }
    }

    /**
     * 按 key 打开页面
     */
    @Override
    public boolean openPageByKey(String keyword) {
        boolean result = super.openPageByKey(keyword);
        // Only keys the base class did not handle fall through: the lucky-draw key opens a web
        // page at the handler's label plus game/lucky, and any other key is offered to
        // PendingTaskHub, whose answer becomes the result.
        if (!result && !TextUtils.isEmpty(keyword)) {
            if ("qfq_web_draw_packet".equals(keyword)) { //打开金币抽奖
                ServiceManager.getActivityHandler().initialize(activityRef.get(), new NavBarConfig().setUrl(ServiceManager.getActivityHandler().getLabel() + "game/lucky").setStatusbarColor("#f76a1a").setShowTitle(false));
                result = true;
            } else {
                result = PendingTaskHub.getInstance().triggerTask(keyword);
            }
        }
        return result;
    }

    public void initMobileSdk() {
        // Requires the base-class stats check to be false, the ad SDK to be initialized and the
        // remote config to be enabled; onPrivacyResult receives the outcome.
        if (!shouldInitStats() && ServiceManager.getSdkInfoService().isInitialized() && ServiceManager.getInstance().getConfig().isEnabled()) {
            AdsSdk.getRiskDetector().loadAd(getApplicationContext(), "YOUR_APP_KEY", this::onPrivacyResult);
        }
    }

    public synchronized void insertTaskFront(Runnable task) {
        // Goes to the very front when idle, or just behind the running head and ahead of earlier
        // posted tasks; it also counts as a priority entry.
        taskQueue.add(taskState == 0 ? 0 : 1, task);
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        dispatchNextTask();
    }

    public void onMainReadyHook(boolean showReport, boolean allowed) {
        this.onMainReady(showReport, allowed);
    }

    /**
     * 初始化主界面
     */
    public void initMainPage() {
        scheduleSplashConfig();
        initMobileSdk();
        initViews();

        Runnable task = createInitTask();
        // Everything queued before the init task, such as fetchSplashConfig, counts as priority,
        // so postTask places work after those entries but before the init task: [fetch, init] plus
        // a post X gives [fetch, X, init].
        pendingCount = taskQueue.size();
        if (task != null) {
            addTask(task);
        }
        loadData();
        // With nothing queued, this hands over to the reward timer at once.
        dispatchNextTask();
    }

    public boolean isAdSdkReady() {
        return ServiceManager.getSdkInfoService().isInitialized();
    }

    public List<PermissionItem> getPermissionList() {
        List<PermissionItem> permissionList = new ArrayList<>();
        // Fixed list of four permission labels (file storage, phone, location, calendar), each
        // with an empty second field; subclasses can override it.
        permissionList.add(new PermissionItem("管理文件存储授权", ""));
        permissionList.add(new PermissionItem("手机电话权限", ""));
        permissionList.add(new PermissionItem("地理位置权限", ""));
        permissionList.add(new PermissionItem("日历权限", ""));
        return permissionList;
    }

    public abstract void initTabs();

    public abstract void initViews();

    public abstract void loadData();

    /**
     * @return true 表示要固定字体大小
     */
    public boolean isFontScaleFixed() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    @Override
    public boolean canReportFlag() {
        return true;
    }

    /**
     * 钱包刷新后回调
     */
    public void onUserModelUpdated(UserInfo userInfo, JsonObject userModel) {
    }

    public boolean tryGoBackInWeb() {
        // Looks only at the module on the current pager page; other page types never consume Back.
        IQfqModule currentModule = pagerView != null ? pagerView.getModuleAt(pagerView.getCurPageIndex()) : null;
        if (currentModule != null && currentModule.getFragment() != null) {
            if (currentModule.getFragment() instanceof BindWebFragment) {
                BindWebFragment webFragment = (BindWebFragment) currentModule.getFragment();
                WebView webView = webFragment.getWebView();
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                // When the web view cannot go back, isBackAllowed returning true still consumes
                // the press, so the activity does not close.
                if (webFragment.isBackAllowed()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 回到前台时执行在后台等待的任务
     */
    public void runForegroundTasks() {
        // 必须控制当前处于活动状态
        while (inForeground && !isActivityGone() && foregroundTasks.size() > 0) {
            // Each task is removed before it is posted, so it runs at most once; the loop stops
            // early if the app leaves the foreground or the screen is finishing.
            Runnable task = foregroundTasks.get(0);
            foregroundTasks.remove(0);
            handler.post(() -> task.run());
        }
    }

    /**
     * Waits for the background splash to end, then queues the after-splash ad; the ad's result
     * (handleOutcome or handleResult) advances the task queue.
     */
    public class SplashResultHandler implements LoadStateListener {
        /**
         * Inner and non-static, it reaches the outer screen's queue and activityRef; the flag
         * chooses between interaction and fullscreen for the queued ad.
         */
        private final boolean isInteraction;

        public SplashResultHandler(boolean isInteraction) {
            this.isInteraction = isInteraction;
        }

        @Override
        public void onStateChanged(int totalCount) {
            // Fires when SplashManager reports the splash state; the ad is queued rather than
            // shown, so it waits its turn and must end its task through handleOutcome or
            // handleResult.
            if (isInteraction) {
                addTask(this::showInteractionAd);
            } else {
                addTask(this::showFullscreenAd);
            }
        }

        @Override
        public void onResult(String adId, String sdkName, String errorMsg) {
        }

        public void handleOutcome(boolean isMain) {
            // Both outcomes end the queued ad task the same way; the flag and message are not
            // used.
            onSplash2Done(isMain);
        }

        public void handleResult(boolean isMain, String message) {
            onSplash2Failed(isMain, message);
        }

        private void showInteractionAd() {
            ServiceManager.getAdService().showInteractionAd(new PopupBuilder(activityRef.get()).setHeader("splash2_interaction").setDismissable(false), new ResponseCallbackAdapter(this));
        }

        private void showFullscreenAd() {
            ServiceManager.getAdService().showFullscreenAd(new PopupBuilder(activityRef.get()).setHeader("splash2_fullscreen").setDismissable(false), new VideoAdListenerAdapter(this));
        }

        private void onSplash2Done(boolean isMain) {
            scheduleNextTask();
        }

        private void onSplash2Failed(boolean isMain, String message) {
            scheduleNextTask();
        }
    }
}
