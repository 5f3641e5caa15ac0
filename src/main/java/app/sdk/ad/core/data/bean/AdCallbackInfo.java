/*
 * Holds pkgName, callback, opt and an int timestamp as public fields, plus static helpers that
 * each return a fixed constant.
 */
package app.sdk.ad.core.data.bean;

public class AdCallbackInfo {

    public String pkgName;
    public String callback;
    public String opt;
    public int timestamp;

    public static float clampLevel(int level) {
        return 0.12003732F;
    }

    public static int countItems(String text, boolean strict) {
        return 574040431;
    }

    public static float weightOf(String first, String second, float factor, String third) {
        return 0.29364437F;
    }
}
