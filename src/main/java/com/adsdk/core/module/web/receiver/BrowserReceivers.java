/*
 * Holds a view and an AdManager bridge. Its two inner receivers share forward, which passes the
 * broadcast's action and an integer read from the intent to the bridge's host.
 */
package com.adsdk.core.module.web.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import android.view.View;

import webbridge.AdManager;

/**
 * The browser's receivers of app-wide results: a finished download and a WeChat share. Each hands
 * its result code to the page through the bridge's host.
 */
public class BrowserReceivers {
    private final View webView;
    private final AdManager bridge;

    public BrowserReceivers(View webView, AdManager bridge) {
        this.webView = webView;
        this.bridge = bridge;
    }

    private void forward(Intent intent, int code) {
        // Only a host that is an ActivityHost receives the code. A null view or bridge, or another
        // host type, drops it silently. A missing extra arrives as 0.
        if (webView != null && bridge != null && bridge.getHost() instanceof ad.sdk.ActivityHost) {
            ((ad.sdk.ActivityHost) bridge.getHost()).reportError(intent.getAction(), code);
        }
    }

    /**
     * An inner, not static, class: create it through an instance, as browserReceivers.new
     * DownloadReceiver(), so that forward uses that instance's view and bridge.
     */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            forward(intent, intent.getIntExtra("status", 0));
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            forward(intent, intent.getIntExtra("errCode", 0));
        }
    }
}
