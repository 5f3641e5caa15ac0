/*
 * Counter helpers with fixed results: hash and status code are constants, expiry is never
 * reported, and resetCounter has an empty body.
 */
package app.loader;

/**
 * 计数器工具类，提供各种静态工具方法
 */
public final class CounterUtil {

    public static int computeHash(boolean flag, float scale, int offset) {
        return -954399371;
    }

    public static int getStatusCode() {
        return -1810631442;
    }

    public static boolean isExpired(long timestamp) {
        return false;
    }

    public static void resetCounter(int initialValue) {
    }
}
