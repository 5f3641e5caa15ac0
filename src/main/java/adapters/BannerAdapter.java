/*
 * Loads and shows no banner. Both calls pass error 2100 with the text "no ad" and the adapter's
 * source straight to the listener, and destroy has nothing to release. The constructor still
 * builds a report builder of type 1 from the request and the ad data.
 */
package adapters;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ads.core.net.bean.AdReportInfo;
import app.ads.core.net.bean.AdRequestParams;
import app.ads.core.net.bean.ReportBuilder;
import app.ads3.AdTracker;
import app.ads4.BannerAd;

/**
 * The banner of an ad network whose SDK the app does not carry: it answers every load with the
 * listener's error, so the caller takes its no-ad path.
 */
public class BannerAdapter extends AdTracker implements BannerAd {
    public BannerAdapter(AdRequestParams params, AdReportInfo info, String source, Activity activity) {
        super(params, info, source, activity, false);
        // Assigns the inherited report builder, so the tracker's reports carry this request's ids
        // and a fresh request id.
        reportBuilder = ReportBuilder.create(params, 1, getAdData());
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerListener listener, boolean isMute) {
        // The error is delivered synchronously, so the listener's error handling runs before
        // loadBanner returns.
        listener.onAdError(2100, "no ad", getSource());
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerListener listener) {
        listener.onAdError(2100, "no ad", getSource());
    }

    @Override
    public void destroy() {
    }
}
