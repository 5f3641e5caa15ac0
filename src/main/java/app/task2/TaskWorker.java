/*
 * Network stage of the pipeline. The thread blocks on the queue, finishes canceled tasks and runs
 * the rest through the TaskExecutor, then parses the response. It caches any entry the parse
 * produced and hands the outcome to the SchedulePolicy. An ApiError thrown by the executor or by
 * the parse goes to postError instead.
 */
package app.task2;

import java.util.concurrent.BlockingQueue;

import app.core.network.http.request.base.Task;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.app.client.core.net.error.ApiError;

/**
 * A thread that takes tasks from the network queue, performs them, stores cacheable answers and
 * posts the results.
 */
public class TaskWorker extends Thread {
    private final BlockingQueue<Task<?>> queue;
    private final TaskExecutor executor;
    private final Cache cache;
    private final SchedulePolicy policy;
    private volatile boolean halted;

    public TaskWorker(BlockingQueue<Task<?>> queue, TaskExecutor executor, Cache cache, SchedulePolicy policy) {
        this.queue = queue;
        this.executor = executor;
        this.cache = cache;
        this.policy = policy;
    }

    public void halt() {
        halted = true;
        // The interrupt wakes a blocked take so the loop can see halted and stop.
        interrupt();
    }

    @Override
    public void run() {
        while (!halted) {
            Task<?> task;
            try {
                task = queue.take();
            } catch (InterruptedException e) {
                continue;
            }
            if (task.isCanceled()) {
                task.finish();
                continue;
            }
            try {
                NetworkResponse response = executor.performRequest(task);
                ApiCallbacks<?> result = task.parseNetworkResponse(response);
                // The cache write happens before posting, so the cache thread can find the entry
                // while delivery is still pending on the handler.
                if (cache != null && result.cacheEntry != null) {
                    cache.put(task.getCacheKey(), result.cacheEntry);
                }
                policy.postResponse(task, result);
            } catch (ApiError e) {
                policy.postError(task, e);
            }
        }
    }
}
