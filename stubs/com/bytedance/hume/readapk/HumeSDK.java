/*
 * Stand-in for the Hume channel reader (com.bytedance.hume.readapk), which no registry serves here.
 * No channel is ever written into this app's package, so there is none to read.
 */
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return null;
    }
}
