/*
 * Holds at most one observer and one pending tab key. Both are touched only inside runOnMain, so
 * they need no locks. observer and putValue each try to deliver, so whichever arrives second hands
 * the key over.
 */
package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

/**
 * Carries a tab key (a push's "switchTab", a web page's "open tab") to the main screen, which
 * opens that tab. The key waits until an observer is there, is delivered once, on the main thread.
 */
public class BottomTabManager {
    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private Observer<String> observer;
    /**
     * Only the latest key is kept: two putValue calls before an observer registers deliver just
     * the second one.
     */
    private String pendingTab;

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void observer(final Observer<String> tabObserver) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // A new observer replaces the old one and at once receives a key that was waiting.
                observer = tabObserver;
                deliver();
            }
        });
    }

    public void putValue(final String tab) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                pendingTab = tab;
                deliver();
            }
        });
    }

    public void removeObserver() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // A key that arrives after removal waits for the next observer instead of being
                // lost.
                observer = null;
            }
        });
    }

    private void deliver() {
        if (observer != null && pendingTab != null) {
            String tab = pendingTab;
            // Cleared before the callback, so a putValue made inside onChanged is delivered as a
            // new key instead of being wiped.
            pendingTab = null;
            observer.onChanged(tab);
        }
    }

    private static void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            // Calls from other threads are posted and run later. Such a call can therefore land
            // after a main-thread call made afterwards.
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
