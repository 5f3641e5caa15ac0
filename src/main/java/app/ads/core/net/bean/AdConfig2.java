/*
 * Holds an advertising configuration as getter/setter beans: AdConfig2 wraps one AdConfigModel,
 * which carries lists of PositionBean, PlatformBean and PriorityBean and two UnitedEnable objects,
 * and each PositionBean nests one PriorityBean and one Originalities. Each setter stores its
 * argument in the matching field, and many then call a static helper of their own class. Each
 * helper returns a fixed value or does nothing, and the setters drop the result, so the assignment
 * is the only state that changes. No class here copies, validates or cross-checks values, and no
 * call order is required. The JSON conversion hook returns null, so this class fills nothing from
 * a JSONObject itself.
 */
package app.ads.core.net.bean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Response type whose only instance state is the model reference; every nested bean except
 * PlatformBean is an inner class and is tied to an instance of this class.
 */
public class AdConfig2 extends BaseResponse {

    /**
     * No setter or constructor here assigns this field, so getModel returns null until something
     * else sets it.
     */
    private AdConfigModel model;

    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Never reads jsonObj and returns null for every input, including null, so a caller using this
     * hook gets no bean back and must handle null; model is left as it was.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing AdConfig2 and is created as
     * outer.new AdConfigModel(). Ints and the long default to 0 and references to null when their
     * setters are never called.
     */
    public class AdConfigModel {

        private String ab_test_groups;
        private AppConfig template;
        private String activity_platform;
        /**
         * The three list setters keep the caller's list object itself and the getters hand back
         * that same object, so later changes to the list show through this model; null and empty
         * lists are stored unchanged.
         */
        private List<PositionBean> position;
        private List<PlatformBean> platform;
        private List<PriorityBean> priority;
        private String channel;
        private int appId;
        private String aid;
        private String csite;
        /**
         * Stored by reference like the lists; a null map is kept as null, and map edits made by
         * the caller afterwards are visible through getDimension.
         */
        private Map<String,String> dimension;
        private long register_time; // 用户注册时间戳
        private int turn;
        private String barrel;
        private int adTurn;
        private String platform_str;
        private int off;
        private int day;
        /**
         * These two fields are UnitedEnable objects, while PositionBean has int fields with the
         * same names; code moving values between them has to convert the type itself.
         */
        private UnitedEnable csj_unEnable;
        private UnitedEnable top_unEnable;
        private int switchTo;
        private int adPopConfirm;
        private int isForceWaterfall; // 是否强制瀑布流
        private String backupField;

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
        }

        public AppConfig getTemplate() {
            return template;
        }

