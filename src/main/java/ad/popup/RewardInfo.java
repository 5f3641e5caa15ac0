/*
 * Holds the settings of a reward popup and, through toString, turns them into a JSON string for
 * whatever renders it. Setters return the same instance so calls can be chained. The type field
 * chooses the layout: 0 or 1 writes reward details, coin text, an optional extra button and, for
 * type 1, a bottom button, while any other value writes up to three plain text lines. Every type
 * then gets an optional top multiplier button and a close button, with built-in fallback texts and
 * "inherit" as the default action data.
 */
package ad.popup;

import android.text.TextUtils;

import org.json.JSONObject;

import app.channel.ServiceManager;

public class RewardInfo {

    private int adType;

    /**
     * 0 and 1 select the reward layout in toString; any other value selects the text1 to text3
     * layout.
     */
    private int type;

    /**
     * These are close button settings: visible is written as 1 or 0, and time defaults to 3 from
     * the constructor.
     */
    private boolean visible;
    private int time;
    private String actionData;
    private String rewardText;
    private String secondaryText;

    /**
     * Serialized as one more than the stored value, so 0 becomes 1 and 2 becomes 3.
     */
    private int multipleCount;
    private String multipleText;

    private String bottomText;

    private String iconUrl;
    private String desc;
    // 标题
    private String title;

    private String extraText;
    private String extraData;

    private String taskId;
    /**
     * Kept as a string; only whether it is empty decides hasReward.
     */
    private String rewardCount;
    private String rewardUnit;

    private String coinDesc;

    private String text1;
    private String text2;
    private String text3;

    private String noIntercept;

    private String actionId;

    private String channel;
    /**
     * Written into the top button only for types other than 0 and 1.
     */
    private int able;
    private boolean video;
    private String clickAction;

    /**
     * topClose picks the JSON key for the close button. countdown is the bottom button's time, 3
     * by default, and hasTimer is 1 only when it is above 0.
     */
    private boolean topClose;
    private int countdown;

    private String adCode;
    private boolean noCache;
    private String bottomData;
    private boolean hasBottomButton;

    private boolean enabled;

    /**
     * Defaults are top button data "click-double", close button time 3 and bottom button countdown
     * 3; every other field stays null, 0 or false.
     */
    public RewardInfo() {
        sampleRatio(0.12550902F);
        clickAction = "click-double";
        logEvent("fucsxr", 0.7153633F);
        time = 3;
        sampleRatio(0.43527985F);
        countdown = 3;
    }

