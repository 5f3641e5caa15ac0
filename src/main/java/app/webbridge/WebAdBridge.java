/*
 * Exposed to a WebView page as a JavaScript interface. Each call takes the activity from the
 * fragment if one was set, otherwise from the host. It builds a callback that reports the ad's
 * success flag under its code and starts the matching AdLauncher load on the UI thread.
 */
package app.webbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import ad.sdk.ActivityHost;
import ads.torvarex.VideoResponseCallback;
import app.ads.core.launcher.AdLauncher;

/**
 * The JavaScript interface through which a page plays a video ad: type 4 a reward video, type 5
 * a full-screen video. The result goes back to the page through the host's reportError(code, 1|0).
 */
public class WebAdBridge {
    private final ActivityHost host;
    private Fragment fragment;

    public WebAdBridge(ActivityHost host) {
        this.host = host;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    private Activity getActivity() {
        return fragment != null ? fragment.getActivity() : host.getActivity2();
    }

    /**
     * JavaScript calls arrive on a WebView background thread, which is why the load is posted with
     * runOnUiThread.
     */
    @JavascriptInterface
    public void showVideoAdWithType(int adType, String adCode, String name) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        VideoResponseCallback callback = new VideoResponseCallback() {
            @Override
            public void onResponse(boolean isSuccess, String type) {
                host.reportError(adCode, isSuccess ? 1 : 0);
            }

            @Override
            public void onVideoSkip() {
            }
        };
        activity.runOnUiThread(() -> {
            // A type other than 4 or 5 does nothing, and the page then gets no report.
            if (adType == 4) {
                AdLauncher.loadRewardedVideoByCode(activity, adCode, callback);
            } else if (adType == 5) {
                AdLauncher.loadFullScreenVideoByCode(activity, adCode, callback);
            }
        });
    }
}
