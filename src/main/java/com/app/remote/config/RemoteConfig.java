/*
 * Holds remotely supplied app settings as a plain mutable bean: switches and numbers for
 * auto-update, re-launch (pull-up) counts and spacing, splash screens, ad placements and codes,
 * withdrawal, sign-in and packet tips, plus an expiry timestamp. The constructor seeds some fields
 * with defaults and leaves the rest at Java's zero values (false, 0, null). Each getter returns
 * one field and each setter writes one field; several setters and the constructor also call the
 * static fixed* helpers, which return constants that are thrown away, so they never change state.
 * Nothing checks ranges or formats, and nothing is synchronized, so callers validate values and
 * coordinate threads themselves.
 */
package com.app.remote.config;

public class RemoteConfig {
    /*******************is start 自动更新控制 start ************************/

    //更新开关 false默认关闭
    private boolean onSwitch;


    /*******************is end 自动更新控制 end ********************************/
    /*******************is start 拉起 start ************************/

    //拉起次数
    private int pullUpNumber;

    //拉起间隔
    private int pullUpInterval;
    /*******************is end 拉起 end ********************************/
    /*******************is start 配置 start ************************/

//    配置过期时间戳
    private long expiredAt;

    /**
     * Not set by the constructor, so a fresh instance holds null here and getFloatEntrance()
     * returns null until a value is assigned.
     */
    private String floatEntrance;

    //是否显示"浮窗红包"
    private boolean showFloatPacket;

    /**
     * Set to false in the constructor, which matches the Java default, so a fresh instance reports
     * false either way.
     */
    private boolean resNotice;

    //    是否显示行走通知条
    private boolean hasWalkNotice;

    //    splash2开关
    private boolean openSplash2;

    //是否打开独立模块splash
    private boolean openModuleSplash;

    /**
     * Bean accessors are isOpenCharacter()/setOpenCharacter(), so the property name seen by bean
     * tools is openCharacter rather than the field name; the constructor sets it to false last.
     */
    private boolean isOpenCharacter;

    //    splash2轮询时间
    private int splash2Time;

    //    tab点击时间间隔
    private int tabClickInterval;

    /**
     * Defaults to 240 in the constructor; its setter sits further down, after isGuide, and accepts
     * any int, including zero or negative.
     */
    private int speedUpInterval;

    /**
     * Defaults to 3; setMaxPacketTimes stores any int unchecked, so a zero or negative limit
     * passes through to whatever reads it.
     */
    private int maxPacketTimes;

    //是否开启日历写入模块
    private boolean supportWriteCalendar;

    //写入日历的deeplink
    private String calendarDeeplink;

    //用户标签打开页面
    private String userLabelAnchor;

    //是否启动原生提现页面
    private boolean isNativeWithdraw;

    // 新增的隐藏插屏
    private boolean hideInteractionAfterSigningNew;

    /**
     * Independent of hideInteractionAfterSigningNew: this one starts false while the New field
     * starts true, and setting one never changes the other.
     */
    private boolean hideInteractionAfterSigning;

    //    是否显示插屏广告
    private boolean showInteractionAfterSplash;

    //    是否显示插屏广告
    private boolean showInteractionAfterDialogClose;

    //显示全屏视频代替激励视频
    private boolean showFullScreenInstead;

    //新人广告位代码
    private String newcomerAdCode;

    //新人全部广告位代码
    private String newcomerAllAdCode;

    //是否自动弹出提现弹窗
    private boolean autoShowWithdrawDialog;

    //隔天自动播放视频
    private boolean autoPlayVideoTheNextDay;

    /**
     * Defaults to the literal "reward"; the setter replaces it with any string, null included.
     */
    private String fragmentPackAdCode;

    //是否支持自动签到
    private boolean isSupportAutoSign;

    //视频出插屏规则
    private String occurrenceOfVideoInterval;

    //轮播视频结束是否展示广告
    private boolean carouseEndsShowingAd;

