/*
 * Stand-in for the vivo ad SDK (vivo banner ad, package renamed in this app), which no registry serves here.
 * It loads no ad: only the members the app calls, enough for the app's own no-ad paths to run.
 */
package app.bid;

import com.vivo.mobilead.model.BackUrlInfo;

public class BannerRequest {
    private final Builder builder;

    private BannerRequest(Builder builder) {
        this.builder = builder;
    }

    public String getPositionId() {
        return builder.positionId;
    }

    public static class Builder {
        private final String positionId;
        private int adCount;
        private String appName;
        private String versionName;
        private int timeout;
        private BackUrlInfo backUrlInfo;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        /**
         * Only positionId is read back in this stub. Ad count, app name, version, timeout and back
         * URL are stored but never used, whereas the real SDK sends them with the request.
         */
        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public BannerRequest build() {
            return new BannerRequest(this);
        }
    }
}
