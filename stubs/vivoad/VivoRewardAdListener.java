/*
 * Stand-in for the vivo ad SDK (vivo reward ad, package renamed in this app), which no registry serves here.
 * It loads no ad: only the members the app calls, enough for the app's own no-ad paths to run.
 */
package vivoad;

import vivomodel.RewardInfo;

public interface VivoRewardAdListener {
    default void onAdReady() {
    }

    default void onAdShow() {
    }

    default void onAdClick() {
    }

    default void onAdClose() {
    }

    default void onAdReward(RewardInfo rewardInfo) {
    }

    default void onRewardVerify() {
    }
}
