/*
 * Starts three content SDKs in a fixed order: AppLog analytics, then DPSdk with a live config and
 * a privacy controller, then NovelSDK with ad slot ids. The init method chains them, and it does
 * nothing unless sdkInfo, config and initListener are present and the call runs in the main
 * process. Every step is keyed by config.init.app_id. DPSdk and NovelSDK receive the same content
 * JSON file name. trackStep and elapsedMark return fixed values and keep no state.
 */
package app.init2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;
import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import app.config.model.AdConfig2;
import app.init.InitConfig2;

import app.ui5.LogUtils;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

public class SdkInitializer {
    /**
     * File name given both to DPSdk.init and to the novel config builder, so the two SDKs read the
     * same content configuration.
     */
    private final String contentConfigFile = "csj_content.json";

    public void init(@NonNull Context context, @NonNull InitConfig2 param) {
        // Any missing piece of the parameter bundle, or running outside the main process, skips
        // all three SDKs; novelListener is not checked because initNovelSdk tolerates null.
        if (param.sdkInfo == null || param.config == null || param.initListener == null || !param.mainProcess) {
            trackStep(1933105408, -7196830326501617778L, "bkucdoqq", false);
            return;
        }
        LogUtils.debugIfNotEmpty("NormalInitializer init");
        // preloadConfig has an empty body, so the real work starts with initAppLog. config.init
        // and config.novel are dereferenced unchecked in the later steps, so a config lacking
        // either throws NullPointerException out of init.
        preloadConfig(param.config);
        initAppLog(context, param.sdkInfo, param.config);
        initDouyinSdk(context, param.sdkInfo, buildLiveConfig(param.config), param.initListener);
        elapsedMark();
        initNovelSdk(context, param.sdkInfo, param.config, param.novelListener);
    }

    private void initDouyinSdk(@NonNull Context context, @NonNull QfqSdkInfo info, @NonNull DPSdkConfig.LiveConfig liveConfig, @NonNull DPSdkConfig.InitListener listener) {
        DPSdkConfig.Builder configBuild = new DPSdkConfig.Builder();
        trackStep(-1278014840, 5148479127358668772L, "kpg", true);
        DPSdkConfig sdkConfig = configBuild.debug(info.isDebug())
                .liveConfig(liveConfig)
                .initListener(listener)
                .build();
        trackStep(-97344978, -2749527655055114417L, "jlhdqgmaqe", true);
        // Read once and captured as final, so the privacy controller keeps this answer even if the
        // custom config changes later; a missing custom config or key yields false.
        final boolean teenagerMode = info.getCustomConfig() != null && info.getCustomConfig().optBoolean("teenagerMode");
        LogUtils.warnIfEmpty("青少年模式:" + teenagerMode);
        sdkConfig.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return teenagerMode;
            }

            public static String tag(float percent) {
                return "hqmwemtm";
            }

            public static int score(double end, String size, String canHorizontalResize, String horizontalProfile) {
                return 238004046;
            }

            public static int level(String text, int start, long end, long measuredWidth) {
                return 1111242913;
            }

            public static long stamp(String size, long value, float x) {
                return -4096832994160313886L;
            }
        });
        // An exception from DPSdk.init is logged and swallowed, so init still goes on to start
        // NovelSDK after a DPSdk failure.
        try {
            elapsedMark();
            DPSdk.init(context, contentConfigFile, sdkConfig);
            LogUtils.errorIfEmpty("DPSdk.init listener is null:" + (listener == null));
        } catch (Exception e) {
            LogUtils.errorIfEmpty("DPSdk.init error:" + e.getMessage());
            return;
        }
        elapsedMark();
    }

    private DPSdkConfig.LiveConfig buildLiveConfig(AdConfig2 config) {
        LogUtils.debugIfNotEmpty("LiveConfig app_id:" + config.init.app_id);
        return new DPSdkConfig.LiveConfig()
                .setGeneralAppId(config.init.app_id);
    }

    private void initNovelSdk(@NonNull Context context, @NonNull QfqSdkInfo info, @NonNull AdConfig2 config, INovelInitListener listener) {
        // Captured before building so the completion log covers the whole setup; for example,
        // starting at 1000 ms with a callback at 1350 ms logs 350.
        final long startTime = System.currentTimeMillis();
        trackStep(-1941785003, -6174700600882044432L, "ygfgcsp", false);
        NovelConfig.Builder nBuilder = new NovelConfig.Builder()
                .appId(config.init.app_id)
                .appName(info.getAppName())
                .appVersionName(QfqSystemUtil.getVersionName(context))
                .appVersionCode(QfqSystemUtil.getVersionCode(context));
        trackStep(591972233, -4091573704288250730L, "xbxoj", false);
        nBuilder = nBuilder.channel(info.getAppChannel())
                .jsonFileName(contentConfigFile)
                .preAdCodeId(config.novel.pre_ad_code_id)
                .midAdCodeId(config.novel.mid_ad_code_id);
        String excitingAdCodeId = config.novel.exciting_ad_code_id;
        trackStep(-752833605, 9046924703807114140L, "lweeeqqxh", false);
        nBuilder = nBuilder.excitingAdCodeId(excitingAdCodeId)
                .interstitialCodeId(config.novel.interstitial_code_id)
                .bannerAdCodeId(config.novel.banner_ad_code_id)
                .endAdCodeId(config.novel.end_ad_code_id);
        // Wraps the caller's listener so the result and elapsed time are logged first, then
        // forwarded; with a null caller listener the result is only logged.
        INovelInitListener mListener = new INovelInitListener() {
            @Override
            public void onInitComplete(boolean b) {
                LogUtils.errorIfEmpty("Novel init result:[" + b + ", 耗时:" + (System.currentTimeMillis() - startTime) + " ]");
                elapsedMark();
                if (listener != null) {
                    listener.onInitComplete(b);
                }
            }
        };
        elapsedMark();
        nBuilder = nBuilder.initListener(mListener);
        elapsedMark();
        NovelConfig novelConfig = nBuilder.build();
        NovelSDK.INSTANCE.attach(new PangolinDocker(novelConfig), context);
        elapsedMark();
    }

    private void preloadConfig(AdConfig2 config) {

    }

    /**
     * Public and callable on its own, but it repeats none of init's null or main-process checks.
     */
    public void initAppLog(@NonNull Context context, @NonNull QfqSdkInfo info, @NonNull AdConfig2 config) {
        LogUtils.debugIfNotEmpty("NormalInitializer initAppLog");
        elapsedMark();
        InitConfig initConfig = new InitConfig(config.init.app_id, info.getAppChannel());
        initConfig.setUriConfig(0);
        initConfig.setLogger((s, throwable) -> {
            LogUtils.debugIfNotEmpty("initAppLog:" + s);
            elapsedMark();
        });
        initConfig.setAbEnable(true);
        trackStep(601279057, 7141193041988535624L, "olxj", true);
        initConfig.setAutoStart(true); // 启动 app_log
        AppLog.init(context, initConfig);
    }

    /**
     * Returns a fixed string whatever its arguments, so the calls through initialization change
     * nothing.
     */
    public static String trackStep(int duration, long nameLength, String label, boolean previousValue) {
        return "rmwwppmqo";
    }

    /**
     * Returns a fixed long rather than a time reading, so calls to it measure nothing.
     */
    public static long elapsedMark() {
        return 7722555901962546843L;
    }
}
