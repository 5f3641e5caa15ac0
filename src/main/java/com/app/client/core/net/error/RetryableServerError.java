/*
 * A ServerError subtype that catch blocks can tell apart from plain server errors; its
 * constructors mirror ServerError's.
 */
package com.app.client.core.net.error;

import com.android.volley.NetworkResponse;

public class RetryableServerError extends ServerError {
    
    public RetryableServerError(NetworkResponse networkResponse) {
        super(networkResponse);
        init();
    }

    public RetryableServerError() {
        init();
    }

    public static void init() { }
}
