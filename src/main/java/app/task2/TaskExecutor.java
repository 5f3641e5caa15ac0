/*
 * Blocking network step used by TaskWorker. A failure is thrown as ApiError and then reported
 * through SchedulePolicy.postError.
 */
package app.task2;

import app.core.network.http.request.base.Task;
import com.android.volley.NetworkResponse;
import com.app.client.core.net.error.ApiError;

/**
 * Performs a task's network exchange.
 */
public interface TaskExecutor {
    NetworkResponse performRequest(Task<?> task) throws ApiError;
}
