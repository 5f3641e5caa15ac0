/*
 * Holds one network request's state for a dispatcher: its URL, an async flag, an ordering id, a
 * token, a tag and a cancel flag. Subclasses turn the raw response into callbacks and deliver the
 * value or error, and finish reports back to whichever dispatcher was attached. Queue order rests
 * only on assignId, so tasks that never get an id all sit at 0 and compare equal.
 */
package app.core.network.http.request.base;

import app.task2.ApiCallbacks;
import com.android.volley.NetworkResponse;
import app.task2.TaskDispatcher;
import com.app.client.core.net.error.ApiError;

/**
 * One queued network task: its URL, cache key, tag and order; subclasses parse the response and
 * deliver the result. Earlier tasks come first.
 */
public abstract class Task<T> implements Comparable<Task<T>> {
    private final String url;
    private final boolean async;
    private TaskDispatcher dispatcher;
    /**
     * Stays 0 until assignId is called; compareTo looks at nothing else.
     */
    private int id;
    private String token;
    private Object tag;
    /**
     * Volatile, so a cancel() on one thread is seen by isCanceled() on another without locking.
     */
    private volatile boolean canceled;

    protected Task(String url, boolean async) {
        this.url = url;
        this.async = async;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Subclasses may override this; by default two tasks with the same URL share one cache entry.
     */
    public String getCacheKey() {
        return url;
    }

    public void attach(TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void assignId(int id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    /** Async tasks go through the cache first. */
    public boolean isAsync() {
        return async;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public abstract ApiCallbacks<T> parseNetworkResponse(NetworkResponse response);

    public abstract void deliverResponse(T response);

    /**
     * A no-op by default, so only subclasses that override it react to failures.
     */
    public void deliverError(ApiError error) {
    }

    /** Tells the dispatcher this task is done. */
    public void finish() {
        // Calling finish before attach does nothing, so no dispatcher ever hears about that task.
        if (dispatcher != null) {
            dispatcher.onTaskFinished(this);
        }
    }

    @Override
    public int compareTo(Task<T> other) {
        // Lower id sorts first: ids 3 and 7 give a negative result for task 3. Integer.compare
        // also avoids the overflow that subtracting ids could cause.
        return Integer.compare(id, other.id);
    }
}
