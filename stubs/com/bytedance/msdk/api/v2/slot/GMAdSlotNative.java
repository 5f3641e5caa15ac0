/*
 * Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which no registry serves here.
 * It loads no ad: only the members the app calls, enough for the app's own no-ad paths to run.
 */
package com.bytedance.msdk.api.v2.slot;

/**
 * The builder's settings are kept but never read in this stub, whereas the SDK's own slot carries
 * them into its ad request.
 */
public class GMAdSlotNative {
    private final Builder builder;

    private GMAdSlotNative(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private GMAdSlotBaiduOption baiduOption;
        private int width;
        private int height;
        private int adCount;
        private int downloadType;
        private boolean bidNotify;
        private boolean muted;

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption baiduOption) {
            this.baiduOption = baiduOption;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            this.downloadType = downloadType;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public GMAdSlotNative build() {
            return new GMAdSlotNative(this);
        }
    }
}
