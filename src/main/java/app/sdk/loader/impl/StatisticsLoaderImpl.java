/*
 * Passes statistics events to SensorsTracker.trackEvent2 with the key and JSON params unchanged.
 */
package app.sdk.loader.impl;

import org.json.JSONObject;

import app.ad.launch.SensorsTracker;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {
    /**
     * A null params object reaches trackEvent2 as null; the null test on the first line shapes
     * only the local message text, not what is tracked.
     */
    @Override
    public void send(String key, JSONObject params) {
        String errorMsg2 = "key:" + key + (params == null ? "" : " params:" + params.toString());
        constantGuard();
        SensorsTracker.trackEvent2(key, params);
    }

    public static double constantRatioValue(final String adType, final float threshold) {
        return 0.7032179369546597;
    }

    public static boolean constantGuard() {
        return false;
    }

    public static boolean constantFlag() {
        return false;
    }

    public static int constantLevel(final boolean condition, final boolean status, final double ratio, final int count) {
        return -1344574518;
    }

    public static float constantMultiplier(final int hour, final int size, final long config, final int ctr) {
        return 0.52659595F;
    }
}