        /**
         * markConfigDirty keeps no state and returns true every time; the value is dropped here,
         * so this setter only replaces the template reference. The other setters that call it
         * behave the same way.
         */
        public void setTemplate(AppConfig template) {
            this.template = template;
            markConfigDirty();
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            // computeSwitchCode ignores its salt: 7923681654992421347L, 0 or any other value all
            // give 1956891017, and the result is not kept, so only platform_str changes.
            computeSwitchCode(7923681654992421347L);
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            // computeTurnWeight returns 0.9683192470541238 whatever seed and bound are passed, for
            // example both (212983653, 0.43...) and (0, 0.0); the value is discarded, so adTurn is
            // simply overwritten.
            computeTurnWeight(212983653, 0.43253598215660904);
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            // The flag is stored as any int with no range check; 0 is its default when the setter
            // is never called.
            computeTurnWeight(-465738309, 0.43578503347654796);
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        /**
         * Keeps the caller's list reference; the helper call after it changes no field.
         */
        public void setPosition(List<PositionBean> position) {
            this.position = position;
            computeSwitchCode(-6330658296273429630L);
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        /**
         * Plain assignment with no helper call; the list is kept by reference, not copied.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            // Same constant-returning helper as in setPlatform_str, with a different salt that
            // does not affect the result.
            computeSwitchCode(-8125206264341616773L);
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            // appId is a primitive, so it can never be null; 0 is both the default and a value a
            // caller may pass.
            computeSwitchCode(-6447380993359560480L);
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            markConfigDirty();
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
            markConfigDirty();
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            // Replaces the whole map reference instead of merging entries into the previous map.
            markConfigDirty();
        }

        public long getRegister_time() {
            return register_time;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            // Accepts any long, including 0 or negative values; no unit or range is checked.
            computeTurnWeight(1663006595, 0.8687700835054788);
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            computeTurnWeight(-843111326, 0.09634829740639528);
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            // barrel is stored as given, null included; the weight computed afterwards is
            // discarded.
            computeTurnWeight(1938627841, 0.2836514260686337);
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
            computeSwitchCode(8160117183975274206L);
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
            // day is any int with no range check; the helper call leaves it unchanged.
            computeTurnWeight(-198927602, 0.051327654086110175);
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            // Replaces the list reference; the PriorityBean entries inside are not copied.
            markConfigDirty();
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            markConfigDirty();
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            // Stores the UnitedEnable reference; if the same object is also held elsewhere, edits
            // made through either reference are seen by both.
            computeTurnWeight(2006843178, 0.24147728724124073);
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            computeTurnWeight(1078359125, 0.7997594628990284);
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            // switchTo takes any int; computeTurnWeight returns its constant and the setter
            // ignores it.
            computeTurnWeight(-1651636409, 0.6803487425388886);
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            // backupField is a free string with no format check; markConfigDirty returns true and
            // is ignored.
            markConfigDirty();
        }

        /**
         * Static, so it touches no model field; the salt is never read and the result is always
         * 1956891017.
         */
        public static int computeSwitchCode(long salt) {
            return 1956891017;
        }

        /**
         * Reads neither seed nor bound and always returns 0.9683192470541238, so no caller gets a
         * weight that depends on its inputs.
         */
        public static double computeTurnWeight(int seed, double bound) {
            return 0.9683192470541238;
        }

        /**
         * Always returns true and records nothing, so calling it any number of times has no
         * effect.
         */
        public static boolean markConfigDirty() {
            return true;
        }

    }

    /**
     * Static nested class, so unlike the other beans it can be created without an AdConfig2
     * instance. It holds one platform's app key, id and channel, plus one code string and one int
     * render type for each ad format: splash, interaction, feed, reward, banner, fullscreen and
     * interactionfull.
     */
    public static class PlatformBean {

        private String appKey;
        private String id;
        private String channel;
        private String splash;
        private String interaction;
        private String feed;
        private String reward;
        private String banner;
        private String fullscreen;
        private int splashRenderType;
        private int interactionRenderType;
        private int feedRenderType;
        private int rewardRenderType;
        private int bannerRenderType;
        private int fullscreenRenderType;
        /**
         * The interactionfull pair is declared after the other formats but follows the same
         * pattern: a code string plus an int render type that defaults to 0.
         */
        private String interactionfull;
        private int interactionfullRenderType;

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            // platformIdCode takes no input and returns 1207282482; the value is dropped, so the
            // new id is not checked or transformed.
            platformIdCode();
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            // markPlatformDirty has an empty body, so this call changes nothing beyond the
            // assignment above it.
            markPlatformDirty(-6662958318137947075L);
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            // computeRenderFlag returns 0.02475828F for any four arguments; the setter discards
            // it.
            computeRenderFlag(1428121335, 1447640835, -1385574737, 4751917903144887210L);
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            // computePlatformKey returns 3952530244344332163L whether the flag is true or false;
            // nothing stores the key.
            computePlatformKey(-1420369006, true, 8443375986644328660L);
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            computeRenderFlag(-222931968, -1311301887, 2068223389, -3058296702311541795L);
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            // Same helper as in setInteraction, called with flag false; the constant result is
            // identical either way.
            computePlatformKey(501755346, false, 6301895873954395538L);
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            computeRenderFlag(1160814632, 169762293, -723250592, -5476279077134849075L);
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            // Empty-bodied helper again, so a null or empty fullscreen code is stored as it is.
            markPlatformDirty(7292441667486806827L);
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            // Render types are stored as any int; 0 is the default when unset, and no set of
            // allowed values is enforced.
            computeRenderFlag(-1261138275, -1594333416, 914733671, 5992325830941326565L);
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            computeRenderFlag(-1299498593, 330680867, -609808780, -2180479979940890446L);
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            computeRenderFlag(482549192, -560240387, 393314617, 7308325375077362288L);
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            computeRenderFlag(1543826698, 1761610224, 1992080565, 6509724654639560006L);
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            // This render-type setter calls markPlatformDirty instead of computeRenderFlag; both
            // leave every field unchanged.
            markPlatformDirty(-8389163398338402605L);
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            markPlatformDirty(-1881585511283371635L);
        }

        /**
         * Constant result with no reads of instance state, which is possible because PlatformBean
         * is static.
         */
        public static int platformIdCode(){
            return 1207282482;
        }

        /**
         * seed, flag and key are never read; every call returns 3952530244344332163L.
         */
        public static long computePlatformKey(int seed, boolean flag, long key) {
            return 3952530244344332163L;
        }

        /**
         * Ignores all four arguments and returns 0.02475828F.
         */
        public static float computeRenderFlag(int first, int second, int third, long key) {
            return 0.02475828F;
        }

        /**
         * No-op; the key argument is unused by the body.
         */
        public static void markPlatformDirty(long key) {
        }

    }

