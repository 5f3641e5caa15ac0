/*
 * Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves here.
 * It serves no content: init succeeds and each widget is a plain empty page, which the app places
 * in its container and drives; a video card finds none.
 */
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    private final Builder builder;
    private IDPPrivacyController privacyController;

    private DPSdkConfig(Builder builder) {
        this.builder = builder;
    }

    /**
     * The controller is kept but never asked by this stub, whereas the SDK queries it for privacy
     * settings such as teenager mode.
     */
    public void setPrivacyController(IDPPrivacyController privacyController) {
        this.privacyController = privacyController;
    }

    InitListener getInitListener() {
        return builder.initListener;
    }

    public interface InitListener {
        void onInitComplete(boolean success, String message);
    }

    public static class LiveConfig {
        private String generalAppId;

        public LiveConfig setGeneralAppId(String generalAppId) {
            this.generalAppId = generalAppId;
            return this;
        }
    }

    public static class Builder {
        private boolean debug;
        private LiveConfig liveConfig;
        private InitListener initListener;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder liveConfig(LiveConfig liveConfig) {
            this.liveConfig = liveConfig;
            return this;
        }

        public Builder initListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
