/*
 * Composite lifecycle callbacks: one instance registered with the Application fans each event out
 * to its children in the order they were added. Children are LifecycleCallbacks themselves, so
 * they can nest further. A subclass that overrides a method without calling super stops that event
 * from reaching its children.
 */
package callbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity lifecycle callbacks whose methods do nothing by themselves; subclasses override the
 * ones they need. Callbacks added with addCallback receive every event this one receives.
 */
public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final List<LifecycleCallbacks> callbacks = new ArrayList<>();

    public void addCallback(LifecycleCallbacks callback) {
        // Null, self and duplicates are ignored, so no child is called twice per event and the
        // instance never dispatches to itself directly.
        if (callback != null && callback != this && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        // Iterating over a copy lets a child add callbacks during an event without a
        // ConcurrentModificationException. Callbacks added this way first hear the next event.
        for (LifecycleCallbacks callback : new ArrayList<>(callbacks)) {
            callback.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        for (LifecycleCallbacks callback : new ArrayList<>(callbacks)) {
            callback.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        for (LifecycleCallbacks callback : new ArrayList<>(callbacks)) {
            callback.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        for (LifecycleCallbacks callback : new ArrayList<>(callbacks)) {
            callback.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        for (LifecycleCallbacks callback : new ArrayList<>(callbacks)) {
            callback.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        for (LifecycleCallbacks callback : new ArrayList<>(callbacks)) {
            callback.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        for (LifecycleCallbacks callback : new ArrayList<>(callbacks)) {
            callback.onActivityDestroyed(activity);
        }
    }
}
