/*
 * Base for one request object. It keeps the method, URL, error callback, an optional retry policy,
 * a tag and a cancel flag. Subclasses override headers, body and priority as needed, turn the raw
 * NetworkResponse into an ApiCallbacks result, and receive the parsed value in deliverResponse.
 * Errors go to the callback given at construction.
 */
package lib.network.http.client.request.core;

import java.util.Collections;
import java.util.Map;

import app.task2.ApiCallbacks;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.app.client.core.net.error.ApiError;

/**
 * One HTTP request: method, URL, retry policy and priority; subclasses parse the response and
 * deliver the result.
 */
public abstract class Request<T> {

    public enum Priority {
        LOW, NORMAL, HIGH, IMMEDIATE
    }

    private final int method;
    private final String url;
    private final ApiCallbacks.ErrorCallback errorListener;
    private DefaultRetryPolicy retryPolicy;
    private Object tag;
    /**
     * volatile so that a cancel made on one thread is seen by another thread checking isCanceled.
     */
    private volatile boolean canceled;

    public Request(int method, String url, ApiCallbacks.ErrorCallback errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public byte[] getBody() {
        return null;
    }

    public Request<T> setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public DefaultRetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public int getTimeoutMs() {
        // With no policy set the timeout is 2500 ms; with a policy, it is whatever the policy
        // reports as its current timeout.
        return retryPolicy == null ? 2500 : retryPolicy.getCurrentTimeout();
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** The tag in text, for logs. */
    public String getRequestTag() {
        // Falls back to the URL, so an untagged request still logs something; a tag object is
        // rendered with String.valueOf.
        return tag == null ? url : String.valueOf(tag);
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public Priority getPriority() {
        return Priority.NORMAL;
    }

    public abstract ApiCallbacks<T> parseNetworkResponse(NetworkResponse response);

    public abstract void deliverResponse(T response);

    public void deliverError(ApiError error) {
        // With a null callback the error is dropped without notice.
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }
}
