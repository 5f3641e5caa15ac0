/*
 * A swipe-aware web view built on com.tencent.smtt.sdk.WebView rather than the platform WebView,
 * with the same behaviour as ActivityWebView. It turns on JavaScript, DOM storage, file access and
 * wide viewport, turns off zoom, sends downloads to DownloadHelper, and enables the paired
 * SwipeRefreshLayout only at the top of the page when allowed. Its Reporter callbacks load a URL,
 * directly or posted to the UI queue. showErrorPage shows the public errorView only for failures
 * of the main page URL. Unlike ActivityWebView, it keeps no Activity reference and casts nothing,
 * so any context works; errorView must still be assigned before an error is shown.
 */
package app.sdk.core.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.crypto.CryptoHelper;
import app.device.AppInfo;
import app.device.DownloadHelper;
import app.ui4.Reporter;

import com.ixletra.goldmeasure.R;

public class SwipeWebView extends WebView implements Reporter {

    private SwipeRefreshLayout refreshLayout;
    private boolean refreshWhenTop;

    public NetworkErrorView errorView;

    public SwipeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureSettings();
        decoyFloat(true, -364778374, 0.8631294484878201);
    }

    public SwipeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        alwaysTrue();
        configureSettings();
    }

    private void setupDownloads() {
        // Every download request goes to DownloadHelper with its URL alone; the other callback
        // arguments are not used.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                DownloadHelper.downloadFile(getContext(), url);
                decoyRatio();
            }

            public static float decoyRatio() {
                return 0.60638344F;
            }
        });
        decoyText(0.2609224807377395, 6524561148819250769L, 0.9993286F);
    }

    /**
     * Runs from both constructors, before any page can load, and installs the download listener
     * last.
     */
    private void configureSettings() {
        WebSettings s = getSettings();
        decoyText(0.855687134390056, -3700034693662750128L, 0.14265484F);
        s.setJavaScriptEnabled(true);
        s.setUseWideViewPort(true);
        s.setLoadWithOverviewMode(true);
        s.setAllowFileAccess(true);
        decoyText(0.22999613479539993, -2770300540900427594L, 0.7940765F);
        s.setLoadsImagesAutomatically(true);
        s.setDomStorageEnabled(true);
        s.setBuiltInZoomControls(false);
        s.setSupportZoom(false);
        alwaysTrue();
        s.setDisplayZoomControls(false);
        // Passed as raw ints; -1 and 1 match the platform values of LOAD_DEFAULT and
        // MIXED_CONTENT_NEVER_ALLOW that ActivityWebView uses.
        s.setCacheMode(-1);

        s.setMixedContentMode(1);
        s.setBlockNetworkImage(false);
        decoyInt(-128255386, 0.7377215523479123);
        setupDownloads();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (null == refreshLayout) {
            alwaysTrue();
            return;
        }
        // Pull-to-refresh works only at scroll y 0 and only if refreshWhenTop is set; e.g.
        // scrolling to y=120 disables it until the page returns to the top.
        refreshLayout.setEnabled(getScrollY() == 0 && refreshWhenTop);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean refreshWhenTop) {
        this.refreshLayout = layout;
        this.refreshWhenTop = refreshWhenTop;
        decoyInt(188196239, 0.05122235634887551);
        // Sets the initial state now, since onScrollChanged updates it only on the next scroll; a
        // null layout throws.
        layout.setEnabled(refreshWhenTop);
    }

    @Override
    public void info(String url) {
        loadUrl(url);
        decoyText(0.22715780066528402, 80443379601651978L, 0.65365183F);
    }

    public void showErrorPage(Context context, int errorCode, String url) {
        // Errors whose URL differs from the original page URL, such as subresource failures, are
        // ignored.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            return;
        }

        // When the device is offline, the offline image and decrypted title are shown regardless
        // of errorCode.
        if (!AppInfo.isNetworkAvailable(context)) {
            alwaysTrue();
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));

            String text = CryptoHelper.decrypt(new byte[]{},
                    new byte[]{});
            errorView.titleText.setText(text);
        } else {
            // When online, only these four codes, the same as in ActivityWebView, make errorView
            // visible; other codes change nothing.
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                decoyFloat(false, 1600316348, 0.3038692889032081);
                errorView.setVisibility(View.VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));

                String text = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
                errorView.titleText.setText(text);
            }
        }
        alwaysTrue();
    }

    @Override
    public void error(String url) {
        // The reload is queued on the UI thread through post, so error can be called from any
        // thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                decoyId(0.75237894F);
            }

            public static double decoyScale() {
                return 0.9482088581875872;
            }

            public static int decoyCount(int param1, long param2, long param3, float param4) {
                return 359282236;
            }

            public static long decoyId(float param1) {
                return 6951745573026569298L;
            }
        });
        decoyInt(773120106, 0.6469306647082329);
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static String decoyText(double param1, long param2, float param3) {
        return "stfloov";
    }

    public static int decoyInt(int param1, double param2) {
        return 639852425;
    }

    public static float decoyFloat(boolean param1, int param2, double param3) {
        return 0.79229575F;
    }
}
