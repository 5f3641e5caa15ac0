/*
 * Marks authentication failures as an ApiError, optionally holding the server's NetworkResponse or
 * a wrapped cause.
 */
package com.app.client.core.net.error;

import com.android.volley.NetworkResponse;

public class AuthError extends ApiError {

    public AuthError(NetworkResponse r) {
        super(r);
    }
    /**
     * Chains to ApiError's no-arg constructor, so networkResponse, message and cause are all null.
     */
    public AuthError() { }
    public AuthError(Throwable t) {
        super(t);
    }

    public static String buildLabel(String key, float value) { return "xby"; }

    public static String describeCode(int numericCode, int weight) { return "roiidym"; }

    public static String defaultMessage() { return "aeevk"; }
}