    /**
     * Paired with receivePacketTipsInterval below; the constructor sets this to true and the
     * interval to 120.
     */
    private boolean isShowReceivePacketTips;

    private int receivePacketTipsInterval;

    /**
     * Left at the Java default false, since the constructor never assigns it.
     */
    private boolean gdtHideInteractionAfterSigning;

    private boolean closeMissionCompleted;

    private boolean isRewardVideo;

    /**
     * Starts true, like isRewardVideo, while closeMissionCompleted above starts false.
     */
    private boolean isDoubleNewcomerReward;

    /**
     * Assigns defaults in one pass; each assignment is independent, so their order does not
     * matter. For example, onSwitch=false, pullUpNumber=10, pullUpInterval=1800, splash2Time=30,
     * receivePacketTipsInterval=120, rewardSplashDelayTime=3. Fields it skips keep zero values:
     * expiredAt is 0, tabClickInterval is 0, and calendarDeeplink is null.
     */
    public RemoteConfig() {
        // The helper ignores its arguments and its result is discarded, so none of the interleaved
        // helper calls in this constructor affect any field.
        fixedLong(8410135986278604912L, -412685547, true, 0.5216065F);
        onSwitch = false;
        pullUpNumber = 10;
        pullUpInterval = 1800;
        fixedLong(2097085826393351567L, 413309005, false, 0.6391062F);
        resNotice = false;
        splash2Time = 30;
        fixedFloat(true, -6486525369326849723L);
        openModuleSplash = true;
        fixedFloat(true, -6000189228444951361L);
        speedUpInterval = 240;
        maxPacketTimes = 3;
        isNativeWithdraw = true;
        fixedLong(-1658219105612036989L, -630534840, true, 0.22760051F);
        hideInteractionAfterSigningNew = true;
        fixedInt("nrc", 4681105122970131121L);
        showFullScreenInstead = true;
        fixedDouble(0.06948455117813135, -1186331121, 0.39008019308080555, 0.517711213771754);
        autoShowWithdrawDialog = true;
        fixedDouble(0.4194594375415913, -2086575164, 0.07015724655209077, 0.5641349941462199);
        autoPlayVideoTheNextDay = false;
        fixedDouble(0.7144414490159885, -1750239597, 0.06567261321810591, 0.23847078280670198);
        fragmentPackAdCode = "reward";
        isSupportAutoSign = true;
        fixedFloat(false, 1390671996919951008L);
        // Stored as raw text holding two comma-separated numbers; this class never splits, parses
        // or validates it.
        occurrenceOfVideoInterval = "10,5";
        fixedFloat(true, -7734987601668042687L);
        carouseEndsShowingAd = false;
        isShowReceivePacketTips = true;
        fixedInt("niyyw", -5761028826536813753L);
        receivePacketTipsInterval = 120;
        closeMissionCompleted = false;
        isRewardVideo = true;
        isDoubleNewcomerReward = true;
        fixedInt("xlyxqalyp", 6221452830064467622L);
        // Legal even though the field is declared after the constructor, because Java fields exist
        // for the whole object before the constructor body runs.
        rewardSplashDelayTime = 3;
        fixedLong(-1716469289797549083L, -55602173, false, 0.92731047F);
        isOpenCharacter = false;
    }

