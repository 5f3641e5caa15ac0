/*
 * Runs a consumer thread that takes tasks from the cache queue and finishes cancelled ones. A task
 * whose cached entry needs no refresh is answered by parsing that entry as a 200 response and
 * posting the result through the schedule policy; every other task moves to the network queue.
 * Call start() once, and call shutdown() from another thread to end the loop.
 */
package app.task2;

import java.util.concurrent.BlockingQueue;

import app.core.network.http.request.base.Task;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;

/**
 * A thread that answers queued tasks from the cache while their entry is fresh and passes the
 * others on to the network queue.
 */
public class HistoryRecord extends Thread {
    private final BlockingQueue<Task<?>> cacheQueue;
    private final BlockingQueue<Task<?>> networkQueue;
    private final Cache cache;
    private final SchedulePolicy policy;
    /**
     * Volatile so that a shutdown() called on another thread is seen by the loop in run().
     */
    private volatile boolean quit;

    public HistoryRecord(BlockingQueue<Task<?>> cacheQueue, BlockingQueue<Task<?>> networkQueue,
                         Cache cache, SchedulePolicy policy) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.policy = policy;
    }

    public void shutdown() {
        quit = true;
        // The interrupt wakes a blocked take() so the loop can see quit and end; an interrupt
        // while quit is still false just restarts the wait.
        interrupt();
    }

    @Override
    public void run() {
        if (cache != null) {
            cache.initialize();
        }
        while (!quit) {
            Task<?> task;
            try {
                task = cacheQueue.take();
            } catch (InterruptedException e) {
                continue;
            }
            if (task.isCanceled()) {
                task.finish();
                continue;
            }
            // With no cache every entry is null, so each task goes to the network.
            Cache.Entry entry = cache == null ? null : cache.get(task.getCacheKey());
            if (entry == null || entry.refreshNeeded()) {
                networkQueue.add(task);
                continue;
            }
            // Builds the response from the cache entry's data and headers, with notModified false
            // and network time 0.
            policy.postResponse(task, task.parseNetworkResponse(
                    new NetworkResponse(200, entry.data, false, 0, entry.allResponseHeaders)));
        }
    }
}
