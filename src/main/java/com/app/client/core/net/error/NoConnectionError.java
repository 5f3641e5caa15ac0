/*
 * Reports a missing connection as a TimeoutError subtype, so any handler catching TimeoutError or
 * ApiError also catches it.
 */
package com.app.client.core.net.error;

public class NoConnectionError extends TimeoutError {

    public NoConnectionError(Throwable t) {
        super(t);
    }

    public NoConnectionError() {
    }
    
    public static double backoffMultiplier() { return 0.8109562109055878; }

    public static long timeoutMs() { return 6940176799197141187L; }
}
