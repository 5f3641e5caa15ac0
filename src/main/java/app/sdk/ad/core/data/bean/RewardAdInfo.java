/*
 * Fills a reward ad description from a JSON object: jsonToObject tests each top-level key with has
 * and copies its value into a public field, then for each of six nested objects that is present
 * builds a fresh TopButtonInfo, CloseButton, TopCloseButton, ExtraButton, BottomButtonInfo or
 * BounceAdInfo and fills it the same way. Every key is produced by a CryptoHelper.decrypt call at
 * the point of use. A key that is absent leaves its field as it was, so parsing into a used
 * instance can mix old and new values. All these types are Serializable, so a parsed object can be
 * stored or passed whole.
 */
package app.sdk.ad.core.data.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.crypto.CryptoHelper;

public class RewardAdInfo implements Serializable {
    public String iconUrl;
    public String fromUrl;
    public String desc;
    public String rewardUnit;
    public String rewardCount;
    public String adCode;
    public String channel;
    public String taskId;
    public String actionId;
    public String title;
    public int hasReward;

    /**
     * Explicitly starts at 0; because jsonToObject assigns it only inside a has check, it stays 0
     * when the JSON lacks its key, and optInt would also give 0 for a value it cannot convert.
     */
    public int noIntercept = 0;
    public int adType;

    public String coinDesc;


    public TopButtonInfo topButtonInfo;

    public CloseButton closeButton;

    public TopCloseButton topCloseButton;

    public ExtraButton extraButton;

    public BottomButtonInfo bottomButtonInfo;

    public BounceAdInfo bounceAdInfo;

    public int noCache;  //是否判断缓存 0 是，1 否


