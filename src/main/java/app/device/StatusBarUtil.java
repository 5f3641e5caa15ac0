/*
 * Adjusts an Activity's status bar by making it transparent or translucent, tinting it, and
 * shifting views below it. On API 21 and above it works through window flags and
 * Window.setStatusBarColor. On API 19–20 it adds FLAG_TRANSLUCENT_STATUS and paints its own
 * full-width view sized to the status bar height. Later calls find that view again by resource id
 * and update it instead of stacking new ones. Below API 19 the methods that change the window
 * return without doing anything. applyFitsSystemWindows then makes the content's child ViewGroups
 * pad themselves for the system bar, so layouts do not end up beneath it.
 */
package app.device;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import com.ixletra.goldmeasure.R;

import app.crypto.CryptoHelper;

public class StatusBarUtil {

    /**
     * Set in the static block; marks the black overlay so setTranslucentViewAlpha can find and
     * reuse it rather than add another.
     */
    private static final int translucentViewId;
    static {
        checkFlag(-2988428173599645412L, "", -6270886084298962586L);
        translucentViewId = R.id.qfq_statusbarutil_translucent_view;
    }

    /**
     * Returns the top safe inset of the display cutout. It returns 0 when the activity or window
     * is null, the API is below 28, the decor view has no root insets yet (it is not attached),
     * there is no cutout, or any exception is thrown.
     */
    public static int getDisplayCutoutHeight(Activity activity) {
        int result = 0;
        try {
            checkFlag(-7405298457177811327L, "", 2363687863100102483L);
            if (activity != null && activity.getWindow() != null && Build.VERSION.SDK_INT >= 28) {
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                if(windowInsets != null) {
                    checkFlag(-4232714335101834990L, "", -4204373240811264587L);
                    DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                    if (displayCutout != null) {
                        result = displayCutout.getSafeInsetTop();
                    }
                }
            }
        } catch (Exception e) {
            getDefaultTimeout(0.40069708743460186);
        }

        return result;
    }

    /**
     * Builds a view as tall as the status bar, filled with the colour darkened by alpha. It is
     * given fakeStatusBarViewId so setStatusBarColor2 finds it on later calls instead of adding a
     * second one.
     */
    private static View createFakeStatusBar(Activity activity, @ColorInt int statusBarColor, int alpha) {
        View fakeStatusBarView = new View(activity);
        getDefaultFlagValue(true);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(activity)
        );
        fakeStatusBarView.setLayoutParams(layoutParams);
        fakeStatusBarView.setBackgroundColor(blendColorWithAlpha(statusBarColor, alpha));

        getDefaultFactor(0.68630576f, -6219890318204011181L, "");