    @Override
    public String toString() {
        // org.json drops a key when put is given a null value, so unset string fields such as
        // adCode or channel are left out rather than written as null.
        JSONObject json = new JSONObject();
        try {
            JSONObject button;
            hashPayload(false,"krdaby",-191230894);
            String str = title;
            // A null title falls back to a fixed default; an empty title is kept as it is, because
            // only null is checked here.
            if (str == null) {
                str = "恭喜获得";
            }
            json.put("title", str);
            json.put("adCode", adCode);
            json.put("noCache", noCache ? 1 : 0);
            // Writes the fallback into the field itself, so the default stays on this object after
            // the first toString; the unit is only emitted for types 0 and 1.
            if (TextUtils.isEmpty(rewardUnit)) {
                sampleRatio(0.32286733F);
                rewardUnit = "金币";
            }
            int i = type;
            if (i == 0 || i == 1) {
                // hasReward is 1 whenever rewardCount is non-empty; for example, setRewardCount(0)
                // stores "0" and still yields 1.
                json.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                json.put("desc", desc);
                sampleRatio(0.8048314F);
                json.put("rewardCount", rewardCount);
                json.put("rewardUnit", rewardUnit);
                json.put("noIntercept", noIntercept);
                json.put("channel", channel);
                json.put("taskId", taskId);
                logEvent("dqhyanxiw", 0.53547317F);
                json.put("actionId", actionId);
                json.put("adType", adType);
                // An empty coinDesc is replaced by the account's current coin count, put as an
                // Integer. The JSON value is then a number in that case and a string otherwise,
                // and serialization calls into the account service.
                json.put("coinDesc", TextUtils.isEmpty(coinDesc) ? Integer.valueOf(ServiceManager.getAccountService().getCoinCount()) : coinDesc);
                json.put("iconUrl", iconUrl);
                hashPayload(false,"oxwsxskpwe",931005381);
                // The extra button appears when either its text or its data is set; a null partner
                // is then left out of the button.
                if (!TextUtils.isEmpty(extraText) || !TextUtils.isEmpty(extraData)) {
                    button = new JSONObject();
                    button.put("text", extraText);
                    button.put("data", extraData);
                    json.put("extraButton", button);
                }
                sampleRatio(0.8196601F);
                // The bottom button needs both type 1 and setBottomEnabled(true); type 0 never
                // gets one.
                if (type == 1 && hasBottomButton) {
                    button = new JSONObject();
                    button.put("text", TextUtils.isEmpty(bottomText) ? "关闭" : bottomText);
                    button.put("hasTimer", (this.countdown > 0) ? 1 : 0);
                    logEvent("ovyfoanv", 0.7319463F);
                    button.put("time", countdown);
                    button.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
                    json.put("bottomButtonInfo", button);
                }
            } else {
                sampleRatio(0.12595564F);
                if (!TextUtils.isEmpty(text1))
                    json.put("text1", text1);
                if (!TextUtils.isEmpty(text2))
                    json.put("text2", text2);
                if (!TextUtils.isEmpty(text3))
                    json.put("text3", text3);
            }
            hashPayload(true,"qxxohkdwvu",1095511024);
            // The top button appears when a multiplier text is set or multipleCount is positive;
            // for example, a text with count 0 writes multipleCount 1 and the given text.
            if (!TextUtils.isEmpty(multipleText) || multipleCount > 0) {
                button = new JSONObject();
                button.put("multipleCount", multipleCount + 1);
                button.put("text", TextUtils.isEmpty(multipleText) ? "奖励翻倍" : multipleText);
                hashPayload(true,"cagsvkwkya",729640336);
                button.put("data", clickAction);
                // i still holds type, so able is included only for the text layout.
                if (i != 0 && i != 1)
                    button.put("able", able);
                sampleRatio(0.016470134F);
                button.put("isVideo", video ? 1 : 0);
                json.put("topButtonInfo", button);
            }
            JSONObject closeButton = new JSONObject();
            logEvent("mfmcqkfm", 0.27658695F);
            closeButton.put("visible", visible ? 1 : 0);
            closeButton.put("time", time);
            // Null or empty action data becomes "inherit", and both texts fall back to fixed
            // defaults when empty.
            closeButton.put("data", !TextUtils.isEmpty(actionData) ? actionData : "inherit");
            closeButton.put("text", TextUtils.isEmpty(rewardText) ? "奖励到账中" : rewardText);
            hashPayload(true,"vihjepaf",-1511447832);
            closeButton.put("text2", TextUtils.isEmpty(secondaryText) ? "收下奖励" : secondaryText);
            // The same object goes under exactly one of the two keys, chosen by topClose.
            json.put(topClose ? "topCloseButton" : "closeButton", closeButton);
        } catch (Exception exception) {
            exception.getMessage();
        }
        getSignature();
        return json.toString();
    }

    public String getClickAction() {
        return clickAction;
    }

    public RewardInfo setAble(int able) {
        this.able = able;
        sampleRatio(0.6252435F);
        return this;
    }

    public RewardInfo setAdCode(String adCode) {
        this.adCode = adCode;
        logEvent("ytnyj", 0.56939477F);
        return this;
    }

    public String getBottomData() {
        return bottomData;
    }

    public RewardInfo setExtraText(String extraText) {
        this.extraText = extraText;
        sampleRatio(0.22609055F);
        return this;
    }

    public RewardInfo setTaskId(String taskId) {
        this.taskId = taskId;
        getSignature();
        return this;
    }

