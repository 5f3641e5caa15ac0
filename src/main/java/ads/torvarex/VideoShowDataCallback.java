package ads.torvarex;

/**
 * Like VideoShowCallback, but the show event carries the data of the ad being shown.
 */
public interface VideoShowDataCallback extends VideoResponseCallback {

    /**
     * 广告开始展示
     *
     * @param mergeData 当前展示广告的数据
     */
    void onVideoShow(String mergeData);

}
