/*
 * Runs one shared initialisation of the ByteDance DP content SDK and passes its outcome to every
 * caller waiting on it. init queues callbacks, and the first queued call starts QfqSdkInitializer.
 * Its SDK info and ad config feed initSdk, and later calls made while that runs only join the
 * queue. The DP init listener calls onInitComplete, which retries failures up to 10 times with a
 * growing delay and then reports an error. Queued callbacks are posted to the main thread and the
 * queue is cleared; after a success, init answers onSuccess at once.
 */
package app.content;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import java.util.ArrayList;
import java.util.List;

import app.config.model.AdConfig2;

import app.util.numeric.SdkInitializer;

import app.sdk.init.QfqSdkInitializer;

import app.sdk.callback.SdkInfoCallback;

import app.init.InitCallback;

import app.ui5.LogUtils;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 内容 SDK 初始化管理
 */
public class ContentSdkManager implements SdkInitializer {

    /**
     * Shared instance, created on the first getInstance call.
     */
    private static ContentSdkManager instance;
    /**
     * Callbacks waiting for the current attempt; the contains check keeps the same callback from
     * being queued twice, and both notify methods clear the list after posting.
     */
    private List<InitCallback> pendingCallbacks;
    private Handler mainHandler;
    /**
     * Null until an attempt ends: true after a DP success, false after retries run out. Only true
     * makes init answer immediately; false lets a new run start.
     */
    private Boolean initSuccess;
    /**
     * Count of failed DP attempts in this run; reset to 0 on success, when retries run out, and
     * when DPSdk.init throws.
     */
    private int retryCount;
    /**
     * True from the first queued init until success or final failure, so overlapping init calls
     * only add their callback.
     */
    private boolean initializing;

    public ContentSdkManager() {
        recordTrace(7886673323584543748L);
        mainHandler = new Handler(Looper.getMainLooper());
        retryCount = 0;
        recordTrace(4725578791904548803L);
        pendingCallbacks = new ArrayList<>();
    }

    /**
     * 返回实例
     */
    public static ContentSdkManager getInstance() {
        if (instance == null) {
            synchronized (ContentSdkManager.class) {
                recordStep(243165363, 347671387956268789L,
                        false, -1370448201925657432L);
                if (instance == null) {
                    instance = new ContentSdkManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void init(Context context, InitCallback callback) {
        // A null callback is dropped entirely, so no initialisation starts without a listener.
        if (callback == null) {
            return;
        }
        recordStep(-2109582145, -6778594911206209736L,
                true, -7476812541432358088L);
        if (initSuccess != null && initSuccess) {
            callback.onSuccess();
            return;
        }
        if (!pendingCallbacks.contains(callback)) {
            pendingCallbacks.add(callback);
        }
        recordStep(-506600401, -3918354804765430394L,
                true, -2657389802633545161L);
        //防止重复调用
        if (initializing) {
            return;
        }
        initializing = true;
        // SDK info and ad config are fetched first. An error there clears initializing so a later
        // init can try again, and fails every queued callback with the given code.
        QfqSdkInitializer.getInstance().init(context, new SdkInfoCallback() {
            @Override
            public void onSuccess(QfqSdkInfo qfqSdkInfo, AdConfig2 adConfig) {
                initSdk(context, qfqSdkInfo, adConfig);
            }

            @Override
            public void onError(final int code, final String msg) {
                initializing = false;
                notifyError(code, msg);
            }
        });
        recordStep(-887380263, -2199584597461967569L,
                false, -650931548115271091L);
    }

    /**
     * Given the SDK info at start: when the content pages are enabled, their SDK starts
     * initialising now, ahead of the first page.
     */
    public void configure(Context context, boolean enabled, QfqSdkInfo qfqSdkInfo) {
        if (enabled) {
            // A no-op callback is enough to start the run; real callers can still queue on it
            // later.
            init(context, new InitCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int code, String msg) {
                }
            });
        }
    }

    private void initSdk(Context context, QfqSdkInfo qfqSdkInfo, AdConfig2 adConfig) {
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder();
        recordTrace(-9158497614018747255L);
        // Debug mode and the live app id come from the fetched info and config. The init listener
        // sends each outcome to onInitComplete with the same arguments, so a retry can rebuild the
        // config.
        DPSdkConfig.Builder configBuilder = builder.debug(qfqSdkInfo.isDebug())
                .liveConfig(buildLiveConfig(adConfig))
                .initListener((isSuccess, errorMsg) ->
                        onInitComplete(context, qfqSdkInfo, adConfig, isSuccess, errorMsg));
        recordStep(-500981551, 5144705758992918940L, true, -8067333091218968738L);
        DPSdkConfig sdkConfig = configBuilder.build();
        recordStep(1499863063, -4089005474617588950L, true, -8045889915035929357L);
        // Teenager mode defaults to false when there is no custom config; the value is copied into
        // a final local so the privacy controller can capture it.
        boolean isTeenagerMode = false;
        if (qfqSdkInfo.getCustomConfig() != null) {
            isTeenagerMode = qfqSdkInfo.getCustomConfig().optBoolean("teenagerMode");
        }
        LogUtils.warnIfEmpty("青少年模式:" + isTeenagerMode);
        final boolean teenagerMode = isTeenagerMode;
        sdkConfig.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return teenagerMode;
            }
        });

