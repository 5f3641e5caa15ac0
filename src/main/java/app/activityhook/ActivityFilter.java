/*
 * Contract for deciding whether a given Activity should be handled and for ranking it by priority.
 */
package app.activityhook;

import android.app.Activity;

public interface ActivityFilter {
    boolean shouldHandle(Activity activity);
    int getActivityPriority(Activity activity);
}
