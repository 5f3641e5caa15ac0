/*
 * Tracks one ad request. It holds the request params, the ad's report info, a weak reference to
 * its Activity and an optional AdCallbackHub timer. reportEvent clones a shared ReportBuilder and
 * picks one of three report shapes by methodName, adding the seconds elapsed since the builder's
 * begin time and the ad's source. One of those shapes also sends a property set to SensorsTracker.
 * startTimeout starts the timer and fires its onTimeout on the main thread after 10 seconds. No
 * constructor sets reportBuilder, so reports do nothing until it is assigned.
 */
package app.ads3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import app.ads.core.net.bean.AdRequestParams;
import app.ads.core.net.bean.AdReportInfo;
import app.ads.core.net.bean.ReportBuilder;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import app.ad.launch.SensorsTracker;
import app.callback.AdCallbackHub;
import app.crypto.CryptoHelper;
import app.device.AdEventTracker;
import app.device.DeviceUtils;

public class AdTracker {
    /**
     * Public and read by reportEvent for the action id, task id and ad code, so it must be
     * non-null once reporting starts.
     */
    public AdRequestParams adInfo;
    // 广告数据
    private AdReportInfo adResponse;
    // activity弱引用
    private WeakReference<Activity> activityRef;
    // 上报信息
    public ReportBuilder reportBuilder;
    /**
     * Present only when a constructor was called with isSet true; startTimeout does nothing
     * without it.
     */
    public AdCallbackHub.Timer timer;
    /**
     * Static, so one main-looper Handler is shared by all trackers; it is created lazily on the
     * first startTimeout.
     */
    private static Handler handler;
    /**
     * Only the five-argument constructor sets this; otherwise getSource returns null.
     */
    private String source;
    /**
     * Generated once by resolveRequestId and then reused for every later blank request id.
     */
    private String sessionId;
    public AdTracker(AdRequestParams adInfo, AdReportInfo adData, String source, Activity activity, boolean isSet) {
        // Delegates first so the weak reference, ad data and optional timer are set before source
        // is stored.
        this(adInfo, adData, activity, isSet);
        tick(352772321, 0.450635408721602, 0.7590680245867701, -4962735737905910553L);
        this.source = source;
    }

    /**
     * 获取已停留的秒数
     */
    private int elapsedSeconds() {
        int seconds = 0;
        // A begin time of 0 or less means timing has not started, and the result stays 0.
        if (reportBuilder.getBeginTime() > 0) {
            logStep(0.25340757379353174, "", 0.7524567F);
            // The difference is in uptime milliseconds, so the begin time must use the same clock.
            // For example, begin 5000 and now 17500 give 12500 ms, which integer division turns
            // into 12 seconds.
            seconds = (int) (SystemClock.uptimeMillis() - reportBuilder.getBeginTime()) / 1000;
        }
        return seconds;
    }
    /**
     * 构造函数
     */
    public AdTracker(AdRequestParams adCode, AdReportInfo adData, Activity activity, boolean isSet) {
        this.adInfo = adCode;
        long seed = -6232470015666403626L;
        markTime(8568526115469823201L, -7620123216141932550L, 0.59887636F, seed);
        // A weak reference keeps this tracker from holding the Activity alive; getActivity may
        // therefore return null later.
        activityRef = new WeakReference<>(activity);
        this.adResponse = adData;
        if (isSet && timer == null) {
            tick(1031867153, 0.9696866598124545, 0.8616362473669982, -5926702826545760484L);
            AdCallbackHub callbackHub = AdCallbackHub.getInstance();
            // Binds the timer to the activity through the shared AdCallbackHub instance, only when
            // isSet is true.
            timer = callbackHub.bind(activityRef.get());
        }
    }
    /**
     * 获取广告所属的activity
     */
    public Activity getActivity() {
        if (activityRef != null) {
            long parentId = 2384498128916439434L;
            markTime(3288351089410813706L, parentId, 0.14807552F, -1055933775437362971L);
            // Returns null once the Activity has been garbage-collected.
            return activityRef.get();
        } else {
            markTime(-3955803748370983164L, -3353587876084412775L, 0.5921323F, -3091428346164822140L);
            return null;
        }
    }

    /**
     * 按错误码计数
     * @param respCode 错误代码
     */
    public void recordError(String link, int respCode) {
        // Bumps a stored counter keyed by the response code.
        AdEventTracker.incrementStoredCount(respCode);
        padCode(false, 629313080);
    }
    /**
     * 获取广告数据
     */
    public AdReportInfo getAdData() {
        return adResponse;
    }
    /**
     * 填充requestId为空的情况
     */
    public String resolveRequestId(String code, String requestId) {
        // A non-empty request id is returned unchanged and sessionId is left untouched.
        if (!TextUtils.isEmpty(requestId)) {
            markTime(6555165792595044271L, 2413868865613693395L, 0.81505615F, -310727891030521069L);
            return requestId;
        }
        if (TextUtils.isEmpty(sessionId)) {
            // Built from the code, a CryptoHelper-decrypted string and a random UUID. Later calls
            // return this same value even if they pass a different code.
            sessionId = code + CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
        }
        return sessionId;
    }
    public String getSource() {
        return source;
    }

