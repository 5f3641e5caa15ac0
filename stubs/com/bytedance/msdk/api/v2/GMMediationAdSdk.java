/*
 * Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which no registry serves here.
 * It loads no ad: only the members the app calls, enough for the app's own no-ad paths to run.
 */
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> CALLBACKS = new ArrayList<>();
    private static GMAdConfig adConfig;

    public static void initialize(Context context, GMAdConfig config) {
        adConfig = config;
        for (GMSettingConfigCallback callback : new ArrayList<>(CALLBACKS)) {
            postConfigLoad(callback);
        }
    }

    /** True once initialize() has been given a configuration. */
    public static boolean configLoadSuccess() {
        return adConfig != null;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        if (callback == null) {
            return;
        }
        if (!CALLBACKS.contains(callback)) {
            CALLBACKS.add(callback);
        }
        if (adConfig != null) {
            postConfigLoad(callback);
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        CALLBACKS.remove(callback);
    }

    /**
     * A fixed string here, not the SDK's own version number.
     */
    public static String getSdkVersion() {
        return "stand-in";
    }

    public static void initUnityForBanner(Activity activity) {
    }

    private static void postConfigLoad(final GMSettingConfigCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (CALLBACKS.contains(callback)) {
                    callback.configLoad();
                }
            }
        });
    }
}
