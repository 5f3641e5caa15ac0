/*
 * Carries the media channel, media id and the reward-video and splash ad ids, set either field by
 * field or through the nested Builder. The Builder keeps its own copy of the four values and
 * build() copies them into a new instance, so later builder calls do not change objects already
 * built.
 */
package app.ads.core.net.bean;

public class AdSlotIds {

    private String channel; //媒体渠道
    private String mediaId; //广告id
    private String reward;  //激励视频广告id
    private String splash;  //开屏广告id
    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    /**
     * Each setter returns this same Builder so calls can chain; any value never set reaches the
     * built object as null.
     */
    public static class Builder {
        private String channel; //媒体渠道
        private String mediaId; //广告id
        private String reward;  //激励视频广告id
        private String splash;
        /**
         * A fresh AdSlotIds is made on every call, so one Builder can produce several independent
         * objects.
         */
        public AdSlotIds build() {
            AdSlotIds config = new AdSlotIds();
            config.channel = this.channel;
            config.mediaId = this.mediaId;
            config.reward = this.reward;
            config.splash = this.splash;
            return config;
        }
        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            return this;
        }
    }
}
