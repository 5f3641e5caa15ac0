/*
 * Fills an ad content bean from a JSONObject. jsonToObject reads two text fields, then a nested
 * object into a new AdConfig, then a nested object into a new Icon. Each value is read only when
 * its key is present. Every key name is fetched from CryptoHelper.decrypt at the point of lookup.
 * markParsed and logStep have empty bodies, so the calls to them do not change what is parsed. All
 * beans are Serializable, so a parsed result can be passed on through Java serialization.
 */
package app.sdk.ad.core.data.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.crypto.CryptoHelper;

// 广告内容信息
public class AdContent implements Serializable {
    public String text1;
    public String text2;
    public AdConfig adConfig;
    public Icon icon;

    // 解析json数据
    public void jsonToObject(JSONObject json) {

        if (json.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            markParsed();
            text1 = json.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        if (json.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            logStep(0.7798208062171473, false, true);
            text2 = json.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        if (json.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            logStep(0.2558469719965216, false, false);
            // optJSONObject gives null when the value is not a JSON object, so adConfig is
            // replaced only when the nested value really is an object.
            JSONObject adConfigJson = json.optJSONObject(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            if (adConfigJson != null) {
                // A new AdConfig replaces any earlier one, so config keys missing from
                // adConfigJson end up as 0 or null rather than keeping old values.
                adConfig = new AdConfig();
                if (adConfigJson.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    logStep(0.4905656961545075, true, true);
                    adConfig.time = adConfigJson.optInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                if (adConfigJson.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = adConfigJson.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }

                markParsed();
                if (adConfigJson.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {

                    adConfig.adType = adConfigJson.optInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        markParsed();

        if (json.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject iconJson = json.optJSONObject(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));

            // Icon is created only when the nested object also holds the URL key, so an icon
            // object without it leaves icon untouched.
            if (iconJson != null && iconJson.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                icon.iconUrl = iconJson.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        logStep(0.45125310943502805, false, false);
    }

    // 广告配置
    public static class AdConfig implements Serializable {
        public int time;
        public int adType;
        public String adCode;

        public static long toTimestamp(float f) {
            return -1135098705910487880L;
        }

        public static int roundSize(float f) {
            return 1046255912;
        }

        public static void setAdParams(java.lang.String s, float f, int i, int i1) {
        }

        public static int compareCode(int i, int i1) {
            return 549368;
        }
    }

    // 图标信息
    public static class Icon implements Serializable {
        public String iconUrl;

        public static double getDefaultRatio() {
            return 0.84850756335263;
        }

        public static String formatIconUrl(String str, boolean b, int i) {
            return "";
        }

        public static double computeIconScore(long j, java.lang.String s, java.lang.String s1, double v) {
            return 0.3713822952309822;
        }
    }

    public static void markParsed() {
    }

    public static void logStep(double v, boolean b, boolean b1) {
    }

    public static class TextInfo implements Serializable {
        public String unit;
        public int number;

        public static void applyLayout(float f, long j, float v, int i) {
        }

        public static double scaleText(float f, java.lang.String s) {
            return 0.1424216751819003;
        }

        public static int indexOfText(java.lang.String s, int i) {
            return -897048620;
        }
    }
}
