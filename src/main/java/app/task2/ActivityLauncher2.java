/*
 * Implements SchedulePolicy by posting each outcome to the given Handler, so delivery runs on that
 * handler's thread rather than the worker thread. Errors are wrapped in an ApiCallbacks and take
 * the same path.
 */
package app.task2;

import android.os.Handler;

import app.core.network.http.request.base.Task;
import com.app.client.core.net.error.ApiError;

/**
 * Delivers tasks' results on the handler's thread, then finishes the tasks.
 */
public class ActivityLauncher2 implements SchedulePolicy {
    private final Handler handler;

    public ActivityLauncher2(Handler handler) {
        this.handler = handler;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void postResponse(Task<?> task, ApiCallbacks<?> result) {
        // The task is finished inside the posted runnable even when canceled, so finish always
        // comes after any delivery and on the same thread.
        handler.post(() -> {
            if (!task.isCanceled()) {
                if (result.isSuccess()) {
                    ((Task) task).deliverResponse(result.result);
                } else {
                    task.deliverError(result.error);
                }
            }
            task.finish();
        });
    }

    @Override
    public void postError(Task<?> task, ApiError error) {
        postResponse(task, ApiCallbacks.error(error));
    }
}
