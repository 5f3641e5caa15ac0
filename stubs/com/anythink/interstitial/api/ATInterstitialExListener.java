/*
 * Stand-in for the TopOn ad SDK (com.anythink), which no registry serves here.
 * It loads no ad: only the members the app calls, enough for the app's own no-ad paths to run.
 */
package com.anythink.interstitial.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

public interface ATInterstitialExListener {
    default void onInterstitialAdLoaded() {
    }

    default void onInterstitialAdLoadFail(AdError adError) {
    }

    default void onInterstitialAdClicked(ATAdInfo adInfo) {
    }

    default void onInterstitialAdShow(ATAdInfo adInfo) {
    }

    default void onInterstitialAdClose(ATAdInfo adInfo) {
    }

    default void onInterstitialAdVideoStart(ATAdInfo adInfo) {
    }

    default void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
    }

    default void onInterstitialAdVideoError(AdError adError) {
    }

    default void onDeeplinkCallback(ATAdInfo adInfo, boolean success) {
    }

    default void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
    }
}
