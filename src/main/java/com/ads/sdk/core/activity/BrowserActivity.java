/*
 * Hosts a WebView page for ad content, set up from a JSON page config and a URL taken from saved
 * state or the launching intent. onCreate reads these, picks a layout, wires the views and WebView
 * clients, applies the config to the toolbar and status bar, registers two local broadcast
 * receivers and per-page callbacks keyed by the MD5 of the URL, and then loads the URL. Closing
 * goes through closeBrowser, which disables JavaScript and releases the callbacks; the cleanedUp
 * flag keeps onDestroy from releasing them again. The page talks back through two JavaScript
 * interfaces and the ActivityHost callbacks, which load decrypted script URLs or pass work to
 * ReportHelper and the ad bridge.
 */
package com.ads.sdk.core.activity;

import app.util7.Md5Util;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import com.ixletra.goldmeasure.R;
import app.sdk.ad.core.data.bean.AdCallbackInfo;
import app.sdk.ad.core.data.bean.AdContent;
import app.sdk.ad.core.data.bean.AdDetail;
import app.ads.core.net.bean.PageConfig;
import app.ads.core.net.bean.WebViewConfig;
import com.adsdk.core.module.web.receiver.BrowserReceivers;
import app.sdk.core.ui.widget.ActivityWebView;
import com.zaltaro.core.ad.ui.dialog.PullDialogActivity;
import com.zaltaro.core.ad.ui.dialog.PullDialogActivity2;
import com.velnelin.core.feature.ui.base.OrientationFixActivity;

import app.ad.launch.AdHelper2;
import app.device.DeviceUtils;
import app.util4.JsonUtils;
import app.device.ToastUtils2;
import app.device.UsagePermissionHelper;
import webbridge.AdManager;
import app.webbridge.WebAdBridge;

import ad.CallbackRegistry;
import ad.HistoryRecord;
import ad.ReportHelper;
import ad.sdk.ActivityHost;

import loading.LoadingDrawable;
import bean.IdentifyBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Full-screen browser used both as an IdentifyBean and as the ActivityHost that the JavaScript
 * bridges call back into.
 */
public class BrowserActivity extends OrientationFixActivity implements IdentifyBean, ActivityHost {
    /**
     * Request code shared by openImagePicker and both file-result paths in onActivityResult;
     * result code 17 is handled separately as the share/usage path.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    private Context context ;
    private String url;
    /**
     * MD5 of url, used as the CallbackRegistry key; it stays null when loadResolvedUrls sees an
     * empty url.
     */
    private String resolvedUrl;
    private PageConfig browserConfig ;

    /**
     * Set once by onVisible; from then on every onResume loads a decrypted URL into the page.
     */
    private boolean needsReload = false;
    /**
     * Guards closeBrowser and onDestroy so that releaseCache and the JavaScript shutdown run only
     * once.
     */
    private boolean cleanedUp = false;
    /**
     * Last AdCallbackInfo given to setShareHelper, reused when request code 17 returns.
     */
    private AdCallbackInfo shareHelper ;

    private LoadingDrawable loadingDrawable ;

    private ActivityWebView webView;
    private TextView titleView;
    private ImageView closeButton, backButton, refreshButton, loadingView;
    private SwipeRefreshLayout swipeRefreshLayout ;
    /**
     * Used only as a timer through postDelayed, for the loading fallback and the delayed ad
     * display.
     */
    private HistoryRecord handler ;


    private RelativeLayout toolbarLayout ;
    /**
     * Header value captured in shouldInterceptRequest and replayed on loads that
     * shouldOverrideUrlLoading takes over.
     */
    private String extraHeaderValue;

    private BrowserReceivers.DownloadReceiver downloadReceiver ;
    private BrowserReceivers.WxShareResultReceiver wxShareReceiver ;

    private AdManager jsInterface ;
    private WebAdBridge jsBridge ;

