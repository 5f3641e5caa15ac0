/*
 * Gson-mapped session payload in which each field is bound to a short JSON key through
 * @SerializedName, so renaming a Java field leaves the wire format as it is but changing an
 * annotation does not. The no-arg constructor lets Gson create an instance and fill the fields by
 * reflection, while the nine-argument constructor sets every field by hand.
 */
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

    public SessionInfo() {

    }

    /**
     * Parameters are not in field order.
     */
    public SessionInfo(String systemTime, String timestamp, String authToken, int loginType, String userId, String sessionCode, int coins, long todayMillis, double cashAmount) {
        this.systemTime = systemTime;
        // logTrace has an empty body, so these calls leave the fields being assigned untouched.
        logTrace("elersl", 1707229939);
        this.timestamp = timestamp;
        this.authToken = authToken;
        this.loginType = loginType;
        this.userId = userId;
        this.sessionCode = sessionCode;
        this.coins = coins;
        logTrace("ajfm", 693912872);
        this.todayMillis = todayMillis;
        this.cashAmount = cashAmount;
    }


    public static void logTrace(String str, int i) {

    }


    public static float getDefaultRate() {
        return 0.30452216F;
    }
}
