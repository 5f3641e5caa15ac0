/*
 * Shows no reward video. showRewardAd keeps the listener and immediately reports error 2100, "no
 * ad", to it. The constructor creates a report builder of type 4 from the request and the ad data.
 */
package adapters;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.ads.core.net.bean.AdReportInfo;
import app.ads.core.net.bean.AdRequestParams;
import app.ads.core.net.bean.ReportBuilder;
import app.ads3.AdTracker;
import app.ads4.RewardAd;

/**
 * The reward video of an ad network whose SDK the app does not carry: it answers every show with
 * the listener's error, so the caller takes its no-ad path.
 */
public class NativeAdapter extends AdTracker implements RewardAd {
    /**
     * Replaced by each showRewardAd or setRewardListener call, so the latest call wins.
     */
    private RewardListener listener;

    public NativeAdapter(AdRequestParams params, AdReportInfo info, String source, Activity activity) {
        super(params, info, source, activity, false);
        reportBuilder = ReportBuilder.create(params, 4, getAdData());
    }

    @Override
    public void showRewardAd(@NonNull RewardListener listener, boolean isLandscape) {
        this.listener = listener;
        // Synchronous, so the caller's error handling runs before showRewardAd returns.
        listener.onRewardError(2100, "no ad");
    }

    @Override
    public void setRewardListener(@NonNull RewardListener listener) {
        this.listener = listener;
    }
}
