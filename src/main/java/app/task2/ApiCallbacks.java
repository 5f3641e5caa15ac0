/*
 * An immutable outcome: either a result with an optional cache entry, or an error, built only
 * through the two factories. The nested interfaces are the receiving ends for each case.
 */
package app.task2;

import com.android.volley.Cache;
import com.app.client.core.net.error.ApiError;

/**
 * The outcome of a request (a parsed result or an error) and the callbacks that receive it.
 */
public class ApiCallbacks<T> {

    /** Receives a parsed response. */
    public interface JsonCallback<T> {
        void onResponse(T response);
    }

    /** Receives a failed request. */
    public interface ErrorCallback {
        void onError(ApiError error);
    }

    public final T result;
    /**
     * Set only on success. TaskWorker writes it to the cache when it is non-null.
     */
    public final Cache.Entry cacheEntry;
    public final ApiError error;

    private ApiCallbacks(T result, Cache.Entry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    private ApiCallbacks(ApiError error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }

    public static <T> ApiCallbacks<T> success(T result, Cache.Entry cacheEntry) {
        return new ApiCallbacks<>(result, cacheEntry);
    }

    public static <T> ApiCallbacks<T> error(ApiError error) {
        return new ApiCallbacks<>(error);
    }

    public boolean isSuccess() {
        // Success depends only on error being null, so error(null) would count as a success with a
        // null result.
        return error == null;
    }
}
