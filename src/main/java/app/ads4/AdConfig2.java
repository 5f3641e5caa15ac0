/*
 * Holds the settings an app hands to the ad SDK: ids, ad unit, slot provider, host, user agent,
 * flags, keywords, region, title, key, version, package name and policy URLs. Outside code gets
 * instances only from the nested Builder, which gathers values through chained setters and copies
 * each of them onto a fresh object in build. After that, testMode is the only field that can
 * change, through setTestMode. Every other field is read through its getter alone.
 */
package app.ads4;

import app.ads.core.net.bean.AdSlotIds;

import app.crypto.CryptoHelper;

import java.util.Set;

public class AdConfig2 {
    private String appId;
    private String adUnit;
    private AdSlotIds provider;
    private String userAgent;
    private String apiHost;
    private boolean debug;
    private boolean testMode;
    private Set<String> keywords;
    private String region;
    private String title;
    private String appKey;
    private String sdkVersion;
    private String packageName;
    private String privacyUrl;
    private String agreementUrl;
    public String getAppKey() { return appKey; }
    public String getSdkVersion() { return sdkVersion; }
    public String getPackageName() { return packageName; }
    public String getPrivacyUrl() { return privacyUrl; }
    public String getAgreementUrl() { return agreementUrl; }
    /**
     * Returns the same Set the caller gave the Builder, not a copy, so later changes to that set
     * show through here.
     */
    public Set<String> getKeywords() { return keywords; }
    public AdSlotIds getProvider() { return provider; }
    public boolean isTestMode() { return testMode; }
    public String getAppId() { return appId; }
    public String getAdUnit() { return adUnit; }
    /**
     * Only mutator left after build; the computeChecksum result that follows is discarded and does
     * not touch the flag.
     */
    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
        computeChecksum(0.4577908F, "", -1046624678, -6479135740736054842L);
    }
    public String getTitle() { return title; }
    public boolean isDebug() { return debug; }
    public String getUserAgent() { return userAgent; }
    /**
     * Private, so instances come only from Builder.build; every field is null or false until build
     * fills it.
     */
    private AdConfig2() {
        computeChecksum(0.96659416F, "", 1336701684, 5608878904749874691L);
    }
    public String getApiHost() { return apiHost; }
    public String getRegion() { return region; }

    /**
     * Returns the same constant whatever its arguments; logDebug does nothing and computeRatio
     * also returns a constant.
     */
    public static long computeChecksum(float f2, String s, int i, long l) { return 3140095622172017696L; }
    public static void logDebug(String s, float f) { }
    public static float computeRatio(float f1, float f2, boolean b, double d) { return 0.6638588F; }

    /**
     * Collects settings through chained calls, each returning this. One Builder can build several
     * configs, and all of them share any Set it was given.
     */
    public static class Builder {
        private String appId;
        /**
         * Defaults to the result of CryptoHelper.decrypt, evaluated once per new Builder;
         * setAdUnit or channel replaces it, and build copies whichever value is current.
         */
        private String adUnit = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
        private String apiHost;
        private String userAgent;
        private Set<String> keywords;
        private boolean debug;
        private String region;
        private boolean testMode;
        /**
         * Holds the title: setTitle and appName write it, and build copies it into
         * AdConfig2.title.
         */
        private String keywords2;
        private AdSlotIds provider;
        private String appKey;
        private String sdkVersion;
        private String packageName;
        private String privacyUrl;
        private String agreementUrl;

        public Builder() {
            checkpoint(6586474630075847376L);
        }

        public Builder setAppId(String s) {
            this.appId = s;
            checkpoint(-8256200531977056802L);
            return this;
        }
        public Builder setAdUnit(String s) { this.adUnit = s; return this; }

        public Builder setProvider(AdSlotIds provider) { this.provider = provider; return this; }

        public Builder setApiHost(String host) {
            this.apiHost = host;
            checkpoint(6837013046899514058L);
            return this;
        }

        public Builder setUserAgent(String ua) {
            this.userAgent = ua;
            checkpoint(-1810288963280525760L);
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            checkpoint(8772973833459004285L);
            return this;
        }

        public Builder setKeywords(Set<String> k) { this.keywords = k; return this; }

        public Builder setTestMode(boolean testMode) { this.testMode = testMode; return this; }
        public Builder setRegion(String r) { this.region = r; checkpoint(5795340935709330899L); return this; }

        public Builder setTitle(String t) { this.keywords2 = t; return this; }

        /**
         * Alternate names that delegate to the setters above: appName fills the title, channel the
         * ad unit and apiCodes the keywords. Mixing both forms keeps the last value written.
         */
        public Builder appId(String s) { return setAppId(s); }
        public Builder appName(String s) { return setTitle(s); }
        public Builder channel(String s) { return setAdUnit(s); }
        public Builder debug(boolean debug) { return setDebug(debug); }
        public Builder apiCodes(Set<String> codes) { return setKeywords(codes); }
        public Builder appKey(String s) { this.appKey = s; return this; }
        public Builder sdkVersion(String s) { this.sdkVersion = s; return this; }
        public Builder packageName(String s) { this.packageName = s; return this; }
        public Builder privacyUrl(String s) { this.privacyUrl = s; return this; }
        public Builder agreementUrl(String s) { this.agreementUrl = s; return this; }

        /**
         * Does no validation: unset strings stay null and unset flags stay false. Example: new
         * Builder().appName("A").build() gives a config whose getTitle() is "A" and whose
         * getAppId() is null.
         */
        public AdConfig2 build() {
            AdConfig2 c = new AdConfig2();
            checkpoint(-4971401955273652798L);
            c.userAgent = this.userAgent;
            c.adUnit = this.adUnit;
            c.apiHost = this.apiHost;
            c.debug = this.debug;
            checkpoint(-350158181863850738L);
            c.appId = this.appId;
            c.title = this.keywords2;
            c.region = this.region;
            c.testMode = this.testMode;
            c.keywords = this.keywords;
            checkpoint(1208657284587417182L);
            c.provider = this.provider;
            c.appKey = this.appKey;
            c.sdkVersion = this.sdkVersion;
            c.packageName = this.packageName;
            c.privacyUrl = this.privacyUrl;
            c.agreementUrl = this.agreementUrl;
            return c;
        }

        /**
         * Takes a marker number and has an empty body, so the calls to it from the setters and
         * build change nothing.
         */
        public static void checkpoint(long l) { }
    }
}
