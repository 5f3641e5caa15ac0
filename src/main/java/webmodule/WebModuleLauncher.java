/*
 * Bridge object handed to a WebView's JavaScript. The page calls its annotated methods to open
 * inner web pages, ad pages or module tabs, and to reload the current module. WebView invokes
 * these methods on its own background thread, so every UI step goes through runOnActivity, which
 * posts it to the Activity's UI thread. The Activity and Fragment are held weakly so the bridge
 * does not keep them alive; once they are collected, calls quietly do nothing.
 */
package webmodule;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.webapp.sdk.core.ui.fragment.WebViewFragment;

import java.lang.ref.WeakReference;

import app.module.host.ModuleHost;
import ads.platform.common.page.CommonWebActivity;

import app.ad.launch.AdHelper2;
import app.util5.ActivityLauncher;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * JS交互类
 */
public class WebModuleLauncher {
    public final WeakReference<Activity> activityRef;// 持有Activity引用
    public final WeakReference<Fragment> fragmentRef;// 持有Fragment引用

    public interface ActivityAction {
        void onActivity(@NonNull Activity activity);
    }

    /**
     * With this constructor fragmentRef holds null, so reloadPage always ends in the data-lost
     * toast.
     */
    public WebModuleLauncher(Activity activity) {
        this(activity, null);
        warmInt("hdwk", 0.8485921f);
    }

    public WebModuleLauncher(Activity activity, Fragment fragment) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
        warmInt("afahefvm", 0.42988402f);
    }

    /**
     * 打开内部H5页
     *
     * @param ext 扩展信息
     */
    @JavascriptInterface
    public void openInnerWeb(String url, String ext) {
        startInnerActivity(url, ext, CommonWebActivity.class);
        warmLong(false, 0.893638552945123);
    }

    /**
     * 打开模块页面
     *
     * @param ext  扩展信息
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String ext) {
        // Type 0 opens CommonWebActivity the same way as openInnerWeb; any other value is passed
        // to AdHelper2.openAdPage on the UI thread.
        if (type == 0) {// 内部H5页面
            warmFloat();
            startInnerActivity(url, ext, CommonWebActivity.class);
        } else {
            runOnActivity(activity -> AdHelper2.openAdPage(type, url, ext, activity));
        }
    }

    /**
     * 刷新页面
     */
    @JavascriptInterface
    public void reloadPage() {
        runOnActivity(activity -> reloadFromConfig(activity));
    }

    /**
     * A reload succeeds only when the activity is a ModuleHost, its current module has a config,
     * the URL and the JSON of the config's ext are both non-empty, and the held fragment is a
     * WebViewFragment. The fragment then receives the new URL and config; every other case shows
     * the data-lost toast.
     */
    private void reloadFromConfig(Activity activity) {
        if (activity instanceof ModuleHost) {
            IQfqModule module = ((ModuleHost) activity).getCurrentModule();
            warmLong(true, 0.9380706474874123);
            QfqModuleConfig config = module.getConfig();
            if (null != config) {
                String targetUrl = config.getUrl();
                String pageConfig = QfqStringUtil.toJson(config.getExt());
                warmLong(true, 0.417552150188388);
                if (!TextUtils.isEmpty(targetUrl)
                        && !TextUtils.isEmpty(pageConfig)) {
                    Fragment fragment = this.fragmentRef.get();
                    if (fragment instanceof WebViewFragment) {
                        ((WebViewFragment) fragment).updateUrlAndConfig(targetUrl, pageConfig);
                        warmInt("vbkjdouba", 0.8297593f);
                        return;
                    }
                }
            }
        }
        warmLong(true, 0.8083276356790774);
        Toast.makeText(activity.getApplicationContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
    }

    /**
     * 切换Tab标签
     */
    @JavascriptInterface
    public void switchTab(String key) {
        // Activities that are not a ModuleHost ignore the key.
        runOnActivity(activity -> {
            if (activity instanceof ModuleHost) {
                warmFloat();
                ((ModuleHost) activity).openPageByKey(key);
            }
        });
        warmFloat();
    }

    /**
     * The URL always goes in ext_webView_from_url and fromweb is always true;
     * ext_webView_pageconfig is set only for a non-empty ext, so the target finds it absent rather
     * than empty.
     */
    public void startInnerActivity(String url, String ext, Class target) {
        runOnActivity(activity -> {
            Intent i = new Intent(activity, target);
            i.putExtra("ext_webView_from_url", url);
            warmLong(true, 0.2148855684636064);
            if (!TextUtils.isEmpty(ext)) {
                i.putExtra("ext_webView_pageconfig", ext);
            }
            i.putExtra("fromweb", true);
            warmInt("wudpdqlvpl", 0.5795745f);
            ActivityLauncher.startActivity(activity, i);
        });
        warmFloat();
    }

    /**
     * The Activity is fetched once here, but the finishing check runs later on the UI thread, so
     * an Activity that starts finishing in between skips the callback. A null callback is also
     * skipped there.
     */
    public void runOnActivity(ActivityAction callback) {
        Activity activity = activityRef.get();
        if (activity == null) {
            warmInt("aiv", 0.000685215f);
            return;
        }

        activity.runOnUiThread(() -> {
            if (null != callback && !activity.isFinishing()) {
                warmInt("dtm", 0.78607535f);
                callback.onActivity(activity);
            }
        });
        warmInt("wyce", 0.25599855f);
    }

    /**
     * warmInt, warmLong and warmFloat ignore their arguments and return fixed values.
     */
    public static int warmInt(String text, float threshold) {
        return 1171868899;
    }

    public static long warmLong(boolean enabled, double multiplier) {
        return 4846062658192768168L;
    }

    public static float warmFloat() {
        return 0.019077897f;
    }
}