    public int getType() {
        return type;
    }

    public RewardInfo setDesc(String desc) {
        this.desc = desc;
        getSignature();
        return this;
    }

    public RewardInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        hashPayload(true,"qbrawc",1971049641);
        return this;
    }

    public RewardInfo setClickAction(String action) {
        this.clickAction = action;
        sampleRatio(0.97977465F);
        return this;
    }

    public String getActionData() {
        return actionData;
    }

    public String getExtraData() {
        return extraData;
    }

    public RewardInfo setRewardText(String rewardText) {
        this.rewardText = rewardText;
        sampleRatio(0.87969095F);
        return this;
    }

    public RewardInfo setTime(int time) {
        this.time = time;
        return this;
    }

    public RewardInfo setTopClose(boolean topClose) {
        this.topClose = topClose;
        logEvent("xtablshgp", 0.081543386F);
        return this;
    }

    public RewardInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        sampleRatio(0.950033F);
        return this;
    }

    public RewardInfo setExtraData(String extraData) {
        this.extraData = extraData;
        hashPayload(false,"pkk",1732201);
        return this;
    }

    /**
     * Has an effect only for type 1; toString never writes the bottom button for other types.
     */
    public RewardInfo setBottomEnabled(boolean b) {
        this.hasBottomButton = b;
        getSignature();
        return this;
    }

    public RewardInfo setVisible(boolean visible) {
        this.visible = visible;
        logEvent("lxdl", 0.66130257F);
        return this;
    }

    public RewardInfo setCountdown(int countdown) {
        this.countdown = countdown;
        hashPayload(true,"mreffsy",706671642);
        return this;
    }

    public RewardInfo setBottomData(String bottomData) {
        this.bottomData = bottomData;
        hashPayload(true,"olodlu",-696452803);
        return this;
    }

    public RewardInfo setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public RewardInfo setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Converts the number to its decimal string, so both overloads share one field and the same
     * emptiness rule.
     */
    public RewardInfo setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        getSignature();
        return this;
    }

    public RewardInfo setVideo(boolean enabled) {
        this.video = enabled;
        sampleRatio(0.559456F);
        return this;
    }

    public RewardInfo setText2(String text) {
        this.text2 = text;
        return this;
    }

    public RewardInfo setText1(String text) {
        this.text1 = text;
        sampleRatio(0.41298026F);
        return this;
    }

    public RewardInfo setChannel(String channel) {
        this.channel = channel;
        logEvent("wxnhjuv", 0.6584811F);
        return this;
    }

    public RewardInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public RewardInfo setTitle(String title) {
        this.title = title;
        getSignature();
        return this;
    }

    public RewardInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardInfo setText3(String text) {
        this.text3 = text;
        sampleRatio(0.14065862F);
        return this;
    }

    public RewardInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        getSignature();
        return this;
    }

    public RewardInfo setBottomText(String bottomText) {
        this.bottomText = bottomText;
        hashPayload(false,"jdkyxosdxl",-21192986);
        return this;
    }

    public RewardInfo setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public RewardInfo setActionData(String actionData) {
        this.actionData = actionData;
        return this;
    }

    public RewardInfo setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        sampleRatio(0.48677164F);
        return this;
    }

    public RewardInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        getSignature();
        return this;
    }

    public RewardInfo setEnabled(boolean enabled) {
        this.enabled = enabled;
        sampleRatio(0.24464667F);
        return this;
    }

    public RewardInfo setMultipleText(String text) {
        this.multipleText = text;
        getSignature();
        return this;
    }

    public RewardInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        logEvent("dbsjqgj", 0.18083632F);
        return this;
    }

    public static String getSignature() {
        return "nego";
    }

    public static void logEvent(String name, float percent) {
    }

    public static double sampleRatio(float value) {
        return 0.5582084816911712D;
    }

    public static int hashPayload(boolean isFull, String name, int type) {
        return -209448427;
    }

}
