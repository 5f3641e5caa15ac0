/*
 * Base activity that sets up an edge-to-edge window, fixed orientation, content layout, optional
 * window background, status-bar top padding and toolbar back button, then hands off to the
 * subclass's initPage. It also keeps a serial task queue on the main-thread handler. postTask
 * enqueues work, scheduleNext posts the head task 300 ms later while the activity is resumed, and
 * the task itself must call postFinishTask so the head is removed and the next one is scheduled.
 * queueState is the shared flag that keeps at most one head task scheduled or running at a time.
 */
package com.example.app.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.example.app.widget.toolbar.CustomToolbar;
import com.ixletra.goldmeasure.R;

import app.util7.ScreenUtils2;
import app.util7.GradientUtils;

public abstract class BaseActivity2 extends AppCompatActivity {


    /**
     * Starts true, so tasks posted before the first onResume wait until the activity is resumed.
     */
    public boolean isPaused = true; // Activity是否处于暂停状态
    private List<Runnable> taskQueue = new ArrayList<>(); // 待执行的任务队列
    /**
     * 0 means idle; 1 means a run of the head task is posted or in progress and not yet confirmed
     * by finishTask.
     */
    private int queueState;
    public WeakReference<BaseActivity2> activityRef;

    public Handler handler;

    public abstract void initPage(@Nullable Bundle savedInstanceState);

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * When true, getResources swaps in default-configuration resources whenever the system font
     * scale is not 1.
     */
    public boolean shouldOverrideFontScale() {
        return true;
    }

    /**
     * 页面标题
     */
    @Deprecated
    public String getPageTitle() {
        return null;
    }

    /**
     * 检测当前页面是否已经销毁
     */
    public boolean isActivityDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * 是否有转换动画
     */
    public boolean hasTransitionAnimation() {
        return false;
    }

    /**
     * 是否启用自定义toolbar
     */
    public boolean isToolbarEnabled() {
        return true;
    }

