package ads.torvarex;

/**
 * Reports the request outcome and, separately, when the ad is shown.
 */
public interface AdResponseCallback {

    /**
     * 是否请求广告成功
     *
     * @param isSuccess 是否请求成功
     */
    void onResponse(boolean isSuccess);

    void onAdShow();

}
