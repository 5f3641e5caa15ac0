/*
 * Lifecycle callbacks that keep a static list of weak references ordered by last creation or
 * resume, where the last live entry is the current activity. Only ComponentActivity instances
 * enter the list. Cleared references are pruned whenever an activity is removed or moved.
 */
package com.sdk.core.splash.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import callbacks.LifecycleCallbacks;

/**
 * Keeps the stack of living activities that own a lifecycle; the application registers one
 * instance, and getCurrentActivity answers the top one (null when none is alive).
 */
public class ActivityTracker extends LifecycleCallbacks {
    /**
     * Static, so every tracker instance shares one list; the weak references do not keep
     * activities alive.
     */
    private static final List<WeakReference<ComponentActivity>> activities = new ArrayList<>();

    public static ComponentActivity getCurrentActivity() {
        // Scans from the end, skipping cleared references, and answers null when the list has no
        // live entry.
        for (int i = activities.size() - 1; i >= 0; i--) {
            ComponentActivity activity = activities.get(i).get();
            if (activity != null) {
                return activity;
            }
        }
        return null;
    }

    private static void remove(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity tracked = activities.get(i).get();
            // Also drops references whose activity has already been collected.
            if (tracked == null || tracked == activity) {
                activities.remove(i);
            }
        }
    }

    private static void moveToTop(Activity activity) {
        if (activity instanceof ComponentActivity) {
            // Removing before adding keeps one entry per activity. For example, created A, created
            // B, then resumed A gives [B, A], so A is current.
            remove(activity);
            activities.add(new WeakReference<>((ComponentActivity) activity));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        super.onActivityCreated(activity, savedInstanceState);
        moveToTop(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        // The resumed activity becomes the top one.
        moveToTop(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);
        remove(activity);
    }
}
