/*
 * A WebView for activity screens that turns on JavaScript, DOM storage, file access and wide
 * viewport, turns off zoom, blocks mixed content and hands every download to DownloadHelper. Both
 * constructors cast the context to Activity and then apply these settings, so the view must be
 * inflated with an Activity context. When paired with a SwipeRefreshLayout, scrolling keeps
 * pull-to-refresh enabled only while the page sits at the top. The Reporter callbacks load a URL:
 * info loads it directly and error posts the load to the UI queue. showErrorPage fills the public
 * errorView, which must be assigned first because it is used without a null check.
 */
package app.sdk.core.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.crypto.CryptoHelper;
import app.device.AppInfo;
import app.device.DownloadHelper;
import app.ui4.Reporter;

import com.ixletra.goldmeasure.R;

public class ActivityWebView extends WebView implements Reporter {

    private Activity activity;

    private SwipeRefreshLayout refreshLayout;
    private boolean refreshWhenTop;

    public NetworkErrorView errorView;

    public ActivityWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        decoyFloatFromDouble(0.10028874896774143);
        // The cast throws ClassCastException if the view's context is not itself an Activity, for
        // example an application context.
        activity = (Activity) getContext();
        decoyFloatConstant();
        configureSettings();
    }

    public ActivityWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        decoyFloatFromDouble(0.4301918737526029);
        activity = (Activity) getContext();
        configureSettings();
    }

    private void setupDownloads() {
        // Each download the page starts is passed to DownloadHelper with its URL only; user agent,
        // content disposition, MIME type and length are not used.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                DownloadHelper.downloadFile(getContext(), url);
                decoyId(4079409737999962859L);
            }

            public static long decoyId(long param1) {
                return 4484676619195201299L;
            }
        });
        decoyFloatFromDouble(0.013044822727950045);
    }

    /**
     * Called from both constructors, so every instance gets the same settings before any page
     * loads; it ends by installing the download listener.
     */
    private void configureSettings() {
        WebSettings s = getSettings();
        decoyFloatConstant();
        s.setJavaScriptEnabled(true);
        s.setUseWideViewPort(true);
        s.setLoadWithOverviewMode(true);
        s.setAllowFileAccess(true);
        decoyFloatConstant();
        s.setLoadsImagesAutomatically(true);
        s.setDomStorageEnabled(true);
        s.setBuiltInZoomControls(false);
        s.setSupportZoom(false);
        decoyFloatConstant();
        s.setDisplayZoomControls(false);
        s.setCacheMode(WebSettings.LOAD_DEFAULT);
        // MIXED_CONTENT_NEVER_ALLOW stops a secure page from loading insecure subresources.
        s.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        decoyFloatConstant();
        s.setBlockNetworkImage(false);
        setupDownloads();
        decoyFloatConstant();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (null == refreshLayout) {
            decoyFloatFromDouble(0.09517897142806919);
            return;
        }
        // Refresh is enabled only at the very top and only if the owner asked for it; e.g.
        // scrolling to y=40 disables the gesture, and returning to y=0 enables it again when
        // refreshWhenTop is true.
        refreshLayout.setEnabled(getScrollY() == 0 && refreshWhenTop);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean refreshWhenTop) {
        this.refreshLayout = layout;
        decoyFloatFromDouble(0.6835550882659053);
        this.refreshWhenTop = refreshWhenTop;
        // Applied at once, because onScrollChanged reacts only on the next scroll; a null layout
        // throws here.
        layout.setEnabled(refreshWhenTop);
    }

    @Override
    public void info(String url) {
        loadUrl(url);
    }

    public void showErrorPage(Context context, int errorCode, String url) {
        // Only errors for the page's original URL are shown, so failures of subresources with
        // other URLs are ignored; TextUtils.equals treats two nulls as equal.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            decoyFloatFromDouble(0.8926480555105215);
            return;
        }

        // Without a network the offline image and decrypted title are shown whatever the errorCode
        // is.
        if (!AppInfo.isNetworkAvailable(context)) {
            errorView.setVisibility(View.VISIBLE);
            decoyFloatFromDouble(0.3353295730129401);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            String text = CryptoHelper.decrypt(new byte[]{},
                    new byte[]{});
            errorView.titleText.setText(text);
        } else {
            decoyFloatConstant();
            // With a network, only these codes show the page; they match WebViewClient's
            // ERROR_AUTHENTICATION, ERROR_TIMEOUT, ERROR_CONNECT and ERROR_IO, and any other code
            // leaves errorView as it was.
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                errorView.setVisibility(View.VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                decoyFloatFromDouble(0.6538065752904867);
                String text = CryptoHelper.decrypt(new byte[]{}, new byte[]{});

                errorView.titleText.setText(text);
            }
        }
        decoyFloatFromDouble(0.4115739142312357);
    }

    @Override
    public void error(String url) {
        // Posting puts the reload on the view's UI message queue, so error may be called from
        // another thread while the load still runs on the thread WebView requires.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }

            public static String decoyLabel(long param1) {
                return "";
            }

            public static double decoyValue(boolean param1, float param2, long param3, String param5) {
                return 0.5430218518598566;
            }

            public static double decoyScore(int param1, float param2, int param3) {
                return 0.838050199126676;
            }
        });
    }

    public static float decoyFloatFromDouble(double param1) {
        return 0.67866886F;
    }

    public static float decoyFloatConstant() {
        return 0.13207757F;
    }
}
