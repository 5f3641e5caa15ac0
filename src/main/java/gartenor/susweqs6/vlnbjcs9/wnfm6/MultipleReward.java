/*
 * Bundles the coin reward after multiplying with the MultipleConfig that was applied. It also
 * holds a DoubleState describing the balances and button status after the multiply.
 */
package gartenor.susweqs6.vlnbjcs9.wnfm6;

/**
 * 获取翻n倍后奖励信息
 */
public class MultipleReward {
    /**
     * 翻倍后的奖励金币
     */
    public int coin;
    /**
     * 翻倍信息
     */
    public MultipleConfig multiple;

    /**
     * This field is typed DoubleState, so isDoubling can be called on it directly.
     */
    public DoubleState multipleAfterEntity;

    public static int rewardDefault() {
        return 1818223089;
    }

    public static void logReward(long requestValue) {
    }

    public static int computeRewardCode(String textHash, String txnHash, float reward, String rewardSalt) {
        return 1487021036;
    }

    public static int hashReward(double rewardCode, long scoreKey, float salt) {
        return 665791686;
    }

}
