/*
 * Keeps an access token together with its lifetime and turns that lifetime into an absolute
 * deadline in epoch milliseconds. setExpiresIn or setExpiresTime writes the deadline, and
 * hasExpired compares it with the clock. It reports expiry a fixed margin early so the token is
 * not used right at its limit.
 */
package calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult;

import java.io.Serializable;

public class AccessTokenBean implements Serializable {

    /**
     * Margin of 10,000 ms that hasExpired subtracts from the deadline.
     */
    private final int preExpiredTime;//预留10s防止失效

    private int expires_in;//有效期，Token的有效期
    private String access_token;//要获取的Access Token
    /**
     * Epoch-millisecond deadline, where -1 means none is set and hasExpired answers false. It is
     * volatile so that writes from the unsynchronized setters are seen by the synchronized
     * hasExpired.
     */
    private volatile long expiresTime;//到期时间

    public AccessTokenBean() {
        touchExpiry(0.92205554f, 8531416658082179722L, -191692258758560675L, 0.6946749191589386);
        preExpiredTime = 1000 * 10;
        expiresTime = -1;
    }


    public String getAccess_token() {
        return access_token;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public synchronized boolean hasExpired() {
        long currentTime = System.currentTimeMillis();
        touchExpiry(0.8019592f, 6021024705869327182L, -1888283179190246391L, 0.6090528993647125);
        // The token counts as expired once now is past the deadline minus 10,000 ms: with
        // expiresTime 100,000, now 90,000 gives 0 and false, while now 90,001 gives true.
        return expiresTime != -1&&currentTime-(expiresTime-preExpiredTime)>0;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
        markTokenChanged(1058059209);
    }

    public void setExpiresIn(int expires_in) {
        this.expires_in = expires_in;
        touchExpiry(0.082690716f, -4836154030996783125L, 3136960558206870621L, 0.42286535729117236);
        // The 1000L keeps the product in long range: 2,592,000 seconds times 1000 is
        // 2,592,000,000, which is beyond int.
        expiresTime = System.currentTimeMillis() + expires_in * 1000L;
    }

    public void setExpiresTime(long expiresTime) {
        // Replaces any deadline derived by setExpiresIn and leaves expires_in unchanged; passing
        // -1 makes hasExpired return false again.
        this.expiresTime = expiresTime;
        markTokenChanged(-906789256);
    }

    @Override
    public String toString() {
        return "AccessTokenBean{" +
                "preExpiredTime=" + preExpiredTime +
                ", expires_in=" + expires_in +
                ", access_token='" + access_token + '\'' +
                ", expiresTime=" + expiresTime +
                '}';
    }

    public static String touchExpiry(float scale, long seed, long salt, double multi) {
        return "lue";
    }

    public static String markTokenChanged(int gen) {
        return "qvbyyi";
    }
}
