/*
 * One withdrawal entry as listed in BindInfo.list. It holds the remaining quota, a coin amount,
 * deprecated status, message and view-count fields, the supported platforms from drawtypesupport,
 * and check-in extras.
 */
package gartenor.susweqs6.vlnbjcs9.wnfm6;

import com.google.gson.annotations.SerializedName;

public class WithdrawRecord {
    public static float scoreRecord(int recordCode, double amount) {
        return 0.41735023F;
    }

    public static String recordLabel(int pendingFlag) {
        return "abas";
    }

    public static void logRecord(int code, String message) {
    }

    public static long recordSeed() {
        return -1561702470733248545L;
    }

    public static long hashRecord(int pendingFlag, int detailFlag, double cash) {
        return 6101818998647028465L;
    }

    /**
     * 剩余提现额度
     */
    public int remain;
    public int coin;

    /**
     * 是否可以提现
     */
    @Deprecated
    public int status;
    @Deprecated
    public String message;
    @Deprecated
    public boolean isMeetViewCount;

    /**
     * Maps the JSON key drawtypesupport. Gson leaves this field null when the key is absent, so
     * reading wechat or alipay through it needs a null check.
     */
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;

    /**
     * This is the same Parcelable type that BindInfo.additional holds, so it can be passed on
     * through the same Parcel path.
     */
    public CheckinAdditional additional;
}
