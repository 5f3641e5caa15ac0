/*
 * Coordinates splash ads through one shared instance. startSplash checks a whitelist and an
 * optional policy, then opens the configured splash activity if the app is in the foreground, or
 * fires the app's launch intent if not. showSplash loads a banner ad into a container and arms a
 * main-thread load timeout. Every outcome goes through finish, which reports a state code to each
 * listener and then drops it. A process lifecycle observer records when the app leaves the
 * foreground and, on return after the configured interval, starts a background splash that
 * alternates between the two splash2 codes.
 */
package app.sdk.core.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.core.net.bean.AdRequestParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.sdk.core.manager.QfqSdkManager;
import com.sdk.core.splash.lifecycle.ActivityTracker;

import app.ads4.AdsSdk;
import app.ads4.BannerAd;

import app.util5.ActivityLauncher;
import app.util5.AppInfoUtil;

import app.ad.launch.AdHelper2;
import app.ad.launch.ProviderRegistry;

import app.bridge2.AppDelegate;
import app.bridge2.LoadStateListener;
import app.bridge2.StringFilter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 启屏广告管理器
 */
public class SplashManager {
    private static final String CONFIG_KEY = "qfq_splash_config";

    public static final String SPLASH_CODE = "splash";
    public static final String SPLASH2_CODE = "splash2";
    public static final String SPLASH2_BACKUP_CODE = "splash2_backup";

    /**
     * Message id for the load timeout. If it reaches the handler, the ad reported no final event
     * before the delay ran out.
     */
    private static final int MSG_LOAD_TIMEOUT = 46;

    /**
     * Bound to the main looper, so the timeout and its finish(4) call run on the main thread.
     */
    private final Handler handler;
    /**
     * Listeners hear about each render and then get exactly one final state, after which finish
     * removes them. They must be added again for every splash.
     */
    private final List<LoadStateListener> listeners = new ArrayList<>();

    private static final SplashManager INSTANCE = new SplashManager();

    private SplashConfig config;
    private StringFilter policy;
    /**
     * Set just before a banner starts loading and cleared in finish. While it is set, the
     * foreground observer will not start another splash.
     */
    private boolean isShowing = false;

    /**
     * System.nanoTime() taken when the process stopped. Zero means no background period is being
     * measured.
     */
    private long backgroundTime;
    /**
     * The last splash2 code that rendered. It decides which code getBackgroundSplashCode returns
     * next.
     */
    private String lastBackgroundCode;