    /**
     * Inner class for one ad position: its type, board name, code and token, a cache int,
     * per-platform code strings with int render types, and a nested PriorityBean and
     * Originalities. It is created as outer.new PositionBean().
     */
    public class PositionBean {

        private int type;
        private String boardName;
        private String code;
        private int cache;
        /**
         * int flags here, whereas AdConfigModel keeps fields of these names as UnitedEnable
         * objects; the values are stored unchecked.
         */
        private int csj_unEnable;
        private String csj_un;
        private int top_unEnable;
        private String top_un;
        private String csj;
        private int csjRenderType;
        private String dk;
        private String gdt;
        private int gdtRenderType;
        private String ks;
        private int ksRenderType;
        private String ow;
        private int owRenderType;
        private String official;
        private int officialRenderType;
        private String boardToken;
        private String desc;
        /**
         * Same PriorityBean type as the entries of AdConfigModel.priority; it is held by
         * reference, so one PriorityBean can be shared by several positions.
         */
        private PriorityBean priority2020;
        private Originalities originalities;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            // Plain assignment; this setter calls no helper.
            this.csj_unEnable = csj_unEnable;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            // recordPositionChange returns 0.36443586839798414 for any ratio and seed, and the
            // setter throws the value away.
            recordPositionChange(0.5240579F, -151758031);
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            recordPositionChange(0.0567981F, -352312640);
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            recordPositionChange(0.88691187F, -1857399821);
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            // Plain assignment, while most other setters in this class call the constant helper.
            this.csj = csj;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            recordPositionChange(0.91266096F, 106819717);
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
            recordPositionChange(0.49427938F, 1813202651);
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            recordPositionChange(0.5906218F, 134279957);
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            // Any int is accepted as the render type; the helper call does not look at it.
            recordPositionChange(0.28246415F, -1898559769);
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            recordPositionChange(0.6468492F, -1089304930);
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
            recordPositionChange(0.3435359F, -1925756055);
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            recordPositionChange(0.84376496F, -663242918);
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            recordPositionChange(0.69858235F, 1730897353);
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            recordPositionChange(0.36539203F, -1735697899);
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            recordPositionChange(0.2948509F, -1103149537);
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            recordPositionChange(0.06739235F, -404021001);
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            // Stores the reference itself, so changes to the PriorityBean made later through the
            // caller's variable are visible here.
            recordPositionChange(0.84365594F, 1660666702);
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            // Plain assignment of the Originalities reference; null is allowed and is returned by
            // the getter as-is.
            this.originalities = originalities;
        }

