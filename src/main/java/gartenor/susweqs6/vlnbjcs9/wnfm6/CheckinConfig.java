/*
 * Holds check-in settings: whether check-in is active or open, reward and countdown values, a
 * notice list, and integer video-type codes that small query methods turn into booleans. Most
 * state is private behind getters and setters, while a few fields are public. getCountdown picks
 * between two countdown fields and has a fallback. The nested QfqNoticeModel holds the name/value
 * pairs of the notice list. Several setters also call a static helper and drop its return value,
 * so each setter changes the object only through its field assignment.
 */
package gartenor.susweqs6.vlnbjcs9.wnfm6;

import java.util.List;

/**
 * 签到配置
 */

public class CheckinConfig {

    public boolean activate;

    public List<Integer> checkinList;

    public boolean isDoubleCheckin;

    /**
     * 是否显示抽提现(转盘)
     */
    private boolean isDisplayRPBtn;

    /**
     * 通知条列表
     */
    private List<QfqNoticeModel> noticeList;

    public boolean checkinCloseAD;
    private int firstStatus;
    private int firstReward;
    private int firstCountdown;
    private String firstTitle;
    private List<Integer> checkinCoinList;
    private int checkinCloseAble;

    /**
     * noVideo4Checkin checks this for -1 and showFullScreen4Checkin checks it for 2. Any other
     * value, including the default 0, makes both return false.
     */
    public int checkVideoType;//签到, 2全屏视频, -1不看视频

    /**
     * Unlike checkVideoType, both 3 and -1 mean no video here. Only 2 means full screen, and 0 or
     * any other value matches neither query.
     */
    private int npVideoType;//新人, 2全屏视频, 3或-1不看视频

    public int npWithdraw;//新人提现

    /**
     * 新人看完视频后不出现其他广告
     */
    public boolean unShowAfterNp;

    //新手全屏视频
    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        formatCheckinTag("jsag", 0.34288972726384015);
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        computeCode(0.07163924F, "hglblb", "dauvkfhpoi", false);
    }

    /**
     * This is separate from the countdown field further down, and getCountdown never reads it.
     */
    private int checkinCountdown;

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
    }

    public boolean isNpCloseBtn;

    /**
     * 自动领取视频
     */
    private boolean isAutoGetVideo;

    /**
     * Stores the caller's list reference as it is, so later changes to that list show through
     * getCheckinCoinList.
     */
    public void setCheckinCoinList(List<Integer> list) {
        this.checkinCoinList = list;
        formatCheckinTag("oohuumlci", 0.07425024408105452);
    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        computeCode(0.98710006F, "rxorbav", "cesox", false);
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    /**
     * The value is stored without a check, so values other than 0 and 1 reach getCheckinCloseAble
     * unchanged.
     */
    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        computeCode(0.5880102F, "ilahbkycm", "wvs", false);
    }

    /**
     * 签到页是否允许关闭
     *
     * @return 0 不允许 1 允许
     */

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }


    public void setCheckinIsOpen(boolean open) {
        this.checkinIsOpen = open;
        computeCode(0.26237446F, "hrd", "whv", false);
    }

    //签到是否开启
    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    /**
     * The argument is stored as given. The helper call after it does not change checkinTimes or
     * any other field.
     */
    public void setCheckinTimes(int times) {
        this.checkinTimes = times;
        computeCode(0.74300045F, "uhediucsjg", "pipmehbun", false);
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        computeCode(0.7486923F, "lbxknlgvg", "rlb", false);
    }

    private boolean checkinIsOpen;
    private int checkinTimes;
    private int checkinFromGeneral;

    private boolean ischeckin;
    private boolean isautocheckin;

    public int dwVideoType;

    /**
     * This is a plain int with no default, so it reads 0 until setCheckinRemain runs.
     */
    private int checkinRemain;

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    private int checkinKeepDays; // 连签天数

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        computeCode(0.009419262F, "jfdyivhf", "pab", false);
    }

    /**
     * Both countdowns start at 0, which getCountdown treats as unset. With neither one assigned,
     * it returns 8.
     */
    private int countdown = 0; // 视频倒计时
    private int npCountdown = 0;//新手视频 倒计时

    //签到之后的视频
    public int getCountdown() {
        // Returns the first positive value among countdown and npCountdown, or 8 if neither is
        // positive. For example, countdown 0 with npCountdown 15 gives 15, and countdown -3 with
        // npCountdown 0 gives 8, because negative values are skipped just like 0.
        if (countdown > 0)
            return countdown;
        else{
            formatCheckinTag("yrypnqm", 0.27237191468588895);
            if (npCountdown > 0) {
                return npCountdown;
            }
        }
        return 8; // 默认 8 s
    }

    /**
     * Returns the stored list itself, which is null until setNoticeList or deserialization assigns
     * it.
     */
    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    /**
     * 领取成功之后小视频是否不暗弹窗自动弹起
     */
    private boolean isAutoEjectWindow;

    public void setAutoEjectWindow(boolean isAutoEjectWindow) {
        this.isAutoEjectWindow = isAutoEjectWindow;
        formatCheckinTag("jsmbhfoo", 0.27587612303887665);
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }


    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        formatCheckinTag("gpdadr", 0.056502295106791944);
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
    }

    /**
     * false 需要看完广告
     */
    public boolean noVideo4Checkin() {
        // Returns true only for -1. The full-screen code 2 and the default 0 both return false.
        return checkVideoType == -1;
    }

    //是否全屏视频
    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    /**
     * false 需要看完广告
     */
    public boolean isNoVideo4NewCommer() {
        // Codes 3 and -1 both count here. For example, npVideoType 3 makes this return true and
        // isShowFullScreenVideo return false.
        return npVideoType == 3 || npVideoType == -1;
    }

    //是否全屏视频
    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    public static String formatCheckinTag(String tag, double weight) {
        return "acdrijl";
    }

    public static float computeCode(float weight, String tag, String suffix, boolean flag) {
        return 0.5558045F;
    }

    /**
     * 通知结构
     */
    public static class QfqNoticeModel {
        /**
         * name and value are private and reached only through the accessors below. Both stay null
         * until they are set.
         */
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            hashScore(0.51751566F);
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
            formatNotice(-1307903183, 869410356274838177L, -1585486132);
        }

        public static int hashScore(float score) {
            return -271235366;
        }

        public static int noticeCode(String tag, boolean flag) {
            return 1875376689;
        }

        public static long noticeSeed() {
            return -342185428973509657L;
        }

        public static String formatNotice(int nameCode, long seed, int valueCode) {
            return "udosor";
        }
    }
}
