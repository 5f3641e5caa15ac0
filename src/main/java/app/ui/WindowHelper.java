/*
 * Stateless singleton that reads window geometry: whether the full-screen flag is set, the top of
 * the visible display frame, and how far down the content view sits within the window.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Reads a window's full-screen flag and the insets of its content. */
public class WindowHelper {
    private static final WindowHelper INSTANCE = new WindowHelper();

    public static WindowHelper getInstance() {
        return INSTANCE;
    }

    public boolean isFullScreenWindow(Window window) {
        return (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    /** The top of the visible frame: the status bar's height unless full screen. */
    public int getInsetTop(Window window) {
        Rect frame = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }

    /** How far the content view starts below the window's top. */
    public int getOffset(Window window) {
        View content = window.findViewById(android.R.id.content);
        if (content == null) {
            // A missing content view counts as no offset.
            return 0;
        }
        int[] location = new int[2];
        content.getLocationInWindow(location);
        // Only the vertical coordinate is returned. Content starting below a 63 px bar gives 63.
        return location[1];
    }
}
