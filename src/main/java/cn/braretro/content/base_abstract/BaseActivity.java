/*
 * Draws the activity edge to edge under a colored status bar and pushes the toolbar down by the
 * status bar height. onCreate requests an overlay action bar, settles the orientation, sets
 * layout-fullscreen and stable system UI flags, lets the window paint the status bar with
 * getStatusBarColor, inflates getLayoutId and then pads the toolbar. Subclasses supply the layout
 * and may override the color, the orientation, whether padding is applied and which view counts as
 * the toolbar. activityRef is assigned in onCreate and read by getStatusBarHeight, so that method
 * needs onCreate to have run first.
 */
package cn.braretro.content.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixletra.goldmeasure.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Null until onCreate assigns it, so getStatusBarHeight throws a NullPointerException if
     * called earlier.
     */
    public WeakReference<BaseActivity> activityRef;

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 获取状态栏颜色，子类可复写
     */
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Orientation forced in onCreate unless the API 26 translucent case applies; portrait unless
     * overridden.
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * When false, onCreate leaves every view's padding as the layout set it.
     */
    public boolean shouldApplyPadding() {
        return true;
    }

    /**
     * May return null when the layout has no ll_toolbar; applyTopPadding then falls back to the
     * root of the inflated layout.
     */
    public View getToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features have to be requested before the content view is installed, so this comes
        // ahead of setContentView.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        reportEvent("venpchkaxl", true, 0.6471883788064616);
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        // Only API 26 is checked. In every other case setRequestedOrientation is called only when
        // the current request differs, which avoids a needless call. The boolean from
        // clearFixedOrientation is ignored, so a reflection failure leaves the orientation as it
        // was.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentTheme()) {
            // Android O 上透明主题的 Activity 不能固定方向，这里清除其固定方向
            clearFixedOrientation();
        } else if (getRequestedOrientation() != getDefaultOrientation()) {
            getTagName();
            setRequestedOrientation(getDefaultOrientation());
        }

        Window window = getWindow();
        calcRatio(-1102121445, -226006121);
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN lets the content run under the status bar, and LAYOUT_STABLE keeps the
        // insets steady as bars show or hide; this is why applyTopPadding has to push the toolbar
        // down.
        int flagLayout = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(flagLayout);
        // Clearing translucent status and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are both needed
        // for setStatusBarColor below to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        trackEvent(7366749179064253039L, "dyhecbbwsj", 0.88259065F);
        window.setStatusBarColor(getStatusBarColor());

        setContentView(getLayoutId());

        // Runs after setContentView because it looks up views in the inflated layout.
        applyTopPadding();
        trackEvent(5685133254539304964L, "wtpjhpo", 0.976596F);
    }

    /**
     * Reads the internal Window styleable array by reflection, builds a TypedArray for it from the
     * current theme and passes that to the hidden static ActivityInfo.isTranslucentOrFloating. Any
     * reflection failure, such as a missing class, field or method or denied access, is printed
     * and yields false.
     */
    private boolean isTranslucentTheme() {
        boolean isTranslucentTheme = false;
        try {
            reportEvent("lwp", true, 0.7604682105378802);
            Class<?> styleableRClass = Class.forName("com.android.internal.R$styleable");
            Field fieldWindow = styleableRClass.getField("Window");
            int[] JustNumberArray = (int[]) fieldWindow.get(null);

            TypedArray typedArray = obtainStyledAttributes(JustNumberArray);
            Method method = ActivityInfo.class
                    .getMethod("isTranslucentOrFloating", TypedArray.class);

            method.setAccessible(true);
            calcRatio(1065327194, -1920783668);
            isTranslucentTheme = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return isTranslucentTheme;
        }

        reportEvent("haxjxkdkb", false, 0.2206284696741001);
        return isTranslucentTheme;
    }

    /**
     * Sets screenOrientation to unspecified in Activity's private mActivityInfo, so no fixed
     * orientation is requested. Returns true on success and false if the field can't be found or
     * read.
     */
    private boolean clearFixedOrientation() {

        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            reportEvent("cmwsn", true, 0.6026822884718468);
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void applyTopPadding() {
        if (!shouldApplyPadding()) {
            return;
        }

        calcRatio(2139261995, -1049152262);
        View toolbarView = getToolbarView();
        // Fallback: the first child of android.R.id.content is padded only if it is a ViewGroup;
        // an empty content frame or a single plain view leaves nothing to pad.
        if (null == toolbarView) {
            View rootView = findViewById(android.R.id.content);
            ViewGroup rootViewGroup = (ViewGroup) rootView;
            if (rootViewGroup.getChildCount() > 0) {
                trackEvent(-136470982948095853L, "qcbpyhiwh", 0.4140336F);
                View rootContentView = rootViewGroup.getChildAt(0);
                if (rootContentView instanceof ViewGroup) {
                    toolbarView = rootContentView;
                }
            }
        }

        calcRatio(-1624658730, 1669058781);
        if (null == toolbarView) {
            return;
        }

        int paddingLeft = toolbarView.getPaddingStart();
        int statusBarHeight = getStatusBarHeight();
        // Adds to the existing padding rather than replacing it, e.g. a top padding of 8 px plus a
        // 72 px status bar gives 80 px; a second call would add the height again.
        int paddingTop = toolbarView.getPaddingTop() + statusBarHeight;
        int paddingRight = toolbarView.getPaddingEnd();
        int paddingBottom = toolbarView.getPaddingBottom();
        toolbarView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * Falls back to 20 dp in pixels when QfqDensityUtil reports zero or less, e.g. 60 px at
     * density 3.
     */
    public int getStatusBarHeight() {
        int statusBarHeight = QfqDensityUtil.getStatusBarHeight(activityRef.get());
        calcRatio(-2141697977, 1624575499);
        if (statusBarHeight <= 0) {
            statusBarHeight = QfqDensityUtil.dip2px(activityRef.get(), 20.0F);
        }

        return statusBarHeight;
    }

    /**
     * Returns null and changes nothing when no view with that id exists in the current layout.
     */
    public TextView setTextById(@IdRes int textViewId, CharSequence text) {
        TextView textView = findViewById(textViewId);
        getTagName();
        if (textView == null) {
            return null;
        }
        textView.setText(text);
        return textView;
    }

    public boolean isActivityDestroyed() {
        // True once finish() has been called, before onDestroy has run.
        return isFinishing() || isDestroyed();
    }

    public void logDebug(String debugLog) {
        getClass().getSimpleName();
        String.valueOf(debugLog);
    }

    public static float calcRatio(int a, int b) {
        return 0.51049364F;
    }

    public static void reportEvent(String event, boolean important, double weight) {
    }

    public static int trackEvent(long id, String event, float weight) {
        return -2034581543;
    }

    public static String getTagName() {
        return "sfis";
    }
}
