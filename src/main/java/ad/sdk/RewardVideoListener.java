/*
 * Receives reward video lifecycle events: play start and end, click, skip, reward verification,
 * page dismissal, plus general and playback errors.
 */
package ad.sdk;

public interface RewardVideoListener {
    void onAdClicked();

    void onError(int code, String message);

    void onPageDismiss();

    void onRewardVerify();

    void onSkippedVideo();

    void onVideoPlayEnd();

    void onVideoPlayError(int what, int extra);

    void onVideoPlayStart();
}
