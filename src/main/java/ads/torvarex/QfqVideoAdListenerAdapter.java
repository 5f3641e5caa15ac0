/*
 * Abstract reward-video listener that supplies a default for each RewardAd.RewardListener event it
 * overrides, so a subclass overrides only the ones it cares about. Each default either builds a
 * local string or calls trackEvent or lookupCode. trackEvent has an empty body and lookupCode
 * returns a fixed int, so no default changes state.
 */
package ads.torvarex;

import java.util.Locale;

import app.ads4.RewardAd;

public abstract class QfqVideoAdListenerAdapter implements RewardAd.RewardListener {

    private static final String LOG_TAG = "QfqAdListener";

    /**
     * 播放中 广告展示
     *
     * @param ecpm 广告ecpm
     */
    @Override
    public void onAdShow(String ecpm) {
        String logMessage = "onAdShow ecpm:" + ecpm;
    }

    /**
     * 视频播放出错的回调
     *
     * @param errorCode   错误码
     * @param errorMsg    错误信息
     * @param errorSource 出错渠道
     * @param playSource  备用渠道
     */
    @Override
    public void onRewardComplete(int errorCode, String errorMsg, String errorSource, String playSource) {
        // Formats with the default locale. %d writes errorCode as a decimal integer, and the three
        // strings go in as given, so a null one appears as the text null.
        String format = String.format(Locale.getDefault(), "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", errorCode, errorMsg, errorSource, playSource);
        int videoErrorCode = lookupCode("rsrutovkpc");

    }

    /**
     * 播放中的视频缓存成功
     */
    @Override
    public void onVideoCached(String s) {
        // The cached-video argument s is not passed on; only fixed values reach trackEvent.
        trackEvent(-1793557173, 618689941, 1179568183, "hbgjnvton");

    }

    /**
     * 播放中的视频跳过
     */
    @Override
    public void onSkippedVideo() {
        trackEvent(1783633878, -1602643403, 320561089, "pwwnpoq");

    }

    /**
     * 视频广告条点击的回调
     */
    @Override
    public void onAdVideoBarClick() {
        lookupCode("btp");

    }

    /**
     * 播放中的视频下载完成
     */
    @Override
    public void onDownloadFinished() {
        lookupCode("dxm");

    }

    /**
     * 播放中的视频下载失败
     *
     * @param errCode 错误
     * @param errMsg  错误信息
     */
    @Override
    public void onRewardError(int errCode, String errMsg) {
        // Builds the failure text from errCode and errMsg; a null errMsg appears as the text null
        // through string concatenation.
        String failMessage = "onDownloadFailed:[code=" + errCode + ",msg=" + errMsg + "]";
        trackEvent(1133059471, -642467765, -1897765817, "smoww");
    }

    /**
     * 新增App的安装完毕回调
     */
    @Override
    public void onInstalled() {
        trackEvent(358582925, 822745971, 1755924301, "dtlyamfnlm");

    }

    /**
     * 激励广告达到奖励条件
     */
    @Override
    public void onRewardVerify() {
        trackEvent(-375660035, -1707462140, -578598701, "yhqbcp");

    }

    /**
     * Empty body: all four arguments are accepted and ignored.
     */
    public static void trackEvent(int eventType, int sessionId, int timestamp, String channel) {

    }

    /**
     * Returns the same int for any input, null included.
     */
    public static int lookupCode(String input) {
        return 1341634213;
    }
}
