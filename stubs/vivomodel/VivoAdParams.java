/*
 * Stand-in for the vivo ad SDK (vivo reward ad, package renamed in this app), which no registry serves here.
 * It loads no ad: only the members the app calls, enough for the app's own no-ad paths to run.
 */
package vivomodel;

import com.vivo.mobilead.model.BackUrlInfo;

public class VivoAdParams {
    private final Builder builder;

    private VivoAdParams(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private final String positionId;
        private BackUrlInfo backUrlInfo;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public VivoAdParams build() {
            return new VivoAdParams(this);
        }
    }
}