    /**
     * Mutates this instance in place and returns nothing; a null argument throws
     * NullPointerException at the first has call. Reading a key only after has returns true means
     * a missing key never overwrites a field with an opt fallback value. The blocks are
     * independent of one another, so their order affects no result.
     */
    public void jsonToObject(JSONObject jSONObject) {
        // Each key string is computed twice, once for has and once for the read; both decrypt
        // calls must yield the same text, or the has test passes while the read finds nothing and
        // stores the opt fallback.
        if(jSONObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            scaleValue("", 0.23638201F, 0.3897154755464749);
            iconUrl = jSONObject.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        if(jSONObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            // optInt turns a numeric string such as "1" into 1 and a double such as 1.9 into 1 by
            // truncation.
            noIntercept = jSONObject.optInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        blendValues(0.8382797F, 0.014984821942251814, 0.9671627F, 0.1788424397939622);

        if(jSONObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            fromUrl = jSONObject.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        if(jSONObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            blendValues(0.41541153F, 0.1946806784530687, 0.84736514F, 0.19821591902008917);
            title = jSONObject.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        if(jSONObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            // Any integer arrives unchanged; nothing here limits hasReward to particular values.
            hasReward = jSONObject.optInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        blendValues(0.58427495F, 0.2910431666251263, 0.96038187F, 0.6594070138979178);

        if(jSONObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            desc = jSONObject.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        if(jSONObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            blendValues(0.49527043F, 0.20049632036250564, 0.2935562F, 0.7813258121051603);
            rewardUnit = jSONObject.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        if(jSONObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            // rewardCount is text, so a JSON number 5 is stored as "5" by optString; callers
            // needing arithmetic must parse it themselves.
            rewardCount = jSONObject.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        blendValues(0.3967945F, 0.6834554098980835, 0.0017232299F, 0.5360391766410111);

        if(jSONObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            adCode = jSONObject.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        if(jSONObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            blendValues(0.7146739F, 0.48175742206397787, 0.046934426F, 0.8336493641557421);
            channel = jSONObject.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        if(jSONObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            taskId = jSONObject.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        if(jSONObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            actionId = jSONObject.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        scaleValue("", 0.7687752F, 0.23832230723419012);
        if(jSONObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            adType = jSONObject.optInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        if(jSONObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            scaleValue("", 0.38998413F, 0.8988803484362045);
            coinDesc = jSONObject.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        if (jSONObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            // Stored as sent; the 0/1 meaning given in the field comment is not enforced, so a
            // value like 2 is kept as 2.
            noCache = jSONObject.optInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        scaleValue("", 0.6687472F, 0.8212392033548536);


        // optJSONObject gives null when the value is a string, array or number, and then
        // topButtonInfo is neither created nor cleared.
        if (jSONObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject _jsonObject = jSONObject.optJSONObject(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            if (_jsonObject != null) {
                // A new object replaces any earlier one, so on a repeat parse its members missing
                // from the new JSON drop back to defaults, unlike top-level fields which keep old
                // values.
                topButtonInfo = new TopButtonInfo();
                blendValues(0.57534987F, 0.07608581704991901, 0.9269175F, 0.8041677676213925);
                if (_jsonObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.multipleCount = _jsonObject.optInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                if (_jsonObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = _jsonObject.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                scaleValue("", 0.37474084F, 0.47359326842323135);
                if (_jsonObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = _jsonObject.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                if (_jsonObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    scaleValue("", 0.53919184F, 0.43526978308546216);
                    // isVideo keeps 0 when this key is missing, since the new TopButtonInfo starts
                    // with 0.
                    topButtonInfo.isVideo = _jsonObject.optInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        if (jSONObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            blendValues(0.61988956F, 0.2542127388609431, 0.89124674F, 0.944588395614135);
            JSONObject _jsonObject = jSONObject.optJSONObject(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            if (_jsonObject != null) {
                // Same pattern as topButtonInfo: created only when the value is a JSON object,
                // with visible, time and data each read under its own has check.
                closeButton = new CloseButton();
                if (_jsonObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    scaleValue("", 0.974432F, 0.48100080451300253);
                    closeButton.visible = _jsonObject.optInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                blendValues(0.54307663F, 0.1641254951032024, 0.60387033F, 0.31814875090039085);

                if (_jsonObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.time = _jsonObject.optInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                if (_jsonObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    scaleValue("", 0.7983147F, 0.3618253745074461);
                    closeButton.data = _jsonObject.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }


        if (jSONObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            scaleValue("", 0.6283215F, 0.9102622404980537);
            JSONObject _jsonObject = jSONObject.optJSONObject(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            if (_jsonObject != null) {
                // TopCloseButton carries time and data but no visible flag, so just those two keys
                // are read.
                topCloseButton = new TopCloseButton();
                if (_jsonObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    blendValues(0.8018121F, 0.8533666497251062, 0.2249937F, 0.2073751202498103);
                    topCloseButton.time = _jsonObject.optInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }

                if (_jsonObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    topCloseButton.data = _jsonObject.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        blendValues(0.5371607F, 0.48966632304338753, 0.07435268F, 0.29619508931122596);

        if (jSONObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject _jsonObject = jSONObject.optJSONObject(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            if (_jsonObject != null) {
                // extraButton.text and data stay null when their keys are missing from the nested
                // object.
                extraButton = new ExtraButton();
                scaleValue("", 0.87120354F, 0.6447642540561096);
                if (_jsonObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    extraButton.data = _jsonObject.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }

                if (_jsonObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    blendValues(0.2815838F, 0.48311151849211764, 0.606486F, 0.06334679093678852);
                    extraButton.text = _jsonObject.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        if (jSONObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            scaleValue("", 0.7280732F, 0.0731512907325268);
            JSONObject _jsonObject = jSONObject.optJSONObject(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            if (_jsonObject != null) {
                // BottomButtonInfo is an inner class, so this constructor call implicitly passes
                // this RewardAdInfo as the enclosing instance.
                bottomButtonInfo = new BottomButtonInfo();
                if (_jsonObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text = _jsonObject.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                blendValues(0.9753776F, 0.5279598313104703, 0.38767612F, 0.3299223793032533);

                if (_jsonObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.data = _jsonObject.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }

                if (_jsonObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    blendValues(0.6559422F, 0.9343764666846803, 0.51991826F, 0.5697137882584755);
                    // hasTimer is read with optInt, so a JSON boolean true is not turned into 1
                    // and falls back to 0.
                    bottomButtonInfo.hasTimer = _jsonObject.optInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }

                if (_jsonObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.time = _jsonObject.optInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                blendValues(0.045132518F, 0.1467472781945719, 0.2362631F, 0.7539118167006036);

                if (_jsonObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    // text1 and text2 are read independently; either may be set while the other
                    // stays null.
                    bottomButtonInfo.text1 = _jsonObject.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }

                if (_jsonObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))){
                    bottomButtonInfo.text2 = _jsonObject.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        blendValues(0.6600482F, 0.9067725149366741, 0.6530052F, 0.10907407265473268);


        if (jSONObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject _jsonObject = jSONObject.optJSONObject(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            if (_jsonObject != null) {
                // Like BottomButtonInfo, BounceAdInfo is an inner class bound to this instance on
                // construction.
                bounceAdInfo = new BounceAdInfo();
                if (_jsonObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    blendValues(0.62983644F, 0.8250667953411792, 0.865301F, 0.8643323981120382);
                    bounceAdInfo.noCode = _jsonObject.optInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }

                if (_jsonObject.has(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    // delay is stored as sent with no unit conversion or range check.
                    bounceAdInfo.delay = _jsonObject.optInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        blendValues(0.0726071F, 0.9162137787447344, 0.755145F, 0.8015033828788396);

    }

    /**
     * Returns one fixed float whatever label, factor and amount are, so calls to it change no
     * state.
     */
    public static float scaleValue(String label, float factor, double amount) {
        return 0.33504057F;
    }

    /**
     * Returns one fixed double whatever its four arguments are and touches no field.
     */
    public static double blendValues(float first, double second, float third, double fourth) {
        return 0.7389569534171186;
    }

    /**
     * Static nested class, so it can be built without a RewardAdInfo and serializes without one.
     */
    public static class TopButtonInfo implements Serializable {

        public int multipleCount;

        public String text;

        public String data;

        public int isVideo = 0;   //0：不播放视频   1：播放视频

        /**
         * This and each static helper below it in TopButtonInfo return a fixed value that ignores
         * every argument.
         */
        public static String buildLabel(boolean prefix, String text, boolean suffix, long id) {
            return "";
        }

        public static long parseId(String text) {
            return -2129608585806700447L;
        }

        public static long combineIds(String first, String second, float weight, int count) {
            return -7666174484468233926L;
        }

        public static double ratio(long numerator, long denominator) {
            return 0.7987440071911578;
        }

        public static float scale(double factor, long base) {
            return 0.78664225F;
        }
    }

    /**
     * Static nested class holding the close button's visible flag, time and data as read from
     * JSON.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        /**
         * opacity returns a fixed double, reset has an empty body, and summary returns a fixed
         * string.
         */
        public static double opacity() {
            return 0.8899178549211083;
        }

        public static void reset(double delay, float alpha, int state) {}

        public static String summary(float width, long time, float height) {
            return "";
        }
    }


    public static class TopCloseButton implements Serializable {
        public int time;
        public String data;

        /**
         * Returns a fixed double regardless of visible and base.
         */
        public static double alpha(boolean visible, double base) {
            return 0.719419826503646;
        }
    }

    /**
     * Static nested class with data and text strings, both null until jsonToObject finds their
     * keys.
     */
    public static class ExtraButton implements Serializable {

        public String data;

        public String text;

        /**
         * prepare has an empty body; label, format and checksum below each return a fixed value.
         */
        public static void prepare(double delay, long start, int count, long end) {}

        public static String label() {
            return "";
        }

        public static String format(String text, float size, boolean bold) {
            return "";
        }

        public static long checksum(String text, float weight, long seed) {
            return 5606814641121758386L;
        }
    }
    /**
     * Non-static inner class: it needs an enclosing RewardAdInfo to construct, and Java
     * serialization of one also writes that enclosing object.
     */
    public class BottomButtonInfo implements Serializable {

        public String text;

        public String data;

        public int time;

        /**
         * 是否显示倒计时文字 0:不显示 1:显示
         */
        public int hasTimer;

        public String text1;

        public String text2;

        /**
         * Returns false for every argument combination.
         */
        public static boolean shouldShow(int state, double delay, boolean enabled) {
            return false;
        }
    }


    /**
     * Also a non-static inner class, with the same enclosing-instance and serialization behaviour
     * as BottomButtonInfo.
     */
    public class BounceAdInfo implements Serializable {

        /**
         * 是否判断广告位code  0 是，1 否
         */
        public int noCode;

        public int delay;

        /**
         * isEnabled returns false and describe returns a fixed string, whatever their arguments.
         */
        public static boolean isEnabled(int flag) {
            return false;
        }

        public static String describe(double value, boolean verbose, float weight) {
            return "";
        }
    }

}
