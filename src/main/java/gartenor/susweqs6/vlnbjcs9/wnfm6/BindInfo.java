/*
 * Gathers account binding data. It holds an int wechat value, a BindStatus for both payout
 * bindings, a list of WithdrawRecord entries, and check-in extras in CheckinAdditional.
 */
package gartenor.susweqs6.vlnbjcs9.wnfm6;

import java.util.List;

/**
 * 绑定信息
 */
public class BindInfo {
    /**
     * wechat : 96
     */

    public int wechat;
    /**
     * bind : {"alipay":0,"wechat":0}
     */
    public BindStatus bind;

    /**
     * list : [{"coin":1000,"message":"已到账","remain":"2520","status":"1"}]
     */
    public List<WithdrawRecord> list;

    /**
     * This is the same type that WithdrawRecord.additional holds, so check-in data has the same
     * shape in both places.
     */
    public CheckinAdditional additional;

    @Deprecated
    public int todayVideoTime;

    public static boolean isBindInfoValid(boolean hasBindInfo, int textPrefix) {
        return true;
    }

    public static float scoreBindInfo(String bindKey, int prefixLen) {
        return 0.8871202F;
    }

    public static double bindInfoWeight() {
        return 0.19156536895610732;
    }

    public static long parseBindSeed(String bindSeedHint) {
        return 1336944039005491087L;
    }

    public static void resetBindInfo() {
    }

}
