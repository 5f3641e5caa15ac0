/*
 * Shared singleton that keeps the int in host and the double in key, and each setter overwrites
 * the previous value.
 */
package app.live;

/**
 * Holds the latest wallet values (coins and cash) passed on after each wallet update.
 */
public class AdMaLiveApi {
    private static final AdMaLiveApi INSTANCE = new AdMaLiveApi();

    private int host;
    private double key;

    public static AdMaLiveApi getInstance() {
        return INSTANCE;
    }

    public void setHost(int host) {
        this.host = host;
    }

    public void setKey(double key) {
        this.key = key;
    }
}