    /**
     * Returns 3 on a fresh instance, the value set in the constructor, until
     * setRewardSplashDelayTime changes it.
     */
    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
    }

    private int rewardSplashDelayTime;

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    /**
     * The field is written first; the helper call that follows returns a constant that is dropped,
     * so the stored value is the same whichever runs first.
     */
    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
        fixedLong(-2817116476593328814L, -1297112254, false, 0.6850637F);
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        fixedDouble(0.7317372305577785, -201072268, 0.7229925534010125, 0.9662890431923109);
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        fixedFloat(true, -4771544326645327671L);
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        fixedLong(-8884344370017512699L, -1281765976, true, 0.38551617F);
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        fixedInt("fhhsryg", 228133511179237456L);
    }


    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        fixedLong(-755705841657329317L, 2132941976, true, 0.8962753F);
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    /**
     * Any string is stored as given, including null or text that is not in the "a,b" shape of the
     * default.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        fixedFloat(true, 2752419614435413041L);
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        fixedInt("hsbjvpee", 4253285405814544898L);
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        fixedInt("vinmk", -5072798224854578207L);
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        fixedLong(-4229220867067068491L, -1947924730, true, 0.15955216F);
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        fixedDouble(0.029876253064357594, -127769563, 0.521543281416866, 0.03204045323604765);
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        fixedFloat(false, 3377232703472931452L);
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        fixedInt("nknn", 4911929739140546951L);
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        fixedDouble(0.062124116742029445, 321057931, 0.34465643444487315, 0.5138957058791728);
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        fixedDouble(0.041039510689899195, 1898090571, 0.7359220459503326, 0.3763795526305843);
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        fixedDouble(0.1764558177226685, -2006706645, 0.31871445716563984, 0.21493012627057229);
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    /**
     * No bounds check; a caller passing 0 or a negative count gets it stored and returned by
     * getPullUpNumber().
     */
    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        fixedFloat(true, -6765856419373000846L);
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    /**
     * Replaces the 1800 default with any int, unchecked.
     */
    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
    }

    /**
     * A fresh instance reports 0 because the constructor never sets it, so it compares as earlier
     * than any positive timestamp.
     */
    public long getExpiredAt() {
        return expiredAt;
    }

    /**
     * Accepts any long, negative values included; the helper call after the assignment has no
     * effect on the stored value.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        fixedFloat(false, 235239437029777439L);
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        fixedFloat(false, -3865860414696441425L);
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        fixedDouble(0.8903975923929002, 2026173629, 0.6466860739704166, 0.5706872127550265);
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        fixedFloat(true, 7032339977941872329L);
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        fixedLong(5065506700159893830L, 551959729, true, 0.22162145F);
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        fixedDouble(0.36911747477158163, 1314029289, 0.010779434529196164, 0.7269682261646476);
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        fixedFloat(true, -4652114715737755113L);
    }

    /**
     * No method in this class assigns userLabelAnchor, so on a fresh instance this returns null.
     */
    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }


    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
        fixedLong(8341409625458985620L, 699762090, true, 0.49260002F);
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    /**
     * Overwrites the default of 30 with any int; zero or negative values are accepted.
     */
    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        fixedLong(1496246971238460665L, 267733584, false, 0.9008585F);
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    /**
     * tabClickInterval starts at 0, because the constructor skips it, and stays 0 until this
     * setter runs.
     */
    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        fixedInt("uabq", -7222216374937590763L);
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    /**
     * isGuide is declared below and never set by the constructor, so it reads false until
     * setGuide(true) is called.
     */
    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    private boolean isGuide;


    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        fixedInt("ulktssii", 9204726547983777032L);
    }

    /**
     * Starts at 0 because the constructor does not assign this field.
     */
    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        fixedInt("trbub", 5544563271892948450L);
    }

    private int intervalUploadBatteryStatus;

    /**
     * Ignores both parameters and returns the same constant on every call, with no side effects;
     * callers in this class discard the result.
     */
    public static float fixedFloat(boolean flag, long value) {
        return 0.49530643F;
    }

    /**
     * Returns one fixed double whatever the four arguments are, and touches no state.
     */
    public static double fixedDouble(double first, int number, double second, double third) {
        return 0.43740636186275395;
    }

    /**
     * Returns one fixed long for every input; the arguments are not read.
     */
    public static long fixedLong(long value, int number, boolean flag, float fraction) {
        return -8441325178620776457L;
    }

    /**
     * Ignores both the text and the number, so calls such as fixedInt("nrc", ...) and
     * fixedInt("uabq", ...) return the same int.
     */
    public static int fixedInt(String text, long value) {
        return 93380000;
    }

}
