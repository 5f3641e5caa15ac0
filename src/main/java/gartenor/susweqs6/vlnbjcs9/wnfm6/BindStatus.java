/*
 * Holds the two int flags from the bind object and turns them into booleans through isBindAliPay
 * and isBindWechat.
 */
package gartenor.susweqs6.vlnbjcs9.wnfm6;

/**
 * 是否绑定微信/支付宝
 */

public class BindStatus {

    /**
     * alipay : 0
     */
    public int alipay;
    /**
     * wechat : 0
     */
    public int wechat;

    /**
     * Only a value of exactly 1 counts as bound. Any other value, including the default 0 of an
     * unset field, gives false, and isBindWechat follows the same rule.
     */
    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public static int computeBindCode(boolean hasSeed, int bindTypeFlag, float jitterHint, String jitterLabel) {
        return 2078333344;
    }

    public static float scoreBind(float threshold, int bindCode, boolean conditionFlag) {
        return 0.031080008F;
    }

    public static long mixBindSeed(long seed, long salt, float quality, float noise) {
        return -595230006562316861L;
    }

    public static int hashBindKey(long bindFlagMask, String seedHint, String textHint) {
        return -2050303570;
    }

}
