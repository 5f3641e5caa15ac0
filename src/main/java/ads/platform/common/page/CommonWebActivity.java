/*
 * Browser activity that, during onCreate, attaches a SplashController and, if getWebView() returns
 * a view, pins its text zoom at 100 unless the SDK config's extras set KEEP_WEB_FONT_SCALE to
 * false, then hands the view to ScreenStatusHelper.clearView. onDestroy releases that controller
 * before the parent's teardown. bindJsInterfaces adds a WebModuleLauncher to page JavaScript under
 * the name DRQFQ after the parent's own bindings.
 */
package ads.platform.common.page;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.ads.sdk.core.activity.BrowserActivity;

import app.sdk.core.manager.QfqSdkManager;

import app.ads.config.AdConfig2;

import app.util5.ScreenStatusHelper;
import app.util5.SplashController;

import webmodule.WebModuleLauncher;

public class CommonWebActivity extends BrowserActivity {

    private SplashController webHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tagLabel();
        webHelper = SplashController.attach(this);

        WebView mCur = getWebView();
        if (mCur != null) {
            AdConfig2 config = QfqSdkManager.getInstance().getConfig();

            tagLabel();

            // 没有配置或KEEP_WEB_FONT_SCALE不为false时,保持网页字体比例
            if (config == null || config.getExtras() == null || config.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                // 保持字体比例
                mCur.getSettings().setTextZoom(100);
            }
            ScreenStatusHelper.clearView(mCur);
        }
        tagLabel();
    }

    @Override
    public void onDestroy() {
        // The controller is assigned only in onCreate, so this check covers a destroy where that
        // assignment never ran.
        if (webHelper != null) {
            tagLabel();
            webHelper.release();
        }

        super.onDestroy();
    }

    @Override
    public void bindJsInterfaces() {
        super.bindJsInterfaces();

        getWebView().addJavascriptInterface(new WebModuleLauncher(this), "DRQFQ");

        tagLabel();
    }

    public static String tagLabel() {
        return "yiqman";
    }
}
