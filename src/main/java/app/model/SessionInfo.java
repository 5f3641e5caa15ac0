package app.model;

import com.google.gson.annotations.SerializedName;

public class SessionInfo {
    @SerializedName("ltype")
    public int loginType;
    @SerializedName("today")
    public long todayMillis;
    @SerializedName("systime")
    public String systemTime;
    @SerializedName("ts")
    public String timestamp;
    @SerializedName("uid")
    public String userId;
    @SerializedName("coin")
    public int coins;
    @SerializedName("cash")
    public double cashAmount;
    @SerializedName("sc")
    public String sessionCode;
    @SerializedName("token")
    public String authToken;

    /**
     * No-arg constructor so Gson can create an instance before filling the fields.
     */
    public SessionInfo() {

    }

    /**
     * Parameters are not in field order: str3 is the token, str4 the uid, i2 the coins and j the
     * today value.
     */
    public SessionInfo(String str, String str2, String str3, int i, String str4, String str5, int i2, long j, double d) {
        systemTime = str;
        logTrace("elersl", 1707229939);
        timestamp = str2;
        authToken = str3;
        loginType = i;
        userId = str4;
        sessionCode = str5;
        coins = i2;
        logTrace("ajfm", 693912872);
        todayMillis = j;
        cashAmount = d;
    }


    public static void logTrace(String str, int i) {

    }


    public static float getDefaultRate() {
        return 0.30452216F;
    }
}
