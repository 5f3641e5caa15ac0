/*
 * Chooses which ad unit to load for a slot, using the remote config held by AdManager plus a few
 * stored counters, and returns the choice as an AdReportInfo of unit id, channel and render type.
 * getAd is the main path. It first tries a preloaded slot id for splash or reward, then a
 * switch-to platform when the config enables it. After that it applies the rules of a matching
 * position (a fixed union channel or priority2020 weights) or, with no position, the config-wide
 * union switches and finally the per-type priority list. A channel comes either from a stepped
 * sequence whose progress is read and written through TrialManager, or from a weighted random
 * draw; a unit field holding several ids is split by pickAdUnit, which takes one at a stored
 * rotation index. Separately, readStoredCount and incrementStoredCount keep a per-type counter in
 * the default MMKV store for fullscreen and reward ads.
 */
package app.device;

import com.tencent.mmkv.MMKV;

import app.ads5.AdManager;
import app.crypto.CryptoHelper;
import app.ads.core.net.bean.AdConfig2;
import app.ads.core.net.bean.AdReportInfo;
import app.ads.core.net.bean.AdSlotIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * 广告播放相关的工具
 */
public class AdEventTracker {

    // 广告类型
    private static final int AD_SLOT_TYPE_FEED = 0;
    /**
     * These values double as ad-type codes in the selection methods, as the position key of the
     * MMKV counters, and as the third AdReportInfo argument in getPreloadedAd; 6 has no constant,
     * so every switch here yields null or false for it.
     */
    private static final int AD_SLOT_TYPE_SPLASH = 1;
    private static final int AD_SLOT_TYPE_BANNER = 2;
    private static final int AD_SLOT_TYPE_INTERACTION = 3;
    private static final int AD_SLOT_TYPE_REWARD_VIDEO = 4;
    private static final int AD_SLOT_TYPE_FULLSCREEN = 5;
    private static final int AD_SLOT_TYPE_INTERACTION_FULL = 7;

    /**
     *  获取轮询的下标
     */
    private static int getRotationIndex(String channel, int type) {
        // 获取原来的下标
        if (DeviceUtils.isNullOrEmpty(channel)) return 0;
        // The key is a decrypted prefix followed by the channel and the ad type, e.g. channel X
        // with type 4 gives prefix + "X4"; an empty channel returns 0 before any key is built, and
        // pickAdUnit clamps whatever comes back into range.
        String key = CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + channel + type;
        int index = TrialManager.readInt(key);
        return index;
    }

    // 构建定向单元
    private static AdReportInfo buildPositionAd(AdConfig2.PositionBean positionBean, String channel, int adType) {
        // Takes the unit from the position field of the first decrypted channel name that equals
        // channel, so channel must be non-null; the dk branch sets no render type, leaving it 0,
        // and an unmatched channel leaves unitID null so null is returned.
        AdReportInfo reportInfo = null;
        String unitID = null;
        int renderType = 0;

        if (channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            unitID = pickAdUnit(channel, positionBean.getCsj(), adType);
            renderType = positionBean.getCsjRenderType();
        } else if (channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            unitID = pickAdUnit(channel, positionBean.getGdt(), adType);
            renderType = positionBean.getGdtRenderType();
        } else if (channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            unitID = pickAdUnit(channel, positionBean.getDk(), adType);
        } else if (channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            unitID = pickAdUnit(channel, positionBean.getOfficial(), adType);
            renderType = positionBean.getOfficialRenderType();
        } else if (channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            unitID = pickAdUnit(channel, positionBean.getKs(), adType);
            renderType = positionBean.getKsRenderType();
        } else if (channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            unitID = pickAdUnit(channel, positionBean.getOw(), adType);
            renderType = positionBean.getOwRenderType();
        }
        // Board name, board token and description are copied only when non-empty, so missing
        // config values leave the report's own defaults in place.
        if (unitID != null) {
            reportInfo = new AdReportInfo(unitID, channel, renderType);
            if (!DeviceUtils.isNullOrEmpty(positionBean.getBoardName())) {
                reportInfo.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceUtils.isNullOrEmpty(positionBean.getBoardToken())) {
                reportInfo.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceUtils.isNullOrEmpty(positionBean.getDesc())) {
                reportInfo.setDesc(positionBean.getDesc());
            }
        }
        return reportInfo;
    }

