/*
 * Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which no registry serves here.
 * It loads no ad: only the members the app calls, enough for the app's own no-ad paths to run.
 */
package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

public interface GMBannerAdListener {
    default void onAdShow() {
    }

    default void onAdShowFail(AdError adError) {
    }

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }

    default void onAdOpened() {
    }

    default void onAdLeftApplication() {
    }
}
