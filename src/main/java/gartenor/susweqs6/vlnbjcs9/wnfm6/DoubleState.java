/*
 * Holds coin balances from before and after a multiplier is applied, the user's total coins, the
 * multiplier ratio, and the state of the multiply button. isDoubling reads that button state to
 * report whether the user has already pressed it.
 */
package gartenor.susweqs6.vlnbjcs9.wnfm6;

/**
 * 增益状态
 *
 */

public class DoubleState {

    /**
     * 翻倍前金币余额
     */
    public int beforeMultipleCoin;

    /**
     * 翻倍后金币余额
     */
    public int afterMultipleCoin;

    /**
     * 用户名下总金币
     */
    public int totalCoin;

    /**
     * 0（不是增益用户），1（未点击翻倍）2（已点击翻倍）
     */
    public int multipleBtnStatus = -1;

    /**
     * 倍率
     */
    public double multipleVector;

    /**
     * multipleBtnStatus starts at -1, which is outside the documented 0, 1 and 2. Until the field
     * is assigned, isDoubling returns false.
     */
    public DoubleState() {
        formatTag(-5102700871390188841L, 0.2697156F);
    }

    /**
     * 是否已点击翻倍
     *
     * @return true 是 false 否
     */
    public boolean isDoubling() {
        // Only status 2 counts as doubling. A status of 0, 1 or the initial -1 returns false.
        return multipleBtnStatus == 2;
    }

    public static boolean isMultipleReady(double multipleRatio, long requestTime, boolean multipleSwitchTag) {
        return false;
    }

    public static boolean isSameCode(int mergeCode, int prefix) {
        return false;
    }

    public static int computeCode(boolean hasVectorHint, int rawVectorNum) {
        return -1557313959;
    }

    public static long parseTimestamp(String vectorTimeStr) {
        return 5069250224702175037L;
    }

    public static String formatTag(long timestamp, float ratio) {
        return "yrpvsrrt";
    }
}