    // 从列表中随机取出一个
    private static String pickRandom(List<String> list) {
        // A single element is returned without creating a Random; callers must pass a non-empty
        // list, since Random.nextInt throws IllegalArgumentException for a bound of 0.
        if (list.size() == 1) return list.get(0);
        Random random = new Random();
        int index = random.nextInt(list.size());
        if (index < list.size()) {
            return list.get(index);
        }
        return null;
    }

    // 提取可用的渠道
    private static List<String> listAvailableChannels(String channel) {
        // Collects the channels of configured platforms other than the given one, keeping only
        // those equal to one of three decrypted names; a platform listed twice is added twice,
        // which doubles its chance in pickRandom.
        List<String> list = new ArrayList<>();
        if (AdManager.getInstance().getConfig() != null && AdManager.getInstance().getConfig().getPlatform() != null && AdManager.getInstance().getConfig().getPlatform().size() > 0) {
            for (AdConfig2.PlatformBean platformBean : AdManager.getInstance().getConfig().getPlatform()) {
                if (platformBean.getChannel().equals(channel)) {
                    continue;
                }
                if (platformBean.getChannel().equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))
                        || platformBean.getChannel().equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))
                        || platformBean.getChannel().equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    list.add(platformBean.getChannel());
                }
            }
        }
        return list;
    }

    // 提取一个可用的渠道
    public static String pickRandomChannel(String channel) {
        // Returns null both for an empty input channel and when no other eligible platform is
        // configured, so callers must handle null before using the result.
        if (DeviceUtils.isNullOrEmpty(channel)) {
            return null;
        }

        List<String> list = listAvailableChannels(channel);
        if (list.size() == 0) {
            return null;
        }

        return pickRandom(list);
    }

    /**
     * Looks up the position by code and, for the given channel, reads a style id and a percentage
     * rate from its originalities; the style is returned with a probability of rate percent,
     * otherwise 0. Example: rate 30 wins when the draw is below 30, about 30 in 100 calls; rate
     * 100 or more always wins and rate 0 never does. AdManager must already hold a config when
     * this is called.
     */
    public static int getOriginalityStyle(String positionCode, String channel) {
        int style = 0;
        AdConfig2.AdConfigModel model = AdManager.getInstance().getConfig();
        AdConfig2.PositionBean positionBean = findPositionByCode(model.getPosition(), positionCode);
        if (positionBean != null && channel != null) {
            int rate = 0;
            int styleID = 0;
            if (channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                styleID = positionBean.getOriginalities().getCsjStyle();
                rate = positionBean.getOriginalities().getCsj();
            } else if (channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                styleID = positionBean.getOriginalities().getGdtStyle();
                rate = positionBean.getOriginalities().getGdt();
            } else if (channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                styleID = positionBean.getOriginalities().getDkStyle();
                rate = positionBean.getOriginalities().getDk();
            } else if (channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                styleID = positionBean.getOriginalities().getOfficialStyle();
                rate = positionBean.getOriginalities().getOfficial();
            } else if (channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                styleID = positionBean.getOriginalities().getToStyle();
                rate = positionBean.getOriginalities().getTo();
            } else if (channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                styleID = positionBean.getOriginalities().getKsStyle();
                rate = positionBean.getOriginalities().getKs();
            } else if (channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                styleID = positionBean.getOriginalities().getOwStyle();
                rate = positionBean.getOriginalities().getOw();
            }
            if (rate > 0) {
                // Casting Math.random() * 100 to int gives a value from 0 to 99 inclusive.
                int random = (int) (Math.random() * 100);
                if (rate > random) {
                    style = styleID;
                }
            }
        }

        return style;
    }

    /**
     * Returns -1 for any type other than fullscreen or reward; for those two it returns the MMKV
     * int under a decrypted prefix plus the type, which decodeInt gives as 0 when the key was
     * never written.
     */
    public static int readStoredCount(int position) {
        if (position != AD_SLOT_TYPE_FULLSCREEN && position != AD_SLOT_TYPE_REWARD_VIDEO) return -1;
        String key = CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + position;
        MMKV mmv = MMKV.defaultMMKV();
        int maxCount = mmv.decodeInt(key);
        return maxCount;
    }

    // 找到对应的广告位
    private static AdConfig2.PositionBean findPositionByCode(List<AdConfig2.PositionBean> positions, String codeID) {
        // Linear search that returns the first position whose code equals codeID, or null for a
        // null or empty list or no match; every position must have a non-null code, since equals
        // is called on it.
        AdConfig2.PositionBean positionBean = null;
        if (positions != null && positions.size() > 0) {
            for (AdConfig2.PositionBean positionItem : positions) {
                if (positionItem.getCode().equals(codeID)) {
                    positionBean = positionItem;
                    break;
                }
            }
        }
        return positionBean;
    }

    /**
     * Walks the newPriority array one step per call: the counter read through TrialManager under
     * the given key selects the entry and is then advanced and written back. Example: newPriority
     * {1, 4} gives the channel for type 1, then the one for type 4, then null on every later call,
     * which sends getAdByPriority to the weighted draw. An entry unknown to channelNameForType
     * still consumes a step and yields null.
     */
    private static String pickNewPriorityChannel(AdConfig2.PriorityBean priority2020, String channel) {
        String index = null;

        if (priority2020.getNewPriority() != null && priority2020.getNewPriority().length > 0) {
            int priority2020Size = priority2020.getNewPriority().length;
            int num = TrialManager.readInt(channel);
            if (num < priority2020Size) {
                index = channelNameForType(priority2020.getNewPriority()[num]);
                num += 1;
                TrialManager.writeInt(channel, num);
            }
        }
        return index;
    }

    // 用于获取指定平台的id
    public static String getPlatformId(String channel) {
        // Returns the id of the first platform whose channel equals the argument, or null when the
        // config, its platform list or a match is missing.
        if (AdManager.getInstance().getConfig() != null && AdManager.getInstance().getConfig().getPlatform() != null && AdManager.getInstance().getConfig().getPlatform().size() > 0) {
            for (AdConfig2.PlatformBean config : AdManager.getInstance().getConfig().getPlatform()) {
                if (config.getChannel().equals(channel)) {
                    return config.getId();
                }
            }
        }
        return null;
    }

    // 根据权重值获取指定平台
    public static String pickWeightedKey(Map<String, String> weightMap) {
        // Each key is added weight + 1 times, so a weight of 0 still gets one entry. Example: {A:
        // "5", B: "2"} builds 6 A entries and 3 B entries, so A is drawn with probability 6/9. An
        // empty map returns null, and a value that is not an integer makes Integer.parseInt throw
        // NumberFormatException.
        String index = null;
        if (weightMap.size() > 0) {
            Set<String> keys = weightMap.keySet();
            List<String> list = new ArrayList<>();
            for (String key : keys) {
                String value = weightMap.get(key);
                int weight = Integer.parseInt(value);
                for (int i = 0; i <= weight; i++) {
                    list.add(key);
                }
            }
            Random random = new Random();
            index = list.get(random.nextInt(list.size()));
        }
        return index;
    }

    // 构建权重集合
    private static HashMap<String, String> buildPriorityWeights(AdConfig2.PriorityBean priority2020) {
        // When no weight is positive, every channel with a weight of exactly 0 is put with a
        // decrypted value in place of a number, and negative ones are left out; otherwise only
        // positive weights are put, as strings. Example: csj 5, gdt 0 and ks 2 put only the csj
        // and ks weights, "5" and "2".
        HashMap<String, String> weightMap = new HashMap<>();
        if (priority2020.getCsj() <= 0 && priority2020.getGdt() <= 0 && priority2020.getDk() <= 0 && priority2020.getOfficial() <= 0 && priority2020.getTo() <= 0 && priority2020.getKs() <= 0 && priority2020.getOw() <= 0) {
            if (priority2020.getCsj() >= 0)
                weightMap.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            if (priority2020.getGdt() >= 0)
                weightMap.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            if (priority2020.getDk() >= 0)
                weightMap.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            if (priority2020.getOfficial() >= 0)
                weightMap.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            if (priority2020.getTo() >= 0)
                weightMap.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            if (priority2020.getKs() >= 0)
                weightMap.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            if (priority2020.getOw() >= 0)
                weightMap.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        } else {
            if (priority2020.getCsj() > 0)
                weightMap.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), priority2020.getCsj() + "");
            if (priority2020.getGdt() > 0)
                weightMap.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), priority2020.getGdt() + "");
            if (priority2020.getDk() > 0)
                weightMap.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), priority2020.getDk() + "");
            if (priority2020.getOfficial() > 0)
                weightMap.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), priority2020.getOfficial() + "");
            if (priority2020.getTo() > 0)
                weightMap.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), priority2020.getTo() + "");
            if (priority2020.getKs() > 0)
                weightMap.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), priority2020.getKs() + "");
            if (priority2020.getOw() > 0)
                weightMap.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), priority2020.getOw() + "");
        }
        return weightMap;
    }

    /**
     * Translates a numeric newPriority code into a decrypted channel name for the codes 1, 2, 3,
     * 4, 5, 8 and 10; every other code returns null.
     */
    private static String channelNameForType(int typeID) {
        String channel = null;
        switch (typeID) {
            case 1:
                channel = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
                break;
            case 2:
                channel = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
                break;
            case 4:
                channel = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
                break;
            case 5:
                channel = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
                break;
            case 8:
                channel = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
                break;
            case 10:
                channel = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
                break;
            case 3:
                channel = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
                break;
        }
        return channel;
    }

    // 构建聚合单元
    public static AdReportInfo buildUnitedAd(int adType, String channel) {
        // Returns the matching platform's unit string for the ad type unchanged, with render type
        // 0 and without pickAdUnit, so a field holding several ids is passed on whole; no matching
        // platform, an empty field or an unlisted type gives null.
        AdConfig2.PlatformBean platformBean = null;
        // 遍历当前的广告平台，拿到自己想要的
        if (AdManager.getInstance().getConfig() != null && AdManager.getInstance().getConfig().getPlatform() != null && AdManager.getInstance().getConfig().getPlatform().size() > 0) {
            for (AdConfig2.PlatformBean pl : AdManager.getInstance().getConfig().getPlatform()) {
                if (pl.getChannel().equals(channel)) {
                    platformBean = pl;
                    break;
                }
            }
        }
        AdReportInfo reportInfo = null;
        if (platformBean != null) {
            if (adType == AD_SLOT_TYPE_REWARD_VIDEO) {  // 激励
                if (!DeviceUtils.isNullOrEmpty(platformBean.getReward())) {
                    reportInfo = new AdReportInfo(platformBean.getReward(), channel, 0);
                }
            } else if (adType == AD_SLOT_TYPE_FEED) { // 信息流
                if (!DeviceUtils.isNullOrEmpty(platformBean.getFeed())) {
                    reportInfo = new AdReportInfo(platformBean.getFeed(), channel, 0);
                }
            } else if (adType == AD_SLOT_TYPE_INTERACTION) { // 插屏
                if (!DeviceUtils.isNullOrEmpty(platformBean.getInteraction())) {
                    reportInfo = new AdReportInfo(platformBean.getInteraction(), channel, 0);
                }
            } else if (adType == AD_SLOT_TYPE_FULLSCREEN) { // 全屏
                if (!DeviceUtils.isNullOrEmpty(platformBean.getFullscreen())) {
                    reportInfo = new AdReportInfo(platformBean.getFullscreen(), channel, 0);
                }
            } else if (adType == AD_SLOT_TYPE_SPLASH) {  // 开屏
                if (!DeviceUtils.isNullOrEmpty(platformBean.getSplash())) {
                    reportInfo = new AdReportInfo(platformBean.getSplash(), channel, 0);
                }
            } else if (adType == AD_SLOT_TYPE_BANNER) {  // banner
                if (!DeviceUtils.isNullOrEmpty(platformBean.getBanner())) {
                    reportInfo = new AdReportInfo(platformBean.getBanner(), channel, 0);
                }
            } else if (adType == AD_SLOT_TYPE_INTERACTION_FULL) { // 自渲染全屏
                if (!DeviceUtils.isNullOrEmpty(platformBean.getInteractionfull())) {
                    reportInfo = new AdReportInfo(platformBean.getInteractionfull(), channel, 0);
                }
            }
        }
        return reportInfo;
    }

    // 获取一定顺序联运广告单元
    public static AdReportInfo buildTopUnionAd(AdConfig2.PositionBean positionID, String currChannel) {
        // Only two decrypted channel names are handled, and any other channel leaves unitID null.
        // The top_un or csj_un field is used as given, without splitting, and an empty channel or
        // unit returns null.
        if (DeviceUtils.isNullOrEmpty(currChannel)) {
            return null;
        }
        AdReportInfo reportInfo = null;
        String unitID = null;
        if (currChannel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            unitID = positionID.getTop_un();
        } else if (currChannel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            unitID = positionID.getCsj_un();
        }

        if (!DeviceUtils.isNullOrEmpty(unitID)) {
            reportInfo = new AdReportInfo(unitID, currChannel, 0);
            if (!DeviceUtils.isNullOrEmpty(positionID.getBoardName())) {
                reportInfo.setAdModuleName(positionID.getBoardName());
            }
            if (!DeviceUtils.isNullOrEmpty(positionID.getBoardToken())) {
                reportInfo.setAdModule(positionID.getBoardToken());
            }
            if (!DeviceUtils.isNullOrEmpty(positionID.getDesc())) {
                reportInfo.setDesc(positionID.getDesc());
            }
        }
        return reportInfo;
    }

    // 获取2020优先级单元
    private static AdReportInfo buildPriorityAd(AdConfig2.PositionBean positionBean, int adType) {
        // Draws a channel from the position's priority2020 weights and takes that channel's unit
        // from the position's own fields through pickAdUnit. Without priority2020 it falls back to
        // the config-wide priority for the ad type.
        AdReportInfo adReportInfo = null;
        AdConfig2.PriorityBean priorityBean = positionBean.getPriority2020();
        if (priorityBean != null) {
            int type = 0;
            String unitID = null;
            HashMap<String, String> weightMap = buildPriorityWeights(priorityBean);
            // 获取一个渠道类型
            String channel = pickWeightedKey(weightMap);
            if (channel != null) {
                if (channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    unitID = pickAdUnit(channel, positionBean.getCsj(), adType);
                    type = positionBean.getCsjRenderType();
                } else if (channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    unitID = pickAdUnit(channel, positionBean.getGdt(), adType);
                    type = positionBean.getGdtRenderType();
                } else if (channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    unitID = pickAdUnit(channel, positionBean.getOfficial(), adType);
                    type = positionBean.getOfficialRenderType();
                } else if (channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    unitID = pickAdUnit(channel, positionBean.getKs(), adType);
                    type = positionBean.getKsRenderType();
                } else if (channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    unitID = pickAdUnit(channel, positionBean.getOw(), adType);
                    type = positionBean.getOwRenderType();
                }
            }
            // 通过渠道类型和广告类型获取单元id和平台名
            if (channel != null && (channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) || channel.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{})))) {
                adReportInfo = new AdReportInfo(unitID, channel, type);
            } else {
                if (unitID == null) {
                    adReportInfo = getAdByChannel(channel, adType);
                } else {
                    adReportInfo = new AdReportInfo(unitID, channel, type);
                }
            }
        } else {
            // 没有2020优先级配置时，按广告类型的优先级获取
            adReportInfo = getAdByPriority(adType);
        }

        // 广告已经找到
        if (!DeviceUtils.isNullOrEmpty(positionBean.getBoardName()) && null != adReportInfo) {
            // Because of the outer board-name test, a position that has only a token or a
            // description copies neither of them.
            if (!DeviceUtils.isNullOrEmpty(positionBean.getBoardName())) {
                adReportInfo.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceUtils.isNullOrEmpty(positionBean.getBoardToken())) {
                adReportInfo.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceUtils.isNullOrEmpty(positionBean.getDesc())) {
                adReportInfo.setDesc(positionBean.getDesc());
            }
        }
        return adReportInfo;
    }

    // 通过配置的优先级获取单元
    private static AdReportInfo getAdByPriority(int adType) {

        // Requires a loaded config. The stepped sequence is tried first and the weighted draw is
        // used only after it is exhausted or yields null; an empty channel name and a missing
        // priority entry both return null.
        String channel = null;

        AdConfig2.PriorityBean priority2020 = findPriorityByType(AdManager.getInstance().getConfig().getPriority(), adType);
        if (priority2020 != null) {
            // The sequence counter key is a decrypted prefix plus the ad type, so each ad type
            // advances through its own sequence independently.
            channel = pickNewPriorityChannel(priority2020, CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + adType);
            if (channel == null) {
                HashMap<String, String> weights = buildPriorityWeights(priority2020);
                channel = pickWeightedKey(weights);
            }
            if (channel != null && !channel.equals("")) {
                return getAdByChannel(channel, adType);
            }
        }
        return null;
    }

    // 通过渠道获取广告
    private static AdReportInfo getAdByChannel(String channel, int adType) {

        // Requires a loaded config. Takes the unit for the ad type from the first platform with
        // this channel, rotated by pickAdUnit, plus that type's render type. The report is created
        // even when pickAdUnit returns null, so callers can receive a non-null report whose unit
        // id is null; no matching platform or an unlisted type gives null.
        AdReportInfo reportInfo = null;
        AdConfig2.PlatformBean platformBean = null;

        // 遍历当前的所有平台，找出我们想去获取的那个平台
        if (AdManager.getInstance().getConfig().getPlatform() != null && AdManager.getInstance().getConfig().getPlatform().size() > 0) {
            for (AdConfig2.PlatformBean pl : AdManager.getInstance().getConfig().getPlatform()) {
                if (pl.getChannel().equals(channel)) {
                    platformBean = pl;
                    break;
                }
            }
        }

        // 不为空的话，我们就要进行唯一单元的获取了
        if (platformBean != null) {
            switch (adType) {
                case AD_SLOT_TYPE_INTERACTION_FULL:  // 信息流全屏
                    reportInfo = new AdReportInfo(pickAdUnit(channel, platformBean.getInteractionfull(), adType), channel, platformBean.getInteractionfullRenderType());
                    break;
                case AD_SLOT_TYPE_FULLSCREEN: // 全屏
                    reportInfo = new AdReportInfo(pickAdUnit(channel, platformBean.getFullscreen(), adType), channel, platformBean.getFullscreenRenderType());
                    break;

                case AD_SLOT_TYPE_FEED: // 信息流
                    reportInfo = new AdReportInfo(pickAdUnit(channel, platformBean.getFeed(), adType), channel, platformBean.getFeedRenderType());
                    break;

                case AD_SLOT_TYPE_SPLASH: // 开屏
                    reportInfo = new AdReportInfo(pickAdUnit(channel, platformBean.getSplash(), adType), channel, platformBean.getSplashRenderType());
                    break;

                case AD_SLOT_TYPE_BANNER: // banner
                    reportInfo = new AdReportInfo(pickAdUnit(channel, platformBean.getBanner(), adType), channel, platformBean.getBannerRenderType());
                    break;

                case AD_SLOT_TYPE_INTERACTION: // 插屏
                    reportInfo = new AdReportInfo(pickAdUnit(channel, platformBean.getInteraction(), adType), channel, platformBean.getInteractionRenderType());
                    break;

                case AD_SLOT_TYPE_REWARD_VIDEO: // 激励
                    reportInfo = new AdReportInfo(pickAdUnit(channel, platformBean.getReward(), adType), channel, platformBean.getRewardRenderType());
                    break;

            }
        }
        return reportInfo;
    }

    // 通过id找到唯一单元(轮询)
    private static String pickAdUnit(String channel, String adUnit, int adType) {
        // A string without the decrypted separator is returned unchanged. Otherwise it is split,
        // and String.split treats the separator as a regular expression; the entry at the stored
        // rotation index is taken after clamping. Example: with three ids, a stored index of 5
        // gives the third id and -2 gives the first.
        if (DeviceUtils.isNullOrEmpty(adUnit)) {
            return null;
        }
        // 单元id是否是多个
        if (!adUnit.contains(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            return adUnit;
        }
        // 单元id是多个，做拆分
        List<String> unitIDList = Arrays.asList(adUnit.split(CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
        // split drops trailing empty strings, so a string made only of separators yields an empty
        // list, and null is returned below.
        if (unitIDList.size() > 0) {
            // 获取下标
            int unitRotation = getRotationIndex(channel, adType);
            if (unitRotation < 0) {
                unitRotation = 0;
            }
            // 下标超过最大值时取最后一个
            if (unitRotation >= unitIDList.size()) {
                unitRotation = unitIDList.size() - 1;
            }

            // 拿到我们想要的唯一id标识
            String unitID = unitIDList.get(unitRotation);

            return unitID;
        }
        return null;
    }

    //获取当前预加载好的广告
    public static AdReportInfo getPreloadedAd(int adType) {
        // Returns null only when AdManager has no slot ids or the type is neither splash nor
        // reward. For those two types a report is built even if the stored slot id is empty, and
        // the type code is passed as the third constructor argument.
        AdSlotIds slotIds = AdManager.getInstance().getSlotIds();
        if (slotIds == null) return null;
        AdReportInfo adReportInfo = null;
        switch (adType) {
            case AD_SLOT_TYPE_SPLASH:
                adReportInfo = new AdReportInfo(slotIds.getSplash(), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), AD_SLOT_TYPE_SPLASH);
                break;
            case AD_SLOT_TYPE_REWARD_VIDEO:
                adReportInfo = new AdReportInfo(slotIds.getReward(), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), AD_SLOT_TYPE_REWARD_VIDEO);
                break;
        }
        return adReportInfo;
    }

    //根据广告位获取广告
    public static AdReportInfo getAd(String positionCode, int adType) {
        // A non-null preloaded report returns at once, so for splash and reward the config rules
        // below are reached only when AdManager has no slot ids.
        AdReportInfo report = getPreloadedAd(adType);
        if (report != null) {
            return report;
        }
        AdConfig2.AdConfigModel model = AdManager.getInstance().getConfig();
        if (null == model) return null;
        //开启切换时优先获取切换渠道的广告
        if (model.getSwitchTo() == 1) {
            // With switchTo equal to 1 the switch-to platform is tried first, and its result is
            // marked with a decrypted source; when it yields nothing, the normal rules still run.
            AdReportInfo adReportInfo = getSwitchToAd(adType);
            if (adReportInfo != null) {
                adReportInfo.setSource(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                return adReportInfo;
            }
        }
        AdReportInfo adReportInfo = null;
        // 遍历当前的广告位信息
        AdConfig2.PositionBean info = findPositionByCode(AdManager.getInstance().getConfig().getPosition(), positionCode);
        if (info != null) {
            // 有指定顺序的哪个渠道的开关
            if (info.getTop_unEnable() > 0) {
                // top_unEnable is checked before csj_unEnable; a position with neither flag above
                // 0 uses its priority2020 weights.
                adReportInfo = buildTopUnionAd(info, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            } else if (info.getCsj_unEnable() > 0) { // 有csj顺序渠道的开关
                adReportInfo = buildTopUnionAd(info, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            } else {
                adReportInfo = buildPriorityAd(info, adType);
            }

        } else {   // 没有配置具体的广告位信息，直接进行聚合
            //判断是否有联运顺序的配置
            if (AdManager.getInstance().getConfig() != null && AdManager.getInstance().getConfig().getTop_unEnable() != null) {
                // Only the first union config present is consulted: when top_unEnable exists,
                // csj_unEnable is never read, even if the type is disabled in the first.
                AdConfig2.UnitedEnable data = AdManager.getInstance().getConfig().getTop_unEnable();
                if (isUnitedEnabled(adType, data)) {
                    adReportInfo = buildUnitedAd(adType, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            } else if (AdManager.getInstance().getConfig() != null && AdManager.getInstance().getConfig().getCsj_unEnable() != null) {
                AdConfig2.UnitedEnable data = AdManager.getInstance().getConfig().getCsj_unEnable();
                if (isUnitedEnabled(adType, data)) {
                    adReportInfo = buildUnitedAd(adType, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            // Also reached when the union switch is off for the type or the platform has no unit
            // for it.
            if (adReportInfo == null) {   // 不是联运或者没获取到，就走优先级的根据权重值的逻辑
                adReportInfo = getAdByPriority(adType);
            }
        }
        return adReportInfo;
    }

    /**
     * Serves only feed requests (adType 0) for positions of type 0, returning the position's unit
     * for one fixed decrypted channel; every other case gives null.
     */
    public static AdReportInfo getTopUnionAd(String position, int adType) {
        if (adType != 0) {
            return null;
        }
        if (AdManager.getInstance().getConfig() == null) {
            return null;
        }
        AdConfig2.PositionBean positionBean = findPositionByCode(AdManager.getInstance().getConfig().getPosition(), position);
        if (positionBean != null) {
            if (positionBean.getType() != 0) {
                return null;
            }
            return buildTopUnionAd(positionBean, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    //切换到指定渠道的广告
    public static AdReportInfo getSwitchToAd(int adType) {
        // Scans the platforms for the first one whose channel equals a decrypted name and builds
        // the report from its unit for the type. The channel value computed here becomes the
        // report's channel and rotation key. An unlisted type or no match gives null, and the
        // source is set only on a non-null result.
        String channel = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
        AdConfig2.AdConfigModel config = AdManager.getInstance().getConfig();
        if (null == config) {
            return null;
        }
        List<AdConfig2.PlatformBean> switchToList = config.getPlatform();
        if (switchToList == null || switchToList.isEmpty()) {
            return null;
        }
        AdReportInfo adReportInfo = null;
        for (AdConfig2.PlatformBean bean : switchToList) {
            if (CryptoHelper.decrypt(new byte[]{}, new byte[]{}).equals(bean.getChannel())) {
                switch (adType) {
                    case AD_SLOT_TYPE_INTERACTION_FULL:
                        adReportInfo = new AdReportInfo(pickAdUnit(channel, bean.getInteractionfull(), adType), channel, bean.getInteractionfullRenderType());
                        break;
                    case AD_SLOT_TYPE_FULLSCREEN:
                        adReportInfo = new AdReportInfo(pickAdUnit(channel, bean.getFullscreen(), adType), channel, bean.getFullscreenRenderType());
                        break;

                    case AD_SLOT_TYPE_FEED:
                        adReportInfo = new AdReportInfo(pickAdUnit(channel, bean.getFeed(), adType), channel, bean.getFeedRenderType());
                        break;

                    case AD_SLOT_TYPE_SPLASH:
                        adReportInfo = new AdReportInfo(pickAdUnit(channel, bean.getSplash(), adType), channel, bean.getSplashRenderType());
                        break;

                    case AD_SLOT_TYPE_BANNER:
                        adReportInfo = new AdReportInfo(pickAdUnit(channel, bean.getBanner(), adType), channel, bean.getBannerRenderType());
                        break;

                    case AD_SLOT_TYPE_INTERACTION:
                        adReportInfo = new AdReportInfo(pickAdUnit(channel, bean.getInteraction(), adType), channel, bean.getInteractionRenderType());
                        break;

                    case AD_SLOT_TYPE_REWARD_VIDEO:
                        adReportInfo = new AdReportInfo(pickAdUnit(channel, bean.getReward(), adType), channel, bean.getRewardRenderType());
                        break;
                }
                // This break leaves the loop at the first matching platform, whatever the switch
                // produced.
                break;
            }
        }
        if (null != adReportInfo) {
            adReportInfo.setSource(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        return adReportInfo;
    }

    // 通过广告位和广告类型获取广告
    public static AdReportInfo getAdForPosition(String positionCode, String channel, int adType) {
        // Requires a loaded config and a non-null channel. With a matching position the unit comes
        // from that position's field for the channel; without one, the platform-level unit for the
        // channel is used.
        AdReportInfo adReportInfo = null;
        // 从广告平台表中拿到具体的广告位，如果没找到，那么就从当前的渠道直接不走广告位，只加载其中的一个就好
        AdConfig2.PositionBean info = findPositionByCode(AdManager.getInstance().getConfig().getPosition(), positionCode);
        if (info != null) {
            adReportInfo = buildPositionAd(info, channel, adType);
        } else {   // 通过渠道直接获取广告
            adReportInfo = getAdByChannel(channel, adType);
        }
        return adReportInfo;
    }

    // 找到对应的广告群
    private static AdConfig2.PriorityBean findPriorityByType(List<AdConfig2.PriorityBean> priority, int type) {
        // Returns the first priority entry whose type equals the argument, or null for a missing
        // or empty list or no match.
        AdConfig2.PriorityBean priorityBean = null;
        if (priority != null && priority.size() > 0) {
            for (AdConfig2.PriorityBean pr : priority) {
                if (pr.getType() == type) {
                    priorityBean = pr;
                    break;
                }
            }
        }
        return priorityBean;
    }

    // 判断广告开关
    private static boolean isUnitedEnabled(int type, AdConfig2.UnitedEnable data) {
        // Each ad type maps to its own enable field, and any value above 0 means on; unlisted
        // types such as 6 are always off.
        switch (type) {
            case AD_SLOT_TYPE_REWARD_VIDEO:
                return data.getRewardEnable() > 0;
            case AD_SLOT_TYPE_BANNER:
                return data.getBannerEnable() > 0;
            case AD_SLOT_TYPE_FEED:
                return data.getFeedEnable() > 0;
            case AD_SLOT_TYPE_INTERACTION:
                return data.getInteractionEnable() > 0;
            case AD_SLOT_TYPE_FULLSCREEN:
                return data.getFullscreenEnable() > 0;
            case AD_SLOT_TYPE_SPLASH:
                return data.getSplashEnable() > 0;
            case AD_SLOT_TYPE_INTERACTION_FULL:
                return data.getInteractionfullEnable() > 0;
        }
        return false;
    }

    /**
     * Adds one to the stored count for fullscreen or reward and writes it back under the same key
     * that readStoredCount uses; other types are ignored. Example: a missing key reads as 0 and is
     * stored as 1. Because of the maxCount >= 0 guard, a negative stored value is written back
     * unchanged.
     */
    public static void incrementStoredCount(int position) {

        if (position != AD_SLOT_TYPE_FULLSCREEN && position != AD_SLOT_TYPE_REWARD_VIDEO) return;

        String key = CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + position;

        MMKV mmv = MMKV.defaultMMKV();
        int maxCount = readStoredCount(position);
        if (maxCount >= 0) {
            maxCount += 1;
        }

        mmv.encode(key, maxCount);
    }
}
