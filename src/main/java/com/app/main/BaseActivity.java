/*
 * Hosts the main paged screen behind a splash flow and runs several timed loops on one main-thread
 * Handler. onCreate builds a hidden container and opens the splash. The splash listener callbacks
 * onResult and onStateChanged then reveal it through showContent, which rebuilds the PagerLayout.
 * While the screen is visible, a one-minute timer hands the activity to UserCoinRepository under
 * REQUEST_CODE. A successful result shows a reward page, plays a video ad after two seconds and
 * claims a newcomer reward from the server. Subclasses supply the layout and switch optional
 * features, such as the not-installed package poll, on through boolean hooks.
 */
package com.app.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import gartenor.susweqs6.vlnbjcs9.reward.RewardVideoActivity;
import gartenor.susweqs6.vlnbjcs9.reward.CheckinActivity;
import com.renbezo.core.widget.PagerLayout;
import app.client.core.net.HttpRequest;
import app.sdk.core.manager.QfqSdkManager;
import app.sdk.core.splash.SplashManager;
import app.sdk.core.splash.base.BaseSplashActivity;
import app.ads.core.launcher.AdLauncher;
import app.sdk.core.ui.RewardDialogActivity;
import com.app.remote.config.RemoteConfig;
import gartenor.susweqs6.vlnbjcs9.wnfm6.CheckinConfig;
import gartenor.susweqs6.vlnbjcs9.wnfm6.ApiResponse;
import ads.platform.common.data.install.InstallRecordList;
import ads.platform.common.data.install.InstallRecord;

import org.json.JSONException;
import org.json.JSONObject;

import upgrade.AdFacade;

import app.sdk.config.SettingsWrapper;

import app.util5.ApkInstaller;
import app.util5.AppInfoUtil;
import app.util5.ScreenStatusHelper;
import app.util5.ToastUtil;
import app.util5.AdCacheUtil;
import app.util5.WebNavigator;

import app.util7.PendingIntentUtil;

import ads.torvarex.VideoShowDataCallback;
import ads.torvarex.RewardDialogInfo;
import ads.torvarex.AdViewConfig;

import app.feed.UserCoinRepository;
import app.feed.ApiUrls;

import app.splash.SplashConfigManager;

import app.ad.launch.ProviderRegistry;
import app.ad.launch.AdHelper2;
import app.ad.launch.BridgeApi;

import app.bridge2.LoadStateListener;

import app.config.ConfigValues;

import app.navbar.NavBarConfig;

