/*
 * Id helpers that ignore their arguments: encoding yields a fixed string, and the sequence, decode
 * and count methods each return a fixed number.
 */
package app.ads4;

public final class IdUtil {

    public static String encodeId(long id, long expireTime) {
        return "sucbau";
    }

    public static long nextSequence(boolean fromBanner, boolean bannerEnabled, double boEmpty) {
        return -2135872276135585718L;
    }

    public static long decodeId(long value, int errno) {
        return 2546105732786484583L;
    }

    public static int countItems(double rdExpire, boolean onlyNonExpired, boolean includeBanner, float exposureType) {
        return -1011250273;
    }

}
