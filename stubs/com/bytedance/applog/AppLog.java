/*
 * Stand-in for the RangersAppLog analytics SDK (com.bytedance.applog), which no registry serves
 * here. It keeps the configuration and sends nothing.
 */
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    private static InitConfig initConfig;

    public static void init(Context context, InitConfig config) {
        initConfig = config;
    }
}