    private SplashManager() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // finish(4) skips cancelTimeout because this timeout message has already been
                // delivered.
                if (msg.what == MSG_LOAD_TIMEOUT) {
                    // 4: 启屏加载超时
                    finish(4);
                }
            }
        };
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Application app, boolean isDebug) {
        registerLifecycleObserver(app, isDebug);
    }

    public void init(Application app) {
        initWithConfig(app, null);
    }

    public void initWithConfig(Application app, SplashConfig config) {
        // Only the main process loads config and registers the SDK callback; other processes
        // return here with nothing set up.
        if (!AppInfoUtil.isMainProcess(app)) {
            return;
        }

        loadConfig(app, config);
        QfqSdkManager.getInstance().addCallback(new AppDelegate(this, app));
    }

    private void loadConfig(Context context, SplashConfig config) {
        // A config cached as JSON in preferences replaces the argument. The argument is used only
        // when nothing cached parses, and a default SplashConfig is used when the argument is also
        // null.
        final SplashConfig cacheConfig = QfqStringUtil.fromJson(QfqPreferencesUtil.getString(context, CONFIG_KEY), SplashConfig.class);
        if (cacheConfig != null) {
            config = cacheConfig;
        }

        if (config == null) {
            config = new SplashConfig();
        }
        this.config = config;
    }

    private void registerLifecycleObserver(Application app, boolean isDebug) {
        // The observer is registered only when isDebug is true and the provider reports enabled;
        // otherwise background splashes never start on their own.
        if (!isDebug || !ProviderRegistry.getProvider().isEnabled())
            return;
        LifecycleObserver lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                backgroundTime = System.nanoTime();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // Starts a splash only if the SDK initialised successfully, the app stayed away
                // longer than the limit, and no splash is showing. backgroundTime is then reset,
                // so each later return needs a fresh stop.
                if (QfqSdkManager.getInstance().isInitSuccess() && isTimedOut() && !isShowing) {
                    startSplash(app, getBackgroundSplashCode());
                }
                backgroundTime = 0;
            }
        };

        // The observer is tied to the lifecycle of the whole application process.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }


    /**
     * A rendered ad cancels the pending load timeout. Listeners stay registered here, because
     * finish still has to deliver the final state.
     */
    private void notifyShown(String code, String adSource, String adUnitId) {
        cancelTimeout();

        for (LoadStateListener listener : listeners) {
            listener.onResult(code, adSource, adUnitId);
        }
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(final Activity activity, ViewGroup container, final String code, final String backupChannel, final boolean aggPreload) {
        // Accepted ad height is screen height plus the top window inset minus the container's
        // bottom padding, e.g. 2000 + 80 - 100 = 1980.
        int heightOffset = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + AdHelper2.getWindowInsetTop(activity) - container.getPaddingBottom();

        AdRequestParams adRequestParams = new AdRequestParams.Builder()
                .adCode(code)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), heightOffset)
                .isOtherSplash(aggPreload)
                .build();

        final BannerAd banner;
        // An empty backupChannel marks the first attempt, which arms the timeout. If a timeout is
        // already pending, a load is in progress, so this call returns without creating an ad. A
        // backup attempt reuses the running timeout.
        if (TextUtils.isEmpty(backupChannel)) {
            boolean timeoutPending = handler.hasMessages(MSG_LOAD_TIMEOUT);
            if (timeoutPending) {
                return;
            }
            // Timeout is 15000 ms by default; a positive config value such as 5000 replaces it.
            long loadSplashTimeout = 15 * 1000;
            if (config != null && config.getLoadSplashTimeout() > 0) {
                loadSplashTimeout = config.getLoadSplashTimeout();
            }
            handler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, loadSplashTimeout);
            banner = AdsSdk.getLoader().createBannerAd(adRequestParams, activity);
        } else {
            banner = AdsSdk.getLoader().createBannerAdWithId(adRequestParams, backupChannel, activity);
        }

        // A null banner ends the whole splash with state 2, on the first attempt and on the backup
        // alike.
        if (banner == null) {
            // 2: 启屏广告创建或加载失败
            finish(2);
            return;
        }

        QfqStatistics.create("appSenseVisitor").send();

        boolean shouldCache = true;
        if (config != null) {
            shouldCache = config.isShouldCache();
        }
        isShowing = true;
        banner.loadBanner(container, new BannerAd.BannerListener() {
            @Override
            public void onAdError(int errorCode, String message, String fallbackChannel) {
                // Only one retry is made. A fallback channel is tried only when this attempt was
                // the primary one, and the failed banner is destroyed first. A second error
                // finishes with 2.
                if (TextUtils.isEmpty(backupChannel) && !TextUtils.isEmpty(fallbackChannel)) {
                    banner.destroy();
                    loadSplash(activity, container, code, fallbackChannel, aggPreload);
                } else {
                    finish(2);
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdRender(String adSource, String adUnitId) {
                // Only splash2 codes are recorded, so the plain splash code does not affect the
                // background alternation.
                if (code.equals(SPLASH2_CODE) || code.equals(SPLASH2_BACKUP_CODE)) {
                    lastBackgroundCode = code;
                }
                SplashManager.this.notifyShown(code, adSource, adUnitId);
            }

            @Override
            public void onAdExposure() {
                // 0: 广告已展示完成
                finish(0);
            }

            @Override
            public void onTimeout() {
                // 1: 广告自身超时
                finish(1);
            }
        }, shouldCache);

        // Destroys the banner when the host activity is destroyed. The observer removes itself so
        // it runs just once.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        banner.destroy();
                    }
                }
            });
        }
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    public static void openSplash(Context context) {
        startSplash(context, null);
    }

    /**
     * Used when the app is not in the foreground. It sends the package's launch intent with the
     * code extra through a PendingIntent, and does nothing if the package has no launch intent.
     */
    private static void sendSplashIntent(Context context, String tag) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }

        intent.putExtra("code", tag);

        // A random request code keeps each PendingIntent distinct instead of matching an earlier
        // one built from an equal intent.
        Random random = new Random(System.nanoTime());
        int flag = PendingIntent.FLAG_ONE_SHOT;
        // From Android 12 on, a mutability flag is required, so FLAG_IMMUTABLE is used there in
        // place of FLAG_ONE_SHOT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, random.nextInt(), intent, flag);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    public static void startSplash(Context context, String code) {
        if (SPLASH2_CODE.equals(code) || SPLASH2_BACKUP_CODE.equals(code)) {
            // 当前最底层页面在白名单中时不启动后台启屏
            ComponentName baseComponentName = ActivityLauncher.getTopActivityComponent(context);
            // The check is skipped when no top activity component is found; only an exact
            // class-name match stops the launch.
            if (baseComponentName != null) {
                String baseActivityClassName = baseComponentName.getClassName();
                for (String activityName : getSplashWhiteList()) {
                    if (activityName.equals(baseActivityClassName)) {
                        return;
                    }
                }
            }
        }

        StringFilter policy = SplashManager.getInstance().getPolicy();
        // A null policy accepts every code. A rejection reports state 3 to the listeners and
        // clears them.
        if (policy != null && !policy.accept(code)) {
            // 3: 被拦截策略拒绝
            SplashManager.getInstance().finish(3);
            return;
        }

        if (AppInfoUtil.isAppForeground(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("code", code);

            // The activity class comes from the loaded config, so initWithConfig must have run
            // before this point.
            Intent intent = new Intent(context, SplashManager.getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(context, intent);
        } else {
            sendSplashIntent(context, code);
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Called with zero animations to suppress the transition when the caller is an
            // activity.
            activity.overridePendingTransition(0, 0);
        }
    }

    public void addListener(LoadStateListener listener) {
        if (listener == null) {
            return;
        }

        // Duplicates are detected with equals through contains, so a listener is notified once per
        // event.
        if (listeners.contains(listener)) {
            return;
        }

        listeners.add(listener);
    }

    private void cancelTimeout() {
        if (!handler.hasMessages(MSG_LOAD_TIMEOUT)) {
            return;
        }

        // Clears every pending message and callback on this handler, not just the timeout.
        handler.removeCallbacksAndMessages(null);
    }

    public void setPolicy(StringFilter policy) {
        this.policy = policy;
    }

    public void showSplash(Activity activity, ViewGroup container, String code, boolean aggPreload) {
        // Starts a first attempt with no backup channel, which arms the load timeout.
        loadSplash(activity, container, code, null, aggPreload);
    }

    public void showSplashAlways(Activity activity, ViewGroup container, String code) {
        showSplash(activity, container, code, true);
    }

    /**
     * 结束启屏并通知所有监听者，通知后移除监听者
     *
     * @param state 0 已展示，1 广告超时，2 加载失败，3 被拦截，4 加载超时
     */
    public void finish(int state) {
        isShowing = false;
        // State 4 comes from the timeout message itself, which is already consumed, so there is
        // nothing to cancel.
        if (state != 4) {
            cancelTimeout();
        }

        // Each listener gets the state once and is then removed. A later finish call reaches only
        // listeners added after this one.
        Iterator<LoadStateListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onStateChanged(state);
            iterator.remove();
        }
    }

    public StringFilter getPolicy() {
        return policy;
    }

    public SplashConfig getConfig() {
        return config;
    }


    /**
     * 判断应用在后台停留的时间是否超过最大间隔时间
     *
     * @return 是否已经超过最大间隔时间
     */
    public boolean isTimedOut() {
        // Measured only when the config enables it and a stop was recorded. Nanoseconds become
        // milliseconds: a 40-second stop gives 40000, which exceeds a maxTimeout of 30000, so the
        // result is true.
        if (config != null && config.isSupportTimeoutStarted()) {
            if (backgroundTime == 0) {
                return false;
            }
            long currentTime = System.nanoTime();
            long interval = (currentTime - backgroundTime) / 1000000;
            return interval > config.getMaxTimeout();
        }
        return false;
    }

    public String getBackgroundSplashCode() {
        // Codes alternate: with no code yet rendered it returns splash2, after splash2 it returns
        // splash2_backup, and after the backup it returns splash2 again.
        if (lastBackgroundCode == null) {
            return SPLASH2_CODE;
        }

        if (lastBackgroundCode.equals(SPLASH2_CODE)) {
            return SPLASH2_BACKUP_CODE;
        } else {
            return SPLASH2_CODE;
        }
    }
}
