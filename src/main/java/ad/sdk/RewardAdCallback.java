/*
 * Delivers a loaded TTRewardAd, or an error code and message, to the caller.
 */
package ad.sdk;

import com.bytedance.msdk.api.reward.TTRewardAd;

public interface RewardAdCallback extends AdCallback {
    void onAdError(int code, String message);

    void onRewardAdLoad(TTRewardAd ad);
}
