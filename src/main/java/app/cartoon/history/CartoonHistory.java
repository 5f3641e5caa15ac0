/*
 * Plain value holder for one saved cartoon result: its history id, the generated cartoon file
 * path, the source image path, the save time and an int delete flag. Fields are set through the
 * setters or the full constructor; no method validates or derives any of them.
 */
package app.cartoon.history;

public class CartoonHistory {

    /**
     * 序号
     */
    private Long historyId;

    /**
     * 漫画路径
     */
    private String cartoonFilePath;

    /**
     * 原图路径
     */
    private String originalFilePath;

    /**
     * 记录保存时间
     */
    private Long saveTime;

    /**
     * Stays 0 for the no-argument constructor; the full constructor replaces it with its
     * parameter.
     */
    private int deleteFlag = 0;

    @Override
    public String toString() {
        // The printed keys differ from the field names (imgCartoonFilePath, isDelete and so on),
        // so anything reading these logs must match the printed keys.
        return "AICartoonHistoryDao{" +
                "historyId=" + historyId +
                ", imgCartoonFilePath='" + cartoonFilePath + '\'' +
                ", imgOriginalFilePath='" + originalFilePath + '\'' +
                ", saveTime=" + saveTime +
                ", isDelete=" + deleteFlag +
                '}';
    }

    /**
     * 设置原始图片
     *
     * @param originalFilePath
     */
    public void setOriginalFilePath(String originalFilePath) {
        this.originalFilePath = originalFilePath;
        getLabel();
    }

    public String getCartoonFilePath() {
        return cartoonFilePath;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    /**
     * 获取原图片Path
     *
     * @return
     */
    public String getOriginalFilePath() {
        return originalFilePath;
    }

    /**
     * Boxed, so it reads null until a time is set.
     */
    public Long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(Long saveTime) {
        this.saveTime = saveTime;
        getLabel();
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
        computeDigest(false, 0.7739182263382935);
    }

    public Long getHistoryId() {
        return historyId;
    }

    public void setHistoryId(Long historyId) {
        this.historyId = historyId;
    }

    public void setCartoonFilePath(String cartoonFilePath) {
        this.cartoonFilePath = cartoonFilePath;
        computeDigest(true, 0.8133602167723414);
    }

    public static double computeDigest(boolean flag, double ratio) {
        return 0.7567807356927726;
    }

    public static String getLabel() {
        return "qqspiink";
    }

    public CartoonHistory(Long historyId, String cartoonFilePath, String originalFilePath,
            Long saveTime, int deleteFlag) {
        // This 0 is temporary: the parameter overwrites it below, so new CartoonHistory(1L, a, b,
        // t, 1) ends with deleteFlag 1.
        this.deleteFlag = 0;
        getLabel();
        this.historyId = historyId;
        this.cartoonFilePath = cartoonFilePath;
        this.originalFilePath = originalFilePath;
        this.saveTime = saveTime;
        computeDigest(true, 0.4540175193110717);
        this.deleteFlag = deleteFlag;
    }

    public CartoonHistory() {
        computeDigest(false, 0.30909690351880836);
        this.deleteFlag = 0;
        computeDigest(false, 0.06778929811801238);
    }
}
