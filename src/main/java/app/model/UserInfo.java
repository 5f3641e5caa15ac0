/*
 * Gson-mapped user profile whose fields follow the JSON keys in their @SerializedName annotations.
 * The wechat and alipay keys arrive as ints, and isWechatBound and isAlipayBound treat an account
 * as bound only when the value is exactly 1; 0, 2 or any other value counts as not bound.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName("alipay")
    public int alipay;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("idcard")
    public String idCard;
    @SerializedName("icon")
    public String icon;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("wechat")
    public int wechat;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("time")
    public String time;
    @SerializedName("isNewMember")
    public boolean isNewMember;
    @SerializedName("id")
    public String userId;
    @SerializedName("name")
    public String userName;


    public boolean isWechatBound() {
        return 1 == wechat;
    }

    public boolean isAlipayBound() {
        return 1 == alipay;
    }

    public static void logAmount(double d, String str) {

    }
}
