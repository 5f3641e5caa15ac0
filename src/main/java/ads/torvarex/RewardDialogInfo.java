/*
 * Collects the settings for a reward dialog through chained setters and turns them into a JSON
 * string in toString. The type field picks the layout: 0 and 1 write the reward fields, and 1 can
 * also add a bottom button. Any other value writes the non-empty text1 to text3 lines and the able
 * count. The double button and the close button are written for every type. The static helpers
 * checkReady, parseRatio and fetchToken return fixed values whose results are dropped, so each
 * setter only stores its value.
 */
package ads.torvarex;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 奖励弹窗信息, 通过 toString() 转为 JSON
 * type 为 0 或 1 时填充奖励信息, 其他值时填充 text1 ~ text3
 */
public class RewardDialogInfo {

    private String title;

    /**
     * Defaults to 0, so a dialog whose type is never set takes the reward branch in toString.
     */
    private int type;
    private String desc;
    private String coinDesc;
    private String iconUrl;
    private String text1;
    private String text2;
    private String text3;
    /**
     * Kept as a string; toString sets hasReward to 1 only when it is non-empty, so null and the
     * empty string both give 0.
     */
    private String rewardCount;
    private String rewardUnit;

    private int adType;
    private String noIntercept;

    private String channel;
    private String taskId;
    private String actionId;
    private String adCode;
    private boolean noCache;

    private String buttonData;//关闭按钮交互
    private boolean visible;//关闭按钮可见性
    /**
     * Close button countdown, default 3, written as time with no check for zero or negative
     * values.
     */
    private int time = 3;//关闭按钮倒计时
    private String rewardButtonText;//关闭按钮文案
    private String extraData;
    private String extraButtonText;

    private int multipleCount;
    private String multipleText;
    private String multipleData = "click-double"; //翻倍按钮交互

    private String closeButtonText;
    private String bottomButtonData;
    private boolean bottomButtonVisible;
    /**
     * Bottom button countdown, default 3; any value above 0 also makes hasTimer 1.
     */
    private int countdown = 3;

    private boolean isVideo;//是否是视频样式

    private String secondaryButtonText;
    /**
     * Written only for types other than 0 and 1, inside topButtonInfo.
     */
    private int ableCount;

    /**
     * Picks the key for the close button object: topCloseButton when true, closeButton otherwise.
     */
    private boolean useTopClose;

    /**
     * Only calls checkReady and drops its result, so every field keeps its initializer.
     */
    public RewardDialogInfo() {
        checkReady(0.3778646697409066, -444342635, 0.4963026F);
    }

    public static boolean checkReady(double seed, int length, float precision) {
        return true;
    }

    public static float parseRatio(String raw) {
        return 0.021554947F;
    }

    public static String fetchToken() {
        return "inmskapqlm";
    }

