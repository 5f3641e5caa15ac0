/*
 * Reward video contract: showRewardAd plays with a required listener and an orientation flag, and
 * setRewardListener installs a listener separately. The listener hears reward completion with
 * amount, name and ids, caching, clicks, verification, skip, errors, display, download and
 * install.
 */
package app.ads4;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 激励视频广告
 */
public interface RewardAd {

    void showRewardAd(@NonNull RewardListener listener, boolean isLandscape);

    void setRewardListener(@NonNull RewardListener listener);

    interface RewardListener {
        @MainThread
        void onRewardComplete(int rewardAmount, String rewardName, String cacheId, String userId);

        @MainThread
        void onVideoCached(String errorMsg);

        void onAdVideoBarClick();

        void onRewardVerify();

        void onSkippedVideo();

        void onRewardError(int errorCode, String errorMsg);

        void onAdShow(String extra);

        void onDownloadFinished();

        void onInstalled();
    }
}
