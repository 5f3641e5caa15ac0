/*
 * Static helpers for starting activities. A plain start adds the new-task flag when the context is
 * not an activity. The result-returning starts build an explicit intent with optional extras. A
 * lookup reads the base activity of the app's first task from ActivityManager.
 */
package app.util5;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

/**
 * Starts activities from any context and finds the app's current task.
 */
public class ActivityLauncher {

    /** Starts the intent; from a context that is no activity it opens a new task. */
    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // The caller's intent is changed in place. Without this flag, starting from a
            // non-activity context fails, because there is no task to put the activity in.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, int requestCode) {
        startActivityForResult(activity, cls, null, requestCode);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, Bundle extras, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /** The first activity of the app's current task, or null without one. */
    public static ComponentName getTopActivityComponent(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        List<ActivityManager.AppTask> tasks = manager.getAppTasks();
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        // Index 0 of this app's task list is taken as current. baseActivity is that task's root
        // activity, which need not be the one on top.
        return tasks.get(0).getTaskInfo().baseActivity;
    }
}
