/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves here.
 * It loads no ad: only the members the app calls, enough for the app's own no-ad paths to run.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/** Loads ads for a slot: with no ad network here, each load answers onError on the main looper. */
public class TTAdNative {
    public static final int NO_AD = -1;

    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        fail(adSlot, listener);
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        fail(adSlot, listener);
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        fail(adSlot, listener);
    }

    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        fail(adSlot, listener);
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        fail(adSlot, listener);
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        fail(adSlot, listener);
    }

    /**
     * Every load method ends here whatever the slot, so the app only ever gets onError with code
     * -1 on a later main-looper turn and no load callback ever fires; the real SDK requests an ad
     * from its network and can deliver one.
     */
    private static void fail(final AdSlot adSlot, final ErrorListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(NO_AD, "Pangle stand-in: no ad for " + (adSlot == null ? null : adSlot.getCodeId()));
                }
            }
        });
    }

    public interface ErrorListener {
        default void onError(int code, String message) {
        }
    }

    public interface FeedAdListener extends ErrorListener {
        default void onFeedAdLoad(List<TTFeedAd> ads) {
        }
    }

    public interface NativeExpressAdListener extends ErrorListener {
        default void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        }
    }

    public interface RewardVideoAdListener extends ErrorListener {
        default void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        }

        default void onRewardVideoCached() {
        }

        default void onRewardVideoCached(TTRewardVideoAd ad) {
        }
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        default void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        }

        default void onFullScreenVideoCached() {
        }

        default void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        }
    }
}
