/*
 * Stateless singleton that reads the platform's dimension resources by name from the window's
 * context, not from live insets. The results are the configured sizes, and they stay the same
 * whether or not a bar is shown. getContentHeight and getStatusBarInset read the same resource.
 */
package app.window;

import android.content.res.Resources;
import android.view.Window;

/**
 * System bar sizes of a window, in pixels.
 */
public class WindowHelper {
    private static final WindowHelper INSTANCE = new WindowHelper();

    public static WindowHelper getInstance() {
        return INSTANCE;
    }

    /** Height of the status bar's content (the bar itself). */
    public int getContentHeight(Window window) {
        return dimen(window, "status_bar_height");
    }

    public int getStatusBarInset(Window window) {
        return dimen(window, "status_bar_height");
    }

    public int getNavigationBarInset(Window window) {
        return dimen(window, "navigation_bar_height");
    }

    private int dimen(Window window, String name) {
        Resources resources = window.getContext().getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        // A missing resource id of 0 yields 0 px instead of throwing.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