    /**
     * One color gives a solid content background; two or more give a vertical gradient; null or
     * empty leaves the window untouched.
     */
    public int[] getWindowBackgroundColors() {
        return null;
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 页面顶部是否需要留白做适配（沉浸式状态栏）
     */
    @Deprecated
    public boolean isStatusBarPaddingEnabled() {
        return true;
    }

    /**
     * 页面顶部是否需要留白做适配（沉浸式状态栏）
     */
    public boolean isPaddingEnabled() {
        return true;
    }

    public boolean canGoBack() {
        return true;
    }

    /**
     * Window flags and the status-bar color are set before super.onCreate. setContentView must
     * come before the background, padding and toolbar steps because they look up views, and
     * initPage runs last so subclasses see a fully prepared page.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (hasTransitionAnimation()) {
            overridePendingTransition(0, 0);
        }
        // 全局设置状态栏颜色
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getThemeColor());
        }
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        handler = new Handler();
        // On Android 8.0 a translucent activity is known to fail when it requests a fixed
        // orientation, so the manifest orientation is cleared instead of forcing the default.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isTranslucentTheme()) {
            resetScreenOrientation();
        } else if (getRequestedOrientation() != getDefaultOrientation()) {
            // 横屏切回竖屏
            setRequestedOrientation(getDefaultOrientation());
        }
        setContentView(getLayoutId());
        applyWindowBackground();
        applyStatusBarPadding();
        initCustomToolbar();
        initPage(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        // A head task that was skipped while paused reset queueState to 0, so it is rescheduled
        // here.
        scheduleNext(); // 任务可能因页面暂停而延迟执行
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }
    @Override
    public void onDestroy() {
        // Drops pending runNextTask and finishTask callbacks so queued work never runs after
        // destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the system never sees it when back navigation is blocked.
        if (KeyEvent.KEYCODE_BACK == keyCode && !canGoBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isTranslucentTheme()) {
            // Android 8.0上半透明页面不请求屏幕方向
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Each branch replaces the whole system UI visibility set; true adds
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which on API 23 and later asks for dark status-bar icons,
     * and both keep the edge-to-edge layout flags.
     */
    public void setLightStatusBar(boolean useLightTextColorOnStatusBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (useLightTextColorOnStatusBar) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the zero-duration transition also replaces the exit
        // animation.
        if (hasTransitionAnimation()) {
            overridePendingTransition(0, 0);
        }
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    /**
     * With colors {c} both the content background and status bar become c; with {c1, c2} the
     * gradient fills the content and the status bar turns transparent so the gradient shows
     * through. A null or empty array keeps the theme color set in onCreate.
     */
    public void applyWindowBackground() {
        int[] rgb = getWindowBackgroundColors();
        if (rgb != null && rgb.length > 0) {
            View contentView = findViewById(android.R.id.content);
            if (rgb.length == 1) {
                contentView.setBackgroundColor(rgb[0]);
            } else {
                contentView.setBackground(GradientUtils.createVerticalGradient(rgb));
            }
            if (getWindow() != null) {
                getWindow().setStatusBarColor(rgb.length == 1 ? rgb[0] : Color.TRANSPARENT);
            }
        }
    }

    /**
     * Unlike initCustomToolbar, this ignores isToolbarEnabled and falls back to a platform-style
     * Toolbar with id toolbar when no CustomToolbar exists.
     */
    public void initToolbar() {

        CustomToolbar toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            toolbar.setBackIcon(getBackIconRes(), v -> {
                onBackClick(v);
            });
        } else {
            Toolbar toolbar2 = (Toolbar) findViewById(R.id.toolbar);
            if (toolbar2 != null) {
                toolbar2.setNavigationIcon(getBackIconRes());
                toolbar2.setNavigationOnClickListener(v -> {
                    onMenuBackClick(v);
                });
            }
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onMenuBackClick(View v) {
        onBackPressed();
    }

    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * Tasks run in insertion order; adding while a run is already pending only appends.
     */
    public void postTask(Runnable runnable) {
        taskQueue.add(runnable);
        scheduleNext();
    }

    /**
     * 调度执行待执行队列中下一项任务
     */
    public void scheduleNext() {
        // An empty queue resets the state, so a later postTask can start a fresh run.
        if (taskQueue.isEmpty()) {
            queueState = 0;
            return;
        }
        /**
         * 防止绑定多次加载任务
         */
        if (queueState == 0) {
            queueState = 1;
            // Example: postTask(A), then postTask(B). A sets queueState to 1 and schedules this
            // run; B only appends. After 300 ms A runs, A calls postFinishTask, and 100 ms later A
            // is removed and B is scheduled.
            handler.postDelayed(() -> {
                runNextTask();
            }, 300);
        }
    }

    /**
     * 执行或等待执行下一任务
     */
    private void runNextTask() {
        // Reaching this point leaves queueState at 1 on success; only finishTask, reached through
        // postFinishTask, removes the head and advances the queue.
        if (!hasPendingTask()) {
            return;
        }
        try {
            Runnable run = taskQueue.get(0);
            run.run();
        } catch (Exception ignore) {
            // The failed task stays at the head and runs again on the next scheduleNext, for
            // example after onResume.
            queueState = 0;
        }
    }

    /**
     * 判断是否有待执行的任务
     */
    private boolean hasPendingTask() {
        // Resetting to 0 here lets onResume or postTask schedule the head task again later.
        if (isPaused || taskQueue.size() <= 0) {
            queueState = 0;
            return false;
        }
        return true;
    }

    /**
     * 确认任务执行成功，移除已执行任务
     */
    private void finishTask() {
        // When queueState is already 0, for example because the run was skipped while paused, this
        // removes nothing.
        if (queueState == 1) {
            if (taskQueue.size() > 0) {
                try {
                    taskQueue.remove(0);
                } catch (Exception ignore) {

                }
            }
            queueState = 0;
            scheduleNext();
        }
    }

    public void postFinishTask() {
        handler.postDelayed(() -> {
            finishTask();
        }, 100);
    }

    /**
     * Reads the platform's internal Window styleable through reflection and asks
     * ActivityInfo.isTranslucentOrFloating about the current theme; any reflection failure counts
     * as opaque.
     */
    private boolean isTranslucentTheme() {
        boolean r;
        try {
            int[] sT = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            TypedArray a = obtainStyledAttributes(sT);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            r = (boolean) m.invoke(null, a);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            r = false;
        }
        return r;
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Example: a system font scale of 1.3 returns resources built from a default
        // Configuration, so text sizes use scale 1; the other configuration fields come from
        // setToDefaults as well.
        if (shouldOverrideFontScale() && resources.getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources = createConfigurationContext(configuration).getResources();
        }
        return resources;
    }

    /**
     * Sets the activity's own mActivityInfo.screenOrientation to UNSPECIFIED through reflection;
     * returns false and leaves the orientation as it was if the field can't be reached.
     */
    private boolean resetScreenOrientation() {
        try {
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 取消View的动画
     */
    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    @Override
    public void onBackPressed() {
        if (!canGoBack()) {
            return;
        }
        super.onBackPressed();
    }

    public String getClassName2() {
        return this.getClass().getName();
    }

    /**
     * Returns the toolbar even when isToolbarEnabled is false, but then no back icon or listener
     * is set.
     */
    public CustomToolbar initCustomToolbar() {
        CustomToolbar view = findViewById(R.id.view_toolbar);

        if (view != null && isToolbarEnabled()) {
            view.setBackIcon(getBackIconRes(), v -> {
                onToolbarBackClick(v);
            });
        }
        return view;
    }

    /**
     * 设置文本
     */
    public TextView setTextView(@IdRes int resId, CharSequence text) {
        TextView view = findViewById(resId);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    /**
     * toolbar返回按钮点击处理
     */
    private void onToolbarBackClick(View v) {
        onBackPressed();
    }

    public void clearToolbar() {
        CustomToolbar toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            toolbar.clear();
        } else {
            Toolbar toolbar2 = (Toolbar) findViewById(R.id.toolbar);
            if (toolbar2 != null) {
                toolbar2.setNavigationIcon(null);
                toolbar2.setNavigationOnClickListener(null);
            }
        }
    }

    /**
     * 设置toolbar右上角点击事件
     * @param listener
     * @param menuId
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
        CustomToolbar toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(listener, menuId);
        }
    }

    /**
     * 获取toolbar所在的容器
     */
    public View getToolbarContainer() {
        // ll_toolbar takes precedence over view_toolbar when both exist.
        View view = findViewById(R.id.ll_toolbar);
        if (view == null) {
            view = findViewById(R.id.view_toolbar);
        }
        return view;
    }

    /**
     * 给toolbar顶部添加状态栏高度的padding
     */
    private void applyStatusBarPadding() {
        // Both the deprecated flag and its replacement must be true. The status-bar height is
        // added to the existing top padding, so a second call would add it twice.
        if (!isStatusBarPaddingEnabled() || !isPaddingEnabled()) {
            return;
        }
        View view = getToolbarContainer();
        if (view == null) {
            // Without a toolbar container, the layout's root is padded, but only when it is a
            // ViewGroup.
            ViewGroup vg = (ViewGroup) findViewById(android.R.id.content);
            if (vg.getChildCount() > 0) {
                View firstChild = vg.getChildAt(0);
                if (firstChild instanceof ViewGroup) {
                    view = firstChild;
                }
            }
        }
        if (view == null) {
            return;
        }
        view.setPadding(view.getPaddingStart(), view.getPaddingTop() + ScreenUtils2.getStatusBarHeight(activityRef.get()), view.getPaddingEnd(),
                view.getPaddingBottom());
    }

}
