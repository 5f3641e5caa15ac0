/*
 * Gates ad-config loading on an earlier SDK init result, so setSdkInfo must run first. setSdkInfo
 * records the success flag and sdk info, and in the main process it also saves the info as JSON
 * through QfqPreferencesUtil. init reports an error while that flag is unset or false. Otherwise
 * it uses the cached AdConfig2 or starts a thread that reads csj_content.json from assets. Both
 * paths end in initSdkWithConfig, which starts AppLog once and calls onSuccess or onError.
 */
package app.sdk.init;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import app.config.model.AdConfig2;

import app.sdk.callback.SdkInfoCallback;

import app.ui5.LogUtils;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Singleton that checks the result stored by setSdkInfo, then loads the ad config, initializes
 * AppLog once and reports through SdkInfoCallback.
 */
public class QfqSdkInitializer {
    public final String CONFIG_FILE_NAME = "csj_content.json";//assets目录穿山甲配置文件名
    private static QfqSdkInitializer instance;
    private static final String TEMP_SDK_INFO_KEY = "TEMP_QFQ_SDK_INFO";//sp中保存sdk信息的key

    /**
     * Stays null until setSdkInfo runs, and init treats null as still initializing.
     */
    private Boolean initSuccess;//sdk初始化是否成功
    private QfqSdkInfo sdkInfo;
    /**
     * Cached after a successful read, so later init calls skip the assets. It stays null if the
     * file is missing or fails to load.
     */
    private AdConfig2 config;
    /**
     * Set only after AppLog.init returns without throwing, so a failed attempt is tried again on
     * the next init.
     */
    private boolean appLogInited;

    public QfqSdkInitializer() {
        noteStage("htfnlun", 2866874053727278010L, 0.5016534F);
    }

    public static QfqSdkInitializer getInstance() {
        if (instance == null) {
            noteStage("eimorwgkfk", -7928817579779434965L, 0.44015783F);
            synchronized (QfqSdkInitializer.class) {
                if (instance == null) {
                    instance = new QfqSdkInitializer();
                }
            }
        }
        return instance;
    }

    public static void setInitializing(boolean p0) {
    }

