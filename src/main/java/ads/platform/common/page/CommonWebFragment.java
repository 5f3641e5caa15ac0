/*
 * Web fragment that tunes its WebView once the view is built and keeps a visibility flag in step
 * with the lifecycle. onCreateView reads the SDK config to allow mixed content when
 * isCloseEnabled() is true and to pin text zoom unless KEEP_WEB_FONT_SCALE is false.
 * onHiddenChanged, onPause and onResume report through updateVisible, which forwards only real
 * changes to onFragmentVisible. applyPageConfig ties pull-to-refresh to scroll position, and
 * registerJsInterfaces exposes a WebModuleLauncher as DRQFQ.
 */
package ads.platform.common.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.ads.core.net.bean.PageConfig;
import app.sdk.core.ui.widget.SwipeWebView;
import com.webapp.sdk.core.ui.fragment.WebViewFragment;

import app.sdk.core.manager.QfqSdkManager;

import app.ads.config.AdConfig2;

import app.util5.ScreenStatusHelper;

import webmodule.WebModuleLauncher;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends WebViewFragment {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String message = "[" + this.getTag() + "]onCreate";
        CommonWebFragment.markStep();
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState
    ) {
        String message = "[" + this.getTag() + "]onCreateView";
        View originView = super.onCreateView(inflater, container, savedInstanceState);
        markStep();

        // Starting true means no config pins the zoom and leaves mixed content as the WebView had
        // it; a config with null extras also pins it.
        boolean useWebfont = true;  // 是否固定网页字体比例
        AdConfig2 config = QfqSdkManager.getInstance().getConfig();

        if (config != null) {
            if (config.isCloseEnabled()) {
                CommonWebFragment.markStep();
                getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // 没有配置或KEEP_WEB_FONT_SCALE不为false时,保持网页字体比例
            useWebfont = config.getExtras() == null || config.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true);
        }
        CommonWebFragment.traceMark(false, -7139316033652061522L);

        if (useWebfont) {
            // 保持字体比例
            getWebView().getSettings().setTextZoom(100);
        }
        ScreenStatusHelper.clearView(getWebView());

        CommonWebFragment.markStep();

        return originView;
    }

    /**
     * Public, so it sets the flag itself for direct callers; through updateVisible the flag
     * already matches. Both directions do page work: true calls onReloadRequested, false calls
     * reloadPage.
     */
    public void onFragmentVisible(boolean visible) {
        String message = "[" + this.getTag() + "]onFragmentVisible:" + "[visible=" + visible + "]";
        CommonWebFragment.traceLabel(0.6239324F, 0.1884222F, -6828134371080839457L, -2100223483);

        this.visible = visible;
        if (visible) {
            this.onReloadRequested();
        } else {
            CommonWebFragment.markStep();
            reloadPage();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        CommonWebFragment.traceLabel(0.92614454F, 0.31422204F, -2564336529377157735L, 458084964);
        String message = "[" + this.getTag() + "]onHiddenChanged:" + hidden;
        // Hidden maps to not visible: onHiddenChanged(true) becomes updateVisible(false), which
        // reaches reloadPage only if the flag was still true.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();

        CommonWebFragment.traceMark(true, -7111232465371088770L);
        // Pause shares the guarded path with hide, so a pause right after a hide finds the flag
        // already false and triggers no second reloadPage.
        updateVisible(false);
        String message = "[" + this.getTag() + "]onPause";
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resume marks the fragment visible even if it was hidden through onHiddenChanged, since
        // updateVisible compares only against the stored flag.
        updateVisible(true);
        String message = "[" + this.getTag() + "]onResume";
        CommonWebFragment.traceLabel(0.09863675F, 0.49746835F, 6701923212702005475L, -1642455994);
    }

    @Override
    public void onStop() {
        super.onStop();

        String message = "[" + this.getTag() + "]onStop";
        CommonWebFragment.markStep();
    }

    @Override
    public void applyPageConfig(PageConfig config) {
        super.applyPageConfig(config);

        CommonWebFragment.traceMark(true, -6755903090576973078L);
        // 未配置或开启了下拉刷新时,监听滑动操作去设置是否可刷新
        boolean hasIndicator = config == null || config.getButtonInfo() == null || config.getButtonInfo().hasPullToRefresh();
        if (getSwipeRefreshLayout() != null && hasIndicator) {
            // If the page is already scrolled away from the top when the config arrives, refresh
            // is switched off at once instead of waiting for the first scroll event.
            if (getWebView().canScrollVertically(-1)) {
                ((SwipeWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
            CommonWebFragment.markStep();
            getWebView().setOnScrollChangeListener(this::onWebScrollChanged);
        }
        CommonWebFragment.traceMark(false, -254492053453870521L);
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();

        CommonWebFragment.traceMark(true, 4817825954460003562L);
        // Unlike the activity, the launcher here receives both the host activity and this
        // fragment.
        getWebView().addJavascriptInterface(new WebModuleLauncher(getActivity(), this), "DRQFQ");
    }

    private void onWebScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // canScrollVertically(-1) is true while content can still scroll up, so refresh is off
        // away from the top and back on at the top; the isEnabled checks skip the setter when the
        // state already matches.
        boolean canScrollVertical = getWebView().canScrollVertically(-1);
        CommonWebFragment.traceLabel(0.48484105F, 0.7129413F, -1819672425731860381L, 1405748515);
        if (canScrollVertical) {
            if (getSwipeRefreshLayout().isEnabled()) {
                ((SwipeWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
        } else {
            CommonWebFragment.markStep();
            if (!getSwipeRefreshLayout().isEnabled()) {
                ((SwipeWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
            }
        }
    }

    private void updateVisible(boolean visible) {
        // Repeated true or false reports are dropped. Example: the flag starts false, so the first
        // onResume sets it true and onFragmentVisible(true) calls onReloadRequested; a second
        // onResume does nothing.
        if (this.visible != visible) {
            CommonWebFragment.traceMark(true, 3841610278467185829L);
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    public static boolean traceMark(boolean present, long time) {
        return false;
    }

    public boolean visible;
    private static final String TAG = CommonWebFragment.class.getSimpleName();
    public static float markStep() {
        return 0.30065715F;
    }

    public static String traceLabel(float counter, float userId, long tag, int size) {
        return "wgadrrkkvg";
    }
}