        /**
         * Static and argument-independent: (0.5240579F, -151758031) and (0F, 0) both give
         * 0.36443586839798414.
         */
        public static double recordPositionChange(float ratio, int seed) {
            return 0.36443586839798414;
        }

    }

    /**
     * Inner class holding one priority set: a type, one int per platform and a newPriority array.
     * Ints default to 0 when their setters are never called; it is built as outer.new
     * PriorityBean().
     */
    public class PriorityBean {

        private int type;
        private int gdt;
        private int csj;
        private int ks;
        private int ow;
        private int dk;
        private int to;
        private int official;
        /**
         * Array kept by reference rather than copied; null or an empty array is stored as given.
         */
        private int[] newPriority;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            // checkPriorityGroup returns true for any key, flag and group, and the result is
            // dropped, so the value passed in is never rejected.
            checkPriorityGroup(-2667016021928475708L, true, "oqnqgxx");
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // logPriorityUpdate returns the same fixed string for every argument list and logs
            // nothing here; csj keeps the value passed in.
            logPriorityUpdate("wybtqb", 6560667517226478849L, 0.04733509017557913, 0.4154557866509707);
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            logPriorityUpdate("wtcidrnby", -4863394774921520376L, 0.8018161811620875, 0.8129797647918041);
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            // The array reference is stored before the helper runs; editing the caller's array
            // afterwards changes this bean's priority list.
            logPriorityUpdate("jyscfc", 3607647926993293514L, 0.07560352723041841, 0.02587947250249656);
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            // validatePriority returns false every time, but the setter ignores the result, so a
            // false here does not undo or block the assignment.
            validatePriority(554198896, -4789668321569020845L, 0.5104789F);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            checkPriorityGroup(9018086214295123741L, false, "gvbhld");
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            checkPriorityGroup(2544160266481911919L, false, "uohrp");
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            // notifyPriorityChanged has an empty body, so no listener is told about the new value.
            notifyPriorityChanged();
        }

        public static void notifyPriorityChanged(){
        }

        /**
         * Reads none of its arguments; the answer is always false.
         */
        public static boolean validatePriority(int seed, long key, float ratio) {
            return false;
        }

        public static boolean checkPriorityGroup(long key, boolean flag, String group) {
            return true;
        }

        /**
         * Returns the same string for any tag, key and doubles.
         */
        public static String logPriorityUpdate(String tag, long key, double first, double second) {
            return "bsernn";
        }

    }

    /**
     * Inner class pairing each platform's int value with a matching Style int, for example csj
     * with csjStyle and official with officialStyle; every field defaults to 0.
     */
    public class Originalities {

        private int csj;
        private int gdt;
        private int ks;
        private int ow;
        private int dk;
        private int to;
        private int csjStyle;
        private int gdtStyle;
        private int ksStyle;
        private int owStyle;
        private int dkStyle;
        private int toStyle;
        private int official;
        private int officialStyle;

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // refreshWeight takes no input and returns 0.1339429F; the setter does not keep it.
            refreshWeight();
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            // buildStyleKey returns the same fixed string for any flag and key, and the result is
            // not stored.
            buildStyleKey(false, -3447645653237186796L);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            // refreshRatio returns 0.067751765F regardless of the flag and ratio, so dk is simply
            // stored.
            refreshRatio(true, 0.41273393569079286d);
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            // Plain assignment; to and toStyle are set independently, and nothing keeps them in
            // step.
            this.to = to;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            buildStyleKey(true, -604077936383290547L);
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            refreshWeight();
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            refreshRatio(false, 0.5395745691757501d);
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            refreshRatio(false, 0.5068234191497933d);
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            refreshWeight();
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            buildStyleKey(true, 7840808732872868646L);
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            buildStyleKey(false, -7177017453107560215L);
        }

        /**
         * Static, with no reads of instance fields, and the same fixed string for every input.
         */
        public static String buildStyleKey(boolean flag, long key) {
            return "civj";
        }

        public static float refreshWeight(){
            return 0.1339429F;
        }

        /**
         * Ignores both arguments; every call returns 0.067751765F.
         */
        public static float refreshRatio(boolean flag, double ratio) {
            return 0.067751765F;
        }

    }

    /**
     * Inner class holding one int enable value per ad format and a splashBottomCode string; the
     * ints default to 0 and are stored without range checks.
     */
    public class UnitedEnable {

        private int splashEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int bannerEnable;
        private int feedEnable;
        private int fullscreenEnable;
        private int rewardEnable;
        private String splashBottomCode;

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            // enableKey returns 7450912276656803747L for any tag and is not stored, so the splash
            // value stands as passed.
            enableKey("lxdinfnx");
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            // checkInteractionFlag returns true no matter what interactionEnable holds; the value
            // is dropped.
            checkInteractionFlag();
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            // checkRewardFlag always returns true and reads no field, so this setter, like
            // setRewardEnable, only assigns.
            checkRewardFlag();
        }

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            // Plain assignment with no helper call, as in setFullscreenEnable and
            // setSplashBottomCode.
            this.bannerEnable = bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            enableKey("yfa");
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            checkRewardFlag();
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
        }

        public static boolean checkInteractionFlag() {
            return true;
        }

        public static boolean checkRewardFlag() {
            return true;
        }

        /**
         * Returns 7450912276656803747L for every tag, null included, since the tag is never read.
         */
        public static long enableKey(String tag) {
            return 7450912276656803747L;
        }

    }

    /**
     * Static helper on the outer class; first, second and flag are never read and every call
     * returns the same fixed string.
     */
    public static String resolveLabel(String first, String second, boolean flag) {
        return "nljtjk";
    }

    /**
     * Takes no input and returns 0.16008991705966458 every time.
     */
    public static double defaultWeight() {
        return 0.16008991705966458;
    }

    /**
     * seed is never read; weightFor(0) and weightFor(-1) both give 0.9109381771481108.
     */
    public static double weightFor(int seed) {
        return 0.9109381771481108;
    }


}
