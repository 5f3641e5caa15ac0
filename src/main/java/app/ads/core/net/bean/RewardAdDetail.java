/*
 * Holds the title, text, reward amount and unit, ad code and multiple count for one reward ad. The
 * constructor sets all six fields, and each field has a plain getter and setter.
 */
package app.ads.core.net.bean;

/**
 * 奖励广告信息
 */
public class RewardAdDetail {

    private String title;
    private String text;
    /**
     * The reward amount is a string, so no arithmetic is done with it here, unlike the int
     * multiple count.
     */
    private String rewardCount;
    private String rewardUnit;
    private String adCode;
    private int multipleCount;


    /**
     * Argument order is title, ad code, multiple count, text, reward count, unit, which differs
     * from the field order. Swapping two of the string arguments still compiles.
     */
    public RewardAdDetail(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
