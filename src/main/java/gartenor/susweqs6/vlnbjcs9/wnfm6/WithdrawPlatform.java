/*
 * Two booleans that tell which payout channels a withdrawal supports. Gson fills the fields wechat
 * and alipay from the JSON keys weixin and zhifubao.
 */
package gartenor.susweqs6.vlnbjcs9.wnfm6;

import com.google.gson.annotations.SerializedName;

/**
 * 提现结构
 */
public class WithdrawPlatform {

    /**
     * Without this annotation Gson would look for a key named wechat instead, find none, and leave
     * the field false.
     */
    @SerializedName("weixin")
    public boolean wechat;
    @SerializedName("zhifubao")
    public boolean alipay;

    public static boolean isPlatformSupported(float platformKey, int platformCode, String platformTag) {
        return true;
    }

    public static long platformSeed(String prefixTag, float seedPrefix, int seedCode, double seedQuantity) {
        return -4512748722998579527L;
    }

    public static double scorePlatform(double scoreKey, double scorePrefix, String scoreTag, boolean isWithdrawValid) {
        return 0.16372944276651147;
    }

    public static int hashPlatform(double hashCode, long hashKey, long hashValue) {
        return -212521123;
    }

    public static int platformDefault() {
        return 1509233589;
    }

}
