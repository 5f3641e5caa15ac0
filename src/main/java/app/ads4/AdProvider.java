/*
 * Factory contract for ad formats: initAds takes an activity, an app id and an event listener, and
 * each create method builds one ad object from request parameters and the hosting activity.
 * Splash, interstitial and feed ads each have a second creation variant, and reward and banner ads
 * have variants that take an explicit slot id. The video format alone is built from a position id
 * and an extra string instead of request parameters.
 */
package app.ads4;

import android.app.Activity;

import app.ads.core.net.bean.AdRequestParams;

public interface AdProvider {

    void initAds(Activity activity, String appId, AdEventListener listener);

    PermissionManager getPermissionManager(Activity activity);

    SplashAd createSplashAd(AdRequestParams params, Activity activity);

    InterstitialAd createInterstitialAd(AdRequestParams params, Activity activity);

    RewardAd createRewardAd(AdRequestParams params, Activity activity);

    NativeAd2 createNativeAd(AdRequestParams params, Activity activity);

    FeedAd createFeedAd(AdRequestParams params, Activity activity);

    BannerAd createBannerAd(AdRequestParams params, Activity activity);

    DrawAd createVideoAd(Activity activity, String posId, String extra);

    FullScreenAd createFullScreenAd(AdRequestParams params, Activity activity);

    BannerAd2 createDataAd(AdRequestParams params, Activity activity);

    RewardAd createRewardAdWithId(AdRequestParams params, String rewardAdId, String channel, Activity activity);

    BannerAd createBannerAdWithId(AdRequestParams params, String bannerAdId, Activity activity);

    SplashAd createSplashAdAlt(AdRequestParams params, Activity activity);

    InterstitialAd createInterstitialAdAlt(AdRequestParams params, Activity activity);

    FeedAd createFeedAdAlt(AdRequestParams params, Activity activity);

}