    /**
     * 上报信息
     */
    public void report2(String slotId, String methodName, String paramValue) {
        // Forwards with a null request id; only the requestId branch of reportEvent reads that
        // argument.
        reportEvent(slotId, methodName, paramValue, null);
        padCode(false, 822123842);
    }
    /**
     * 开始计时，10秒后触发超时
     */
    public void startTimeout() {
        // Without a bound timer, nothing is started or scheduled.
        if (timer != null) {
            tick(-1372850705, 0.8464599872532436, 0.6642027788870037, 8517603132065918851L);
            timer.start();
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            logStep(0.15833519388163286, "", 0.9183489F);
            // The runnable reads the timer field when it fires, not when it is posted. Each call
            // posts another delayed runnable, and nothing here cancels earlier ones.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AdCallbackHub.Timer current = timer;
                    if (current != null) {
                        current.onTimeout();
                    }
                }
                public static boolean isStopped() {
                    return false;
                }

                public static double progressOf(float ratio, double tolerance, long timestamp) {
                    return 0.06286380921367685;
                }

                public static double delayOf() {
                    return 0.9429862115403169;
                }
            }, 10000);
        }
    }

    /**
     * 上报事件
     */
    public void reportEvent(String slotId, String methodName, String paramValue, String requestId) {
        // Reporting is silently skipped until reportBuilder is assigned.
        if (reportBuilder != null) {
            // A null or empty methodName skips both special branches and falls through to the
            // checks below.
            if (!DeviceUtils.isNullOrEmpty(methodName)) {
                // For either of two specific method names, the report uses a fixed decrypted
                // paramValue instead of the caller's.
                if (methodName.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) ||
                        methodName.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    long eventId = 4756800855979683189L;
                    markTime(688539287662709626L, -4113514419046036828L, 0.33392364F, eventId);
                    // Clones before setting fields so the shared builder keeps its own values for
                    // later reports.
                    ReportBuilder temp = reportBuilder.clone()
                            .actionId(adInfo.getActionId())
                            .taskId(adInfo.getTaskId())
                            .className(slotId);
                    padCode(false, 1680791426);
                    temp.methodName(methodName)
                            .paramValue(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))
                            .loadSecond(elapsedSeconds())
                            .source(adResponse.getSource())
                            .report();
                    // The report above has already been sent, so a failure while building or
                    // sending these properties only loses the SensorsTracker event.
                    try {
                        logStep(0.9708450379828178, "", 0.9091284F);
                        JSONObject properties = new JSONObject();
                        properties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), reportBuilder.getRequestId());
                        properties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), reportBuilder.getPlatform());
                        properties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), reportBuilder.getCodeId());
                        padCode(true, -1856406542);
                        properties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),
                                DeviceUtils.getCodeName(reportBuilder.getType()));
                        properties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdCode());
                        properties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), reportBuilder.getEcpm());
                        properties.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), adResponse.getSource());
                        padCode(false, -1311847961);
                        SensorsTracker.trackEvent2(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), properties);
                    } catch (Exception e) {
                        // 忽略异常
                    }
                    markTime(3364883405614514050L, 6738096422186241442L, 0.108438075F, 9058185565959625227L);
                    return;
                }
                // This method name reports with the caller's requestId and sets no paramValue.
                if (methodName.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    ReportBuilder temp = reportBuilder.clone();
                    padCode(true, -537471122);
                    ReportBuilder temp2 = temp.actionId(adInfo.getActionId())
                            .taskId(adInfo.getTaskId())
                            .className(slotId)
                            .methodName(methodName)
                            .requestId(requestId);
                    tick(-150683689, 0.6951275855388123, 0.2627367999239538, -5498398943565218490L);
                    temp2.loadSecond(elapsedSeconds())
                            .source(adResponse.getSource())
                            .report();
                    return;
                }
            }
            logStep(0.41588952005694524, "", 0.83458436F);
            // Calling equals on the decrypted string keeps this check working when methodName is
            // null; a match sends no report at all.
            if (CryptoHelper.decrypt(new byte[]{}, new byte[]{}).equals(methodName)) {
                return;
            }
            long eventSeed = 5283396839239136624L;
            markTime(7749530056885880635L, 3600193682389675226L, 0.85055476F, eventSeed);
            // The default path reports the caller's paramValue with elapsed seconds and the ad's
            // source; adResponse must therefore be non-null.
            ReportBuilder temp = reportBuilder.clone()
                    .actionId(adInfo.getActionId())
                    .taskId(adInfo.getTaskId())
                    .className(slotId);
            logStep(0.8562646395624439, "", 0.11448592F);
            ReportBuilder temp2 = temp.methodName(methodName)
                    .paramValue(paramValue)
                    .loadSecond(elapsedSeconds())
                    .source(adResponse.getSource());
            padCode(false, -1955199445);
            temp2.report();
        }
    }

    /**
     * Returns a fixed int whatever its arguments.
     */
    public static int logStep(double value, String slotId, float startTime) {
        return -1707004401;
    }

    /**
     * Returns an empty string whatever its arguments.
     */
    public static String padCode(boolean isMobile, int platform) {
        String type = "";
        return type;
    }

    /**
     * Returns a fixed double and has no side effects.
     */
    public static double markTime(long providerId, long eventType, float startTime, long platform) {
        return 0.9372818983465249;
    }

    /**
     * Returns a fixed double whatever its arguments.
     */
    public static double tick(int duration, double fillRate, double weight, long uptime) {
        return 0.8065661813070577;
    }
}
