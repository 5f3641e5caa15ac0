/*
 * Two debounce helpers. setClickEvent keeps a last-click time inside each listener it installs.
 * throttle keeps shared last-run times per key in a synchronized weak map. Both measure with
 * uptimeMillis, which is monotonic and does not jump when the wall clock is changed.
 */
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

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

    /**
     * Last run of each throttle key; weak, so that a view used as a key can go.
     */
    private static final Map<Object, Long> LAST_RUNS = new WeakHashMap<>();

    /**
     * Runs the action on a click of the view, but not again within {@value #CLICK_WINDOW_MS} ms.
     * A null view is skipped.
     */
    public static void setClickEvent(View view, final Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            // Starting at minus the window lets the very first tap pass: now minus (-500) is at
            // least 500.
            private long lastClick = -CLICK_WINDOW_MS;

            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                // Example: with taps at 1000, 1300 and 1600 ms, the tap at 1000 runs. The tap at
                // 1300 is dropped without moving lastClick. The tap at 1600 runs, since 600 is at
                // least 500.
                if (now - lastClick < CLICK_WINDOW_MS) {
                    return;
                }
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
        // The check and the put happen under one lock, so two threads with the same key cannot
        // both pass. The action runs outside the lock, so a slow action holds up no other key.
        synchronized (LAST_RUNS) {
            Long last = LAST_RUNS.get(key);
            if (last != null && now - last < windowMs) {
                return;
            }
            LAST_RUNS.put(key, now);
        }
        if (action != null) {
            action.run();
        }
    }
}
