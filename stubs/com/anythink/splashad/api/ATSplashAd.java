/*
 * Stand-in for the TopOn ad SDK (com.anythink), which no registry serves here.
 * It loads no ad: only the members the app calls, enough for the app's own no-ad paths to run.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashExListener listener;
    /**
     * Stored but never read here; in the SDK a load that outlasts it ends in onAdLoadTimeout.
     */
    private final int timeoutMillis;
    private Map<String, Object> localExtra;

    public ATSplashAd(Activity activity, String placementId, ATSplashExListener listener, int timeoutMillis,
                      Object defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
        this.timeoutMillis = timeoutMillis;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    /** No ad network here: the listener hears that there is no ad, on the main looper. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNoAdError(new AdError(-1, "TopOn stand-in: no ad for " + placementId));
                }
            }
        });
    }

    /** Nothing is ever loaded, so there is nothing to show. */
    public void show(Activity activity, ViewGroup container) {
    }
}