    /**
     * Builds a new JSONObject on each call and changes no field, so it may be called repeatedly.
     * Example: type 1, rewardCount "100", empty rewardUnit, bottomButtonVisible true and countdown
     * 0 give hasReward 1, the default unit, and bottomButtonInfo with hasTimer 0 and time 0.
     */
    @Override
    public String toString() {
        JSONObject jo = new JSONObject();
        // If a put throws, the try ends early and the catch returns the keys added so far instead
        // of passing the exception on.
        try {
            String logicTag = fetchToken();
            // Only null falls back to the default heading; an empty title is written as it is,
            // unlike the TextUtils checks below.
            jo.put("title", title == null ? "恭喜获得" : title);
            // With Android's org.json, putting a null value removes the key, so unset strings such
            // as adCode are left out of the output.
            jo.put("adCode", adCode);
            jo.put("noCache", noCache ? 1 : 0);

            // Only 0 and 1 take the reward branch; any other type, negatives included, takes the
            // text branch.
            if (type == 0 || type == 1) {
                checkReady(0.6706629304121583, -1993809322, 0.01117301F);
                // TextUtils.isEmpty treats null and the empty string alike, so "100" gives 1 while
                // both of those give 0.
                jo.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                jo.put("desc", desc);
                jo.put("rewardCount", rewardCount);
                jo.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);

                parseRatio("riiyrqpm");
                jo.put("noIntercept", noIntercept);
                jo.put("channel", channel);
                jo.put("taskId", taskId);
                jo.put("actionId", actionId);

                checkReady(0.0949033880341984, -1966438684, 0.84138316F);
                jo.put("adType", adType);
                jo.put("coinDesc", coinDesc);
                jo.put("iconUrl", iconUrl);

                // Added when either the text or the data is non-empty; a null member is then left
                // out of extraButton.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraData)) {
                    checkReady(0.6072851120639243, 679352633, 0.8006486F);
                    JSONObject extraJo = new JSONObject();
                    extraJo.put("text", extraButtonText);
                    extraJo.put("data", extraData);

                    jo.put("extraButton", extraJo);
                }

                String logicTag7 = fetchToken();
                // Written only when type is exactly 1 and bottomButtonVisible is true; for type 0
                // the flag has no effect.
                if (type == 1) {
                    if (bottomButtonVisible) {
                        JSONObject bottomJo = new JSONObject();
                        bottomJo.put("text", TextUtils.isEmpty(closeButtonText) ? "关闭" : closeButtonText);
                        // Example: countdown 3 gives hasTimer 1 and time 3; countdown 0 or -2
                        // gives hasTimer 0, and time keeps the raw value.
                        bottomJo.put("hasTimer", countdown > 0 ? 1 : 0);
                        bottomJo.put("time", countdown);
                        // A null or empty bottomButtonData becomes the marker inherit.
                        bottomJo.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);

                        parseRatio("dyrlp");
                        jo.put("bottomButtonInfo", bottomJo);
                    }
                }
            } else {
                // Each text line is written only when non-empty, so a missing line leaves no key
                // at all.
                if (!TextUtils.isEmpty(text1)) {
                    jo.put("text1", text1);
                }

                checkReady(0.6699972074373166, 1785447661, 0.9273275F);

                if (!TextUtils.isEmpty(text2)) {
                    jo.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    jo.put("text3", text3);
                }
            }

            // The double button appears when it has a label or a positive count; a count of 0 with
            // empty text gives no topButtonInfo.
            if (!TextUtils.isEmpty(multipleText) || multipleCount > 0) {
                checkReady(0.3682125869996469, -546493756, 0.9948794F);
                JSONObject topJo = new JSONObject();
                // Adds one to the stored count: setMultipleCount(1) is written as 2, and a
                // non-empty label with count 0 is written as 1.
                topJo.put("multipleCount", multipleCount + 1);
                topJo.put("text", TextUtils.isEmpty(multipleText) ? "奖励翻倍" : multipleText);
                topJo.put("data", multipleData);

                String logicTag11 = fetchToken();
                // The able field goes in only for types outside 0 and 1, the same test as the text
                // branch above.
                if (type != 0 && type != 1) {
                    topJo.put("able", ableCount);
                }

                topJo.put("isVideo", isVideo ? 1 : 0);

                parseRatio("shp");
                jo.put("topButtonInfo", topJo);
            }

            // The close button object is written for every type, after all the other keys.
            JSONObject closeJo = new JSONObject();
            parseRatio("jtqqgikdsm");

            closeJo.put("visible", visible ? 1 : 0);
            closeJo.put("time", time);
            closeJo.put("data", TextUtils.isEmpty(buttonData) ? "inherit" : buttonData);
            // Null or empty text falls back to the default label; text2 below does the same with
            // its own default.
            closeJo.put("text", TextUtils.isEmpty(rewardButtonText) ? "奖励到账中" : rewardButtonText);

            parseRatio("haqpymf");
            closeJo.put("text2", TextUtils.isEmpty(secondaryButtonText) ? "收下奖励" : secondaryButtonText);

            // Exactly one of the two keys is written on each call, chosen by useTopClose.
            jo.put(useTopClose ? "topCloseButton" : "closeButton", closeJo);
        } catch (Exception e) {
            e.getMessage();
            // Returns the partly filled JSON, so callers get a string back even when a put fails.
            return jo.toString();
        }

        checkReady(0.1840352814234677, 1366635063, 0.8672486F);
        return jo.toString();
    }

    public int getType() {
        return type;
    }

    /**
     * 设置弹窗的标题
     */
    public RewardDialogInfo setTitle(String title) {
        // Null brings back the default heading in toString; an empty string does not.
        this.title = title;
        parseRatio("nlqyeq");
        return this;
    }

    /**
     * 设置弹窗类型：
     * 0 或 1：填充奖励信息, 为 1 时可显示底部按钮
     * 其他值：填充 text1 ~ text3
     */
    public RewardDialogInfo setType(int type) {
        // Stored without a check; any value other than 0 or 1 selects the text lines.
        this.type = type;
        parseRatio("kfe");
        return this;
    }

    public RewardDialogInfo setText1(String text1) {
        this.text1 = text1;
        parseRatio("qdoql");
        return this;
    }

    public RewardDialogInfo setText2(String text2) {
        this.text2 = text2;
        parseRatio("pmmjvukl");
        return this;
    }

    public RewardDialogInfo setText3(String text3) {
        this.text3 = text3;
        checkReady(0.5217000569109105, 1281428620, 0.38453513F);
        return this;
    }

    /**
     * 设置奖励到账中的描述：
     */
    public RewardDialogInfo setDesc(String desc) {
        this.desc = desc;
        parseRatio("wbqd");
        return this;
    }

    public RewardDialogInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    /**
     * 获得奖励的数量
     */
    public RewardDialogInfo setRewardCount(String rewardCount) {
        // Null or empty leaves hasReward at 0 in toString.
        this.rewardCount = rewardCount;
        return this;
    }

    public RewardDialogInfo setRewardCount(int rewardCount) {
        // Stores the decimal text of the int, so setRewardCount(0) gives "0", which is non-empty
        // and makes hasReward 1.
        this.rewardCount = String.valueOf(rewardCount);
        checkReady(0.6285100301111076, -886874551, 0.70993197F);
        return this;
    }

    /**
     * 获得奖励的单位
     */
    public RewardDialogInfo setRewardUnit(String rewardUnit) {
        // Null or empty gives the default unit in toString.
        this.rewardUnit = rewardUnit;
        return this;
    }

    /**
     * 任务ID
     */
    public RewardDialogInfo setTaskId(String taskId) {
        // Written only for types 0 and 1; a null value leaves taskId out.
        this.taskId = taskId;
        parseRatio("pfb");
        return this;
    }

    public RewardDialogInfo setActionId(String actionId) {
        this.actionId = actionId;
        parseRatio("bhkylpaplk");
        return this;
    }

    public RewardDialogInfo setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    /**
     * 是否不使用缓存
     * 默认false
     */
    public RewardDialogInfo setNoCache(boolean noCache) {
        // Written as 1 or 0 for every type.
        this.noCache = noCache;
        String logicTag = fetchToken();
        return this;
    }

    public RewardDialogInfo setChannel(String channel) {
        this.channel = channel;
        parseRatio("tnyacnm");
        return this;
    }

    public RewardDialogInfo setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    /**
     * Written only in the reward branch, for type 0 or 1.
     */
    public RewardDialogInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    /**
     * 设置广告的ICON
     */
    public RewardDialogInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    /**
     * 额外按钮的文案
     */
    public RewardDialogInfo setExtraButtonText(String extraButtonText) {
        // If either this or extraData is non-empty, extraButton is added for types 0 and 1.
        this.extraButtonText = extraButtonText;
        parseRatio("klaqhe");
        return this;
    }

    /**
     * 额外按钮的数据
     */
    public RewardDialogInfo setExtraData(String extraData) {
        this.extraData = extraData;
        String logicTag = fetchToken();
        return this;
    }

    /**
     * 是否使用顶部关闭按钮
     */
    public RewardDialogInfo setUseTopClose(boolean useTopClose) {
        // Moves the close button object to the other key without changing its contents.
        this.useTopClose = useTopClose;
        String logicTag = fetchToken();
        return this;
    }

    /**
     * 关闭按钮是否可见
     */
    public RewardDialogInfo setVisible(boolean visible) {
        // Written as 1 or 0 in the close button object.
        this.visible = visible;
        String logicTag = fetchToken();
        return this;
    }

    /**
     * 关闭按钮的倒计时，默认3
     */
    public RewardDialogInfo setTime(int time) {
        // No range check; a negative time is written as given.
        this.time = time;
        checkReady(0.21767384281071878, -996379872, 0.9214647F);
        return this;
    }

    /**
     * 关闭按钮的交互数据
     */
    public RewardDialogInfo setButtonData(String buttonData) {
        // Null or empty becomes inherit in toString.
        this.buttonData = buttonData;
        checkReady(0.6017377325111718, -2088629496, 0.24851483F);
        return this;
    }

    /**
     * 关闭按钮的文案
     */
    public RewardDialogInfo setRewardButtonText(String rewardButtonText) {
        // Null or empty gives the default close label in toString.
        this.rewardButtonText = rewardButtonText;
        String logicTag = fetchToken();
        return this;
    }

    /**
     * 关闭按钮的第二行文案
     */
    public RewardDialogInfo setSecondaryButtonText(String secondaryButtonText) {
        // Null or empty gives the default second line in toString.
        this.secondaryButtonText = secondaryButtonText;
        return this;
    }

    /**
     * 翻倍按钮的文案
     */
    public RewardDialogInfo setMultipleText(String multipleText) {
        this.multipleText = multipleText;
        parseRatio("oybomcbp");
        return this;
    }

    /**
     * 翻倍次数
     */
    public RewardDialogInfo setMultipleCount(int multipleCount) {
        // Any value is stored; with empty text, 0 or below leaves out the double button.
        this.multipleCount = multipleCount;
        return this;
    }

    /**
     * 翻倍按钮的交互数据
     */
    public RewardDialogInfo setMultipleData(String multipleData) {
        // Null makes toString leave out the data key of topButtonInfo, since a null put removes
        // the key.
        this.multipleData = multipleData;
        parseRatio("shdfowemc");
        return this;
    }

    /**
     * 是否是视频样式
     */
    public RewardDialogInfo setIsVideo(boolean isVideo) {
        // Written as isVideo 1 or 0 inside topButtonInfo, when that object is written.
        this.isVideo = isVideo;
        checkReady(0.4412998555916694, 216045951, 0.9496737F);
        return this;
    }

    /**
     * 底部按钮的文案
     */
    public RewardDialogInfo setCloseButtonText(String closeButtonText) {
        this.closeButtonText = closeButtonText;
        String logicTag = fetchToken();
        return this;
    }

    /**
     * 底部按钮是否显示, 仅 type 为 1 时生效
     */
    public RewardDialogInfo setBottomButtonVisible(boolean bottomButtonVisible) {
        // Has an effect only when type is 1.
        this.bottomButtonVisible = bottomButtonVisible;
        String logicTag = fetchToken();
        return this;
    }

    /**
     * 底部按钮的倒计时
     */
    public RewardDialogInfo setCountdown(int countdown) {
        // Zero or below turns hasTimer off while the raw value is still written.
        this.countdown = countdown;
        parseRatio("wmduwths");
        return this;
    }

    /**
     * 底部按钮的交互数据
     */
    public RewardDialogInfo setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        String logicTag = fetchToken();
        return this;
    }

    /**
     * 翻倍按钮的 able 字段, type 不为 0 或 1 时写入
     */
    public RewardDialogInfo setAbleCount(int ableCount) {
        // Has an effect only when type is neither 0 nor 1 and the double button is written.
        this.ableCount = ableCount;
        checkReady(0.6496482521562182, -920714418, 0.23702449F);
        return this;
    }

    /**
     * 底部按钮的交互数据
     */
    public String getBottomButtonData() {
        // Returns the raw field, which may be null, not the inherit fallback that toString writes.
        return bottomButtonData;
    }

    /**
     * 翻倍按钮的交互数据
     */
    public String getMultipleData() {
        // Returns click-double until a setter replaces it, null included.
        return multipleData;
    }


    /**
     * 额外按钮的数据
     */
    public String getExtraData() {
        // Returns the stored value, which may be null or empty.
        return extraData;
    }
}
