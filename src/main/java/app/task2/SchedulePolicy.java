/*
 * Delivery strategy shared by the cache and network threads. ActivityLauncher2 posts both kinds of
 * outcome to a Handler.
 */
package app.task2;

import app.core.network.http.request.base.Task;
import com.app.client.core.net.error.ApiError;

/**
 * Hands a task's result or error back to it.
 */
public interface SchedulePolicy {
    void postResponse(Task<?> task, ApiCallbacks<?> result);

    void postError(Task<?> task, ApiError error);
}