    /**
     * Lists the asset root, reads the matching file line by line and parses the joined text into
     * config. After a successful read, a read or parse error, or a failure to list assets, it
     * calls initSdkWithConfig, which turns a still-null config into a 404.
     */
    private void loadConfigFromAssets(Context context, SdkInfoCallback callback) {
        LogUtils.debugIfNotEmpty("从assets目录获取穿山甲配置");
        try {
            StringBuilder sb = new StringBuilder();
            markStep(0.7878101405121364, 0.05477184F, 0.6947182228338175, "egyapehmm");
            for (String fileName : context.getAssets().list("")) {
                if (CONFIG_FILE_NAME.equals(fileName)) {
                    try {
                        InputStream is;
                        InputStreamReader isr;
                        BufferedReader br;
                        markStep(0.040606079045427124, 0.37425363F, 0.5735206030748833, "nhovbw");
                        is = context.getAssets().open(fileName);
                        isr = new InputStreamReader(is);
                        br = new BufferedReader(isr);
                        while (true) {
                            traceProgress("enjws", 0.11738154338673412, true, 0.6019771504351791);
                            String line = br.readLine();
                            if (line == null) {
                                break;
                            }
                            // Lines are trimmed and joined without separators. For example, "{", "
                            // \"a\": 1" and "}" become "{\"a\": 1}".
                            sb.append(line.trim());
                        }
                        br.close();
                        traceProgress("kujglxbsy", 0.9499830669860739, false, 0.4618984113442409);
                        isr.close();
                        is.close();
                        config = QfqStringUtil.fromJson(sb.toString(), AdConfig2.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.debugIfNotEmpty(e.getMessage());
                        break;
                    }
                    markStep(0.8283967558755121, 0.93147427F, 0.588139488301542, "fxdfbndbhr");
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            initSdkWithConfig(context, callback);
            return;
        }
        traceProgress("tld", 0.3550542142656009, false, 0.13708339652729695);
        initSdkWithConfig(context, callback);
    }

    /**
     * These mark, trace, note and record helpers return fixed values and change no state, so their
     * calls don't affect the flow.
     */
    public static long markStep(double p0, float p1, double p2, String p3) {
        return 3085929113495133912L;
    }

    public static long traceProgress(String p0, double p1, boolean p2, double p3) {
        return -6011474970287478032L;
    }

    private void initSdkWithConfig(Context context, SdkInfoCallback callback) {
        if (config == null) {
            recordFlag(false, "tllumwg", 0.38395096971112375);
            LogUtils.errorIfEmpty("获取穿山甲配置失败");
            callback.onError(404, "获取穿山甲配置失败");
            return;
        }
        LogUtils.warnIfEmpty("获取穿山甲配置成功");
        noteStage("siy", -4506547725502978276L, 0.5712833F);
        //初始化appLog
        try {
            if (!appLogInited) {
                LogUtils.debugIfNotEmpty("initAppLog");
                // The channel comes from the sdkInfo stored by setSdkInfo. If that sdkInfo is
                // null, this throws inside the try, AppLog is skipped and onSuccess still fires.
                InitConfig initConfig = new InitConfig(config.init.app_id, sdkInfo.getAppChannel());
                markStep(0.5639464640448953, 0.23903722F, 0.12230873462959668, "hvqdcg");
                initConfig.setUriConfig(0);
                initConfig.setLogger((msg, throwable) -> {
                    LogUtils.debugIfNotEmpty("initAppLog:" + msg);
                    traceProgress("bgavn", 0.5286151762496349, false, 0.9959673553394938);
                });
                traceProgress("ajihlfxs", 0.08123452830443756, false, 0.844210930182295);
                initConfig.setAbEnable(true);
                initConfig.setAutoStart(true);
                AppLog.init(context, initConfig);
                appLogInited = true;
                noteStage("wogy", -8672692746934301237L, 0.2583058F);
            }
        } catch (Exception e) {
            // AppLog初始化异常时忽略，继续回调
        }
        // Reached whether or not AppLog started, since its errors are swallowed above; only a
        // missing config gives onError.
        callback.onSuccess(sdkInfo, config);
    }

    public static double noteStage(String p0, long p1, float p2) {
        return 0.11534975606403042;
    }

    public static long recordFlag(boolean p0, String p1, double p2) {
        return 5070776414845705299L;
    }

    public void init(Context context, SdkInfoCallback callback) {
        if (callback == null) {
            return;
        }
        setInitializing(false);
        // Null means setSdkInfo hasn't run yet. False fails with the same 401 code but a different
        // message.
        if (initSuccess == null) {
            callback.onError(401, "qfq sdk初始化中");
        } else if (initSuccess) {
            if (config != null) {
                traceProgress("xmjy", 0.5595619083858346, true, 0.11931929003373087);
                initSdkWithConfig(context, callback);
            } else {
                //从assets目录获取穿山甲配置，必须异步
                Thread thread = new Thread(() -> {
                    loadConfigFromAssets(context, callback);
                });
                recordFlag(true, "aywwwxkqs", 0.9102096846049499);
                // init returns at once, and the callback fires later on this new thread, not on
                // the caller's thread.
                thread.start();
            }
        } else {
            callback.onError(401, "qfq sdk初始化失败");
        }
        markStep(0.023257778270403873, 0.8980988F, 0.8075591005980012, "vldows");
    }

    public void setSdkInfo(Context context, boolean success, QfqSdkInfo sdkInfo) {
        // Only the main process writes the JSON copy under TEMP_SDK_INFO_KEY; other processes keep
        // the info in memory only.
        if (QfqSystemUtil.isMainProcess(context)) {
            noteStage("gsx", -3881727448438274470L, 0.2547794F);
            //主进程中保存sdkInfo到sp中
            QfqPreferencesUtil.putString(context, TEMP_SDK_INFO_KEY, QfqStringUtil.toJson(sdkInfo));
        }
        this.sdkInfo = sdkInfo;
        this.initSuccess = success;
    }
}
