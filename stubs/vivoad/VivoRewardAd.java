/*
 * Stand-in for the vivo ad SDK (vivo reward ad, package renamed in this app), which no registry serves here.
 * It loads no ad: only the members the app calls, enough for the app's own no-ad paths to run.
 */
package vivoad;

import android.app.Activity;

import vivomodel.VivoAdParams;

/**
 * A reward video. Its listener has no failure callback: a load here fills nothing, and the
 * caller's own timeout reports the failure.
 */
public class VivoRewardAd {
    private final VivoAdParams params;
    private final VivoRewardAdListener listener;

    public VivoRewardAd(Activity activity, VivoAdParams params, VivoRewardAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    /**
     * Empty here, unlike the SDK's load, which requests an ad and then calls the listener.
     */
    public void load() {
    }

    /** The winning bid of the loaded ad; 0, as none loads. */
    public int getPrice() {
        return 0;
    }

    /** Nothing is ever loaded, so there is nothing to show. */
    public void show(Activity activity) {
    }
}