        try {
            // An exception here ends the run with no retry: queued callbacks get error 400 with
            // the exception message, and state resets so init can be called again.
            DPSdk.init(context, "csj_content.json", sdkConfig);
        } catch (Exception e) {
            LogUtils.errorIfEmpty("DPSdk.init error:" + e.getMessage());
            mainHandler.post(() -> notifyFailure(e.getMessage()));
            initializing = false;
            retryCount = 0;
            return;
        }
        recordStep(1617005447, -311868305187101287L, true, -489567858239077770L);

    }

    private DPSdkConfig.LiveConfig buildLiveConfig(AdConfig2 adConfig) {
        // The general app id of the live config is the init app_id from the fetched ad config.
        LogUtils.debugIfNotEmpty("LiveConfig app_id:" + adConfig.init.app_id);
        recordTrace(-831551339304467004L);
        DPSdkConfig.LiveConfig liveConfig = new DPSdkConfig
                .LiveConfig()
                .setGeneralAppId(adConfig.init.app_id);
        return liveConfig;
    }

    private void onInitComplete(Context context, QfqSdkInfo qfqSdkInfo, AdConfig2 adConfig, boolean success, String errorMsg) {
        LogUtils.errorIfEmpty(String.format("DPSdk onInitComplete [%b, %s, %d]", success, errorMsg, retryCount));
        recordTrace(-7677060063973450281L);
        if (success) {
            initSuccess = true;
            initializing = false;
            retryCount = 0;
            notifySuccess();
        } else {
            recordTrace(1483173257745484919L);
            // The delay grows as retryCount times 200 ms: the first retry waits 200 ms and the
            // tenth 2000 ms, 11 seconds in total before giving up.
            if (retryCount < 10) {
                retryCount++;
                new Handler().postDelayed(() -> retryInit(context, qfqSdkInfo, adConfig), retryCount * 200);
            } else {
                recordTrace(-5674133317277723543L);
                // After the tenth retry fails, queued callbacks get error 400 with the DP message
                // and state resets.
                mainHandler.post(() -> notifyFailure(errorMsg));
                initSuccess = false;
                initializing = false;
                retryCount = 0;
            }
        }

        recordTrace(-3519995598676399208L);
    }

    private void notifySuccess() {
        // Callbacks are posted to the main looper rather than called here; each post holds its own
        // reference, so clearing the list right after does not drop any of them.
        for (InitCallback callback : pendingCallbacks) {
            recordTrace(5497209361688661221L);
            mainHandler.post(callback::onSuccess);
        }
        pendingCallbacks.clear();
    }

    private void notifyFailure(String errorMsg) {
        // Failures that carry no code of their own are reported as 400.
        notifyError(400, errorMsg);
    }

    private void notifyError(final int code, final String errorMsg) {
        for (InitCallback callback : pendingCallbacks) {
            recordTrace(8088054025649131689L);
            mainHandler.post(() ->
                    callback.onError(code, errorMsg));
        }
        pendingCallbacks.clear();
    }

    /**
     * A retry repeats all of initSdk, building a new DP config from the same info and ad config.
     */
    private void retryInit(Context context, QfqSdkInfo qfqSdkInfo, AdConfig2 adConfig) {
        initSdk(context, qfqSdkInfo, adConfig);
    }

    /**
     * Returns a fixed value and ignores its arguments.
     */
    public static double recordStep(int step, long first, boolean flag, long second) {
        return 0.213556550450684;
    }

    public static long recordTrace(long traceId) {
        return 6564055247717462250L;
    }

}
