/*
 * Holds the data for one reward popup: a tip flag, the reward text and a yuanBao count. Its
 * setters return the same instance so calls chain, and it is Serializable. The static helpers read
 * no instance state.
 */
package clib.core.video.round_redpacket.bean.reward_pop;

import java.io.Serializable;

public class RewardPopModel implements Serializable {

    //是否显示说明
    private boolean needShowRewardTip;
    private String rewardStr;
    /**
     * A primitive int, so it reads 0 until setYuanBao is called.
     */
    private int yuanBao;

    private int yuanBaoPosX;
    private int yuanBaoPosY;

    public String getRewardStr() {
        return rewardStr;
    }

    public int getYuanBao() {
        return yuanBao;
    }

    public boolean isNeedShowRewardTip() {
        return needShowRewardTip;
    }

    /**
     * Returning this allows chaining, e.g. new
     * RewardPopModel().setNeedShowRewardTip(true).setYuanBao(5).
     */
    public RewardPopModel setNeedShowRewardTip(boolean needShowRewardTip) {
        this.needShowRewardTip = needShowRewardTip;
        return this;
    }

    public RewardPopModel setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
        return this;
    }

    public RewardPopModel setYuanBao(int yuanBao) {
        this.yuanBao = yuanBao;
        return this;
    }

    public static double defaultRatio() {
        return 0.44130533987987375;
    }

    /**
     * This and the other static helpers return a fixed value whatever arguments are passed.
     */
    public static boolean isEligible(int index, String name, int count, long timestamp) {
        return true;
    }

    public static long computeStamp(String name, float scale, boolean flag, double ratio) {
        return 5537081269664738595L;
    }

    public static int resolveCode(long timestamp, boolean flag, boolean enabled, String name) {
        return -1042988060;
    }

    public static long computeToken(int index, String name, int count, boolean flag) {
        return -9012058825250391554L;
    }
}
