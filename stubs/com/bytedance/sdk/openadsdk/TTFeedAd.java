/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves here.
 * It loads no ad: only the members the app calls, enough for the app's own no-ad paths to run.
 */
package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

/** A loaded feed ad; the stand-in never loads one. */
public interface TTFeedAd extends TTNativeAd {
    String getTitle();

    String getDescription();

    Bitmap getAdLogo();

    List<TTImage> getImageList();

    int getImageMode();

    View getAdView();

    void setVideoAdListener(VideoAdListener listener);

    interface VideoAdListener {
        default void onVideoLoad(TTFeedAd ad) {
        }

        default void onVideoError(int errorCode, int extraCode) {
        }

        default void onVideoAdStartPlay(TTFeedAd ad) {
        }

        default void onVideoAdContinuePlay(TTFeedAd ad) {
        }

        default void onVideoAdPaused(TTFeedAd ad) {
        }

        default void onVideoAdComplete(TTFeedAd ad) {
        }

        default void onProgressUpdate(long current, long duration) {
        }
    }
}
