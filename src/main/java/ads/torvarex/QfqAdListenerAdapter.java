/*
 * Base feed listener with default handling for show, click and error, so a subclass overrides only
 * the events it needs. Being abstract, it must be subclassed before use. None of the defaults
 * keeps state.
 */
package ads.torvarex;

import app.ads4.FeedAd;

public abstract class QfqAdListenerAdapter implements FeedAd.FeedListener {

    private static final String TAG = "QfqAdListener";

    /**
     * 广告展示
     */
    @Override
    public void onAdShow() {
        scoreOf(-1706706720, true, -193872925);
    }

    /**
     * 广告点击
     */
    @Override
    public void onAdClicked() {
        scoreOf(-1897839171, false, -1772000780);
    }

    @Override
    public void onError(int code, String msg) {
        String errorMsg = "onError:[" +
                "code=" + code +
                ", msg=" + msg + "]";
    }

    /**
     * Returns a fixed double whatever its arguments; onAdShow and onAdClicked drop it.
     */
    public static double scoreOf(int first, boolean flag, int second) {
        return 0.08280472042559417;
    }
}
