/*
 * Declares the mixed video service: show, close, open, play, load, cache and preload calls. Each
 * takes the Activity and one string, except caching, which also takes a folder path. The default
 * methods are aliases only. Each passes its adCode through unchanged as the target's single string
 * parameter, whichever one that is.
 */
package app.channel;

import android.app.Activity;

public interface MixVideoService extends Service2 {

    @Override
    String getName();
    void showMixVideo(Activity activity, String feedType);

    void closeMixVideo(Activity activity, String feedType);

    void openMixVideo(Activity activity, String feedType);

    void playMixVideo(Activity activity, String videoId);

    void loadMixVideo(Activity activity, String adId);

    /**
     * No alias forwards to this method or to closeMixVideo, so callers reach them only by these
     * names.
     */
    void cacheMixVideo(Activity activity, String url, String folderPath);

    void preloadMixVideo(Activity activity, String url);


    // The feed ad, under the callers' names for loadMixVideo.
    default void showFeed(Activity activity, String adCode) {
        // The adCode is passed on unchanged as loadMixVideo's adId parameter.
        loadMixVideo(activity, adCode);
    }

    default void showFeedAd(Activity activity, String adCode) {
        loadMixVideo(activity, adCode);
    }

    default void openNewFeed(Activity activity, String adCode) {
        loadMixVideo(activity, adCode);
    }

    // The native feed ad, under the callers' names for preloadMixVideo.
    default void showNativeFeed(Activity activity, String adCode) {
        // Here the adCode lands in preloadMixVideo's url parameter, so an implementation receives
        // it as a URL.
        preloadMixVideo(activity, adCode);
    }

    default void openNativeFeed(Activity activity, String adCode) {
        preloadMixVideo(activity, adCode);
    }

    default void preload(Activity activity, String adCode) {
        preloadMixVideo(activity, adCode);
    }

    // The reward video, under the callers' names for showMixVideo.
    default void showReward(Activity activity, String adCode) {
        // The adCode becomes showMixVideo's feedType argument.
        showMixVideo(activity, adCode);
    }

    default void showRewardVideo(Activity activity, String adCode) {
        showMixVideo(activity, adCode);
    }

    default void showVideo(Activity activity, String adCode) {
        showMixVideo(activity, adCode);
    }

    default void showRewardFeed(Activity activity, String adCode) {
        showMixVideo(activity, adCode);
    }

    // The full-screen video, under the callers' names for openMixVideo.
    default void showFullscreen(Activity activity, String adCode) {
        openMixVideo(activity, adCode);
    }

    default void showFullscreenVideo(Activity activity, String adCode) {
        openMixVideo(activity, adCode);
    }

    default void showFullscreenSplash(Activity activity, String adCode) {
        openMixVideo(activity, adCode);
    }

    default void showFullScreenFeed(Activity activity, String adCode) {
        openMixVideo(activity, adCode);
    }

    // The interstitial, under the callers' names for playMixVideo.
    default void showInteraction(Activity activity, String adCode) {
        // The adCode is passed as playMixVideo's videoId.
        playMixVideo(activity, adCode);
    }

    default void showInteractionSplash(Activity activity, String adCode) {
        playMixVideo(activity, adCode);
    }

    default void playAd(Activity activity, String adCode) {
        playMixVideo(activity, adCode);
    }
}
