/*
 * Holds the parameters of one ad request, assembled through the nested Builder, which copies its
 * fields into a fresh instance on each build call. The error channel and the numeric param are not
 * on the Builder; they can only be filled by setters after build. The other-splash flag also stays
 * settable, and every other field is read-only once built. Orientation values line up with the two
 * static constants declared here.
 */
package app.ads.core.net.bean;

/**
 * 广告请求参数
 */
public class AdRequestParams {

    private int adWidth;
    private int adHeight;
    private String adCode; //广告代码位
    /**
     * Stays 0 after build; only setParam changes it.
     */
    private int param; //广告参数
    private String userId;
    private String actionId;
    private String taskId;
    private String channel; //任务渠道
    /**
     * Left null by build; only setErrChannel fills it.
     */
    private String errChannel; //广告错误渠道
    private int interactionType; //交互类型
    /**
     * An orientation never set on the Builder stays 0, which equals VIDEO_ORIENTATION_VERTICAL, so
     * an unset orientation reads as vertical.
     */
    private int orientation; //视频播放方向
    private boolean isOtherSplash;

    /**
     * 横屏
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL = 0x01;

    /**
     * 竖屏
     */
    public static int VIDEO_ORIENTATION_VERTICAL = 0x00;


    /**
     * 广告宽度
     */
    public int getAdWidth() {
        return adWidth;
    }

    /**
     * 广告高度
     */
    public int getAdHeight() {
        return adHeight;
    }

    /**
     * 广告代码位
     */
    public String getAdCode() {
        return adCode;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    /**
     * This flag can still change after build through this setter, overriding whatever the Builder
     * supplied.
     */
    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
    }

    public int getParam() {
        return param;
    }

    /**
     * app用户ID
     */
    public String getUserId() {
        return userId;
    }

    public String getActionId() {
        return actionId;
    }

    public String getTaskId() {
        return taskId;
    }

    /**
     * 任务渠道
     */
    public String getChannel() {
        return channel;
    }

    /**
     * 广告错误渠道
     */
    public String getErrChannel() {
        return errChannel;
    }

    /**
     * 交互类型
     */
    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
    }

    public void setParam(int param) {
        this.param = param;
    }

    /**
     * Accumulates request fields through chained setters that each return this. Unset ints stay 0,
     * strings stay null and the flag stays false.
     */
    public static class Builder {

        private String adCode; //广告代码位
        private int adWidth; //广告宽度
        private int adHeight; //广告高度
        private String userId;

        private String actionId;
        private String taskId;
        private String channel; //任务渠道
        private int interactionType; //交互类型
        private int orientation; //视频播放方向

        private boolean isOtherSplash;


        /**
         * setting the ad view accepted size
         *
         * @param width  width
         * @param height height
         * @return builder
         */
        public Builder adViewAcceptedSize(int width,
                                          int height) {
            this.adWidth = width;
            this.adHeight = height;
            return this;
        }


        /**
         * setting the ad id
         *
         * @param adCode ad id
         * @return builder
         */
        public Builder adCode(String adCode) {
            this.adCode = adCode;
            return this;
        }

        /**
         * 用户ID
         */
        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }


        public Builder actionId(String actionId) {
            this.actionId = actionId;
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /**
         * @param interactionType 交互类型
         * @return builder
         */
        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            return this;
        }

        /**
         * Copied into the params as isOtherSplash; it is false when this method is never called.
         */
        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            return this;
        }

        /**
         * build ad request params
         */
        public AdRequestParams build() {
            // A new object is made per call, so one Builder can produce several independent
            // params. Later Builder changes never reach objects already built.
            AdRequestParams adRequestParams = new AdRequestParams();
            adRequestParams.adCode = adCode;
            adRequestParams.adWidth = adWidth;
            adRequestParams.adHeight = adHeight;
            adRequestParams.userId = userId;

            adRequestParams.actionId = actionId;
            adRequestParams.taskId = taskId;
            adRequestParams.channel = channel;
            adRequestParams.orientation = orientation;

            adRequestParams.interactionType = interactionType;
            adRequestParams.isOtherSplash = isOtherSplash;
            return adRequestParams;
        }
    }
}
