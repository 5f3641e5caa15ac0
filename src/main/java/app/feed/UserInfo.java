/*
 * Gson model for a user profile. Each field is filled from the JSON key named in its
 * SerializedName annotation, and the two helper methods turn the integer binding fields into
 * booleans.
 */
package app.feed;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("id")
    public String id;
    @SerializedName("idcard")
    public String idcard;
    @SerializedName("isNewMember")
    public boolean isNewMember;
    @SerializedName("icon")
    public String icon;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("mobile")
    public String mobile;
    /**
     * The binding fields are ints, not booleans. Only the value 1 counts as bound, so 0, 2 or a
     * missing key (left at 0) all read as unbound.
     */
    @SerializedName("wechat")
    public int wechat;
    @SerializedName("alipay")
    public int alipay;
    @SerializedName("time")
    public String time;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("name")
    public String name;
    @SerializedName("status")
    public int status;

    /**
     * Ignores all its arguments and does nothing.
     */
    public static void logAction(long tag, boolean state, int id, String msg) {
    }

    public boolean isWechatBound() {
        return 1 == wechat;
    }

    public boolean isAlipayBound() {
        return 1 == alipay;
    }
}
