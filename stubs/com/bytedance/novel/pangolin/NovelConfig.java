/*
 * Stand-in for the Pangle novel SDK (com.bytedance.novel.pangolin), which no registry serves here.
 * It serves no novels: attach reports a started SDK and the novel page is a plain empty page.
 */
package com.bytedance.novel.pangolin;

import com.bytedance.novel.pangolin.data.INovelInitListener;

/**
 * Of all the builder's settings only the init listener is ever read, by NovelSDK.attach through
 * PangolinDocker; app ID, channel, ad code IDs, font sizes and the JSON file name are kept and
 * ignored, whereas the SDK itself starts up from them.
 */
public class NovelConfig {
    private final Builder builder;

    private NovelConfig(Builder builder) {
        this.builder = builder;
    }

    INovelInitListener getInitListener() {
        return builder.initListener;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private String appVersionName;
        private int appVersionCode;
        private String channel;
        private boolean initInnerApplog;
        private boolean initInnerOpenAdSdk;
        private String jsonFileName;
        private String preAdCodeId;
        private String midAdCodeId;
        private String excitingAdCodeId;
        private String interstitialCodeId;
        private String bannerAdCodeId;
        private String endAdCodeId;
        private String normalFontSize;
        private int readerFontSize;
        private INovelInitListener initListener;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder appVersionName(String appVersionName) {
            this.appVersionName = appVersionName;
            return this;
        }

        public Builder appVersionCode(int appVersionCode) {
            this.appVersionCode = appVersionCode;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder initInnerApplog(boolean initInnerApplog) {
            this.initInnerApplog = initInnerApplog;
            return this;
        }

        public Builder initInnerOpenAdSdk(boolean initInnerOpenAdSdk) {
            this.initInnerOpenAdSdk = initInnerOpenAdSdk;
            return this;
        }

        public Builder jsonFileName(String jsonFileName) {
            this.jsonFileName = jsonFileName;
            return this;
        }

        public Builder preAdCodeId(String preAdCodeId) {
            this.preAdCodeId = preAdCodeId;
            return this;
        }

        public Builder midAdCodeId(String midAdCodeId) {
            this.midAdCodeId = midAdCodeId;
            return this;
        }

        public Builder excitingAdCodeId(String excitingAdCodeId) {
            this.excitingAdCodeId = excitingAdCodeId;
            return this;
        }

        public Builder interstitialCodeId(String interstitialCodeId) {
            this.interstitialCodeId = interstitialCodeId;
            return this;
        }

        public Builder bannerAdCodeId(String bannerAdCodeId) {
            this.bannerAdCodeId = bannerAdCodeId;
            return this;
        }

        public Builder endAdCodeId(String endAdCodeId) {
            this.endAdCodeId = endAdCodeId;
            return this;
        }

        public Builder normalFontSize(String normalFontSize) {
            this.normalFontSize = normalFontSize;
            return this;
        }

        public Builder readerFontSize(int readerFontSize) {
            this.readerFontSize = readerFontSize;
            return this;
        }

        public Builder initListener(INovelInitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public NovelConfig build() {
            return new NovelConfig(this);
        }
    }
}
