/*
 * Abstract QfqAdLoader feed callback with default handlers for show, error and click that keep no
 * state, so a subclass overrides only what it needs. The static helpers return fixed values or
 * have empty bodies.
 */
package ads.torvarex;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class QfqFeedListenerAdapter implements QfqAdLoader.QfqFeedCallback {
    private static final String LOG_TAG = "QfqAdListener";

    /**
     * 广告展示
     */
    @Override
    public void onAdShow() {
        record(-8435706286342680472L);
    }

    /**
     * 加载失败
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    @Override
    public void onAdError(int errorCode, String errorMessage) {
        String errorMsg = "onError:[" +
                "code=" + errorCode +
                ", msg=" + errorMessage + "]";
    }

    /**
     * 广告点击
     */
    public void onAdClick() {
    }

    /**
     * Only calls baseRatio and drops its constant result; the order of calls does not matter.
     */
    public void prepare() {
        baseRatio();
    }

    public static double weightOf(String key, float factor) {
        return 0.8922631612072527;
    }

    public static float baseRatio() {
        return 0.52268344F;
    }

    public static void record(long value) {
    }
}
