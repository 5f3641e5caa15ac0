/*
 * Holds a user's session and balance data (uid, cash, coin, ltype, sc, today, token, ts and
 * systime), all private behind plain getters and setters. ApiResponse.ext has this type. Some
 * setters also call isUserValid or userScore and ignore the result, so each setter changes the
 * object only by assigning its field.
 */
package gartenor.susweqs6.vlnbjcs9.wnfm6;

public class UserInfo {
    private String uid;
    /**
     * cash is a double while coin is an int, so fractional amounts can be held only in cash.
     */
    private double cash;
    private int coin;
    private int ltype;
    private String sc;
    /**
     * today is numeric, while ts and systime are kept as Strings, so comparing them needs a
     * conversion first.
     */
    private long today;
    private String token;
    private String ts;
    private String systime;

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        isUserValid(2415873327084371262L, 2825890969184315230L);
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        isUserValid(8161342136245619948L, 2972979430342992832L);
    }

    public void setSc(String sc) {
        this.sc = sc;
        isUserValid(1332049229008263447L, -3498512935466250124L);
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public void setToday(long today) {
        this.today = today;
        isUserValid(-8917562601699663858L, -2565739377193060849L);
    }

    public void setToken(String token) {
        this.token = token;
        userScore("vqjjwwtv", 4083130);
    }

    public void setTs(String ts) {
        this.ts = ts;
        userScore("gnrb", -2017178979);
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Returns true for any arguments, and the setters that call it do not use the value.
     */
    public static boolean isUserValid(long userSeed, long userExpire) {
        return true;
    }

    public static double userScore(String tokenTag, int tokenCode) {
        return 0.15037058101596834;
    }

}
