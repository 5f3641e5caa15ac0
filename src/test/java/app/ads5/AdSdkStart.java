/*
 * Test helper that resets the AdManager singleton around test classes: begin clears the config and
 * initializes with an empty AdConfig2, and end clears the ready flag and the config.
 */
package app.ads5;

import android.app.Application;

import app.ads4.AdConfig2;

/**
 * The ad SDK as the splash starts it, for the identify tools' tests, with no ad config from the server (ads off): it
 * keeps the application context the ad switches read their stored values with; without an app key it stops before
 * the analytics start, which these tests don't use. end() puts the SDK back for the next test class.
 */
public final class AdSdkStart {

    private AdSdkStart() {
    }

    public static void begin(Application app) {
        AdManager.getInstance().setConfig(null);
        try {
            // An empty builder gives no app key, so initialize may throw IllegalArgumentException,
            // and the catch keeps that from failing the caller.
            AdManager.getInstance().initialize(app, new AdConfig2.Builder().build());
        } catch (IllegalArgumentException noAppKey) {
        }
    }

    public static void end() {
        AdManager.readyFlag().set(false);
        AdManager.getInstance().setConfig(null);
    }
}
