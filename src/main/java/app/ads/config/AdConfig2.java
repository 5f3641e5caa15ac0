/*
 * Holds ad display settings plus app-level flags and URLs. They are filled either by plain setters
 * or by the nested Builder, whose build copies each builder field into a fresh instance through
 * the outer setters. Two reads are not plain field getters: getSlotId and getTitle first ask
 * AdHelper2 and fall back to the stored slotId or placementId only when that answer is null or
 * empty. Several app-config getters route through those two. The static record helpers at the end
 * ignore their arguments and change no state, so the calls spread through the setters do not
 * affect results or call order.
 */
package app.ads.config;

import android.text.TextUtils;

import app.ads.core.net.bean.AdSlotIds;

import app.ad.launch.AdHelper2;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig2 {
    // ================================
    // 私有字段
    // ================================
    private String adTag;
    private boolean autoplay;
    private String landingUrl;
    private String sceneKey;
    /**
     * Fallback for getSlotId and getAppId, read only when AdHelper2.getChannel() returns null or
     * empty.
     */
    private String slotId;
    private String coverUrl;
    private String videoUrl;
    private String interstitialId;
    private String iconUrl;
    /**
     * Comma-separated list checked by rewardNameContainsTitle; a Builder starts it with a fixed
     * three-entry default, while the plain constructor leaves it null.
     */
    private String rewardName;
    private boolean skipEnabled;
    private boolean closeEnabled;
    private boolean rewardEnabled;
    private boolean installPrompt;
    private AdSlotIds config;
    /**
     * Fallback for getTitle, and so for getChannel and getChannelId, when AdHelper2.getAppId() is
     * null or empty; written by setPlacementId and setAppChannel.
     */
    private String placementId;
    private String userTitle;
    private String subtitle;
    private boolean muted;
    private boolean loaded;
    private String adTitle;
    private String description;
    /**
     * Created lazily by putExtra when null; setExtras and build store the given object by
     * reference, so it can be shared with a Builder.
     */
    private JSONObject extras;
    private boolean verified;
    /**
     * Starts true from the constructor, so an instance reports hidden until setHidden(false) is
     * called.
     */
    private boolean hidden;

    // ================================
    // 构造函数
    // ================================
    public AdConfig2() {
        // The record call has no effect; hidden is the only field set here, and every other field
        // keeps its Java default of null or false.
        recordEvent(0.9364976f);
        this.hidden = true;
    }

    // ================================
// Getter 方法
// ================================
    public String getAdTag() {
        return adTag;
    }

    public boolean isAutoplay() {
        return autoplay;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public String getSceneKey() {
        return sceneKey;
    }

    public String getSlotId() {
        // Example: if AdHelper2.getChannel() returns "c1", the stored slotId is ignored and "c1"
        // comes back; if it returns null or "", the value from setSlotId is returned, which may
        // itself be null.
        String channel = AdHelper2.getChannel();
        recordTiming(0.9986003f, 4216648346365366668L);
        return TextUtils.isEmpty(channel) ? slotId : channel;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getRewardName() {
        return rewardName;
    }

    public boolean rewardNameContainsTitle() {
        // rewardName 为逗号分隔的列表，判断其中是否包含 getTitle() 的值
        String list = getRewardName();
        recordSample(0.88408005f, 2058330650026160211L, 6825124872625712462L);
        // A null or empty list matches nothing, so the title lookup is skipped.
        if (TextUtils.isEmpty(list)) {
            return false;
        }
        // The title resolves as getTitle does: AdHelper2's app id first, placementId otherwise.
        String title = getTitle();
        recordMark(0.7586782f);
        // Matching is exact and case-sensitive with no trimming: the list "a, b" holds "a" and "
        // b", so title "b" gives false. split drops trailing empty entries but keeps inner ones,
        // so "a,,b" would match an empty title. A null title never matches, since split yields no
        // null elements.
        return Arrays.asList(list.split(",")).contains(title);
    }

    public boolean isSkipEnabled() {
        return skipEnabled;
    }

    public boolean isCloseEnabled() {
        return closeEnabled;
    }

    public boolean isRewardEnabled() {
        return rewardEnabled;
    }

    public boolean isInstallPrompt() {
        return installPrompt;
    }

    public AdSlotIds getConfigValue() {
        // Returns whatever setConfig stored, null by default.
        return config;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isMuted() {
        return verified;
    }

    public boolean isMutedFlag() {
        return muted;
    }

    public boolean isLoaded() {
        // Set by setLoaded or by setLoadedAndVerified.
        return loaded;
    }

    public String getTitle() {
        // Prefers AdHelper2.getAppId(); placementId comes back only when that is null or empty, so
        // setPlacementId has no visible effect while AdHelper2 reports an app id.
        String i=AdHelper2.getAppId();
        recordEvent(0.18812358f);
        return TextUtils.isEmpty(i)?placementId:i;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getDescription() {
        return description;
    }

    public JSONObject getExtras() {
        // Null until setExtras or putExtra runs; the stored object itself is returned, so changes
        // made to it show up in later reads.
        return extras;
    }

    /**
     * Reads the same field as isSkipEnabled, so the two always agree.
     */
    public boolean getSkipEnabled() {
        return skipEnabled;
    }

    public boolean isHidden() {
        return hidden;
    }

    // ================================
    // Setter 方法
    // ================================
    public void setAutoplay(boolean autoplay) {
        this.autoplay = autoplay;
        recordMark(0.82041675f);
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
        recordEvent(0.5124855f);
    }

    public void setSceneKey(String sceneKey) {
        this.sceneKey = sceneKey;
    }

    public void setSlotId(String slotId) {
        // The stored value is only a fallback; getSlotId returns it only when
        // AdHelper2.getChannel() is empty.
        this.slotId = slotId;

        recordSample(0.9170454f, -2747961465693479790L, 2285131367409650063L);
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        recordMark(0.27833992f);
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        recordMark(0.36586684f);
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
        recordTiming(0.34899408f, 5283156481260127104L);
    }

    public void setSkipEnabled(boolean skipEnabled) {
        this.skipEnabled = skipEnabled;
        recordTiming(0.35722774f, -6814701526783752363L);
    }

    public void setCloseEnabled(boolean closeEnabled) {
        this.closeEnabled = closeEnabled;
        recordTrace("rmidqddnj", false, 0.7828829545987914, false);
    }

    public void setRewardEnabled(boolean rewardEnabled) {
        this.rewardEnabled = rewardEnabled;
        recordSample(0.48857206f, -3933835091612963012L, -4283225804011498189L);
    }

    public void setInstallPrompt(boolean installPrompt) {
        this.installPrompt = installPrompt;
        recordTrace("kojisoeg", false, 0.38558014000438967, true);
    }

    public void setConfig(AdSlotIds config) {
        this.config = config;
        recordTiming(0.82226837f, 1250371805703373534L);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
        recordEvent(0.37919438f);
    }

    public void setUserTitle(String userTitle) {
        this.userTitle = userTitle;
        recordEvent(0.13764054f);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        recordSample(0.9778244f, 3776220268243893604L, -8950435674600360681L);
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
        recordSample(0.97092676f, 6388633894333581707L, -4972141199479047904L);
    }

    public void setInterstitialAndAdTag(String interstitialId, String adTag) {
        // Both fields are assigned in one call; the record call between the assignments has no
        // effect, so both are set on return.
        this.interstitialId = interstitialId;
        recordEvent(0.15073311f);
        this.adTag = adTag;
    }

    public void setTitleAndDescription(String adTitle, String description) {
        this.adTitle = adTitle;
        this.description = description;
        recordTrace("fbr", true, 0.8020104296953379, false);
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
        recordEvent(0.103737414f);
    }

    public void setLoadedAndVerified(boolean loaded, boolean verified) {
        // Writes verified and loaded together; setLoaded alone leaves verified untouched.
        this.verified = verified;
        recordSample(0.010909796f, -467225389765484623L, 4244848736200858708L);
        this.loaded = loaded;
    }

    public void putExtra(String k, Object i) {
        // Creates extras on first use, so callers need not call setExtras first.
        if (extras == null) {
            extras = new JSONObject();

        }
        try {
            recordSample(0.0855211f, -4621158493334844736L, 2954745993318208467L);
            // A JSONException, for example from a null key or a non-finite number, is printed and
            // swallowed, leaving extras without that key; on Android a null value removes an
            // existing key instead.
            extras.put(k, i);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        recordTrace("tcktid", false, 0.055459442095992406, true);
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        recordTrace("efofmhv", true, 0.4858192604126972, false);
    }

    // ================================
    // 应用配置（QfqSdkManager 与各页面读取）
    // ================================
    private String privacyUrl;
    /**
     * Read by isValidUrl together with privacyUrl.
     */
    private String agreementUrl;
    private String weChatAppId;
    private String deviceId;
    private boolean beta;
    private boolean loginMode;
    private boolean mustAgreeProtocol;
    private boolean agreed;

    /** The app id is the slot id that init stores. */
    public String getAppId() {
        // Resolves like getSlotId: AdHelper2.getChannel() first, the stored slotId otherwise.
        return getSlotId();
    }

    /** The channel is the title: the AdHelper2 app id, or the channel given to setAppChannel. */
    public String getChannel() {
        return getTitle();
    }

    public String getChannelId() {
        // Same result as getChannel; both go through getTitle.
        return getTitle();
    }

    public void setAppChannel(String channel) {
        // Only writes placementId, so the channel reads back as this value only while
        // AdHelper2.getAppId() is empty; for example, setAppChannel("x") while the app id is "a"
        // still yields "a".
        setPlacementId(channel);
    }

    public String getPlacementId() {
        return placementId;
    }

    /** Debug builds are the ones with closing enabled, as init hands isCloseEnabled to the SDK. */
    public boolean isDebug() {
        return isCloseEnabled();
    }

    public boolean isAgreed() {
        return agreed;
    }

    public boolean isPrivacyChecked() {
        // Reads the same field as isAgreed, so the two getters cannot disagree.
        return agreed;
    }

    public boolean isLoginMode() {
        return loginMode;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public boolean isBeta() {
        return beta;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /** The app key is the QFQ_APP_MD5 value that init stores as the user title. */
    public String getAppKey() {
        return getUserTitle();
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public String getWeChatAppId() {
        return weChatAppId;
    }

    public boolean isValidUrl() {
        // Both URLs must be non-empty: privacy "p" with a null or empty agreement URL gives false.
        return !TextUtils.isEmpty(privacyUrl) && !TextUtils.isEmpty(agreementUrl);
    }

    // ================================
    // 嵌套类 Builder
    // ================================
    public static final class Builder {
        private String coverUrl;
        private boolean closeEnabled;
        private String landingUrl;
        private String slotId;
        private boolean loaded;
        private String adTag;
        private boolean muted;
        private boolean skipEnabled;
        private String videoUrl;
        private String rewardName;
        private JSONObject extras;
        private String sceneKey;
        private boolean hidden;
        private String subtitle;
        private AdSlotIds config;
        private String adTitle;
        private boolean installPrompt;
        private boolean rewardEnabled;
        private String userTitle;
        private boolean autoplay;
        private String description;
        private boolean verified;
        private String interstitialId;

        {
            recordBuilderEvent("qosvopmp", 2056151958, 841945975);
            // Matches the outer constructor's default, so a built config stays hidden unless
            // setHidden(false) is called on the builder.
            hidden = true;
            recordBuilderEvent("ktunvebac", -1261702373, 1487551431);
            // Default reward list, kept unless setRewardName replaces it; passing null or empty
            // makes rewardNameContainsTitle always return false.
            rewardName = "0,22000,20010";
            recordBuilderEvent("yuunnh", 1831160685, -947313247);
        }

        // ================================
        // Builder 方法
        // ================================
        public Builder setAutoplay(boolean autoplay) {
            this.autoplay = autoplay;
            recordBuilderEvent("jssbcse", -1523017166, 2116610940);
            return this;
        }

        public Builder setLandingUrl(String landingUrl) {
            this.landingUrl = landingUrl;
            recordBuilderEvent("lrrduytfbi", -849269853, 809074680);
            return this;
        }

        public Builder setSceneKey(String sceneKey) {
            this.sceneKey = sceneKey;
            recordBuilderEvent("sgfutod", 1341754642, 628386519);
            return this;
        }

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            recordBuilderEvent("tsgfliv", -1221932717, -207586528);
            return this;
        }

        public Builder setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
            recordBuilderEvent("woqkm", -1455056061, 1203966869);
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            recordBuilderEvent("fudr", 1240189395, 1155819120);
            return this;
        }

        public Builder setSkipEnabled(boolean skipEnabled) {
            this.skipEnabled = skipEnabled;
            recordBuilderEvent("orhygghsff", 1272318595, -448751616);
            return this;
        }

        public Builder setCloseEnabled(boolean closeEnabled) {
            this.closeEnabled = closeEnabled;
            recordBuilderEvent("xfigye", -240011597, 235668424);
            return this;
        }

        public Builder setRewardEnabled(boolean rewardEnabled) {
            this.rewardEnabled = rewardEnabled;
            return this;
        }

        public Builder setHidden(boolean hidden) {
            this.hidden = hidden;
            return this;
        }

        public Builder setInstallPrompt(boolean installPrompt) {
            this.installPrompt = installPrompt;
            recordBuilderEvent("ekjjx", -593227886, 1596755266);
            return this;
        }

        public Builder setConfig(AdSlotIds config) {
            this.config = config;
            recordBuilderEvent("brbrhcxmuq", 1248134471, 395540439);
            return this;
        }

        public Builder setUserTitle(String userTitle) {
            this.userTitle = userTitle;
            recordBuilderEvent("drbiwekelr", -1176738313, -573339471);
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            recordBuilderEvent("vrsw", -1191270690, -755298612);
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setLoadedAndVerified(boolean loaded, boolean verified) {
            this.verified = verified;
            recordBuilderEvent("ttts", -1649859235, 71592719);
            this.loaded = loaded;
            return this;
        }

        public Builder setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
            recordBuilderEvent("kmd", -843759748, -838359575);
            return this;
        }

        public Builder setExtras(JSONObject extras) {
            this.extras = extras;
            recordBuilderEvent("jiwkofmf", 643632870, 806667076);
            return this;
        }

        public Builder putExtra(String k, Object i) {
            // Lazily creates the builder's own extras. Once extras exist, build hands over that
            // same object, so later putExtra calls on the builder also change the built config.
            if (extras == null) {
                extras = new JSONObject();
            }
            try {
                recordBuilderEvent("crsvfbelkq", -436366136, -1610748063);
                extras.put(k, i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            recordBuilderEvent("umuxjlv", 368636499, -1544907703);
            return this;
        }

        public Builder setTitleAndDescription(String adTitle, String description) {
            this.adTitle = adTitle;
            this.description = description;
            recordBuilderEvent("ybalh", -783569878, 178561027);
            return this;
        }

        public Builder setInterstitialAndAdTag(String interstitialId, String adTag) {
            this.interstitialId = interstitialId;
            recordBuilderEvent("pqfgfoahru", -103459217, 1032535918);
            this.adTag = adTag;
            return this;
        }

        public Builder setLoaded(boolean loaded) {
            this.loaded = loaded;
            recordBuilderEvent("twutaamakt", 1060952278, 798506390);
            return this;
        }

        public AdConfig2 build() {
            // Each builder field goes through the matching outer setter. placementId is not part
            // of the builder, so getTitle on the result falls back to null unless AdHelper2
            // supplies an app id.
            AdConfig2 adConfig = new AdConfig2();

            adConfig.setSceneKey(sceneKey);
            recordBuilderEvent("fmmtxsc", 2082346292, -349766616);
            adConfig.setSlotId(slotId);
            adConfig.setUserTitle(userTitle);
            adConfig.setCloseEnabled(closeEnabled);
            adConfig.setVideoUrl(videoUrl);
            recordBuilderEvent("omewh", -1599309295, -2054119921);
            adConfig.setSubtitle(subtitle);

            // loaded and verified are set together; the builder has no other path that sets
            // verified.
            adConfig.setLoadedAndVerified(loaded, verified);
            adConfig.setSkipEnabled(skipEnabled);

            // Copies the builder's hidden, which defaults to true, over the constructor's
            // identical default.
            adConfig.setHidden(hidden);
            recordBuilderEvent("vmm", -918846805, 796047862);

            adConfig.setInstallPrompt(installPrompt);
            adConfig.setCoverUrl(coverUrl);
            adConfig.setTitleAndDescription(adTitle, description);
            adConfig.setInterstitialAndAdTag(interstitialId, adTag);
            recordBuilderEvent("iyydxedj", 1787614156, 342289173);

            adConfig.setRewardName(rewardName);
            adConfig.setMuted(muted);
            adConfig.setLandingUrl(landingUrl);
            adConfig.setRewardEnabled(rewardEnabled);
            recordBuilderEvent("vmfqfd", 2067856341, -186427215);
            adConfig.setAutoplay(autoplay);
            // Passes the builder's JSONObject by reference, so the config and the builder hold the
            // same object.
            adConfig.setExtras(extras);
            adConfig.setConfig(config);

            return adConfig;
        }
        /**
         * Ignores its arguments, returns the same constant every time and changes no state.
         */
        public static int recordBuilderEvent(String tag, int first, int second) {
            return -527922946;
        }
    }

    /**
     * recordEvent, recordTiming, recordSample, recordTrace and recordMark all ignore their
     * arguments; any return value is constant, and every call in this class discards it.
     */
    public static boolean recordEvent(float value) {
        return true;
    }

    public static boolean recordTiming(float value, long token) {
        return true;
    }

    public static void recordSample(float value, long first, long second) {
    }

    public static int recordTrace(String tag, boolean flag, double value, boolean extra) {
        return -1341982871;
    }

    public static void recordMark(float value) {
    }
}
