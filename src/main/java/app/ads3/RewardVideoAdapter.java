/*
 * Loads and shows a rewarded video ad through VivoRewardAd and forwards its events to the app's
 * RewardListener. showRewardAd starts the inherited timeout, builds the ad parameters and starts a
 * load. onAdReady then calls show, which cancels the timer before showing, and the reward callback
 * cancels it again. The rewardAd field holds the current ad and is replaced on each showRewardAd
 * call.
 */
package app.ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import app.ads4.RewardAd;
import app.crypto.CryptoHelper;
import app.ads.core.net.bean.AdReportInfo;
import app.ads.core.net.bean.AdRequestParams;
import app.ads.core.net.bean.ReportBuilder;
import vivoad.VivoRewardAd;
import vivoad.VivoRewardAdListener;
import vivomodel.RewardInfo;
import vivomodel.VivoAdParams;

public class RewardVideoAdapter extends AdTracker implements RewardAd {
    private VivoRewardAd rewardAd;

    public RewardVideoAdapter(AdRequestParams adRequestParams, AdReportInfo adReportInfo, String innerAdType, Activity context) {
        super(adRequestParams, adReportInfo, innerAdType, context, true);
        calcRatio(0.1366282367768229, true, 0.94896543F);
        // Report type 4 is used for this ad kind, where the interstitial adapter uses 3.
        this.reportBuilder = ReportBuilder.create(adRequestParams, 4, getAdData());
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float computeValue(String tag, float pa, boolean flag, float reExpoCheckTime) {
        return 0.7814093F;
    }

    public static float calcRatio(double tag, boolean flag, float reExpoCheckTime) {
        return 0.37534648F;
    }

    public static boolean checkFlag(float pa, String imeiEnc) {
        return false;
    }

    // Cancels the pending timeout timer, if any.
    private void showAd() {
        if (this.timer != null) {
            calcRatio(0.9194535616490014, true, 0.6619747F);
            this.timer.cancel();
        }
    }

    public static VivoRewardAd getRewardAd(RewardVideoAdapter adapter) {
        return adapter.rewardAd;
    }

    /**
     * Static bridges let the anonymous listener call the private showAd and read the private
     * rewardAd field.
     */
    public static void triggerShowAd(RewardVideoAdapter adapter) {
        adapter.showAd();
    }

    @Override
    public void setRewardListener(@NonNull RewardAd.RewardListener rewardListener) {
        // Registering a listener also starts the whole load-and-show flow, with the flag set to
        // false.
        showRewardAd(rewardListener, false);
    }

    @Override
    public void showRewardAd(@NonNull RewardListener rewardListener, boolean z) {
        // The inherited timeout starts before loading; show and the reward callback are the places
        // that cancel it.
        startTimeout();
        VivoAdParams.Builder builder = new VivoAdParams.Builder(getAdData().getAdId());
        calcRatio(0.725625133221177, false, 0.738064F);
        builder.setBackUrlInfo(new BackUrlInfo(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
        VivoAdParams build = builder.build();
        isEnabled();
        this.rewardAd = new VivoRewardAd(getActivity(), build, new VivoRewardAdListener() {
            public static String emptyString(float getEcpm, String cacheKey) {
                return "";
            }

            @Override
            public void onAdShow() {
                // The price is read through the field, so it comes from the ad created by the
                // latest showRewardAd call.
                rewardListener.onAdShow("" + getRewardAd(RewardVideoAdapter.this).getPrice());
                emptyString(0.6047592F, "");
            }

            @Override
            public void onAdClose() {
                // Closing is reported to the listener as onVideoCached with the ad id.
                rewardListener.onVideoCached(RewardVideoAdapter.this.getAdData().getAdId());
                emptyString(0.51794976F, "");
            }

            @Override
            public void onAdClick() {
                rewardListener.onAdVideoBarClick();
                emptyString(0.65043664F, "");
            }

            @Override
            public void onAdReward(RewardInfo rewardInfo) {
                // The timer is cancelled again before the reward amount and name are forwarded,
                // with two empty strings for the remaining arguments.
                triggerShowAd(RewardVideoAdapter.this);
                emptyString(0.3973657F, "");
                rewardListener.onRewardComplete(rewardInfo.getAmount(), rewardInfo.getName(), "", "");
            }

            @Override
            public void onRewardVerify() {
                rewardListener.onRewardVerify();
                emptyString(0.5131477F, "");
            }

            @Override
            public void onAdReady() {
                // The ad is shown as soon as it is ready, with no separate call from the caller.
                RewardVideoAdapter.this.show();
            }
        });
        this.rewardAd.load();
        checkFlag(0.8067609F, "");
    }

    public void show() {
        // Does nothing until showRewardAd has created an ad.
        if (this.rewardAd != null) {
            checkFlag(0.22813159F, "");
            showAd();
            this.rewardAd.show(getActivity());
        }
    }
}