import app.ads4.AdsSdk;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class BaseActivity extends FragmentActivity implements LoadStateListener {
    private static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Request code passed to UserCoinRepository by onRewardTimer and matched in onActivityResult;
     * other request codes are ignored there.
     */
    public static final int REQUEST_CODE = 70;

    /**
     * First ViewGroup child of the content root, or the content root itself; kept invisible until
     * showContent so nothing shows under the splash.
     */
    private ViewGroup container;
    public PagerLayout pagerView;
    /**
     * Time of the last back press that showed the exit toast, used by onBackPressed for its
     * one-second double-press window.
     */
    private long backPressedTime;
    private FinishBroadcast finishReceiver;
    /**
     * Milliseconds the screen has been visible since the reward timer last fired, summed across
     * pauses by onPause and read by scheduleResumeTask.
     */
    private long elapsedTime;
    /**
     * Start of the current visible span; 0 means the timer is not running, so onResume leaves it
     * at 0 and scheduleResumeTask fires at once.
     */
    public long resumeTime;
    /**
     * Every delayed task in the class runs on this one main-looper Handler, so all of them touch
     * fields on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Cleared after the first onResume, so only later resumes may reopen the splash for a screen
     * that is still hidden.
     */
    public boolean firstResume = true;
    public boolean firstShowDone;
    /**
     * Built once by loadNoInstallList and then reposted; onDestroy removes it from the handler.
     */
    private Runnable pendingTask;
    /**
     * Records still waiting to be reported; pendingTask removes each record it visits.
     */
    private List<InstallRecord> pendingApps;
    /**
     * Built once and reused, so cancelResumeTask can remove the same Runnable that was posted.
     */
    private Runnable resumeTask;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A second launch into a task that already has a root activity closes at once, without
        // setting any content or receivers.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        initContent(savedInstanceState);
    }

    private void registerFinishReceiver() {
        IntentFilter filter = new IntentFilter(FinishBroadcast.EXIT_ACTION);
        finishReceiver = new FinishBroadcast(this);
        PendingIntentUtil.registerReceiver(this, finishReceiver, filter, false);
    }

    private void unregisterFinishReceiver() {
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }
    }

    /**
     * setContentView must run before the lookup below, because the container is taken from the
     * inflated layout's first child.
     */
    public void initContent(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutId());
        ViewGroup content = findViewById(android.R.id.content);
        if (content.getChildCount() > 0) {
            View mainView = content.getChildAt(0);
            if (mainView instanceof ViewGroup) {
                container = (ViewGroup) mainView;
            }
        }
        if (container == null) {
            container = content;
        }
        initPlugins();
        // Hidden until showContent runs after the splash reports back; onResume uses this
        // visibility to tell that the splash never finished.
        container.setVisibility(View.INVISIBLE);
        registerFinishReceiver();
    }

    public void initPlugins() {
        SplashManager.getInstance().addListener(this);
        SplashManager.openSplash(this);
    }

    @Override
    public void onStateChanged(int type) {
        // needReload is true when onResult has already called showContent, so this skips a second
        // pager rebuild; the flag is then cleared for the next round.
        if (!needReload) {
            showContent();
        }
        needReload = false;
        pageLoaded = true;
        if (pagerView != null) {
            if (pagerView.getPageSize() > 0) {
                // The page count is checked first because onFirstShow should fire only once the
                // pager has tabs; updateLoginState covers the case where the tabs arrive later.
                onFirstShow();
            }
            pagerView.setOnTabSelectedListener(BaseActivity.this::onTabSelected);
        }
        if (shouldLoadNoInstall()) {
            loadNoInstallList();
        }
        // Binding the share code waits 200 ms, after the content has been shown.
        mainHandler.postDelayed(this::initModule, 200);
        if (shouldInitStats()) {
            AdsSdk.getRiskDetector().preload(getApplicationContext(), "YOUR_APP_KEY");
        }
        if (isSecureMode()) {
            // The helper's answer reaches setAllowScreenshot, which onWindowAttributesChanged
            // reads on each later attribute change.
            ScreenStatusHelper.applyScreenStatus(getWindow().getAttributes(), BaseActivity.this::setAllowScreenshot);
        }
    }

    private void initModule() {
        QfqSdkManager.getInstance().bindShareCode(getApplicationContext());
    }

    private boolean needReload;

    @Override
    public void onResult(String type, String id, String name) {
        // Marks that content is shown here, so the following onStateChanged does not show it
        // again.
        needReload = true;
        if ("splash".equals(SplashConfigManager.getUserLabelAnchor())) {
            reportMemberFlag(id, name);
        }
        showContent();
    }

    /**
     * Subclass hooks with defaults: the install poll and the risk detector preload are off, and
     * secure mode is on.
     */
    public boolean shouldLoadNoInstall() {
        return false;
    }

    public boolean shouldInitStats() {
        return false;
    }

    public boolean isSecureMode() {
        return true;
    }

    /**
     * Polls the server for packages to report and queues them on pendingTask. A non-zero status or
     * a missing model stops the poll for good; a parse error is swallowed and also stops it. An
     * awakenSeconds of 0 becomes 180, so loopTime is 180000 ms.
     */
    public void loadNoInstallList() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        ProviderRegistry.getProvider().sendPut(null, "GetThreeDayNoInstallList", null, new BridgeApi.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String data = response != null ? response.toString() : null;
                    ApiResponse<InstallRecordList> result = (ApiResponse<InstallRecordList>) QfqStringUtil.fromJson(data, new TypeToken<ApiResponse<InstallRecordList>>() {}.getType());
                    if (result == null || (result.status != 0) || result.model == null) {
                        return;
                    }
                    List<InstallRecord> list = result.model.list;
                    if (result.model.awakenSeconds == 0) {
                        result.model.awakenSeconds = 3 * 60;
                    }
                    int loopTime = result.model.awakenSeconds * 1000;
                    if (list != null && !list.isEmpty()) {
                        // The list is walked backwards so that removing an installed entry does
                        // not shift entries not yet checked.
                        for (int i = list.size() - 1; i >= 0; i-- ) {
                            if (ApkInstaller.isPackageInstalled(getApplicationContext(), list.get(i).Package)) {
                                list.remove(i);
                            }
                        }
                        if (list.size() > 0) {
                            if (pendingApps == null) {
                                pendingApps = new ArrayList<>();
                            }
                            // Each successful load replaces the earlier queue instead of adding to
                            // it.
                            pendingApps.clear();
                            pendingApps.addAll(list);
                            if (pendingTask == null) {
                                // The task captures loopTime from the response that first built
                                // it, and later loads reuse that same task.
                                pendingTask = () -> {
                                    if (isDestroyed() || isFinishing()) {
                                        return;
                                    }
                                    // While the feature is off, the task only reschedules itself,
                                    // keeping the queue intact.
                                    if (!AppInfoUtil.isNoInstallEnabled(getApplicationContext())) {
                                        mainHandler.postDelayed(pendingTask, loopTime);
                                        return;
                                    }
                                    boolean isInstall = false;
                                    try {
                                        // Each visited record is removed, installed or not, and
                                        // the loop stops after the first record that is still not
                                        // installed. For example, with [A installed, B missing, C
                                        // missing], the first run drops A, reports B and drops B;
                                        // the next run reports C.
                                        for (Iterator<InstallRecord> iterator = pendingApps.iterator(); iterator.hasNext() && !isInstall; ) {
                                            InstallRecord app = iterator.next();
                                            if (!ApkInstaller.isPackageInstalled(getApplicationContext(), app.Package)) {
                                                isInstall = true;
                                                ConfigValues request = new ConfigValues();
                                                request.link = app.Name;
                                                request.mode = app.File_Address;
                                                request.title = app.Package;

                                                AdHelper2.requestReport(BaseActivity.this, request, state -> {
                                                    // A state of -1 drops the queued run and starts the
                                                    // next one at once instead of after loopTime.
                                                    if (state == -1) {
                                                        mainHandler.removeCallbacks(pendingTask);
                                                        mainHandler.post(pendingTask);
                                                    }
                                                });
                                            }
                                            iterator.remove();
                                        }
                                        // Only a run that reported nothing on an empty queue goes
                                        // back to the server. A run that did report waits one more
                                        // loopTime, then finds the empty queue and reloads the
                                        // list.
                                        if (!isInstall && pendingApps.isEmpty()) {
                                            mainHandler.postDelayed(BaseActivity.this::loadNoInstallList, loopTime);
                                        } else {
                                            mainHandler.postDelayed(pendingTask, loopTime);
                                        }
                                    } catch (Exception e) {

                                    }
                                };
                            }

                            mainHandler.postDelayed(pendingTask, loopTime);
                        }
                    }

                    // When every listed package is already installed, or the list is empty, the
                    // server is asked again after loopTime.
                    if (pendingApps == null || pendingApps.isEmpty()) {
                        mainHandler.postDelayed(BaseActivity.this::loadNoInstallList, loopTime);
                    }
                } catch (Exception ignore) {

                }
            }

            @Override
            public void onErrorResponse(String error) {

            }
        });
    }

    /**
     * Uses pagerView without a null check, so it must be called after showContent has created the
     * pager.
     */
    public void updateLoginState(boolean success) {
        if (success) {
            UserCoinRepository.getInstance().loadMenuItems(this);
            pagerView.initTabs(this);
            onFirstShow();
        }
    }

    public abstract int getLayoutId();

    public boolean needsLogin() {
        return true;
    }

    /**
     * Runs on every showContent: any PagerLayout already in the container is removed and a fresh
     * one fills it, so pagerView always points at the newest pager.
     */
    private void setupPager() {
        pagerView = new PagerLayout(this);
        int childCount = container.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++ ) {
                if (container.getChildAt(i) instanceof PagerLayout) {
                    container.removeViewAt(i);
                }
            }
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pagerView.setLayoutParams(layoutParams);
        container.addView(pagerView);
        QfqSdkManager.getInstance().addCallback(new SettingsWrapper(this));
    }

    private void setAllowScreenshot(boolean allow) {
        this.allowScreenshot = allow;
    }

    /**
     * The window background turns transparent on a later frame, once the container is visible. The
     * user binding is attached only when needsLogin() returns true.
     */
    public void showContent() {
        setupPager();
        container.setVisibility(View.VISIBLE);
        container.post(this::setTransparentBackground);
        if (needsLogin()) {
            UserCoinRepository.getInstance().attachActivity(this);
        }
        AdFacade.getInstance().checkUpdate(this, false);
    }

    private boolean allowScreenshot = true;

    /**
     * While secure mode is on and screenshots are disallowed, FLAG_SECURE is put back into every
     * attribute update, so other changes to the window flags cannot clear it.
     */
    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        if (isSecureMode() && !allowScreenshot) {
            if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
            }
        }
    }

    private boolean pageLoaded;
    private boolean autoRefresh = true;

    /**
     * Fires at most once per activity, and only after onStateChanged has set pageLoaded. It stores
     * false under "app_first_show" and sends one statistics event.
     */
    public void onFirstShow() {
        if (pageLoaded && !firstShowDone) {
            firstShowDone = true;
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);
            QfqStatistics.create("app_init_w").params("init_state_w", "进入主页展示").send();
        }
    }

    private int tabClickCount;

    private void onTabSelected(int pos) {
        onPageSelected(pos);
    }

    public void onPageSelected(int pos) {
        KeyboardUtils.hideSoftInput(this);
        if (ProviderRegistry.getProvider().isEnabled()) {
            SplashConfigManager.requestConfig(BaseActivity.this::onTabClicked);
        }
    }

    /**
     * Counts tab selections against the remote interval. With an interval of 3, the third
     * selection calls onTabRefresh and resets the count. An interval of 0 or less, or a null
     * config, leaves the count unchanged.
     */
    private void onTabClicked(RemoteConfig config) {
        if (config != null) {
            int triggerCount = config.getTabClickInterval();
            if (triggerCount > 0) {
                tabClickCount++ ;
                if (tabClickCount >= triggerCount) {
                    tabClickCount = 0;
                    onTabRefresh();
                }
            }
        }
    }

    /**
     * Hook for subclasses; the default does nothing.
     */
    public void onTabRefresh() {

    }

    public IQfqModule getCurrentModule() {
        if (pagerView != null) {
            return pagerView.getModuleAt(pagerView.getCurPageIndex());
        }
        return null;
    }

    /**
     * Turning the timer off removes the queued task right away; turning it on schedules it again
     * using the time already spent.
     */
    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
        if (this.autoRefresh) {
            scheduleResumeTask();
        } else {
            cancelResumeTask();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resumeTime of 0 means the timer is not running, so it stays 0 and the next scheduled
        // run fires immediately.
        if (resumeTime != 0) {
            resumeTime = System.currentTimeMillis();
        }
        if (!firstResume) {
            // A later resume with the container still hidden and no splash activity alive means
            // the splash never completed, so it is opened again.
            if (container != null && container.getVisibility() != View.VISIBLE && !BaseSplashActivity.alive) {
                initPlugins();
            }
        }
        firstResume = false;
        // The reward timer and the wallet and withdraw refreshes wait until the first page has
        // been shown.
        if (firstShowDone) {
            if (autoRefresh) {
                scheduleResumeTask();
            }
            if (shouldRefreshUser()) {
                UserCoinRepository.getInstance().fetchWalletInfo();
            }
            if (shouldRefreshTask()) {
                UserCoinRepository.getInstance().fetchWithdrawList();
            }
        }
    }

    public boolean shouldRefreshUser() {
        return true;
    }

    public boolean shouldRefreshTask() {
        return false;
    }

    private void scheduleResumeTask() {
        cancelResumeTask();
        if (resumeTask == null) {
            resumeTask = () -> {
                onRewardTimer();
            };
        }
        // The delay is the rest of the current minute. With 45000 ms already elapsed, the task
        // runs after 15000 ms; past 60000 it is clamped to 0.
        long delay = 0;
        if (resumeTime != 0) {
            delay = Math.max(0, 60000 - elapsedTime);
        }
        mainHandler.postDelayed(resumeTask, delay);
    }

    private void cancelResumeTask() {
        if (resumeTask != null) {
            mainHandler.removeCallbacks(resumeTask);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A "reject" extra sets the loading flag and skips the reward. Otherwise the reward page
        // opens now, the video ad starts two seconds later, and the check-in feed opens.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                if (data.getBooleanExtra("reject", false)) {
                    UserCoinRepository.getInstance().loading.setValue(true);
                    return;
                }
                float count = data.getFloatExtra("count", 0);
                String unit = data.getStringExtra("unit");

                mainHandler.postDelayed(() -> {
                    showRewardVideo(count, unit);
                }, 2000);

                Intent videoActIntent = new Intent(BaseActivity.this, RewardVideoActivity.class);
                videoActIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // Locale.ENGLISH keeps a dot as the decimal separator, so a count of 0.5 with unit
                // "x" shows as "+0.5x".
                videoActIntent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", count, unit));
                startActivity(videoActIntent);

                CheckinActivity.openCheckinFeed(this);
            }
        }
    }

    /**
     * Restarts the minute: the elapsed time is cleared and resumeTime is set to now, so the next
     * scheduled run waits the full 60000 ms.
     */
    private void onRewardTimer() {
        UserCoinRepository.getInstance().attachActivityForResult(this, REQUEST_CODE);
        elapsedTime = 0;
        resumeTime = System.currentTimeMillis();
        scheduleResumeTask();
    }

    /**
     * Either claims the reward directly when the config skips the video, or plays a full-screen or
     * reward video first. A null config means the reward video is played.
     */
    private void showRewardVideo(float count, String unit) {
        CheckinConfig config = UserCoinRepository.getInstance().getNavigatorState().getValue();
        boolean isFullScreen = config != null && config.isShowFullScreenVideo();
        if (config != null && config.isNoVideo4NewCommer()) {
            claimNewcomerReward(count, unit);
        } else {
            AdViewConfig AdViewConfig = new AdViewConfig()
                    .setPosId(isFullScreen ? "np_fullscreen" : "np_reward")
                    .setLayout(isFullScreen)
                    .setLoop(false);
            AdLauncher.loadVideoAdByType(this, AdViewConfig, new VideoShowDataCallback() {
                private String videoShowId;

                @Override
                public void onVideoShow(String id) {
                    videoShowId = id;
                    // Loads the feed ad under the same code that the reward dialog in
                    // claimNewcomerReward uses.
                    AdCacheUtil.loadFeed(BaseActivity.this, "np_award_feed");
                }

                @Override
                public void onResponse(boolean success, String tag) {
                    if (success) {
                        claimNewcomerReward(count, unit);
                    } else {
                        UserCoinRepository.getInstance().loading.setValue(true);
                    }
                    if ("npVideo".equals(SplashConfigManager.getUserLabelAnchor())) {
                        // videoShowId stays null if no video was shown, so the flag value then
                        // ends with an empty id.
                        reportMemberFlag(tag, videoShowId);
                    }
                }

                @Override
                public void onVideoSkip() {
                    // A skipped video claims nothing; onResponse reports the outcome.
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelResumeTask();
        // Adds the visible span since the last resume or onRewardTimer to elapsedTime. This lets the next
        // onResume wait only for the remainder of the minute.
        elapsedTime += System.currentTimeMillis() - resumeTime;
    }

    @Override
    public void onDestroy() {
        // The pending install poll is removed here so it cannot run after destruction; the reward
        // timer was already cancelled in onPause.
        unregisterFinishReceiver();
        if (pendingTask != null && mainHandler != null) {
            mainHandler.removeCallbacks(pendingTask);
        }
        super.onDestroy();
    }

    /**
     * Posts to Home/DoFirst. Success shows the reward dialog; failure sets the loading flag.
     * Either way, onFinished resets resumeTime to 0, so the next scheduling of the reward timer
     * fires immediately.
     */
    public void claimNewcomerReward(float count, String unit) {
        HttpRequest.createPlain().setBaseUrl(ApiUrls.getWebServiceUrl()).setPath("Home/DoFirst").request(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinished(boolean success) {
                super.onFinished(success);
                resumeTime = 0;
            }

            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                int coin = 0;
                try {
                    // A response without "coin" leaves the value at 0 for the statistics event.
                    coin = response.getInt("coin");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                QfqStatistics.create("npWindows").params("gold_number", coin).params(
                        "first_time",
                        QfqPreferencesUtil.getBoolean(BaseActivity.this, "is_first_show_newcomer_reward_dialog", true)
                ).params("np_event", "新人礼完成").send();

                RewardDialogInfo ts = new RewardDialogInfo()
                        .setTitle("新人奖励")
                        .setAdCode("np_award_feed")
                        .setTime(3)
                        .setRewardCount(String.format(Locale.ENGLISH, "%.1f", count))
                        .setRewardUnit(unit)
                        .setNoCache(true);
                RewardDialogActivity.launchWithCallback(BaseActivity.this, ts, "newcomer_rewarad_success", s -> {
                    UserCoinRepository.getInstance().loading.setValue(true);
                });
                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                UserCoinRepository.getInstance().loading.setValue(true);
            }
        });
    }

    /**
     * Sends "tag|id" with an empty part for a missing value, so tag "a" and a null id give "a|".
     * Nothing is sent for an empty tag, or while canReportFlag() keeps its default of false.
     */
    public void reportMemberFlag(String tag, String id) {
        if (TextUtils.isEmpty(tag) || !canReportFlag()) {
            return;
        }
        HttpRequest.createPlainWithUrl(ApiUrls.getWebServiceUrl(), "Home/SetMemberFlag").addParam("type", 1).addParam("value",
                String.format("%s|%s", TextUtils.isEmpty(tag) ? "" : tag, TextUtils.isEmpty(id) ? "" : id)).request(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

        });
    }

    public boolean canReportFlag() {
        return false;
    }

    private void setTransparentBackground() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String EXIT_ACTION = "EXIT_APP";
        /**
         * Held weakly so a registered receiver does not keep a destroyed activity in memory.
         */
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && EXIT_ACTION.equals(intent.getAction())) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                    // No transition animation runs, so the exit broadcast closes the screen
                    // immediately.
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Two presses within 1000 ms send the task to the background without finishing the
        // activity. A press at t shows the toast; a press at t+800 backgrounds, while one at
        // t+1500 shows the toast again.
        if (System.currentTimeMillis() - backPressedTime > 1000) {
            ToastUtil.showLong(this, "再按一次退出");
            backPressedTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
        }
    }

    public boolean switchPageByName(String tag, String name) {
        if (pagerView == null || pagerView.getPageSize() == 0) {
            return false;
        }
        // The lookup uses only the tag; a tag that matches no page leaves the current page
        // unchanged and returns false.
        int index = pagerView.indexOfUrl(tag);

        if (index != -1) {
            pagerView.setCurPage(index);
            return true;
        }
        return false;
    }

    public void resumeRefresh() {
        setAutoRefresh(true);
    }

    public boolean openPageByKey(String key) {
        if (pagerView != null) {
            int pos = pagerView.getModuleTmpPos(key);
            // Switches only to an existing position other than the current one. Otherwise,
            // including when the key's page is already showing, the web fallback below is tried.
            if (pos >= 0 && pos < pagerView.getPageSize() && pos != pagerView.getCurPageIndex()) {
                pagerView.setCurPage(pos);
                return true;
            }
        }
        NavBarConfig navBarConfig = new NavBarConfig();
        if ("qfq_web_idiom".equals(key)) {
            navBarConfig.setTitle("猜成语")
                    .setUrl(ApiUrls.getStaticSiteUrl() + "game/idiom")
                    .setStatusbarColor("#4e01d3")
                    .setHasRefresh(false);
        } else if ("qfq_web_scrapcard".equals(key)) {
            navBarConfig.setTitle("刮刮卡")
                    .setUrl(ApiUrls.getStaticSiteUrl() + "game/scratchcard")
                    .setStatusbarColor("#f76a1a")
                    .setHasRefresh(false);
        } else if ("qfq_web_lucky_turntable".equals(key)) {
            navBarConfig.setUrl(ApiUrls.getStaticSiteUrl() + "game/turntable")
                    .setStatusbarColor("#ffffff")
                    .setHasRefresh(false);
        }

        // A key outside the three known ones leaves the URL empty and returns false.
        if (!TextUtils.isEmpty(navBarConfig.getUrl())) {
            WebNavigator.startPage(BaseActivity.this, navBarConfig);
            return true;
        }
        return false;
    }
}
