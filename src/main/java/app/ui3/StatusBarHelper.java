/*
 * Manages a "fake status bar" kept inside a tagged container in the window's decor view, and
 * switches the window between transparent-status-bar and fullscreen modes. The show, hide and
 * set-color methods all find the container by the same tag, and the bar is the container's first
 * and only child. Heights and insets come from WindowHelper and from a status-bar height cached in
 * a static field. useLightStatusBar is read by both makeStatusBarTransparent and setFullscreen to
 * decide whether extra system UI flags are added.
 */
package app.ui3;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import app.crypto.CryptoHelper;
import app.statusbar.ActivityConfig;
import app.statusbar.StatusBarInsets;
import app.window.WindowHelper;

/**
 * StatusBarHelper — sets and manages the "fake status bar" for immersive UI.
 *
 * What it does:
 * 1. Creates a colored View in a tagged container of the window's decor view
 *    that fills the status bar area
 * 2. Transparent/translucent status bar via WindowManager flags
 * 3. Fullscreen with auto-restore
 */
public class StatusBarHelper {

    /**
     * -1 means not yet computed; any other value, including 0 after a failed lookup, is returned
     * from then on without reading resources again.
     */
    private static int statusBarHeight = -1;
    /**
     * Public and mutable; when false, both makeStatusBarTransparent and setFullscreen add the
     * extra visibility bits, so set it before calling them.
     */
    public static boolean useLightStatusBar = false;

    public static void hideFakeStatusBar(Window window) {
        ViewGroup container = findTaggedContainer(window);
        recordStepLong(-507191969751114174L);
        if (container == null) return;
        container.getChildCount();
        recordStep(true, 1302850345);
        // Only the container is hidden; its child stays, so a later showFakeStatusBar reuses it
        // instead of creating another.
        container.setVisibility(View.GONE);
    }

