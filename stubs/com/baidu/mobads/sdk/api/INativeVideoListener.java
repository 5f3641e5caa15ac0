/*
 * Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), which no registry serves here.
 * It loads no ad and no content: only the members the app calls, enough for its no-ad paths.
 */
package com.baidu.mobads.sdk.api;

public interface INativeVideoListener {
    default void onRenderingStart() {
    }

    default void onPause() {
    }

    default void onResume() {
    }

    default void onCompletion() {
    }

    default void onError() {
    }
}
