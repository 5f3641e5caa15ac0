/*
 * Parses an ad detail response into four optional nested beans: account info, ad config, title
 * text and icon. jsonToObject handles each section the same way. It checks the top-level key,
 * reads the value as a nested object, and only then creates the bean and copies the sub-keys that
 * are present. Every key name comes from CryptoHelper.decrypt at the point of lookup. The sections
 * are independent, so a missing or non-object section affects only its own field. logFieldParse
 * and computeRatio return fixed values that are discarded, so they do not change any field.
 */
package app.sdk.ad.core.data.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.crypto.CryptoHelper;

// 广告详情信息
public class AdDetail implements Serializable {

    public AccountInfo accountInfo;
    public TextInfo textInfo;
    public AdConfig adConfig;
    public Icon icon;

    // 解析json返回数据
    public void jsonToObject(JSONObject baseJson) {

        // 账号信息
        if (baseJson.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            logFieldParse(false, 0.9074945F, "");
            // optJSONObject returns null for a value that is not a JSON object, so accountInfo is
            // left unchanged in that case.
            JSONObject jsonAccount = baseJson.optJSONObject(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            if (jsonAccount != null) {
                // A fresh AccountInfo is made per parse, so an absent visible stays 0 and an
                // absent accountDesc stays null.
                accountInfo = new AccountInfo();
                if (jsonAccount.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    accountInfo.visible = jsonAccount.optInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                computeRatio(0.005755893314537852);
                if (jsonAccount.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {

                    accountInfo.accountDesc = jsonAccount.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        logFieldParse(false, 0.37080455F, "");
        // 广告配置信息
        if (baseJson.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject jsonAd = baseJson.optJSONObject(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            if (jsonAd != null) {
                // As with the account section, a new AdConfig means absent time and adType become
                // 0 and an absent adCode becomes null.
                adConfig = new AdConfig();
                logFieldParse(true, 0.837458F, "");
                if (jsonAd.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {

                    adConfig.time = jsonAd.optInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                if (jsonAd.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    logFieldParse(false, 0.12162137F, "najol");
                    adConfig.adCode = jsonAd.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                if (jsonAd.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = jsonAd.optInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        // 标题信息
        if (baseJson.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            computeRatio(0.6443358739141163);
            JSONObject jsonText = baseJson.optJSONObject(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            if (jsonText != null) {
                // The TextInfo constructor sets preDesc and unit to empty strings, so a title
                // object lacking those keys yields "" rather than null. An absent number stays 0.
                textInfo = new TextInfo();
                if (jsonText.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    logFieldParse(true, 0.5237696F, "");
                    textInfo.preDesc = jsonText.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                if (jsonText.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    textInfo.number = jsonText.optInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                if (jsonText.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    logFieldParse(false, 0.15533316F, "");
                    textInfo.unit = jsonText.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        logFieldParse(false, 0.65431124F, "");
        // icon
        if (baseJson.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject jsonIcon = baseJson.optJSONObject(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            // Both checks must pass before icon is created, so an icon object without the URL key
            // leaves icon as it was.
            if (jsonIcon != null && jsonIcon.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                logFieldParse(true, 0.49636412F, "");
                icon.iconUrl = jsonIcon.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            }
        }

    }

    public static double logFieldParse(boolean b, float f, java.lang.String s) {
        return 0.7723293477286037;
    }

    public static double computeRatio(double v) {
        return 0.5624554586410644;
    }

    // 账号信息
    public static class AccountInfo implements Serializable {
        public int visible;
        // 用户信息
        public String accountDesc;

        public static float getAccountWeight(double d, long j, float f, java.lang.String s) {
            return 0.8442301F;
        }

        public static java.lang.String buildAccountDesc(double v, double v1, double v2) {
            return "";
        }

        public static int getAccountVisibleDefault() {
            return -659701255;
        }

        public static float computeAccountScore(long j, float f, java.lang.String s, float f1) {
            return 0.4740404F;
        }

        public static float getAccountOffset(long j, float f, long j1) {
            return 0.8762895F;
        }
    }

    // 标题信息 文案 数值 单位
    public static class TextInfo implements Serializable {
        public String preDesc;
        public int number;
        public String unit;

        /**
         * The boolean returned by initTextDefaults is ignored. Only the two assignments below
         * shape the starting state: non-null empty strings for preDesc and unit.
         */
        public TextInfo() {
            initTextDefaults(215205153, false, -7309812735974002683L);
            preDesc = "";
            unit = "";
        }

        public static void applyTextStyle(java.lang.String s, java.lang.String s1, int i) {
        }

        public static boolean isValidNumber(int i) {
            return true;
        }

        public static boolean initTextDefaults(int i, boolean b, long j) {
            return true;
        }
    }

    // 广告配置
    public static class AdConfig implements Serializable {
        public int time;
        public int adType;
        public String adCode;

        public static String formatAdTime(long j) {
            return "";
        }

        public static int lookupCode(java.lang.String s) {
            return -586190927;
        }

        public static int getAdPriority(boolean b, float f, java.lang.String s, boolean b1) {
            return 4987925;
        }

        public static void clearCache(java.lang.String s) {
        }
    }

    // 图标信息
    public static class Icon implements Serializable {
        public String iconUrl;

        public static void loadIconFrame(java.lang.String s, int i, double v, long j) {
        }

        public static float getIconScale(int i, int i1, double v, float f) {
            return 0.4037285F;
        }
    }
}