    /**
     * Single-Uri upload callback from openFileChooser; only one of these two callbacks is expected
     * to be pending at a time.
     */
    private ValueCallback<Uri> uploadMessage = null;
    private ValueCallback<Uri[]> filePathCallback = null;

    /**
     * Builds a WebViewConfig that forces portrait, shows only the back button, turns refresh and
     * close off and sets toolbar status 1; a blank title becomes an empty string. The built config
     * and the raw URL are put into the intent under decrypted extra keys before BrowserActivity is
     * started from the given activity.
     */
    public static void startActivity(Activity activity, WebViewConfig webViewConfig) {
        Intent intent = new Intent();
        WebViewConfig.Builder builderConfig = new WebViewConfig.Builder();
        builderConfig.title( JsonUtils.isBlank(webViewConfig.getTitle()) ? "" : webViewConfig.getTitle())
                .url(webViewConfig.getUrl())
                .orientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .hasRefresh(false).hasBack(true).hasClose(false).toolbarStatus(1)
                .statusBarColor(app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        intent.putExtra(app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}), builderConfig.build());
        intent.putExtra(app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}), webViewConfig.getUrl());
        intent.setClass(activity, BrowserActivity.class);
        activity.startActivity(intent);
    }
    /**
     * Slide-in from the right with an alpha fade-out; onCreate calls it only after the URL check,
     * so an early finish skips the transition.
     */
    private void applyEnterTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // Ignores other request codes and results that arrive with no pending filePathCallback.
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        // A cancelled pick or a null intent leaves results null, and the callback receives null.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int idx = 0; idx < clipData.getItemCount(); idx++) {
                    results[idx] = clipData.getItemAt(idx).getUri();
                }
            }
            // A data string replaces any clip array. For example, three clip items and no data
            // string give an array of three Uris, but when a data string is present the callback
            // gets a single-element array.
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        filePathCallback.onReceiveValue(results);
        // Cleared after delivery so that a later result cannot reach the same callback twice.
        filePathCallback = null;
    }

    private void readIntentExtras(@Nullable Bundle state) {
        String pageConfigString;
        // Saved state takes precedence over the launching intent for both the config string and
        // the URL.
        if (state != null) {
            pageConfigString = state.getString(app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            this.url = state.getString(app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        } else {
            Intent intent = getIntent();
            pageConfigString = intent.getStringExtra(app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            this.url = intent.getStringExtra(app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        // An empty config string leaves browserConfig null; setBrowserLayout then picks the plain
        // layout and applyBrowserConfig does nothing.
        if (!DeviceUtils.isNullOrEmpty(pageConfigString)) {
            browserConfig =  new Gson().fromJson(pageConfigString, PageConfig.class);
        }
    }

    /**
     * Takes a View visibility constant. Showing the loader creates the drawable lazily, starts it
     * and schedules a 5000 ms hide; each visible call schedules another hide, and none are
     * cancelled. Any exception is printed and swallowed.
     */
    private void setLoadingVisible(int loadingVisible) {
        try{
            loadingView.setVisibility(loadingVisible);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                //防止页面加载停留在Loading
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The hide goes through runOnUiThread so the view change happens on the UI
                        // thread whatever thread the HistoryRecord posts on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                // Any value other than VISIBLE, GONE included, stops the animation.
                loadingDrawable.stop();
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }

    }

    private void closeBrowser() {
        if (!cleanedUp) {
            // The flag is set before cleanup so that a later onDestroy skips releaseCache; finish
            // still runs on every call.
            cleanedUp = true;
            webView.getSettings().setJavaScriptEnabled(false);
            releaseCache();
        }
        finish();
    }

    private void registerReceivers() {
        // Both receivers come from one BrowserReceivers built around webView and jsInterface, so
        // this must run after initViews has set webView.
        BrowserReceivers receivers = new BrowserReceivers(webView, jsInterface);
        downloadReceiver = receivers.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        // Registered with LocalBroadcastManager, so only in-process broadcasts reach them;
        // onDestroy unregisters both.
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);

        wxShareReceiver =  receivers.new WxShareResultReceiver();
        IntentFilter wxShareFilter = new IntentFilter();
        wxShareFilter.addAction(app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxShareFilter);
    }

    private void setBrowserLayout() {
        // The toolbar variant of the layout is used only when the config carries a toolbar
        // section; the choice is made once and is not revisited by onStatusChanged.
        if(browserConfig != null && browserConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    private void loadResolvedUrls() {
        // Skipped for an empty url, which leaves resolvedUrl null and registers no callbacks.
        if (!DeviceUtils.isNullOrEmpty(url)) {
            resolvedUrl = Md5Util.md5(url);
            // Callback under the plain hash: the data it receives is joined with the url between
            // decrypted pieces, and the result is loaded into the WebView.
            CallbackRegistry.getInstance().register(resolvedUrl, new CallbackRegistry.ResultCallback() {
                @Override
                public void onResult(String data) {
                    webView.loadUrl(app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + data + app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + url+ app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            });
            // Callback under a decrypted prefix plus the hash, which ignores its data and loads a
            // fixed decrypted URL.
            CallbackRegistry.getInstance().register(app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + resolvedUrl, new CallbackRegistry.ResultCallback() {
                @Override
                public void onResult(String data) {
                    webView.loadUrl(app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    // Notifies the page's close callback and drops the callbacks registered for this page.
    private void releaseCache() {
        // The dispatch runs before the null check and passes null data, so the close callback
        // fires before the entries are removed.
        CallbackRegistry.getInstance().dispatch(app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + resolvedUrl, null);
        // Mirrors the condition under which loadResolvedUrls registered the two entries.
        if (resolvedUrl != null && !DeviceUtils.isNullOrEmpty(url)) {
            CallbackRegistry.getInstance().unregister(resolvedUrl);
            CallbackRegistry.getInstance().unregister(app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + resolvedUrl);
        }
    }

    /**
     * Wired to the reload button of the error view; reloads whatever the WebView last tried to
     * load.
     */
    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rotates the tapped refresh icon once with the 360-degree animation while the
                // page reloads.
                Animation rotaAnimation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                view.startAnimation(rotaAnimation);
                webView.reload();
            }
        };
    }

    /**
     * Loads the raw url with no extra headers; later in-page navigation passes through
     * shouldOverrideUrlLoading.
     */
    private void loadInitialPage() {
        webView.loadUrl(url);
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no config the back button does nothing.
                if(browserConfig != null) {
                    if (browserConfig.getButtonInfo() != null) {
                        // With button info, WebView history comes first. At the start of history
                        // the intercept flag loads a decrypted URL and keeps the page open;
                        // without the flag the browser closes and plays the exit animation.
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (browserConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                closeFromBackButton(BrowserActivity.this);
                                finishPageFromBack(BrowserActivity.this);
                            }
                        }
                    } else {
                        // Without button info: history back, otherwise close with the exit
                        // animation.
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            closeFromBackButton(BrowserActivity.this);
                            finishPageWithTransition(BrowserActivity.this);
                        }
                    }
                }
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always closes, whatever the WebView history holds; closeBrowser has already
                // called finish before the exit animation plays.
                closeFromBackButton(BrowserActivity.this);
                finishPageFromRefresh(BrowserActivity.this);
            }
        };
    }

    /**
     * 可以继承复写
     */
    public void bindJsInterfaces() {
        // Called at the end of initViews, so jsBridge and jsInterface must already exist; onCreate
        // creates both before initViews.
        webView.addJavascriptInterface(jsBridge,  app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface, app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
    }

    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        // The error view is attached to the WebView before its reload button is wired, so
        // initViews depends on this lookup order.
        webView = findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backButton = findViewById(R.id.back_iv);
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshButton = findViewById(R.id.refresh_iv);
        loadingView = findViewById(R.id.loadingIv);
        webView.errorView = findViewById(R.id.netErrorView);
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());
        refreshButton.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String s) {
                // Clears both the loading indicator and any pull-to-refresh spinner when a page
                // finishes.
                setLoadingVisible(View.GONE);
                getSwipeLayout(BrowserActivity.this).setRefreshing(false);
                super.onPageFinished(view, s);
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                // A new load shows the loader and hides any earlier error page, so a retry clears
                // the previous error view.
                setLoadingVisible(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, s, bitmap);
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Every SSL error cancels the load, and the page then takes the WebView's error
                // path.
                sslErrorHandler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String currentUrl = request.getUrl().toString();
                final Map<String, String> headers = request.getRequestHeaders();
                // When the request headers carry a decrypted header name, its value is stored for
                // later navigations; the request itself still goes through default handling.
                // WebView calls this method off the UI thread.
                if (headers.containsKey(app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    setExtraHeaderValue(BrowserActivity.this, headers.get(app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs that start with neither decrypted prefix are handed to an external activity
                // through a decrypted intent action; when no activity resolves, a decrypted toast
                // is shown instead. Returning true keeps the WebView from loading such a URL.
                if (!url.startsWith(app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{})) && !url.startsWith(app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    Intent intent = new Intent(app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showToast(BrowserActivity.this, app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }
                // Other URLs are loaded in the same view with the header map, which holds the
                // captured header only when one was stored and is empty otherwise.
                HashMap<String, String> extraHeaders = new HashMap<>();
                if (!TextUtils.isEmpty(getExtraHeaderValue(BrowserActivity.this))) {
                    extraHeaders.put(app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}),  getExtraHeaderValue(BrowserActivity.this));
                    view.loadUrl(url, extraHeaders);
                } else {
                    view.loadUrl(url, extraHeaders);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Older error callback, which supplies the error code and failing URL directly.
                webView.showErrorPage(context, errorCode, failingUrl);
            }
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Newer error callback, which reads the same values from the request and the
                // error.
                webView.showErrorPage(context, error.getErrorCode(), request.getUrl().toString());
            }
        });

        //web chrome 客户端
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Stores the array callback and opens the picker; returning true tells the WebView
                // that the callback will be answered later.
                setFilePathCallback(BrowserActivity.this, filePathCallback);
                launchImagePicker(BrowserActivity.this);
                return true;
            }

            // Single-Uri chooser entry points, not marked as overrides; each overload stores the
            // callback in uploadMessage and opens the same picker.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                setUploadMessage(BrowserActivity.this, uploadMsg);
                launchImagePicker(BrowserActivity.this);
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                setUploadMessage(BrowserActivity.this, uploadMsg);
                launchImagePicker(BrowserActivity.this);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                setUploadMessage(BrowserActivity.this, uploadMsg);
                launchImagePicker(BrowserActivity.this);
            }
        });
        bindJsInterfaces();
    }

    public void setShareHelper(AdCallbackInfo adCallbackInfo) {
        // Also called with the stored value when request code 17 comes back, which queries usage
        // again.
        this.shareHelper = adCallbackInfo;
        UsagePermissionHelper.queryAppUsage(adCallbackInfo, this);
    }

    private void openImagePicker() {
        // Starts a decrypted action on the external image store with a decrypted type. If the
        // start throws, the exception is ignored and the pending callback stays set.
        try{
            Intent intentOpenPicture = new Intent();
            intentOpenPicture.setAction(app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            intentOpenPicture.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(intentOpenPicture, FILE_CHOOSER_REQUEST_CODE);
        }catch (Exception e){

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Returns early when no chooser callback is pending. filePathCallback wins over
        // uploadMessage, so only one of them receives this result.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadMessage == null && filePathCallback == null) {
                return;
            }
            // Only RESULT_OK with an intent yields a Uri; a cancel sends null to uploadMessage.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            }else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }else if (requestCode == 17){
            setShareHelper(shareHelper);
        }
    }

    /**
     * Static wrappers that expose private state and actions to anonymous classes and other code;
     * closeFromBackButton finishes through closeBrowser.
     */
    public static void closeFromBackButton(BrowserActivity browserActivity) {
        browserActivity.closeBrowser();
    }

    /**
     * finishPageFromBack, finishPageFromRefresh and finishPageWithTransition all run the same exit
     * animation.
     */
    public static void finishPageFromBack(BrowserActivity browserActivity) {
        browserActivity.playExitAnimation();
    }

    public static void finishPageFromRefresh(BrowserActivity browserActivity) {
        browserActivity.playExitAnimation();
    }

    public static void finishPageWithTransition(BrowserActivity browserActivity) {
        browserActivity.playExitAnimation();
    }

    public static ActivityWebView getWebView(BrowserActivity browserActivity) {
        return browserActivity.webView;
    }

    public static String getUrl(BrowserActivity browserActivity) {
        return browserActivity.url;
    }

    public static Context getContext(BrowserActivity browserActivity) {
        return browserActivity.context;
    }

    public static void setLoadingVisibility(BrowserActivity browserActivity, int i) {
        browserActivity.setLoadingVisible(i);
    }

    public static WebAdBridge getJsBridge(BrowserActivity browserActivity) {
        return browserActivity.jsBridge;
    }

    public static PageConfig getBrowserConfig(BrowserActivity browserActivity) {
        return browserActivity.browserConfig;
    }

    /**
     * Replaces any pending single-Uri callback and returns the value it was given.
     */
    public static ValueCallback setUploadMessage(BrowserActivity browserActivity, ValueCallback i) {
        browserActivity.uploadMessage = i;
        return i;
    }

    public static void launchImagePicker(BrowserActivity browserActivity) {
        browserActivity.openImagePicker();
    }

    /**
     * Replaces any pending array callback and returns the value it was given.
     */
    public static ValueCallback setFilePathCallback(BrowserActivity browserActivity, ValueCallback i) {
        browserActivity.filePathCallback = i;
        return i;
    }

    public static String getExtraHeaderValue(BrowserActivity browserActivity) {
        return browserActivity.extraHeaderValue;
    }

    public static String setExtraHeaderValue(BrowserActivity browserActivity, String i) {
        browserActivity.extraHeaderValue = i;
        return i;
    }

    public static SwipeRefreshLayout getSwipeLayout(BrowserActivity browserActivity) {
        return browserActivity.swipeRefreshLayout;
    }

    @Override
    public void onBackPressed() {
        // Closes without walking WebView history; reached when onKeyDown falls through to super,
        // that is when there is no config or no button info.
        closeBrowser();
    }

    @Override
    public void onCreate(@Nullable Bundle state) {
        super.onCreate(state);
        // Bridges and the timer are created before readIntentExtras because initViews and
        // registerReceivers use them.
        context = this;
        jsInterface = new AdManager(this);
        jsBridge = new WebAdBridge(this);
        handler = new HistoryRecord();
        readIntentExtras(state);
        // An empty URL finishes right away, before any layout or receiver is set up, so onDestroy
        // finds webView and both receivers null.
        if (DeviceUtils.isNullOrEmpty(url)) {
            finish();
            return;
        }
        applyEnterTransition();
        setBrowserLayout();
        initViews();
        applyBrowserConfig(browserConfig);
        // When restoring from saved state while the app.ads5.AdManager instance has no context,
        // finish is called; the steps after it still run in this call.
        if (state != null && app.ads5.AdManager.getInstance().getContext() == null) {
            finish();
        }
        registerReceivers();
        loadResolvedUrls();
        loadInitialPage();
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent and its loading, scripts and history are stopped
        // and cleared before destroy.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        // Each receiver is null when onCreate ended early, so only the ones that were registered
        // get unregistered.
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this)
                    .unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this)
                    .unregisterReceiver(wxShareReceiver);
        }
        // Skipped when closeBrowser already released the callbacks.
        if (!cleanedUp) {
            releaseCache();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back-key handling applies only when the config has button info; otherwise the key goes
        // to super.
        if(browserConfig !=null && browserConfig.getButtonInfo()!=null) {
            // The intercept flag takes precedence over history, so every back press loads a
            // decrypted URL and the page stays open.
            if (keyCode == KeyEvent.KEYCODE_BACK && browserConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                return true;
            }
            // Otherwise history back, and at the start of history close with the exit animation.
            if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            }else if(keyCode == KeyEvent.KEYCODE_BACK) {
                closeBrowser();
                playExitAnimation();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            // Once onVisible has run, each resume reloads a decrypted URL.
            if (needsReload) {
                webView.loadUrl(app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void reportError(String code, int message) {
        // Builds a script from decrypted pieces around code and message; the load is posted to the
        // UI thread because callers may be on other threads.
        final String script =  app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + code + app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + message + app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    @Override
    public void sendReport(String adCode, String adEvent) {
        // Report building and sending are left to ReportHelper, which gets this page's WebView.
        ReportHelper.buildAndSend(webView, adCode, adEvent);
    }

    @Override
    public void reportEmpty() {
        ReportHelper.reportEmpty(webView);
    }

    @Override
    public void reportDefault() {
        ReportHelper.reportDefault(webView);
    }

    @Override
    public void onVisible() {
        // Only the first call loads the decrypted URL; after it, needsReload makes onResume repeat
        // that load on each resume.
        if (!needsReload) {
            needsReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void handleJsAction(int positionType, String adConfig) {
        // Position type 1 parses an AdDetail and opens PullDialogActivity2; type 2 parses an
        // AdContent and opens PullDialogActivity; other types are ignored. Empty config returns
        // early, and any parse or lookup error is swallowed by the empty catch.
        if (positionType == 1) {
            if (DeviceUtils.isNullOrEmpty(adConfig)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(adConfig);
                final AdDetail detail = new AdDetail();
                detail.jsonToObject(jsonObject);
                if (!DeviceUtils.isNullOrEmpty(adConfig)) {
                    Intent intent = new Intent();
                    intent.putExtra(app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}), detail);
                    intent.setClass(BrowserActivity.this, PullDialogActivity2.class);
                    startActivity(intent);
                }
                // The video ad is shown through jsBridge after adConfig.time seconds; for example,
                // a time of 3 gives a 3000 ms delay.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdDetail.AdConfig config = detail.adConfig;
                        getJsBridge(BrowserActivity.this).showVideoAdWithType(config.adType, config.adCode, null);
                    }
                }, detail.adConfig.time * 1000);
            } catch (Exception e) {
            }
        } else if (positionType == 2) {
            if (DeviceUtils.isNullOrEmpty(adConfig)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(adConfig);
                final AdContent content = new AdContent();
                content.jsonToObject(jsonObject);
                if (!DeviceUtils.isNullOrEmpty(adConfig)) {
                    Intent intent = new Intent();
                    intent.putExtra(app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}), content);
                    intent.setClass(BrowserActivity.this, PullDialogActivity.class);
                    startActivity(intent);
                }
                // Same delayed video display as type 1, using the AdContent config.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdContent.AdConfig config = content.adConfig;
                        getJsBridge(BrowserActivity.this).showVideoAdWithType(config.adType, config.adCode, null);
                    }
                }, content.adConfig.time * 1000);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Instance counterpart of the static getWebView; reportError relies on it.
     */
    public WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public void onStatusChanged(String data) {
        // Empty data keeps the current config. New JSON replaces browserConfig and is applied on
        // the UI thread, but the layout is not re-chosen.
        if (DeviceUtils.isNullOrEmpty(data)) {
            return;
        }
        browserConfig = new Gson().fromJson(data, PageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyBrowserConfig(getBrowserConfig(BrowserActivity.this));
            }
        });
    }

    public void applyBrowserConfig(PageConfig browserConfig) {
        // A null config leaves the views as the layout defines them.
        if (browserConfig == null)
            return;
        try{
            // Toolbar branch: an empty background colour falls back to the SDK colour resource,
            // and a present one goes through Color.parseColor, which throws for unparsable strings
            // and jumps to the catch, leaving the later steps unapplied.
            if (browserConfig.getToolbar()!=null){
                if (DeviceUtils.isNullOrEmpty(browserConfig.getToolbar().getToolbarBgColor())) {
                    toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                }else {
                    toolbarLayout.setBackgroundColor(Color.parseColor(browserConfig.getToolbar().getToolbarBgColor()));
                }
                if (!DeviceUtils.isNullOrEmpty(browserConfig.getToolbar().getTitle())){
                    titleView.setText(browserConfig.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                }else {
                    titleView.setVisibility(View.GONE);
                }
                // The status bar takes the toolbar colour, or a decrypted default when none is
                // given.
                if (DeviceUtils.isNullOrEmpty(browserConfig.getToolbar().getToolbarBgColor())){
                    DeviceUtils.setStatusBarStyle(this, false, app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}), false);
                }else {
                    DeviceUtils.setStatusBarStyle(this, false, browserConfig.getToolbar().getToolbarBgColor(), false);
                }

                if (browserConfig.getButtonInfo() != null ) {
                    // In the toolbar branch, disabled buttons become INVISIBLE so they keep their
                    // space in the toolbar row.
                    if (browserConfig.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    }else {
                        backButton.setVisibility(View.INVISIBLE);
                    }

                    if (browserConfig.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    }else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }

                    if (browserConfig.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    }else {
                        refreshButton.setVisibility(View.INVISIBLE);
                    }
                    if(swipeRefreshLayout !=null ){
                        // Pull-to-refresh is always turned off in the toolbar branch.
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            }else{
                // No-toolbar branch: status bar handling comes from the statusbar section when
                // present.
                if (browserConfig.getStatusbar() != null) {
                    //如果沉浸式启用
                    if (browserConfig.getStatusbar().isPenetrable()) {
                        DeviceUtils.setStatusBarStyle(this, true, null, browserConfig.getStatusbar().isDark());
                        // The cast assumes toolbar_rl sits in a FrameLayout; any other parent
                        // throws, and the catch swallows it.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        // The toolbar is pushed below the status bar: by the window offset in
                        // full-screen mode, otherwise by the top window inset.
                        layoutParams.topMargin = AdHelper2.isFullScreen(this)?AdHelper2.getWindowOffset(this):AdHelper2.getWindowInsetTop(this);
                        toolbarLayout.setLayoutParams(layoutParams);
                    } else {
                        if (!DeviceUtils.isNullOrEmpty(browserConfig.getStatusbar().getStatusbarColor())) {
                            DeviceUtils.setStatusBarStyle(this, false, browserConfig.getStatusbar().getStatusbarColor(), false);
                        }
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        // A non-penetrable status bar resets the top margin to 0, undoing any
                        // earlier penetrable offset when a new config arrives.
                        layoutParams.topMargin = 0;
                        toolbarLayout.setLayoutParams(layoutParams);
                    }
                }
                if (browserConfig.getButtonInfo() != null) {
                    // In this branch, disabled buttons become GONE and free their space.
                    if (browserConfig.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        backButton.setVisibility(View.GONE);
                    }

                    if (browserConfig.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.GONE);
                    }

                    if (browserConfig.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.GONE);
                    }
                    if (swipeRefreshLayout != null) {
                        // Pull-to-refresh is enabled only when the config asks for it, and the
                        // refresh loads a decrypted URL rather than reloading; the spinner is
                        // cleared in onPageFinished.
                        if (browserConfig.getButtonInfo().hasPullToRefresh()) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    webView.loadUrl(app.crypto.CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                                }
                            });
                        } else {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }

                    }
                }

            }
        }catch (Exception e){
            // Config errors are printed and ignored, so a bad config can leave the toolbar partly
            // updated.
            e.printStackTrace();
        }
    }
}
