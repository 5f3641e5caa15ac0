/*
 * Declares the ad service: SDK initialisation, plus load and show calls for several ad kinds, most
 * taking a PopupBuilder and a callback type from AdCallbacks. The default methods only forward.
 * Aliases given an AdListener reach showInterstitialAd, and those given a VideoCallback reach
 * loadNativeAd. The one showInterstitial overload that takes an InteractionCallback reaches
 * loadRewardAd.
 */
package app.channel;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ad.callback.AdCallbacks;
import ad.callback.AdStringCallback;
import ad.popup.PopupBuilder;
import ad.popup.RewardInfo;

public interface AdService extends Service2 {

    @Override
    String getName();
    void initAdSdk(Context context, String adId, AdCallbacks.ResultCallback callback);

    void showSplashAd(Activity activity, String adId, RewardInfo rewardInfo, AdStringCallback adStrCallback);

    void loadSplashAd(PopupBuilder popupBuilder, AdCallbacks.VideoCallback videoCallback);

    void loadDrawAd(PopupBuilder popupBuilder, AdCallbacks.RewardCallback rewardCallback);
    void loadRewardAd(PopupBuilder popupBuilder, AdCallbacks.InteractionCallback interactionCallback);

    void showVideoAd(PopupBuilder popupBuilder, AdCallbacks.BaseAdListener feedCallback);
    void loadBannerAd(PopupBuilder popupBuilder, AdCallbacks.VideoCallback videoCallback);
    void loadInterstitialAd(PopupBuilder popupBuilder, AdCallbacks.AdListener interstitialCallback);
    void showInterstitialAd(PopupBuilder popupBuilder, AdCallbacks.AdListener interstitialCallback);




    void loadNativeAd(PopupBuilder popupBuilder, AdCallbacks.VideoCallback videoCallback);


    void showNativeAd(PopupBuilder popupBuilder, AdCallbacks.VideoCallback nativeCallback);
    void destroyAd(PopupBuilder popupBuilder);

    void loadFeedAd(PopupBuilder popupBuilder, AdCallbacks.VideoCallback feedCallback);

    void bindAdView(View feedCallback);

    void showFullScreenAd(PopupBuilder popupBuilder, AdCallbacks.BaseAdListener feedCallback);








    // The interstitial, under the callers' names for showInterstitialAd.
    default void showInteractionAd(PopupBuilder popupBuilder, AdCallbacks.AdListener interstitialCallback) {
        showInterstitialAd(popupBuilder, interstitialCallback);
    }

    default void showPopup(PopupBuilder popupBuilder, AdCallbacks.AdListener interstitialCallback) {
        showInterstitialAd(popupBuilder, interstitialCallback);
    }

    default void showInterstitial(PopupBuilder popupBuilder, AdCallbacks.AdListener interstitialCallback) {
        showInterstitialAd(popupBuilder, interstitialCallback);
    }

    /**
     * The overload is picked by the callback's static type. Passing an InteractionCallback lands
     * in loadRewardAd, not showInterstitialAd, even though the method name matches the AdListener
     * version above.
     */
    default void showInterstitial(PopupBuilder popupBuilder, AdCallbacks.InteractionCallback interactionCallback) {
        loadRewardAd(popupBuilder, interactionCallback);
    }

    default void show(PopupBuilder popupBuilder, AdCallbacks.AdListener interstitialCallback) {
        showInterstitialAd(popupBuilder, interstitialCallback);
    }

    default void showAd(PopupBuilder popupBuilder, AdCallbacks.AdListener interstitialCallback) {
        showInterstitialAd(popupBuilder, interstitialCallback);
    }

    default void showPopupAd(PopupBuilder popupBuilder, AdCallbacks.AdListener interstitialCallback) {
        showInterstitialAd(popupBuilder, interstitialCallback);
    }

    // The video pop-up, under the callers' names for loadNativeAd.
    default void showFullscreenAd(PopupBuilder popupBuilder, AdCallbacks.VideoCallback videoCallback) {
        loadNativeAd(popupBuilder, videoCallback);
    }

    default void showVideoPopup(PopupBuilder popupBuilder, AdCallbacks.VideoCallback videoCallback) {
        loadNativeAd(popupBuilder, videoCallback);
    }

    /**
     * showPopupAd is overloaded by callback type. A VideoCallback reaches loadNativeAd, while an
     * AdListener reaches showInterstitialAd, so the argument's declared type alone decides which
     * ad path runs.
     */
    default void showPopupAd(PopupBuilder popupBuilder, AdCallbacks.VideoCallback videoCallback) {
        loadNativeAd(popupBuilder, videoCallback);
    }

    /**
     * showPopup splits the same way: a VideoCallback goes to loadNativeAd and an AdListener goes
     * to showInterstitialAd.
     */
    default void showPopup(PopupBuilder popupBuilder, AdCallbacks.VideoCallback videoCallback) {
        loadNativeAd(popupBuilder, videoCallback);
    }
}
