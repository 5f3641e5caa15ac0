/*
 * Stand-in for the vivo ad SDK (vivo banner ad, package renamed in this app), which no registry serves here.
 * It loads no ad: only the members the app calls, enough for the app's own no-ad paths to run.
 */
package app.bid;

public class BannerError {
    private final int code;
    private final String message;

    public BannerError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
