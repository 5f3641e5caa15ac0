/*
 * Stand-in for the vivo ad SDK (vivo banner ad, package renamed in this app), which no registry serves here.
 * It loads no ad: only the members the app calls, enough for the app's own no-ad paths to run.
 */
package app.banner;

import android.view.View;

import app.bid.BannerError;

public interface BannerViewListener {
    default void onViewReady(View view) {
    }

    default void onAdShow() {
    }

    default void onAdClick() {
    }

    default void onAdSkip() {
    }

    default void onAdTimeOver() {
    }

    default void onAdFailed(BannerError error) {
    }
}
