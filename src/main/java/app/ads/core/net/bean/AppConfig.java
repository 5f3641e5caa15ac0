/*
 * Groups app-wide remote settings into one serializable object: bottom tab layouts, third-party
 * app keys, reward-video prompt flags, a heartbeat interval array, risk-control thresholds and
 * download popup rules. Nested types hold the structured parts, and AppConfig only keeps
 * references to them, so each piece is attached through its setter. Flags are held as strings such
 * as "1" and "0" or as booleans, and thresholds as ints, with no parsing or range checks here.
 * Three nested classes are inner classes tied to an AppConfig instance, while RiskIndicator is
 * static.
 */
package app.ads.core.net.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Each nested type it refers to also implements Serializable; every field starts null, 0 or false
 * until its setter runs.
 */
public class AppConfig implements Serializable {

    private BottomNavigationList bottomNavigationList;//底部Tab数据
    /**
     * Kept apart from bottomNavigationList so both tab layouts can be held at once; choosing
     * between them is left to the caller.
     */
    private BottomNavigationList verifyBottomNavigationList; //审核版底部的navigationList
    /**
     * Each entry carries its own channel list, so a caller can match a channel name against an
     * entry's getChannel() to pick a layout; null until set.
     */
    private List<BottomNavigationList> channelNavigationList; //渠道对应的底部navigationList
    private String umengAppkey;
    private String umengMessageSecret;
    private String weChatAppID;
    private String xiQuAppID;
    private String rewardVideoTips;//是否显示倒计时 广告奖励文案提示
    /**
     * Held as a raw int array with no length or unit rule here; getLiveStateInterval hands back
     * this same array, so writing into it changes the stored config.
     */
    private int[] liveStateInterval; //心跳上报间隔
    private String brp;
    /**
     * Kept as a string rather than a boolean, so an absent value stays null instead of turning
     * into false.
     */
    private String requirePrivacyAgreement; //是否需要显示隐私政策提示：1显示 0不显示
    private String showRewardVideoTips; //展示广告时，是否显示续命提示文案，1代表显示，其它表示不显示
    private String aci;
    /**
     * Null until setRiskIndicator is called; callers reading thresholds must handle that case.
     */
    private RiskIndicator riskIndicator;
    private Download download; //下载拦截弹窗配置

    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setAci(String aci) {
        this.aci = aci;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public void setBrp(String brp) {
        this.brp = brp;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
    }

    public void setDownload(Download download) {
        this.download = download;
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
    }


    /**
     * A non-static inner class, so each instance keeps a reference to its enclosing AppConfig and
     * can only be created through one, as in config.new Download().
     */
    public class Download implements Serializable {
        /**
         * Guide entries for the download popup, each pairing a url with a package name; null until
         * set.
         */
        private List<GuideInfo> list;
        /**
         * autoTime, ejectCount and interval are plain ints with no unit fixed in this class, and
         * each defaults to 0.
         */
        private int autoTime;
        private int ejectCount;
        /**
         * Defaults to false, so the popup settings stay switched off unless true is stored.
         */
        private boolean onoff;
        private int interval;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
        }
    }

    /**
     * Also a non-static inner class: instances need an enclosing AppConfig, and both strings start
     * null.
     */
    public class GuideInfo implements Serializable {
        private String url;
        private String packageName;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }


    /**
     * Describes one bottom tab layout: the channels it applies to, the tab entries, and which
     * index to select by default.
     */
    public class BottomNavigationList implements Serializable {

        private List<String> channel;
        /**
         * Each tab is an untyped map from key to Object, so callers must know the keys and cast
         * each value themselves.
         */
        private List<java.util.Map<String, Object>> list;
        /**
         * Defaults to 0 when unset; nothing here checks it against the size of list.
         */
        private int defaultIndex;
        private int defaultIndexV2; //点击搜索icon的选中跳转的index位置

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
        }
    }

    /**
     * Unlike the other nested types this one is static, so it can be built on its own with new
     * AppConfig.RiskIndicator().
     */
    public static class RiskIndicator implements Serializable {
        /**
         * All counts, intervals and limits in this class are ints defaulting to 0, with no units
         * or ranges enforced here.
         */
        private int splashLimit;
        private int clickManyTimesInterval;
        private int displayCount;
        private int ctrDisplayCount;
        private int limit;
        private int multiAdCount;
        private int multiClickCount;
        private int ctr;
        private int feedLimit;//Feed转化率类型强风控的拦截百分比；
        private int ecpm;//ECPM类型强风控的拦截百分比；
        private int ecpmCount;//ECPM类型强风控数据统计条数
        private int ecpmDuration;
        /**
         * Defaults to false when no value is stored.
         */
        private boolean showExitNow;//是否展示立即加速(boolean)

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
        }
    }
}