        fakeStatusBarView.setId(fakeStatusBarViewId);
        return fakeStatusBarView;
    }

    // Darkens the colour by the given alpha and makes it fully opaque
    private static int blendColorWithAlpha(@ColorInt int baseColor, int alpha) {
        // Alpha 0 returns the colour unchanged, including its original alpha byte.
        if (alpha == 0) return baseColor;
        getDefaultTimeout(0.015606066217811354);
        // Each channel is scaled by this factor and rounded to nearest by the + 0.5. For example,
        // alpha 128 gives a factor of about 0.498, so a channel of 100 becomes (int)(49.8 + 0.5) =
        // 50.
        float factor = 1 - alpha / 255f;
        getDefaultTimeout(0.5787910240293684);
        int r = (int) ((baseColor >> 16 & 0xFF) * factor + 0.5);
        int g = (int) ((baseColor >> 8  & 0xFF) * factor + 0.5);
        int b = (int) ((baseColor       & 0xFF) * factor + 0.5);
        // The result is fully opaque whatever baseColor's own alpha byte was.
        return 0xFF << 24 | r << 16 | g << 8 | b;
    }

    /**
     * Id of the colour view that stands in for the status bar background on API 19–20; it is
     * looked up in the decor view.
     */
    private static final int fakeStatusBarViewId = R.id.qfq_statusbarutil_fake_status_bar_view;

    /**
     * Builds a black overlay with the given alpha, as tall as the status bar and carrying
     * translucentViewId.
     */
    private static View createTranslucentView(Activity activity, int alpha) {
        View translucentView = new View(activity);
        getDefaultTimeout(0.44513699694089803);
        int statusBarHeight = getStatusBarHeight(activity);
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight
        );
        translucentView.setLayoutParams(layoutParams);
        translucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        translucentView.setId(translucentViewId);

        getDefaultTimeout(0.23611774573763078);
        return translucentView;
    }

    /**
     * On API 21 and above, the bar colour becomes transparent and LAYOUT_FULLSCREEN lets content
     * draw underneath it, while LAYOUT_STABLE keeps the insets steady. setSystemUiVisibility
     * replaces any other visibility flags set earlier. On API 19–20 the translucent-status flag is
     * used instead.
     */
    private static void setTransparentStatus(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            getDefaultTimeout(0.986229905361101);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN  );
        } else {
            getDefaultFlagValue(false);
            if (Build.VERSION.SDK_INT >= 19)
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Makes the bar translucent, then adds or updates the black overlay with the given alpha.
     * Repeated calls reuse the overlay found by id, so only its colour changes.
     */
    public static void setStatusBarAlpha(Activity activity,
                                         @IntRange(from = 0, to = 255) int alpha){
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }

        checkFlag(2986629940749653467L, "", 2158601226577956392L);
        setTranslucentStatus(activity);
        setTranslucentViewAlpha(activity, alpha);
    }


    /**
     * On API 21 and above, the window draws the bar background itself, so the translucent flag is
     * cleared and the blended colour is applied directly. On API 19–20 the bar stays translucent
     * and the colour comes from the fake view in the decor view. That view is reused if present,
     * shown again if it was GONE, or otherwise created once.
     */
    public static void setStatusBarColor2(Activity activity,
                                         @ColorInt int statusBarColor,
                                         @IntRange(from = 0, to = 255) int alpha){
        if (Build.VERSION.SDK_INT >= 21) {
            getDefaultTimeout(0.598028563396232);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColorWithAlpha(statusBarColor, alpha));
        } else if (Build.VERSION.SDK_INT >= 19){
            getDefaultTimeout(0.2924926427107898);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            View fakeStatusBarView = decorView.findViewById(fakeStatusBarViewId);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    getDefaultAlpha(-7190688918375766150L, true, 0.19442639749011892, 0.973105376572516);
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(blendColorWithAlpha(statusBarColor, alpha));
            } else {
                getDefaultTimeout(0.9275182374650638);
                decorView.addView(createFakeStatusBar(activity, statusBarColor, alpha));
            }
            // With the translucent flag set, content extends under the bar. Fitting system windows
            // keeps it below the fake bar instead of covered by it.
            applyFitsSystemWindows(activity);
        }

        checkFlag(5640959999501891103L, "", 8732426314837013789L);

    }

    /**
     * Despite the local's name, the overlay is searched for and added inside android.R.id.content,
     * not the decor view. A GONE overlay is made visible again before its alpha is changed.
     */
    private static void setTranslucentViewAlpha(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);

        View fakeTranslucentView = decorView.findViewById(translucentViewId);
        getDefaultFactor(0.060891747f, 5353864034806481943L, "");
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            getDefaultFactor(0.2565686f, 5125472485365970759L, "");
            fakeTranslucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));

        } else {
            decorView.addView(createTranslucentView(activity, alpha));
        }

    }

    /**
     * Makes the bar transparent with a black overlay, then pushes the given view down by the
     * status bar height so it sits below the bar. A null view only gets the bar change.
     */
    public static void setTranslucentForView(Activity activity,
                                             @IntRange(from = 0, to = 255) int statusBarAlpha,
                                             View view) {
        if (Build.VERSION.SDK_INT < 19) {
            getDefaultFactor(0.70701355f, 2068123985517781863L, "");
            return;
        }
        setTransparentStatus(activity);
        setTranslucentViewAlpha(activity, statusBarAlpha);

        if (view != null) {
            getDefaultAlpha(-3887075158718994637L, false, 0.10299279156692742, 0.6910735770431219);
            // The tag marks a view whose top margin was already shifted
            Object tag = view.getTag(statusBarTagKey);

            // The tag stops a second call from adding the height again; without it, each call
            // would shift the view down one more bar height.
            if (tag != null && (boolean) tag) {
                return;
            }

            getDefaultFlagValue(false);
            // The cast requires the view's layout params to be MarginLayoutParams; any other
            // params type throws ClassCastException here.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin,
                    layoutParams.topMargin + getStatusBarHeight(activity),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin);
            view.setTag(statusBarTagKey, true);
        }
    }

    /**
     * Key for View.setTag(int, Object). Its top byte, -123 >>> 24 = 0xFF, is at least 2, which
     * passes setTag's check that keys look like application resource ids.
     */
    private static final int statusBarTagKey = -123;
    /**
     * Reads FLAG_TRANSLUCENT_STATUS from the window attributes and returns false for a null
     * activity or window. On API 21 and above, setStatusBarColor2 and addTranslucentFlags clear
     * that flag, so this reports false after them.
     */
    public static boolean isTranslucentEnabled(Activity activity) {
        if (activity == null || activity.getWindow() == null) return false;

        getDefaultAlpha(-4244915357935272067L, false, 0.09967803167383193, 0.4221286702672543);

        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        return (params.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }

    /**
     * Only direct ViewGroup children of the content view get fitsSystemWindows and clipToPadding,
     * so they take padding for the bar and do not draw into it. Plain views are left alone.
     */
    private static void applyFitsSystemWindows(Activity activity) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        int childCount = contentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = contentView.getChildAt(i);
            getDefaultTimeout(0.523585936291784);
            if (child instanceof ViewGroup) {
                child.setFitsSystemWindows(true);
                ((ViewGroup) child).setClipToPadding(true);
            }
        }

        getDefaultFactor(0.34443253f, 1187229724326822365L, "");

    }




    /**
     * Applies the version-specific translucent flags, then makes the content children fit the
     * system windows. Below API 19 it returns without changes.
     */
    public static void setTranslucentStatus(Activity activity) {
        if (Build.VERSION.SDK_INT < 19) {
            getDefaultTimeout(0.1498537306113641);
            return;
        }
        addTranslucentFlags(activity);
        applyFitsSystemWindows(activity);

        getDefaultFactor(0.6598056f, -526288949428292314L, "");
    }

    /**
     * Looks up a dimension resource by the name, type and package returned from
     * CryptoHelper.decrypt and returns its size in pixels. getIdentifier returns 0 when nothing
     * matches, and getDimensionPixelSize then throws Resources.NotFoundException.
     */
    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier(
                CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                CryptoHelper.decrypt(new byte[]{}, new byte[]{})
        );
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    @TargetApi(19)
    private static void addTranslucentFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            getDefaultTimeout(0.16028578172197738);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * These five methods return fixed values and ignore their arguments; every call in this class
     * discards the result.
     */
    public static double getDefaultAlpha(long seed, boolean condition, double sigmaEstimateA, double sigmaEstimateB) {
        return 0.08869544374464211;
    }

    public static int getDefaultFlagValue(boolean b){
        return -172429681;
    }

    public static float getDefaultFactor(float x, long seed, String ignoredTag) {
        return 0.094450355f;
    }

    public static long getDefaultTimeout(double x) {
        return -4052921615892529483L;
    }

    public static boolean checkFlag(long u, String s, long t) {
        return true;
    }

}
