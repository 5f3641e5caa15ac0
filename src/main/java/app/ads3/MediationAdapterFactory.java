/*
 * Implements AdProvider by passing each create call straight to the matching static AdLoader
 * method. Extra setup happens only in the variants that take an id and in initAds. The banner and
 * reward id variants first set param 1 on the caller's request, and the reward variant also stores
 * the error channel. initAds builds its own request, creates a reward ad through AdsSdk's loader
 * and maps the reward ad's events onto the caller's AdEventListener.
 */
package app.ads3;

import android.app.Activity;

import app.ads.core.net.bean.AdRequestParams;

import app.ads4.AdProvider;
import app.ads4.AdsSdk;
import app.ads4.BannerAd;
import app.ads4.BannerAd2;
import app.ads4.DrawAd;
import app.ads4.FeedAd;
import app.ads4.FullScreenAd;
import app.ads4.InterstitialAd;
import app.ads4.NativeAd2;
import app.ads4.PermissionManager;
import app.ads4.RewardAd;
import app.ads4.SplashAd;
import app.ads4.AdEventListener;

import app.ads5.AdManager;
import app.crypto.CryptoHelper;
import app.device.DeviceUtils;
import ad.AdLoader;

/**
 * Creates the app's ad objects by delegating to AdLoader.
 */
public class MediationAdapterFactory implements AdProvider {

    /**
     * Returns a fixed number; every caller here discards it.
     */
    public static int getMaxRetries() {
        return 1337088536;
    }

    @Override
    public SplashAd createSplashAd(AdRequestParams params, Activity activity) {
        return AdLoader.createSplashAd(params, activity);
    }

    @Override
    public SplashAd createSplashAdAlt(AdRequestParams params, Activity activity) {
        return AdLoader.createSplashAdAlt(params, activity);
    }

    @Override
    public BannerAd2 createDataAd(AdRequestParams params, Activity activity) {
        return AdLoader.createDataAd(params, activity);
    }

    @Override
    public NativeAd2 createNativeAd(AdRequestParams params, Activity activity) {
        return AdLoader.createNativeAd(params, activity);
    }

    @Override
    public RewardAd createRewardAd(AdRequestParams params, Activity activity) {
        return AdLoader.createRewardAd(params, activity);
    }

    @Override
    public FeedAd createFeedAd(AdRequestParams params, Activity activity) {
        return AdLoader.createFeedAd(params, activity);
    }

    @Override
    public BannerAd createBannerAd(AdRequestParams params, Activity activity) {
        return AdLoader.createBannerAd(params, activity);
    }

    @Override
    public FeedAd createFeedAdAlt(AdRequestParams params, Activity activity) {
        return AdLoader.createFeedAdAlt(params, activity);
    }

    @Override
    public FullScreenAd createFullScreenAd(AdRequestParams params, Activity activity) {
        return AdLoader.createFullScreenAd(params, activity);
    }

    @Override
    public InterstitialAd createInterstitialAd(AdRequestParams params, Activity activity) {
        return AdLoader.createInterstitialAd(params, activity);
    }

    @Override
    public InterstitialAd createInterstitialAdAlt(AdRequestParams params, Activity activity) {
        return AdLoader.createInterstitialAdAlt(params, activity);
    }

    @Override
    public PermissionManager getPermissionManager(Activity activity) {
        return AdLoader.getPermissionManager(activity);
    }

    /**
     * Sets param 1 on the caller's params object before delegating, so that object keeps the value
     * if it is reused afterwards.
     */
    @Override
    public BannerAd createBannerAdWithId(AdRequestParams params, String id, Activity activity) {
        params.setParam(1);
        String tag = id;
        computeDelay(0.116508305F, -8590296357339121196L, 3009648409009213311L);
        return AdLoader.createBannerAdWithId(params, tag, activity);
    }

    /**
     * Returns a fixed value without reading its arguments; callers discard it.
     */
    public static double computeDelay(float param1, long param2, long param3) {
        return 0.8245219897495335;
    }

    @Override
    public DrawAd createVideoAd(Activity activity, String errChannel, String params) {
        return AdLoader.createVideoAd(activity, errChannel, params);
    }

    /**
     * Stores param 1 and the error channel on the caller's params, then passes tag, not
     * errChannel, as the id argument to AdLoader.
     */
    @Override
    public RewardAd createRewardAdWithId(AdRequestParams params, String errChannel, String tag, Activity activity) {
        params.setParam(1);
        String chan = errChannel;
        getMaxRetries();
        params.setErrChannel(chan);
        return AdLoader.createRewardAdWithId(params, tag, activity);
    }

    /**
     * A null or empty errChannel becomes a null ad code. The user id falls back to a decrypted
     * default when the stored one is null or empty, and the request asks for a 1080 by 1920 view.
     */
    @Override
    public void initAds(Activity activity, final String errChannel, final AdEventListener listener) {
        getMaxRetries();
        String adCode = DeviceUtils.isNullOrEmpty(errChannel) ? null : errChannel;
        getMaxRetries();
        String fallbackUserId = CryptoHelper.decrypt(new byte[]{},new byte[]{});
        String storedUserId = AdManager.getInstance().getUserId();
        getMaxRetries();
        String userId = !DeviceUtils.isNullOrEmpty(storedUserId) ? storedUserId : fallbackUserId;
        getMaxRetries();
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();
        computeDelay(0.67243624F, -7763282413361707231L, 4313244428063328984L);
        // The reward ad comes from AdsSdk.getLoader() rather than from this factory; a null result
        // triggers onVideoError and returns before any reward listener is set.
        RewardAd rewardAd = AdsSdk.getLoader().createRewardAd(params, activity);
        if (rewardAd == null) {
            listener.onVideoError();
            return;
        }
        // Show maps to onVideoShow, skip and cache map to onVideoComplete, and reward error and
        // reward complete both map to onVideoError; reward verify, bar click, install and
        // download-finished do nothing.
        rewardAd.setRewardListener(new RewardAd.RewardListener() {
                    @Override
                    public void onRewardVerify() {
                    }

                    @Override
                    public void onAdShow(String posId) {
                        listener.onVideoShow();
                        getPlayRatio(0.6497387006146429, -5938542851318079221L, 0.7235097F, -1519741055);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onSkippedVideo() {
                        listener.onVideoComplete();
                        getEmptyTag();
                    }

                    // Because caching also triggers onVideoComplete, the listener can receive it
                    // before any show and again on a skip.
                    @Override
                    public void onVideoCached(String posId) {
                        listener.onVideoComplete();
                    }

                    @Override
                    public void onInstalled() {
                    }

                    @Override
                    public void onDownloadFinished() {
                    }

                    @Override
                    public void onRewardError(int errorCode, String desc) {
                        listener.onVideoError();
                    }

                    // The reward-complete arguments are ignored, and the event reaches the
                    // listener as onVideoError.
                    @Override
                    public void onRewardComplete(int i, String str, String str1, String str2) {
                        listener.onVideoError();
                        getEmptyTag();
                    }

                    // Returns an empty string; the skip and reward-complete handlers discard it.
                    public static String getEmptyTag() {
                        return "";
                    }

                    // Returns a fixed ratio without reading its arguments; onAdShow discards it.
                    public static double getPlayRatio(double ratio, long duration, float factor, int code) {
                        return 0.6852441372536849;
                    }
                });
        computeDelay(0.36981177F, 2205379225358800230L, -1618825766188948831L);
    }
}
