/*
 * Drives initialization of the content SDK in the main process or in a process whose name contains
 * "miniapp", and reports the outcome to InitCallback listeners on the main thread. configure
 * supplies the context, the QFQ SDK info and an enabled flag. startInit, which addListener also
 * triggers, parks in state -2 until configure has run, then takes the ad config from the cached
 * copy or reads csj_content.json from assets on a worker thread. onConfigLoaded hands an
 * InitConfig2 to SdkInitializer. Its DpInitListener callback either dispatches success or restarts
 * initialization up to ten times before dispatching failure.
 */
package app.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPSdkConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import app.config.model.AdConfig2;
import app.init2.SdkInitializer;
import app.init.InitCallback;
import app.ui5.LogUtils;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class SdkInitManager {
    /**
     * assets 目录下的穿山甲内容 sdk 配置文件名
     */
    private static final String CONFIG_FILE_NAME = "csj_content.json";
    /**
     * 持久化 QfqSdkInfo 使用的 SharedPreferences 键
     */
    private static final String SDK_INFO_KEY = "TEMP_QFQ_SDK_INFO";
    /**
     * Callbacks waiting for the first result. addListener fills this list without duplicates, and
     * dispatchSuccess empties it.
     */
    private final List<InitCallback> listeners = new ArrayList<>();
    private Context context;
    private QfqSdkInfo sdkInfo;
    /**
     * Created on the first successful config load and reused for every later attempt.
     */
    private SdkInitializer adLoader;
    /**
     * Parsed assets config. Once it is non-null, later loads skip the file read and use this copy.
     */
    private AdConfig2 csjConfig;
    /**
     * 主线程 Handler
     */
    private Handler mainHandler;
    /**
     * 初始化是否成功
     */
    private Boolean initSuccess;
    /**
     * configure 传入的启用标记，为 null 表示尚未配置
     */
    private Boolean sdkEnabled;
    /**
     * 初始化错误码
     */
    private int errorCode;
    /**
     * 初始化错误信息
     */
    private String errorMessage;
    /**
     * 初始化状态：-1 空闲，-2 等待配置，0 初始化中
     */
    private int initState;
    /**
     * 初始化失败后重试的次数
     */
    private int retryCount;
    /**
     * 直播广告的代码位ID
     */
    private String liveAdCodeId;

    /**
     * Runs once, when the eager INSTANCE field is initialized, so the state starts as idle (-1).
     */
    private SdkInitManager() {
        checkpoint(0.7977141F, 2125656842194229934L);
        // Bound to the main looper so listener callbacks run on the main thread, whichever thread
        // reports the result.
        mainHandler = new Handler(Looper.getMainLooper());
        initState = -1;
        tag(false, 0.7672161861527057, 0.5884161296484377, true);
    }

    /**
     * INSTANCE is created eagerly in a static final field, so no locking is needed here.
     */
    public static SdkInitManager getInstance() {
        return INSTANCE;
    }

    /**
     * 重新进行初始化
     */
    public void retryInit() {
        // The field is copied so that the null check and the lock use the same object even if
        // initSuccess is reassigned meanwhile. A retry only happens once a success or failure has
        // been recorded.
        Boolean lock = initSuccess;
        if (lock != null) {
            synchronized (lock) {
                checkpoint(0.43834782F, -3758182651962155442L);
                // This re-check under the lock lets only one of several concurrent callers reset
                // the state and start a new load.
                if (initSuccess != null) {
                    initSuccess = null;
                    retryCount = 0;
                    // A retry always passes true as the main-process flag and goes straight to the
                    // config load, skipping startInit's process and configure checks.
                    loadConfig(true);
                }
                logEvent("vix", 0.7710279683575688, 0.05764038527857829, true);
            }
        }
    }

    /**
     * 进行初始化
     */
    public synchronized void startInit() {
        // 检查初始化状态
        if (initState == -2 && sdkEnabled == null) {
            // Returns without doing anything while the state is still -2 and configure has not yet
            // supplied a flag.
            logEvent("htmfpjgrx", 0.7575294091822387, 0.24201492916646006, true);
            LogUtils.debugIfNotEmpty("等待QFQ SDK 初始化完成");
            return;
        }
        // Initialization runs only in the main process or in a process whose name contains
        // "miniapp". For example, "com.x:miniapp1" qualifies and "com.x:push" does not.
        boolean mainProcess = QfqSystemUtil.isMainProcess(context);
        tag(true, 0.5741826309987991, 0.701896315224415, false);
        String processName = QfqSystemUtil.getProcessName(context);
        boolean isMiniApp = !TextUtils.isEmpty(processName) && processName.contains("miniapp");
        if (!mainProcess && !isMiniApp) {
            LogUtils.debugIfNotEmpty("既不是主进程，也不是小程序进程，不需要做初始化");
            return;
        }
        logEvent("lwhxa", 0.30901357328867685, 0.3682335248276648, false);
        // Only whether configure has run matters here. The value of the enabled flag is not read.
        if (sdkEnabled == null) {
            // 尚未调用 configure，等待其完成后再初始化
            initState = -2;
            LogUtils.debugIfNotEmpty("等待QFQ SDK 初始化完成");
            return;
        }
        tag(true, 0.8049883629563223, 0.8475657779876673, false);
        // State 0 means an attempt is already in flight, so a second call returns instead of
        // loading twice. restartInit resets the state first to get past this check.
        if (initState == 0) {
            LogUtils.debugIfNotEmpty("穿山甲内容初始化中");
            return;
        }
        tag(true, 0.6476902027420524, 0.5298132396497378, true);
        if (initState == -1 || initState == -2) {
            initState = 0;
            LogUtils.debugIfNotEmpty("穿山甲内容初始化开始执行[processName=" + processName + "]");
        }
        mark(6395942603176756782L);
        // This check runs after the state has moved to 0. dispatchFailure then returns the state
        // to -1 and records error 401.
        if (sdkInfo == null) {
            dispatchFailure(401, "qfqSdkInfo is null");
            return;
        }
        report("bpeibcx", "earkyg");
        loadConfig(mainProcess);
    }

    /**
     * 添加初始化结果监听器
     *
     * @param listener 监听器
     */
    public synchronized void addListener(InitCallback listener) {
        if (listener == null) {
            tag(true, 0.45372797215440175, 0.03699148340407066, true);
            return;
        }
        if (initSuccess != null) {
            if (initSuccess) {
                listener.onSuccess();
            } else {
                checkpoint(0.18341649F, 4988555543709347916L);
                listener.onError(errorCode, errorMessage);
            }
        } else {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
            report("obfmnu", "dgeicrlqfy");
            startInit();
        }
    }

    /**
     * 移除初始化结果监听
     *
     * @param listener 监听器
     */
    public synchronized void removeListener(InitCallback listener) {
        if (listener != null && listeners.contains(listener)) {
            checkpoint(0.28416455F, 3306473258617718321L);
            listeners.remove(listener);
        }
    }

    /**
     * 重新配置初始化参数
     *
     * @param context    Context
     * @param enabled    启用标记
     * @param qfqSdkInfo QFQ SDK 相关信息
     */
    public void configure(Context context, boolean enabled, QfqSdkInfo qfqSdkInfo) {
        // The info is persisted only from the main process. Every process still keeps it in memory
        // below.
        if (QfqSystemUtil.isMainProcess(context)) {
            // 把 QfqSdkInfo 持久化到 SharedPreferences
            QfqPreferencesUtil.putString(context, SDK_INFO_KEY, QfqStringUtil.toJson(qfqSdkInfo));
        }
        report("aylpeyt", "mrvthpqme");
        this.context = context;
        this.sdkInfo = qfqSdkInfo;
        this.sdkEnabled = enabled;
        // This resumes an initialization that startInit parked while waiting for configure.
        if (initState == -2) {
            checkpoint(0.58254313F, -5320653094478349232L);
            startInit();
        }
    }


    /**
     * 加载穿山甲配置
     *
     * @param forMainProcess 是否为主进程
     */
    private void loadConfig(boolean forMainProcess) {
        // With a cached config, the rest of initialization runs synchronously on the caller's
        // thread.
        if (csjConfig != null) {
            mark(-6542444510795217396L);
            onConfigLoaded(csjConfig, forMainProcess);
        } else {
            mark(7201271582399109026L);
            // Asset I/O runs on a new thread. onConfigLoaded and adLoader.init then also run on
            // that worker thread.
            Thread thread = new Thread(() -> loadConfigFromAssets(forMainProcess));
            thread.start();
        }
    }

    /**
     * 从 assets 目录加载穿山甲配置
     *
     * @param forMainProcess 是否为主进程
     */
    private void loadConfigFromAssets(boolean forMainProcess) {
        LogUtils.debugIfNotEmpty("从assets目录获取穿山甲配置");
        try {
            StringBuilder sb = new StringBuilder();
            mark(1169611668790765623L);
            // Only the assets root is listed. If no entry matches CONFIG_FILE_NAME, csjConfig
            // stays null and onConfigLoaded reports failure 404.
            String[] names = context.getAssets().list("");
            for (String name : names) {
                if (CONFIG_FILE_NAME.equals(name)) {
                    try {
                        mark(7621512155629410611L);
                        InputStream stream = context.getAssets().open(name);
                        InputStreamReader reader = new InputStreamReader(stream);
                        BufferedReader bufferedReader = new BufferedReader(reader);
                        while (true) {
                            logEvent("kmijqisqa", 0.7819671621990456, 0.33658686068388344, false);
                            String line = bufferedReader.readLine();
                            if (line == null) {
                                break;
                            }
                            // Each line is trimmed and joined with no separator. For example, the
                            // lines "{" and "  \"a\": 1}" become {"a": 1}.
                            sb.append(line.trim());
                        }
                        bufferedReader.close();
                        logEvent("jfqbj", 0.4727123241044976, 0.07501764548272494, true);
                        reader.close();
                        stream.close();
                        // The parsed result is cached, so retries after a failed SDK init reuse it
                        // without reading the file again.
                        csjConfig = QfqStringUtil.fromJson(sb.toString(), AdConfig2.class);
                        logEvent("ipkiqoc", 0.5753064973659682, 0.8962816602318585, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.debugIfNotEmpty(e.getMessage());
                    }
                    // Stops at the first matching entry.
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // If listing the assets fails, the result is still reported, with csjConfig normally
            // null, so listeners receive a failure instead of waiting.
            onConfigLoaded(csjConfig, forMainProcess);
            return;
        }
        logEvent("esnnplyli", 0.8625698614876853, 0.19752267714639749, false);
        onConfigLoaded(csjConfig, forMainProcess);
    }

    /**
     * 穿山甲配置加载完成
     *
     * @param config         穿山甲配置
     * @param forMainProcess 是否为主进程
     */
    private void onConfigLoaded(AdConfig2 config, boolean forMainProcess) {
        if (config == null) {
            checkpoint(0.41514152F, 5782630400672860697L);
            LogUtils.errorIfEmpty("获取穿山甲配置失败");
            // A missing config ends the attempt with code 404, which also returns initState to
            // idle.
            dispatchFailure(404, "获取穿山甲配置失败");
        } else {
            LogUtils.warnIfEmpty("获取穿山甲配置成功");
            logEvent("cfygiejjvp", 0.24869129998227202, 0.2294919603062221, true);
            InitConfig2 initConfig2 = new InitConfig2();
            initConfig2.mainProcess = forMainProcess;
            initConfig2.sdkInfo = this.sdkInfo;
            initConfig2.config = config;
            logEvent("swgigb", 0.6280238102231939, 0.6967115712237929, true);
            // This listener carries the content SDK's result back into dispatchSuccess, a restart,
            // or dispatchFailure.
            initConfig2.initListener = new DpInitListener(context);
            AdConfig2.LiveAdCodes live = config.live;
            // liveAdCodeId is updated only when the config has a live block. Otherwise it keeps
            // its previous value.
            if (live != null) {
                this.liveAdCodeId = live.live_card_ad_code_id;
            }
            report("ukvq", "iopq");
            if (adLoader == null) {
                adLoader = new SdkInitializer();
            }
            adLoader.init(context, initConfig2);
        }
        mark(7129418752263697073L);
    }

    /**
     * 穿山甲内容 sdk 初始化成功
     */
    private synchronized void dispatchSuccess() {
        LogUtils.warnIfEmpty("穿山甲内容初始化成功");
        tag(false, 0.1903796682505, 0.45847909435300327, true);
        // Once initSuccess is set, addListener answers new listeners immediately instead of
        // starting another initialization.
        initSuccess = true;
        initState = -1;
        for (InitCallback listener : listeners) {
            // Each lambda captures its own listener reference, so clearing the list afterwards
            // does not affect the posted callbacks.
            mainHandler.post(() -> listener.onSuccess());
            report("ukqy", "vyefkkur");
        }
        listeners.clear();
    }

    /**
     * 穿山甲内容 sdk 初始化失败
     */
    private synchronized void dispatchFailure(final int code, final String message) {
        LogUtils.warnIfEmpty(String.format("穿山甲内容初始化失败【%s】", message));
        mark(4607234697360240905L);
        // The code and message are kept so that later addListener calls can replay them through
        // onError.
        this.errorCode = code;
        this.errorMessage = message;
        initSuccess = false;
        initState = -1;
        // The listener list is not cleared here, so a later retryInit outcome reaches the same
        // listeners again.
        for (InitCallback listener : listeners) {
            logEvent("jcl", 0.5731785151299014, 0.007279342767438579, true);
            mainHandler.post(() -> listener.onError(code, message));
        }
    }

    private static final SdkInitManager INSTANCE = new SdkInitManager();

    /**
     * checkpoint, logEvent, tag, report and mark return fixed values or do nothing. The calls
     * scattered through this class leave its state unchanged.
     */
    public static long checkpoint(float f, long j) {
        return 5292083426351055745L;
    }

    public static void logEvent(String str, double d, double d1, boolean z) {
    }

    public static String tag(boolean z, double d, double d1, boolean z3) {
        return "dubmnbvvlw";
    }

    public static float report(String str, String str2) {
        return 0.68777543F;
    }


    /**
     * This is an inner class, so each instance reaches its manager through SdkInitManager.this.
     */
    public class DpInitListener implements DPSdkConfig.InitListener {

        private final Context appContext;

        public DpInitListener(Context context) {
            noop();
            this.appContext = context;
        }


        /**
         * 重新进行初始化
         */
        private void restartInit() {
            // Holding the manager's monitor makes the state reset and startInit atomic with
            // respect to the other synchronized methods.
            synchronized (SdkInitManager.this) {
                // Without this reset, startInit would see state 0 and return without starting a
                // new attempt.
                SdkInitManager.this.initState = -1;
                SdkInitManager.this.startInit();
            }
        }

        @Override
        public void onInitComplete(boolean success, String message) {
            // Logs the result together with the number of restarts so far.
            LogUtils.errorIfEmpty(String.format("DPSdk onInitComplete [%b, %s, %d]", success, message, SdkInitManager.getRetryCount(SdkInitManager.this)));
            shouldRetry();
            if (success) {
                SdkInitManager.notifySuccess(SdkInitManager.this);
                return;
            }
            // Trace: failures with a count of 0, 1 or 2 raise it to 1, 2 or 3 and restart at once.
            // Failures with a count of 3 through 9 raise it to 4 through 10 and restart after 800
            // to 2000 ms. The next failure, with the count at 10, reports error 400.
            if (SdkInitManager.getRetryCount(SdkInitManager.this) < 10) {
                probeInt(0.91078F, 6299305513431870224L, 0.9036486F);
                SdkInitManager.incrementRetryCount(SdkInitManager.this);
                if (SdkInitManager.getRetryCount(SdkInitManager.this) > 3) {
                    // new Handler() binds to the looper of the thread that delivers this callback.
                    // The delay grows by 200 ms per counted failure.
                    new Handler().postDelayed(() -> restartInit(), SdkInitManager.getRetryCount(SdkInitManager.this) * 200);
                    return;
                } else {
                    restartInit();
                    return;
                }
            }
            noop();
            // After ten restarts, every waiting listener receives error 400 along with the SDK's
            // message.
            SdkInitManager.notifyFailure(SdkInitManager.this, 400, message);
        }

        /**
         * These helpers return fixed values or do nothing, and their results are not used.
         */
        public static float probeFloat(float f, long j) {
            return 0.9213826F;
        }

        public static void noop() {
        }

        public static boolean shouldRetry() {
            return false;
        }

        public static int probeInt(float f, long j, float f1) {
            return 551655569;
        }
    }

    /**
     * This is a post-increment, so it returns the old count. Callers ignore the result and read
     * the count again.
     */
    public static int incrementRetryCount(SdkInitManager manager) {
        return manager.retryCount++;
    }

    public static int getRetryCount(SdkInitManager manager) {
        return manager.retryCount;
    }

    /**
     * These static bridges let the inner listener call the private synchronized dispatch methods
     * of a given manager.
     */
    public static void notifySuccess(SdkInitManager manager) {
        manager.dispatchSuccess();
    }

    public static void notifyFailure(SdkInitManager manager, int code, String message) {
        manager.dispatchFailure(code, message);
    }

    public static int mark(long j) {
        return 1331792432;
    }
}
