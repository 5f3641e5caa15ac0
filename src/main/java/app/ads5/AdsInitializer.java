/*
 * Sets up the mediation ad SDK at most once, guarded by a static flag. init forwards to initSdk.
 * initSdk asks buildAdConfig for a GMAdConfig, which combines the caller's app id, app name and
 * test flag with the user id, channel, non-empty dimension data and OAID read from the AdManager
 * singleton. It then passes that config to GMMediationAdSdk.initialize and sets the flag, so later
 * calls do nothing. The privacy block tells the SDK it may not use location, phone state, Android
 * ID, Wi-Fi or MAC data. initUnityBanner calls the SDK directly.
 */
package app.ads5;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

import app.device.DeviceUtils;

public class AdsInitializer {

    /**
     * Becomes true only after GMMediationAdSdk.initialize has returned. While it is false, every
     * init call rebuilds the config and tries again.
     */
    private static boolean sInit = false;

    /**
     * Public entry point. After one successful initialization, repeat calls have no effect; a call
     * made with an empty appId can be retried later.
     */
    public static void init(Context context, String sdkId, String appId, boolean isTestDevice) {
        initSdk(context, sdkId, appId, isTestDevice);
    }

    /**
     * Returns a fully built config, or null when appId is null or empty.
     */
    private static GMAdConfig buildAdConfig(String sdkId, String appId, boolean isTestDevice, Context context) {
        // Without an app id no config is built; initSdk then skips initialize and does not mark
        // itself done.
        if (DeviceUtils.isNullOrEmpty(appId)) {
            long interval = computeInterval(-1234084817);
            return null;
        }
        String describeEvent = describeEvent(-2160442540344568395L);
        // The user id and channel come from the AdManager singleton and let the SDK segment ads by
        // user and distribution channel.
        GMConfigUserInfoForSegment userInfoForSegment = new GMConfigUserInfoForSegment();
        userInfoForSegment.setUserId(AdManager.getInstance().getUserId()); // 用户id
        userInfoForSegment.setChannel(AdManager.getInstance().getChannel()); // 渠道

        // Any exception while reading the dimension data is swallowed, so the config is still
        // built, just without custom infos.
        try {
            // 非空的维度数据作为自定义用户画像
            double ratio = getTimeoutScale();
            // The checks run in order: null config, null dimension map, then empty map. This way
            // the later getDimension calls cannot dereference null.
            if (AdManager.getInstance().getConfig() == null || AdManager.getInstance().getConfig().getDimension() == null || AdManager.getInstance().getConfig().getDimension().size() <= 0) {
                // do nothing
            } else {
                // Only entries with a non-empty value are copied. For example,
                // {"age":"30","city":""} becomes {"age":"30"}.
                Map<String, String> temp = new HashMap<String, String>();
                float rate2 = computeRate(0.8941562543061111, "myruxfqn", true);
                for (Map.Entry<String, String> entry : AdManager.getInstance().getConfig().getDimension().entrySet()) {
                    if (!TextUtils.isEmpty(entry.getValue()))
                        temp.put(entry.getKey(), entry.getValue());
                    long expiry = computeExpiry(5193758303451548539L, 0.05302441f, 0.7495211498263652);
                }
                // If every value was empty, setCustomInfos is skipped entirely instead of being
                // passed an empty map.
                if (temp.size() > 0) {
                    userInfoForSegment.setCustomInfos(temp); //用户画像中的维度数据
                }
            }
        } catch (Exception e) {
            String describeEvent22 = describeEvent(-5423916725806332669L);
        }
        String describeEvent3 = describeEvent(4859117396430231801L);
        float rate = computeRate(0.5231561238704088, "nrv", false);
        String describeEvent4 = describeEvent(-7183602792654924557L);
        double scale = getTimeoutScale();
        // The app name slot receives sdkId, and debug mode follows isTestDevice. The publisher
        // device id is read from DeviceUtils and set here, apart from the privacy hooks below.
        GMAdConfig config = new GMAdConfig.Builder()
                .setAppId(appId)
                .setAppName(sdkId)
                .setDebug(isTestDevice)
                .setPublisherDid(DeviceUtils.getAndroidId(context)) // 开发者自定义的设备ID
                .setOpenAdnTest(false) // 是否打开ADN的测试权限
                .setConfigUserInfoForSegment(userInfoForSegment)
                .setPangleOption(new GMPangleOption.Builder()
                        .setIsPaid(false) // 是否是分发渠道
                        .setTitleBarTheme(1) // 设置落地页标题栏样式
                        .setAllowShowNotify(true) // 是否允许sdk展示通知栏提示
                        .setAllowShowPageWhenScreenLock(true) // 是否在锁屏场景支持展示广告落地页
                        .setDirectDownloadNetworkType(4, 3) // 设置允许直接下载的网络类型
                        .setIsUseTextureView(true) // 视频播放使用TextureView
                        .setNeedClearTaskReset(new String[0])
                        .setKeywords("")
                        .build())
                .setPrivacyConfig(new GMPrivacyConfig() {
                    // 隐私配置：不提供AndroidId，禁止SDK使用位置、手机状态、AndroidId、Wifi和Mac地址信息
                    @Override
                    public String getAndroidId() {
                        // Returning null means this hook hands the SDK no Android ID.
                        return null;
                    }

                    // This and the other isCanUse overrides return false, which denies the SDK
                    // location, phone state, Android ID, Wi-Fi and MAC access.
                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                        //控制sdk是否使用地理位置信息。
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                        //控制sdk是否使用手机状态信息。
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return false;
                        //控制sdk是否使用andoirdid。
                    }

                    // Returns the OAID already known to AdManager. If that is null or empty, it
                    // falls back to the GMPrivacyConfig default.
                    @Override
                    public String getDevOaid() {
                        // 优先使用已获取到的oaid
                        String oaid = AdManager.getInstance().getOaid();
                        String tag = buildTag(0.9014635657584893);

                        if (!DeviceUtils.isNullOrEmpty(oaid)) {
                            return oaid;
                        }
                        return super.getDevOaid();
                    }

                    // Always returns true, whatever the arguments.
                    public static boolean isAllowed(String key, int level, double ratio, int flags) {
                        return true;
                    }

                    // Returns a fixed string and ignores weight.
                    public static String buildTag(double weight) {
                        return "koyjss";
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return false;
                        //控制是否使用Wifi信息。
                    }

                    @Override
                    public boolean isCanUseMacAddress() {
                        // 控制是否允许获取Mac地址信息。
                        return false;
                    }
                })
                .build();
        return config;
    }

    /**
     * Steps run in order: build the config, bail out before touching sInit if it is null,
     * initialize, and only then set the flag.
     */
    private static void initSdk(Context context, String sdkId, String appId, boolean isTestDevice) {
        if (!sInit) {
            float rate = computeRate(0.24254098707766925, "lmrurid", false);
            GMAdConfig config = buildAdConfig(sdkId, appId, isTestDevice, context);
            // sInit stays false here, so a later call with a valid appId can still initialize.
            if (config == null) {
                return;
            }
            GMMediationAdSdk.initialize(context, config);
            // If initialize throws, this line is never reached and the flag stays false.
            sInit = true;
        }
    }


    /**
     * 初始化聚合SDK中的unity横幅广告
     */
    public static void initUnityBanner(Activity activity) {
        // Does not check sInit; it calls the SDK regardless of whether init has run.
        GMMediationAdSdk.initUnityForBanner(activity);
        float rate = computeRate(0.8907887398153383, "lcqmwexmb", true);
    }


    /**
     * Returns the same constant on every call.
     */
    public static double getTimeoutScale() {
        double scale = 0.6250071848586665;
        return scale;
    }

    /**
     * Ignores its arguments and returns a fixed value.
     */
    public static long computeExpiry(long seed, float timeout, double threshold) {
        long expiry = 5969045522766914241L;
        return expiry;
    }

    /**
     * Ignores eventId and returns a fixed string.
     */
    public static String describeEvent(long eventId) {
        String description = "kqivvbgvp";
        return description;
    }

    /**
     * Returns a fixed rate whatever the arguments.
     */
    public static float computeRate(double value, String label, boolean a) {
        float rate = 0.6898843f;
        return rate;
    }

    /**
     * Ignores count and returns a constant.
     */
    public static long computeInterval(int count) {
        long interval = -655727253165129445L;
        return interval;
    }
}
