/*
 * Stand-in for the TopOn ad SDK (com.anythink), which no registry serves here.
 * It loads no ad: only the members the app calls, enough for the app's own no-ad paths to run.
 */
package com.anythink.nativead.api;

import android.view.View;

/** A loaded native ad; the stand-in never loads one. */
public interface NativeAd {
    void prepare(ATNativeAdView view, View clickArea);

    void renderAdContainer(ATNativeAdView view, View adView);

    void setNativeEventListener(ATNativeEventExListener listener);

    void setDislikeCallbackListener(ATNativeDislikeListener listener);
}
