/*
 * Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which no registry serves here.
 * It loads no ad: only the members the app calls, enough for the app's own no-ad paths to run.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner {
    private final Builder builder;

    private GMAdSlotBanner(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private GMAdSlotBaiduOption baiduOption;
        private int bannerSize;
        private int width;
        private int height;
        private int refreshTime;
        private boolean allowShowCloseBtn;
        private boolean bidNotify;

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption baiduOption) {
            this.baiduOption = baiduOption;
            return this;
        }

        public Builder setBannerSize(int bannerSize) {
            this.bannerSize = bannerSize;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setRefreshTime(int refreshTime) {
            this.refreshTime = refreshTime;
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allowShowCloseBtn) {
            this.allowShowCloseBtn = allowShowCloseBtn;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return this;
        }

        /**
         * The settings gathered here are never read in this stub, since loadAd ignores the slot,
         * while the real SDK uses them to request ads.
         */
        public GMAdSlotBanner build() {
            return new GMAdSlotBanner(this);
        }
    }
}
