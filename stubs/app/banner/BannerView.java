/*
 * Stand-in for the vivo ad SDK (vivo banner ad, package renamed in this app), which no registry serves here.
 * It loads no ad: only the members the app calls, enough for the app's own no-ad paths to run.
 */
package app.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.bid.BannerError;
import app.bid.BannerRequest;

public class BannerView {
    private final BannerRequest request;
    private BannerViewListener listener;

    /**
     * The activity is dropped in this stub, whereas the real SDK's banner uses it to load and show
     * the ad.
     */
    public BannerView(Activity activity, BannerViewListener listener, BannerRequest request) {
        this.listener = listener;
        this.request = request;
    }

    /** No ad network here: the listener hears a failure on the main looper. */
    public void show() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailed(new BannerError(-1, "vivo stand-in: no ad for "
                            + (request == null ? null : request.getPositionId())));
                }
            }
        });
    }

    /** The winning bid of the shown banner; 0, as none shows. */
    public int getPrice() {
        return 0;
    }

    public void release() {
        listener = null;
    }
}
