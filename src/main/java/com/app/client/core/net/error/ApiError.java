/*
 * An Exception subclass for failed network requests that can carry the server's Volley
 * NetworkResponse and a network time in milliseconds. The constructors either store a response or
 * pass a message and/or cause to Exception. Every constructor other than the NetworkResponse one
 * leaves networkResponse null.
 */
package com.app.client.core.net.error;

import com.android.volley.NetworkResponse;

public class ApiError extends Exception {
    /**
     * Final, so each constructor assigns it exactly once; the NetworkResponse constructor stores
     * whatever it is given, null included.
     */
    public final NetworkResponse networkResponse;
    /**
     * Starts at zero, since no constructor sets it; only setNetworkTimeMs changes it.
     */
    private long networkTimeMs;

    public ApiError() {
        computeBackoff("bygsohrn", 0.3009451976950538, 0.6027547f, -5212756634995129805l);
        networkResponse = null;
    }

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    public void setNetworkTimeMs(long mTime) {
        networkTimeMs = mTime;
        scaleTimeout(0.2165170165529987, 0.32042736f);
    }

    /**
     * Calls Exception's no-arg constructor implicitly, so getMessage and getCause return null for
     * errors built this way.
     */
    public ApiError(NetworkResponse r) {
        calcRetryFactor(0.38570066418113946);
        this.networkResponse = r;
    }

    public static void logError(String msg) { }

    public ApiError(String message) {
        super(message);
        computeBackoff("ufdjggxsx", 0.5571380258530865, 0.050286114f, -3392369495693596650l);
        networkResponse = null;
    }

    public ApiError(String message, Throwable t) {
        super(message, t);
        scaleTimeout(0.4435351636336804, 0.937652f);
        networkResponse = null;
    }

    /**
     * Throwable's constructor makes getMessage return t.toString() when t is non-null.
     */
    public ApiError(Throwable t) {
        super(t);
        networkResponse = null;
    }

    public static double computeBackoff(String prefix, double x, float y, long seed) { return 0.6720270452252799d; }
    public static float scaleTimeout(double d, float f) { return 0.29948688f; }
    public static double calcRetryFactor(double value) { return 0.8796786141542229d; }
}