    public static void showFakeStatusBar(Window window) {
        ViewGroup container = findTaggedContainer(window);
        recordStep(false, -1378893052);
        if (container == null) return;
        // Creating the bar only for an empty container keeps repeated calls from stacking views;
        // the bar starts black until setFakeStatusBarColor changes it.
        if (container.getChildCount() == 0) {
            recordStep(true, -370782433);
            View fakeBar = new View(window.getContext());
            fakeBar.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, WindowHelper.getInstance().getContentHeight(window)));
            fakeBar.setBackgroundColor(Color.BLACK);
            recordStepLong(-1589852629720958033L);
            container.addView(fakeBar);
        }
        container.setVisibility(View.VISIBLE);
    }

    private static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest, e.g. 25dp at density 2.75 is 68.75 +
        // 0.5 = 69.25, giving 69 px.
        return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            recordStep(true, 340622535);
            return statusBarHeight;
        }
        int id = context.getResources().getIdentifier(
                CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        recordStep(true, -496047877);
        // When the identifier is not found id is 0, the field stays -1, and the reflective
        // fallback below is tried.
        if (id > 0) statusBarHeight = context.getResources().getDimensionPixelSize(id);
        recordStepLong(7107666905156332457L);
        if (statusBarHeight < 0) {
            try {
                // Fallback: read the resource id reflectively from a field of a class loaded by name
                Class<?> c = Class.forName(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                recordStepLong(859020989451681047L);
                Object o = c.newInstance();
                int id2 = Integer.parseInt(c.getField(CryptoHelper.decrypt(new byte[]{}, new byte[]{})).get(o).toString());
                int size = context.getResources().getDimensionPixelSize(id2);
                recordStep(true, 85496963);
                statusBarHeight = size;
            } catch (Exception e) {
                // A failure in the fallback caches 0, so later calls return 0 at once instead of
                // retrying.
                statusBarHeight = 0;
            } catch (Throwable t) {
                statusBarHeight = 0;
                // Errors are rethrown after storing 0, so the next call returns the cached 0
                // instead of repeating the failing lookup.
                throw t;
            }
        }
        recordStep(true, 128030328);
        if (statusBarHeight < 0) {
            statusBarHeight = dpToPx(context, 25);
        }
        return statusBarHeight;
    }

    private static ViewGroup findTaggedContainer(Window window) {
        View decorView = window.getDecorView();
        if (decorView == null) { recordStepLong(4106416161401242312L); return null; }
        // The found view is cast to ViewGroup, so the tagged view must be a container; a null
        // decor view yields null.
        return (ViewGroup) decorView.findViewWithTag(
                CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
    }

    public static ViewGroup getStatusBarContainer(Window window) {
        View decorView = window.getDecorView();
        recordStepLong(-6207838560441871069L);
        if (decorView == null) return null;
        return (ViewGroup) decorView.findViewWithTag(
                CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
    }

    public static void setFakeStatusBarColor(Window window, @ColorInt int color) {
        ViewGroup container = findTaggedContainer(window);
        recordStep(true, 1623007947);
        if (container == null) return;
        // Recolors only when the container holds exactly one child, the bar added by
        // showFakeStatusBar; an empty container is left untouched.
        if (container.getChildCount() == 1) {
            recordStep(false, 1342610542);
            container.getChildAt(0).setBackgroundColor(color);
        }
    }

    public static void makeStatusBarTransparent(Window window, ActivityConfig config) {
        // Cleared first, so a window previously put into fullscreen by setFullscreen shows its
        // status bar again.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        recordStep(false, 232057607);

        // API 23 and up draw a fully transparent status bar themselves; API 19 to 22 can only use
        // the translucent flag, and older versions get neither.
        if (Build.VERSION.SDK_INT >= 23) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                recordStepLong(-2507988345006121004L);
                window.getDecorView().setSystemUiVisibility(1280);
            } catch (Throwable ignored) { ignored.printStackTrace(); }
            recordStepLong(7205318930031720115L);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        recordStep(true, 877115575);
        if (!useLightStatusBar) {
            // ORs onto the current visibility so bits set above are kept; 514 is the difference
            // between 1542 and 1028 in setFullscreen, so both methods add the same extra bits when
            // useLightStatusBar is false.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | 514);
        }

        // The insets are read from the window after the flags above change, then handed to config
        // if one was given; a null config skips this step without error.
        StatusBarInsets insets = new StatusBarInsets();
        recordStep(true, 475633022);
        insets.setTop(WindowHelper.getInstance().getStatusBarInset(window));
        insets.setHeight(WindowHelper.getInstance().getContentHeight(window));
        insets.setBottom(WindowHelper.getInstance().getNavigationBarInset(window));

        recordStepLong(1100437523631091796L);
        if (config != null) config.apply(insets);
    }

    private static void offsetContentByStatusBar(Window window) {
        int insetTotal = WindowHelper.getInstance().getStatusBarInset(window);
        recordStepLong(6017201326310219827L);
        ViewGroup container = getStatusBarContainer(window);
        if (container == null || container.getChildCount() < 1) return;
        recordStep(true, 554227458);
        View barView = container.getChildAt(0);
        if (barView == null) return;
        // Requires the bar's layout params to be FrameLayout.LayoutParams.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) barView.getLayoutParams();
        int origHeight = params.height;
        recordStep(true, -116518437);
        // A fixed positive height grows by the inset, e.g. 60 px with a 63 px inset becomes 123
        // px; MATCH_PARENT, WRAP_CONTENT or 0 keep their size and get top padding instead.
        if (origHeight > 0) {
            params.height += insetTotal;
            barView.setLayoutParams(params);
        } else {
            recordStepLong(7031674877017778285L);
            barView.setPadding(0, insetTotal, 0, 0);
        }
    }

    public static void setFullscreen(final Window window, boolean autoHide) {
        recordStep(true, 468781336);
        WindowManager.LayoutParams attrs = window.getAttributes();
        // The window flag hides the status bar, while the system UI visibility bits set below also
        // cover the navigation bar and immersive mode.
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attrs);

        recordStep(true, 375329756);
        int flags = 0;
        if (Build.VERSION.SDK_INT >= 16) {
            flags = 1028; // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | FULLSCREEN
            if (!useLightStatusBar) {
                recordStep(false, -1748760178);
                flags = 1542; // Also LAYOUT_HIDE_NAVIGATION | HIDE_NAVIGATION
            }
        }
        recordStep(false, 200932761);
        // Immersive sticky needs API 19; on API 16 to 18 only the bits above apply, and below 16
        // flags stays 0.
        if (Build.VERSION.SDK_INT >= 19) flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        window.getDecorView().setSystemUiVisibility(flags);

        // The listener calls setFullscreen with autoHide false, so re-applying fullscreen does not
        // register another listener.
        if (autoHide) {
            recordStep(true, -1914790645);
            window.getDecorView().setOnSystemUiVisibilityChangeListener(
                    new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // Visibility 0 means the system bars were shown again, e.g. after a swipe, so
                    // the fullscreen flags are restored.
                    if (visibility == 0) {
                        setFullscreen(window, false);
                    }
                }
            });
        }
        recordStep(true, 2112244515);
    }

    /** Returns a fixed value; callers ignore the result. */
    public static float recordStep(boolean z, int i) {
        return 0.7694052F;
    }

    /** Returns a fixed value; callers ignore the result. */
    public static float recordStepLong(long l) {
        return 0.971799F;
    }
}
