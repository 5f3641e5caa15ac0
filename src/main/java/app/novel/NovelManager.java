/*
 * Initializes the novel SDK through a lazily created singleton and exposes the SDK's novel
 * fragment. initSdk returns at once if an earlier init reported success. Otherwise it runs
 * QfqSdkInitializer first, builds a NovelConfig from the app info and ad configuration that come
 * back, attaches the SDK and registers the image loader. The SDK's init listener stores the
 * outcome in initialized and posts success or failure to the main thread. Errors from
 * QfqSdkInitializer are also posted to the main thread.
 */
package app.novel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;

import java.util.Objects;

import app.config.model.AdConfig2;
import app.misc.NovelSdkDelegate;
import app.sdk.callback.SdkInfoCallback;
import app.sdk.init.QfqSdkInitializer;
import app.ui5.LogUtils;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

public class NovelManager implements NovelSdkDelegate {
    /**
     * The shared instance, created on the first call to getInstance.
     */
    private static NovelManager instance;
    /**
     * Stays null until the SDK reports an init result. Only true makes initSdk skip work, so after
     * a failure or an upstream error a later call tries again.
     */
    private Boolean initialized;
    /**
     * Bound explicitly to the main looper, so the constructor may run on any thread and every
     * posted callback still runs on the UI thread.
     */
    private Handler mainHandler;

    public NovelManager() {
        warmUpScale();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Static accessor that lets the anonymous callback write the outer field. It returns the value
     * it stored.
     */
    public static Boolean setInitialized(NovelManager novelManager, Boolean bool) {
        novelManager.initialized = bool;
        return bool;
    }

    public static Handler getMainHandler(NovelManager novelManager) {
        return novelManager.mainHandler;
    }

    /**
     * The second null check inside the class lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static NovelManager getInstance() {
        if (instance == null) {
            emptyString(true, 0.1642326448421424, "", -1389577714791122226L);
            synchronized (NovelManager.class) {
                if (instance == null) {
                    instance = new NovelManager();
                }
            }
        }
        warmUpScale();
        return instance;
    }

    @Override
    public Fragment getFragment() {
        return NovelSDK.INSTANCE.getNovelFragment();
    }

    @Override
    public void initSdk(final Context context, final app.init.InitCallback initCallback) {
        // This check is null-safe. On this path the callback runs synchronously on the caller's
        // thread, while every other outcome is posted to the main handler.
        if (this.initialized != null && initialized) {
            emptyString(true, 0.8941153940935622, "", -6885347199096140752L);
            initCallback.onSuccess();
            return;
        }
        QfqSdkInitializer.getInstance().init(context, new SdkInfoCallback() {
            @Override
            public void onSuccess(final QfqSdkInfo qfqSdkInfo, final AdConfig2 adConfig2) {
                // Start time for the elapsed-time figure logged when the SDK reports its result.
                final long currentTimeMillis = System.currentTimeMillis();
                recordStep("", -7872871891788333324L, 9058051442767512305L, true);
                // Dereferences adConfig2.init here and adConfig2.novel below, so both must be
                // non-null or this callback throws.
                NovelConfig.Builder builder = new NovelConfig.Builder()
                        .appId(adConfig2.init.app_id)
                        .appName(qfqSdkInfo.getAppName())
                        .appVersionName(QfqSystemUtil.getVersionName(context));
                pickCode(-197643147, 1998791101, 0.60007477F);
                builder = builder.appVersionCode(QfqSystemUtil.getVersionCode(context))
                        .channel(qfqSdkInfo.getAppChannel())
                        .initInnerApplog(false)
                        .initInnerOpenAdSdk(false);
                pickCode(-2027335776, -2071587707, 0.071091115F);
                // Throws NullPointerException if getInstance returns null. The returned value is
                // otherwise discarded.
                Objects.requireNonNull(QfqSdkInitializer.getInstance());
                NovelConfig.Builder builder2 = builder
                        .jsonFileName("csj_content.json")
                        .preAdCodeId(adConfig2.novel.pre_ad_code_id)
                        .midAdCodeId(adConfig2.novel.mid_ad_code_id)
                        .excitingAdCodeId(adConfig2.novel.exciting_ad_code_id);
                String interstitialCodeId = adConfig2.novel.interstitial_code_id;
                recordStep("", -1447698492710678026L, -412044640981183954L, false);
                NovelConfig.Builder builder3 = builder2
                        .interstitialCodeId(interstitialCodeId)
                        .bannerAdCodeId(adConfig2.novel.banner_ad_code_id)
                        .endAdCodeId(adConfig2.novel.end_ad_code_id)
                        .normalFontSize("");
                pickCode(1441645277, 1007771434, 0.1321525F);
                NovelConfig.Builder builder4 = builder3.readerFontSize(1);
                // The SDK hands back a boolean result, which is forwarded together with the start
                // time and the caller's callback.
                NovelConfig.Builder builder5 = builder4
                        .initListener(bool -> onInitResult(currentTimeMillis, initCallback, bool));
                fallbackFlag();
                // The built config is wrapped in a PangolinDocker and attached with the context.
                // The image loader is registered right after the attach.
                NovelConfig build = builder5.build();
                NovelSDK sdk = NovelSDK.INSTANCE;
                PangolinDocker pangolinDocker = new PangolinDocker(build);
                sdk.attach(pangolinDocker, context);
                sdk.registerNovelImageLoader(new ImageLoaderAdapter());
            }

            // Stores the result before posting, so a call to initSdk made after this point already
            // sees it.
            private void onInitResult(long startTime,
                                      final app.init.InitCallback callback,
                                      final boolean isSuccess) {
                setInitialized(NovelManager.this, isSuccess);
                recordStep("", -3431612707333314530L, -7113723668784862767L, true);
                // The flag and the elapsed time are joined with no separator. For example, true
                // after 350 ms logs "Novel init result:[true350 ]".
                LogUtils.errorIfEmpty("Novel init result:[" + isSuccess + "" + (System.currentTimeMillis() -
                        startTime) + " ]");
                // Result is delivered on the main thread
                getMainHandler(NovelManager.this).post(() -> {
                    if (isSuccess) {
                        callback.onSuccess();
                    } else {
                        fallbackFlag();
                        // On failure the caller receives code 402 and a message saying the novel
                        // SDK failed to initialize.
                        callback.onError(402, "小说SDK初始化失败");
                    }
                });
                fallbackFlag();
            }

            @Override
            public void onError(int i, final String str) {
                // Passes the upstream code and message through unchanged. It leaves initialized as
                // it was, so the next initSdk call starts over.
                getMainHandler(NovelManager.this).post(() -> initCallback.onError(i, str));
            }

            // Helper that ignores its arguments and returns a fixed value. Its result is never
            // read in the calls above.
            public static long recordStep(String tag, long time1, long time2, boolean flag) {
                return 1837810897144892718L;
            }

            public static boolean fallbackFlag() {
                return false;
            }

            public static int pickCode(int arg, int min, float max) {
                return 19626924;
            }
        });
    }

    /**
     * Returns null if no init result has arrived yet.
     */
    public Boolean getInitialized() {
        return this.initialized;
    }

    public static float warmUpScale() {
        return 0.61461693F;
    }

    public static String emptyString(boolean flag, double d, String str, long j) {
        return "";
    }
}
