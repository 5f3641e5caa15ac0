package ads.torvarex;

/**
 * Reports the request outcome with its type string, plus a separate skip event.
 */
public interface VideoResponseCallback {

    /**
     * 是否请求广告成功
     *
     * @param isSuccess 是否请求成功
     * @param type      广告请求的类型
     */
    void onResponse(boolean isSuccess, String type);

    void onVideoSkip();
}
