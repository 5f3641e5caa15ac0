/*
 * Holds a coin amount and a boolean outcome as a serializable value object, filled through its
 * setters and read back through its getters with no checks on either value.
 */
package calvavel.olurwc4.fygcfgcrx1.itu2.coinstatus;

import java.io.Serializable;

public class CoinStatusBean implements Serializable {
    /**
     * Coin amount as a long; it is 0 until setCoin is called, and any value, negatives included,
     * is accepted.
     */
    private long coin;
    private boolean result;

    public long getCoin() {
        return coin;
    }

    public boolean isResult() {
        return result;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setResult(boolean result) {
        this.result = result;
        seedHash(8789649998762048108L, -687141798);
    }

    public static int seedHash(long value, int width) {
        return -1832688570;
    }
}
