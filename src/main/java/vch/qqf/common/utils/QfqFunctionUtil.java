package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Click handling that ignores repeated taps.
 */
public class QfqFunctionUtil {
    /**
     * Taps on one view closer together than this run the action once.
     */
    private static final long CLICK_WINDOW_MS = 500;

    private static final Map<Object, Long> LAST_RUNS = new HashMap<>();
    private static final Map<View, Long> LAST_VIEW_RUNS = new WeakHashMap<>();

    /**
     * Runs the action on a click of the view, but not again within {@value #CLICK_WINDOW_MS} ms.
     * A null view is skipped.
     */
    public static void setClickEvent(View view, final Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;
            private boolean clicked;

            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                if (clicked && now - lastClick < CLICK_WINDOW_MS) {
                    return;
                }
                clicked = true;
                lastClick = now;
                if (action != null) {
                    action.run();
                }
            }
        });
    }

    /**
     * Runs the action unless an action under the same key (a name or a view) ran less than
     * windowMs ago.
     */
    public static void throttle(Object key, Runnable action, long windowMs) {
        long now = SystemClock.uptimeMillis();
        synchronized (LAST_RUNS) {
            Map<?, Long> runs = key instanceof View ? LAST_VIEW_RUNS : LAST_RUNS;
            Long last = runs.get(key);
            if (last != null && now - last < windowMs) {
                return;
            }
            if (key instanceof View) {
                LAST_VIEW_RUNS.put((View) key, now);
            } else {
                LAST_RUNS.put(key, now);
            }
        }
        if (action != null) {
            action.run();
        }
    }
}
