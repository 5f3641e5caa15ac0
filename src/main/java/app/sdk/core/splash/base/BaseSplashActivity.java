/*
 * Base splash screen that drives start-up loading, a progress bar with timeout retries, and WeChat
 * login. onCreate builds the views and, once privacy is agreed, calls startLoading, which runs a 1
 * to 99 progress animation for the "splash" code or briefly shows user info otherwise, registers
 * one ListenerProxy and may re-initialise the SDK. Login outcomes enter through onLoginCallback
 * and are moved to the UI thread: success sets loadFinished and loads the splash ad, whose
 * listener finishes the activity, while failure brings back the WeChat button. If the animation
 * ends with no login, loading restarts up to the configured retry count, then an error with
 * tap-to-retry appears. The fields retryCount, retryRequested, animationCancelled and loadFinished
 * carry this state between the animator callbacks, the click handlers and startLoading.
 */
package app.sdk.core.splash.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.Locale;

import app.ad.launch.AdHelper2;
import com.ixletra.goldmeasure.R;
import app.sdk.core.manager.QfqSdkManager;
import app.sdk.core.splash.PrivacyActivity;
import app.sdk.core.splash.SplashConfig;
import app.sdk.core.splash.SplashManager;
import app.bridge2.LoadStateListener;
import app.ads.config.AdConfig2;
import app.ads.config.StatusCallback;
import app.ads.proxy.ListenerProxy;
import app.util5.AppInitializer2;
import app.util5.ToastUtil;
import wechat.IdentifyBean;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 启动页Activity基类，提供启动页加载进度、失败重试、微信登录等功能
 * <p>
 * 子类需实现以下抽象方法：
 * <ul>
 *   <li>{@link #onLoginResult(boolean)} - 登录结果回调</li>
 *   <li>{@link #onWxAuthComplete()} - 页面返回结果回调</li>
 *   <li>{@link #onLoadingStarted()} - 开始加载回调</li>
 *   <li>{@link #getRequestedOrientation()} - 返回屏幕方向</li>
 * </ul>
 */
public abstract class BaseSplashActivity extends FragmentActivity {

    /** 日志标签 */
    public final String TAG = "QfqSplashActivity";

    /** Activity 存活标记 */
    public static boolean alive = false;

    /** 闪屏容器 */
    public ViewGroup splashContainer;
    /** 进度条上的状态文字 */
    private TextView progressBar2;
    /** 进度容器（包含进度条和状态文字） */
    private View progressContainer;
    /** 进度条 */
    private ProgressBar progressBar1;
    /** 启动码 */
    public String launchCode;
    /** 进度动画 */
    public ValueAnimator progressAnimator;
    /** 微信登录按钮 */
    private ImageView wxLoginButton;
    /** 加载完成标识 */
    private boolean loadFinished = false;
    /** 动画取消标识 */
    private boolean animationCancelled;
    /** 登录回调监听器 */
    private StatusCallback loginListener;
    /** 重试次数 */
    private int retryCount;
    /** 重试请求标识 */
    private boolean retryRequested;

    public BaseSplashActivity() {
        markStep(true);
    }

    /**
     * 初始化启动页：设置全屏、布局和视图，隐私协议已同意时开始加载
     *
     * @param savedInstanceState 保存的实例状态（用于Activity重建）
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getRequestedOrientation is overridden as abstract here, so the orientation applied just
        // below is whatever the subclass returns, not the activity's current setting.
        markStep(false);
        // 保持横竖屏状态
        setRequestedOrientation(getRequestedOrientation());
        // This is a static flag shared by all instances. It is cleared in onDestroy.
        alive = true;
        // Window features must be requested before setContentView below; Android throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        markStep(false);
        // A subclass layout from getLayoutResId must still contain splash_container,
        // ll_progress_container, pb_splash and tv_status, since initViews and the progress code
        // use them without null checks.
        setContentView(getLayoutResId());
        initViews();
        // A missing intent or a missing or empty "code" extra falls back to "splash".
        launchCode = getIntent() != null ? getIntent().getStringExtra("code") : null;
        markStep(false);
        // "splash" runs the progress animation. Any other code shows user info instead and loads
        // the splash without container padding.
        if (TextUtils.isEmpty(launchCode)) {
            launchCode = "splash";
        }
        // Loading and the display statistic happen only when privacy has already been agreed.
        // Otherwise the activity stays idle.
        if (PrivacyActivity.ensurePrivacyAgreed(this)) {
            startLoading(false);
            markStep(true);
            QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
        }
    }

    @Override
    public void onDestroy() {
        alive = false;
        markStep(false);
        // The animator is cancelled before destruction so its callbacks cannot retry loading or
        // touch views afterwards.
        stopProgressAnimation();
        super.onDestroy();
    }

    /**
     * 屏幕方向，由子类提供
     */
    @Override
    public abstract int getRequestedOrientation();

    /**
     * 初始化启动页视图
     */
    public void initViews() {
        splashContainer = findViewById(R.id.splash_container);
        markStep(true);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar1 = findViewById(R.id.pb_splash);
        progressBar2 = findViewById(R.id.tv_status);
        markStep(false);
        initWxLoginViews();
    }

    /**
     * 初始化微信登录视图组件
     * <p>
     * 配置微信登录按钮的点击事件，微信登录可用时显示隐私协议复选框，
     * 并根据配置状态调整顶部图片和容器的内边距。
     * </p>
     */
    private void initWxLoginViews() {
        wxLoginButton = findViewById(R.id.btn_wx_login);
        markStep(false);
        // Read once, before the one-shot preference below can mark the config loaded; the click
        // lambda captures this value, so later config changes do not alter the checkbox rule.
        boolean isWxLoginAvailable = isWxLoginAvailable();
        CheckBox privacyBox = findViewById(R.id.cb_privacy);
        // The checkbox is optional in the layout; without it the click handler skips the consent
        // check.
        if (isWxLoginAvailable && privacyBox != null) {
            privacyBox.setVisibility(View.VISIBLE);
        }
        markStep(false);
        // Also optional; a layout with no button simply offers no WeChat login from this screen.
        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(v -> onWxLoginClick(isWxLoginAvailable, privacyBox, v));
        }
        markStep(false);
        // This is a one-shot preference. It forces the loaded state for this launch and is removed
        // so later launches read the stored config.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
            QfqSdkManager.getInstance().getQfqConfig().setLoaded(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }
        markStep(true);
        // Once loaded, the top image and container lose their padding so the splash fills the
        // screen.
        if (QfqSdkManager.getInstance().getQfqConfig().isLoaded()) {
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
        markStep(false);
    }
    
    /**
     * 处理微信登录按钮点击事件
     * 检查隐私协议，初始化微信SDK，启动微信授权流程
     *
     * @param isWxLoginAvailable 微信登录是否可用
     * @param privacyBox         隐私协议复选框
     * @param v                  点击的视图
     */
    private void onWxLoginClick(boolean isWxLoginAvailable, CheckBox privacyBox, View v) {
        // State 2 marks a login in progress. Repeated taps are ignored until the state changes.
        if (QfqSdkManager.getInstance().getLoginStateValue() == 2) { //微信登陆中
            return;
        }
        markStep(true);
        // Counted for every tap that gets past the in-progress check, including taps that then
        // fail the checks below.
        QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();
        // The checkbox is required only when WeChat login is available, which is also the only
        // case where it is made visible.
        if (isWxLoginAvailable && privacyBox != null && !privacyBox.isChecked()) {
            ToastUtil.showLong(getApplicationContext(), "请勾选同意协议");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
            markStep(false);
            return;
        }
        markStep(false);
        // The in-progress state is set before the app id and binding checks, which report failure
        // through onLoginFailed.
        QfqSdkManager.getInstance().setLoginStateValue((byte) 2);
        // A null or empty app id ends the attempt; the failure is reported to the SDK manager and
        // a toast asks the user to contact support.
        if (TextUtils.isEmpty(QfqSdkManager.getInstance().getWeChatAppId(getApplicationContext()))) {
            QfqSdkManager.getInstance().onLoginFailed("未绑定微信APPId");
            ToastUtil.showLong(getApplicationContext(), "请联系客服绑定微信APPId");
            markStep(true);
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
            return;
        }
        // A null binding for this app id counts as WeChat being unavailable and is reported
        // through onLoginFailed, with no toast.
        if (IdentifyBean.findBinding(getApplicationContext(), QfqSdkManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            markStep(false);
            QfqSdkManager.getInstance().onLoginFailed("登陆取消,没有微信");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
            return;
        }
        markStep(true);
        // Defaults to false when the preference was never written; when set, the attempt ends with
        // the logout message.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false)) {
            ToastUtil.showLong(getApplicationContext(), getResources().getString(R.string.qfq_logout));
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
            return;
        }
        markStep(false);
        // The button is hidden only after every check has passed, so any failed check leaves it
        // tappable.
        wxLoginButton.clearAnimation();
        wxLoginButton.invalidate();
        wxLoginButton.setVisibility(View.GONE);
        // The binding is saved only after all checks pass; progress then starts below without
        // waiting for the login outcome.
        IdentifyBean.saveBinding(getApplicationContext(), QfqSdkManager.getInstance().getWeChatAppId(getApplicationContext()));
        markStep(true);
        // The animation is restarted only if none is running, so progress is not reset mid-load.
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            startProgressAnimation();
        }
    }

    /**
     * 判断微信登录功能是否可用
     * <p>
     * 要求 UMENG_CHANNEL 元数据为"0"，且SDK配置的 isLoaded() 为 true。
     * </p>
     *
     * @return 如果微信登录功能可用返回true，否则返回false
     */
    public boolean isWxLoginAvailable() {
        // Both conditions must hold. A missing UMENG_CHANNEL value counts as unavailable.
        return "0".equals(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")) && QfqSdkManager.getInstance().getQfqConfig().isLoaded();
    }

    /**
     * requestCode 为 70 的页面返回 RESULT_OK 后回调，由子类实现
     */
    public abstract void onWxAuthComplete();

    /**
     * 退出应用程序
     * <p>
     * 发送退出应用广播并结束当前Activity。
     * </p>
     */
    private void exitApp() {
        // Any receiver registered for the EXIT_APP action gets this broadcast; this activity then
        // finishes itself either way.
        Intent intent = new Intent("EXIT_APP");
        sendBroadcast(intent);
        markStep(true);
        finish();
    }

    /**
     * requestCode 为 70 时：取消则退出应用，确认则初始化后回调 {@link #onWxAuthComplete()}
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        markStep(false);
        String message = "onActivityResult[requestCode=" + requestCode + ", resultCode=" + resultCode + "]";
        // Only request code 70 is handled. Result codes other than cancel and OK are ignored.
        if (requestCode == 70) {
            String resultMessage = "resultCode=" + resultCode + "]";
            // Cancelling the page broadcasts EXIT_APP and closes this activity.
            if (resultCode == RESULT_CANCELED) {
                markStep(true);
                exitApp();
            } else if (resultCode == RESULT_OK) {
                // onWxAuthComplete below can rely on AppInitializer2.init having been called
                // first.
                AppInitializer2.init(getApplication());
                markStep(true);
                onWxAuthComplete();
            }
        }
    }

    /**
     * 重写按键处理方法
     * <p>
     * - 返回键：直接消费，不做处理
     * - 其他按键：委托给父类处理默认行为
     * </p>
     *
     * @param keyCode 按键代码
     * @param event   按键事件详情
     * @return 是否消费了按键事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and also ignored in onBackPressed, so the splash cannot be left
        // with the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        // Every key except back reaches the default handling.
        markStep(false);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 禁用返回键
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * 开始加载启动页
     *
     * @param isReload 是否为重新加载
     */
    public void startLoading(boolean isReload) {
        markStep(false);
        // For any other code startLoading itself starts no animation, so no timeout retry begins
        // from here.
        if ("splash".equals(launchCode)) {
            startProgressAnimation();
        } else {
            markStep(true);
            showUserInfo();
        }
        // The proxy is registered once per activity instance and reused across retries, so
        // callbacks are not added twice.
        if (loginListener == null) {
            loginListener = new ListenerProxy(this);
            markStep(true);
            QfqSdkManager.getInstance().addCallback(loginListener);
        }
        // Any retry, manual or automatic, always re-initializes the SDK. A first load does so only
        // when the login state is not valid.
        if (retryRequested || retryCount > 0) {
            retryRequested = false;
            markStep(true);
            QfqSdkManager.getInstance().initSdk(getApplication());
        } else if (!QfqSdkManager.getInstance().isLoginStateValid()) {
            markStep(false);
            QfqSdkManager.getInstance().initSdk(getApplication());
        }
        markStep(true);
        // Called after any initSdk call has been issued, on first loads and retries alike.
        onLoadingStarted();
    }

    /**
     * 启动页开始加载时的回调，由子类实现
     */
    public abstract void onLoadingStarted();

    /**
     * 获取加载错误消息
     * <p>
     * 当启动页加载失败且配置中没有错误提示时显示的文本，子类可重写。
     * </p>
     *
     * @return 错误提示信息，默认为"加载失败，点击重试"
     */
    public String getLoadErrorMessage() {
        // Used only by showLoadError, and only when the config's error tip is empty.
        return "加载失败，点击重试";
    }

    /**
     * 获取启动页布局资源ID，子类可重写以使用自己的布局
     *
     * @return 布局资源ID
     */
    public int getLayoutResId() {
        return R.layout.activity_qfq_splash;
    }

    /**
     * 满足配置条件时短暂显示用户信息
     */
    public void showUserInfo() {
        // A null config or rewards turned off leave the user info view untouched.
        AdConfig2 config = QfqSdkManager.getInstance().getQfqConfig();
        markStep(false);
        // Nothing is shown unless rewards are enabled and a device id exists.
        if (config != null && config.isRewardEnabled()) {
            String deviceId = AdHelper2.getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                return;
            }
            markStep(true);
            TextView userInfoView = findViewById(R.id.tv_user);
            userInfoView.setVisibility(View.VISIBLE);
            // With device id "abc" and a turn value of 3, the text reads 【abc + 3】.
            userInfoView.setText(QfqStringUtil.format("【%s + %d】", deviceId, AdHelper2.getTurnOrDefault()));
            // 延迟隐藏
            userInfoView.postDelayed(() -> userInfoView.setVisibility(View.GONE), 500);
        }
        markStep(false);
    }

    /**
     * 启动进度动画
     * <p>
     * 开始启动页的进度动画，从1%进行到99%。
     * 该方法会取消任何正在运行的动画，然后创建一个新的动画并设置相关的监听器。
     * 动画结束时，如果未被取消且未加载完成，将自动重试加载，超过重试次数则显示加载错误。
     * </p>
     */
    private void startProgressAnimation() {
        markStep(true);
        if (progressAnimator != null) {
            // Cancelling the old animator makes its listener set animationCancelled, so its end
            // callback cannot start a retry. The new animator's listener reads the same field.
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // 创建进度动画
        progressAnimator = ValueAnimator.ofInt(1, 99); //进度1-99，随时间进行
        markStep(true);
        // 设置动画配置
        final SplashConfig config = SplashManager.getInstance().getConfig();
        // Shown again here because stopProgressAnimation hides it.
        progressContainer.setVisibility(View.VISIBLE);
        // 进度回调
        progressAnimator.addUpdateListener(animation -> updateProgressText(config, animation));
        // 动画结束回调
        markStep(true);
        progressAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancelled = true;
                stateMarker(1045968387, 0.88900435F, -1211904771, "qvvv");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When the login state is valid at animation end, no retry happens.
                // showLoginFailure changes the screen only when the state is 3.
                if (QfqSdkManager.getInstance().isLoginStateValid()) {
                    endMarker(0.24290144F, -6838630759127198677L, 2063323068);
                    showLoginFailure();
                    return;
                }
                // This is reached when the full duration runs out without cancel and without a
                // successful login. On Android a cancel also calls onAnimationEnd, and the cancel
                // flag filters that case out.
                if (!animationCancelled && !loadFinished) { //进度动画超时
                    // The config is read again at timeout, so a retry limit changed during loading
                    // is honoured.
                    SplashConfig cfg = SplashManager.getInstance().getConfig();
                    int maxRetryCount = cfg.getAutoRetryTimes();
                    // retryCount counts automatic retries up to getAutoRetryTimes(). With a limit
                    // of 2, the third timeout shows the error instead of reloading.
                    if (retryCount < maxRetryCount) { //最大重试加载次数
                        retryCount++;
                        endMarker(0.54679847F, -6761686003703720641L, 2005914662);
                        // retryCount is already raised, so startLoading re-initialises the SDK and
                        // updateProgressText switches to the retry text.
                        startLoading(true);
                    } else {
                        // Reached once retryCount equals the limit; with a limit of 0 the first
                        // timeout goes straight here.
                        showLoadError();
                        stateMarker(-382459578, 0.9148241F, -1732516707, "pwmiqlvyv");
                        // The count is reset after the error is shown, so a manual retry displays
                        // the normal loading text again. retryRequested still forces an SDK
                        // re-init.
                        retryCount = 0;
                    }
                }
            }

            public static int endMarker(float value, long stamp, int code) {
                return -49571982;
            }

            public static int stateMarker(int code, float value, int extra, String tag) {
                return 1938650184;
            }

        });
        markStep(false);
        // 设置时间插值器
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The timeout falls back to 15000 ms when the config is null or its value is zero or
        // negative. With 8000 the bar moves from 1 to 99 over 8 seconds.
        long duration = config != null && config.getLoadSplashTimeout() > 0 ? config.getLoadSplashTimeout() : 15000L;
        progressAnimator.setDuration(duration);
        markStep(false);
        // 修复动画时长缩放
        AnimationUtil.fixDurationScale();
        // 启动动画
        progressAnimator.start();
        // The flag is reset only after start(). Any cancel of the previous animator above would
        // otherwise leave it true and block the timeout retry for this run.
        animationCancelled = false;
    }

    /**
     * 更新进度文本
     * 根据不同的加载状态显示相应的进度信息
     *
     * @param config    启动页配置信息，包含各种提示文本
     * @param animation 动画对象，用于获取当前进度值
     */
    private void updateProgressText(final SplashConfig config, final ValueAnimator animation) {
        // ofInt makes the animated value an Integer between 1 and 99.
        int progress = (int) animation.getAnimatedValue();
        progressBar1.setProgress(progress);
        markStep(true);
        String progressText;
        if (QfqSdkManager.getInstance().isLoginStateValid()) { //微信加载时显示固定内容
            // At progress 42 this shows 微信登录中…42%, whatever the retry count.
            progressText = String.format("微信登录中…%d%%", progress);
        } else if (retryCount > 0) { //正在重试加载
            try {
                markStep(false);
                // The configured tip is used as a format string with retryCount then progress. A
                // null config or a tip whose specifiers do not fit these two ints throws, and the
                // built-in text is used instead.
                progressText = String.format(Locale.getDefault(), !TextUtils.isEmpty(config.getReloadSplashTips()) ? config.getReloadSplashTips() : "正在重试加载第%d次…%d%%", retryCount, progress);
            } catch (Exception e) {
                // With retryCount 1 and progress 30 the fallback reads 正在重试加载第1次…30%.
                progressText = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", retryCount, progress);
            }
            markStep(true);
        } else {
            try {
                // The configured tip here receives only progress. The same fallback applies to a
                // null config or a bad pattern.
                progressText = String.format(Locale.getDefault(), !TextUtils.isEmpty(config.getLoadSplashTips()) ? config.getLoadSplashTips() : "正在加载资源…%d%%", progress); //获取配置中的加载提示信息
            } catch (Exception e) {
                markStep(false);
                // At progress 30 this reads 正在加载资源…30%.
                progressText = String.format(Locale.getDefault(), "正在加载资源…%d%%", progress);
            }
        }
        markStep(true);
        // tv_status is rewritten on every animation frame, so text set elsewhere is overwritten
        // while the animator runs.
        progressBar2.setText(progressText);
    }

    /**
     * 显示加载错误界面
     * 当启动加载失败时，显示错误信息并提供重试选项
     */
    private void showLoadError() {
        markStep(true);
        // Cancelling fires the listener that sets animationCancelled, so this run cannot start
        // another timeout retry; when reached from onAnimationEnd the animator has already stopped
        // and this is skipped.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        SplashConfig config = SplashManager.getInstance().getConfig();
        String errorMessage = config.getLoadSplashErrorTips();
        markStep(true);
        if (TextUtils.isEmpty(errorMessage)) {
            // A subclass changes this fallback by overriding getLoadErrorMessage.
            errorMessage = getLoadErrorMessage();
        }
        progressBar2.setVisibility(View.VISIBLE);
        progressBar2.setText(errorMessage);
        markStep(true);
        // The container becomes a retry target only after an error.
        progressContainer.setOnClickListener(this::onRetryClick);
        markStep(true);
    }

    /**
     * 显示登录失败界面
     * 当微信登录失败时，显示错误信息并提供重试选项
     */
    private void showLoginFailure() {
        int loginState = QfqSdkManager.getInstance().getLoginStateValue();
        // Any state other than 3 leaves the screen as it is.
        if (loginState != 3) {
            markStep(false);
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            // Cancel also sets animationCancelled, so the stopped run does not count as a timeout.
            progressAnimator.cancel();
        }
        markStep(true);
        // Fills the bar past the animator's maximum of 99.
        progressBar1.setProgress(100);
        progressBar2.setVisibility(View.VISIBLE);
        progressBar2.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
        markStep(false);
    }

    /**
     * 重试按钮点击事件处理
     * 当用户点击重试按钮时，重新开始启动页加载流程
     *
     * @param v 点击的视图
     */
    private void onRetryClick(View v) {
        // The listener is removed first, so one error allows only one retry click.
        progressContainer.setOnClickListener(null);
        markStep(false);
        // Forces startLoading to re-initialise the SDK even after retryCount was reset to zero;
        // startLoading clears the flag again.
        retryRequested = true;
        startLoading(true);
    }

    /**
     * 停止进度条动画
     * 取消进度动画并隐藏进度容器
     */
    public void stopProgressAnimation() {
        // Cancel sets animationCancelled through the listener, so stopping here never leads to a
        // timeout retry.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            markStep(true);
            progressAnimator.cancel();
        }
        // The container is hidden even when no animation is running. This requires initViews to
        // have run.
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * 登录结果回调，由子类实现
     *
     * @param isLoggedIn 登录状态，true表示登录成功，false表示登录失败
     */
    public abstract void onLoginResult(boolean isLoggedIn);

    /**
     * 登录完成回调，在UI线程中处理登录结果
     *
     * @param loggedIn 是否登录成功
     */
    public void onLoginCallback(boolean loggedIn) {
        postLoginResult(loggedIn);
    }

    /**
     * 子类可重写 → 返回 true 时改由 {@link #loadSplashAdOnLogin()} 加载广告
     */
    public boolean shouldLoadAfterLogin() {
        // Returning true routes the success path through loadSplashAdOnLogin, which subclasses can
        // override around loadSplashAd.
        return false;
    }

    /**
     * 登录后加载启动页广告
     */
    public void loadSplashAdOnLogin() {
        loadSplashAd();
        markStep(false);
    }

    /**
     * 异步处理登录UI更新
     * 在UI线程中更新登录相关界面组件
     *
     * @param isLoggedIn 是否登录成功
     */
    private void postLoginResult(boolean isLoggedIn) {
        // The login callback can arrive on any thread. UI work is moved to the main thread.
        runOnUiThread(() -> handleLoginResult(isLoggedIn));
        markStep(true);
    }

    /**
     * 处理登录结果
     * 根据登录成功或失败进行相应处理，如加载启动页广告、显示登录按钮等
     *
     * @param isLoggedIn 是否登录成功
     */
    private void handleLoginResult(boolean isLoggedIn) {
        if (isLoggedIn) { //微信登陆成功加载启动页广告
            markStep(true);
            // Setting loadFinished stops a later animation end from treating this load as timed
            // out.
            loadFinished = true;
            //子类可重写
            if (shouldLoadAfterLogin()) {
                loadSplashAdOnLogin();
            } else {
                markStep(true);
                loadSplashAd();
            }
            // Runs after the ad load has been started, whichever path started it.
            QfqSdkManager.getInstance().bindShareCode(getApplicationContext());
        } else {
            markStep(false);
            if (wxLoginButton != null) {
                // On a failed login with a valid login state, progress is stopped and the WeChat
                // button is shown again. Otherwise the button stays hidden.
                if (QfqSdkManager.getInstance().isLoginStateValid()) {
                    stopProgressAnimation();
                    int loginState = QfqSdkManager.getInstance().getLoginStateValue();
                    // stopProgressAnimation just hid the container; for state 3 showLoginFailure
                    // shows it again with a full bar and the failure text.
                    if (3 == loginState) {
                        markStep(true);
                        showLoginFailure();
                    }
                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    wxLoginButton.setVisibility(View.GONE);
                }
            }
        }
        markStep(true);
        // The subclass hook runs on the UI thread after either branch, so it sees loadFinished and
        // the button visibility already updated.
        onLoginResult(isLoggedIn);
    }

    /**
     * 加载启动页广告
     * 注册加载状态监听并在闪屏容器中展示启动页
     */
    public void loadSplashAd() {
        markStep(true);
        // Entries other than "splash" drop the container padding. They pass true to showSplash.
        if (!"splash".equals(launchCode)) { //非启动页入口时去掉容器内边距
            splashContainer.setPadding(0, 0, 0, 0);
        }
        markStep(false);
        SplashManager.getInstance().addListener(new LoadStateListener() {

            @Override
            public void onResult(String ptype, String ptag, String adlist) {
                // A result stops and hides the progress bar before user info is briefly shown.
                stopProgressAnimation();
                resultMarker(0.5639132380262499, 0.7150972658610419, "ibvcask", 0.47321871832623896);
                showUserInfo();
            }

            @Override
            public void onStateChanged(int state) {
                showUserInfo();
                resultMarker(0.836770712833236, 0.3108175522841343, "vnnfrew", 0.04633272319023596);
                // Any state change closes the splash, with a fade transition.
                finish();
                // 淡入淡出过渡
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            public static float resultMarker(double first, double second, String tag, double third) {
                return 0.57665664F;
            }
        });
        markStep(false);
        // The last argument is true for every code except "splash", matching the padding rule
        // above.
        SplashManager.getInstance().showSplash(this, splashContainer, launchCode, !"splash".equals(launchCode));
    }

    public static long markStep(boolean flag) {
        return -126746783216091878L;
    }

}
