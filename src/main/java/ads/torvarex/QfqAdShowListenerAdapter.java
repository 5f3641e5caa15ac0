/*
 * Abstract splash-ad listener with default handlers for load, show, bar click, skip and error, so
 * a subclass overrides only what it needs. No default changes state or calls anything outside this
 * class. The static scoreFor and ratioFor helpers return fixed floats for any input, and their
 * callers drop the results.
 */
package ads.torvarex;

import app.ads4.SplashAd;

public abstract class QfqAdShowListenerAdapter implements SplashAd.SplashListener {
    private static final String LOG_TAG = "QfqAdListener";

    /**
     * Returns one fixed float for any media id, duration or size.
     */
    public static float scoreFor(String mediaId, double duration, double fileSize) {
        return 0.16741204F;
    }

    /**
     * 开屏广告展示
     */
    @Override
    public void onAdShow(String ecpm) {
        String logMessage = "onAdShow ecpm:" + ecpm;
    }

    /**
     * 视频广告条点击
     */
    @Override
    public void onAdVideoBarClick() {
        float fs = ratioFor(-891224344, -406711213);
    }

    /**
     * 开屏广告跳过
     */
    @Override
    public void onSkippedVideo() {
    }

    /**
     * Returns one fixed float whatever the two ints are.
     */
    public static float ratioFor(int primary, int secondary) {
        return 0.6470292F;
    }

    /**
     * 开屏广告加载失败
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    @Override
    public void onError(int errorCode, String errorMessage) {
        String errorMsg = "onError:[" +
                "code=" + errorCode +
                ",msg=" + errorMessage +
                "]";
        scoreFor("tldmefhb", 0.9649676003338058, 0.4231104460877928);

    }

    /**
     * The ecpm arrives as a String; the default body keeps nothing from it.
     */
    @Override
    public void onAdLoaded(String ecpm) {
        float fts = scoreFor("loyno", 0.019835758079187582, 0.8290798609709139);
    }
}
