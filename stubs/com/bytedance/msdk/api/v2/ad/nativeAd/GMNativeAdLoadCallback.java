/*
 * Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which no registry serves here.
 * It loads no ad: only the members the app calls, enough for the app's own no-ad paths to run.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import java.util.List;
import com.bytedance.msdk.api.AdError;

public interface GMNativeAdLoadCallback {
    default void onAdLoaded(List<GMNativeAd> ads) {
    }

    default void onAdLoadedFail(AdError adError) {
    }
}
