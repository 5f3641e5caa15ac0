/*
 * Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which no registry serves here.
 * It loads no ad: only the members the app calls, enough for the app's own no-ad paths to run.
 */
package com.bytedance.msdk.api.v2;

/** The dislike dialog of an ad; with no ad shown here, there is nothing to show. */
public class GMAdDislike {
    private GMDislikeCallback dislikeCallback;

    public void setDislikeCallback(GMDislikeCallback dislikeCallback) {
        this.dislikeCallback = dislikeCallback;
    }

    public void showDislikeDialog() {
    }
}
