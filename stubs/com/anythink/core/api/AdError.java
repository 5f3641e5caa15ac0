/*
 * Stand-in for the TopOn ad SDK (com.anythink), which no registry serves here.
 * It loads no ad: only the members the app calls, enough for the app's own no-ad paths to run.
 */
package com.anythink.core.api;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getFullErrorInfo() {
        return "code[" + code + "] " + message;
    }
}
