/*
 * Hosts a Tencent X5 web view, a SwipeWebView, inside a fragment. The page address comes from the
 * arguments, the saved state or a URL cached in MMKV, and a JSON PageConfig sets the toolbar and
 * refresh behavior. onCreate reads the inputs. onCreateView builds the two JavaScript bridges,
 * wires the views and web clients, registers local receivers and callbacks keyed by the MD5 of the
 * URL, and loads the page once account data is present. Page scripts call back through the bridges
 * into methods such as handleJsAction, reportError and onReloadRequested, which load strings into
 * the view or open dialog activities. A page's file-chooser request goes out through an image
 * picker, and onActivityResult hands the chosen URIs back to the waiting web callback.
 */
package com.webapp.sdk.core.ui.fragment;

import app.util7.Md5Util;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import app.crypto.CryptoHelper;
import app.ads4.AdsSdk;
import app.ads5.AdManager;
import app.device.ChannelConstants;
import app.device.DeviceUtils;
import app.device.ToastUtils2;
import app.device.UsagePermissionHelper;
import app.ad.launch.AdHelper2;
import app.webbridge.WebAdBridge;
import ad.CallbackRegistry;
import ad.HistoryRecord;
import ad.ReportHelper;
import ad.sdk.ActivityHost;

import com.ixletra.goldmeasure.R;
import app.sdk.ad.core.data.bean.AdCallbackInfo;
import app.sdk.ad.core.data.bean.AdContent;
import app.sdk.ad.core.data.bean.AdDetail;
import app.ads.core.net.bean.PageConfig;
import app.ads.core.net.bean.UserMember;
import com.adsdk.core.module.web.receiver.BrowserReceivers;
import app.sdk.core.ui.widget.NetworkErrorView;
import app.sdk.core.ui.widget.SwipeWebView;
import com.zaltaro.core.ad.ui.dialog.PullDialogActivity;
import com.zaltaro.core.ad.ui.dialog.PullDialogActivity2;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import loading.LoadingDrawable;
import bean.IdentifyBean;

/**
 * The SensorsData annotation gives analytics a fixed title for this fragment. Through IdentifyBean
 * and ActivityHost, the bridges and helpers that receive this object can reach the host activity,
 * the web view and the report and action methods below.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements IdentifyBean, ActivityHost {

    /**
     * MMKV key for the last non-empty URL. readArguments and updateUrlAndConfig write it and
     * getInitialUrl reads it, so the value outlives this fragment instance.
     */
    private static final String CACHE_KEY_URL = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
    /**
     * Request code for the image picker; onActivityResult and handleFileResult act only on results
     * carrying this code.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    /**
     * The layout is inflated with no parent, so nothing is attached here; the fragment framework
     * adds the returned root view to its container.
     */
    private View inflateLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.qfq_fragment_broswer, null);
        dummyInt();
        return view;
    }
    /**
     * Set in onAttach by casting the context, so this fragment needs an Activity as its context; a
     * non-Activity context fails the cast with ClassCastException.
     */
    private Activity activity;
    /**
     * Native bridge object, created in onCreateView and handed both to registerJsInterfaces and to
     * the BrowserReceivers built in registerReceivers.
     */
    private webbridge.AdManager nativeBridge;
    private WebAdBridge jsBridge;
    /**
     * Its postDelayed schedules the five-second loading timeout and the delayed video ads in
     * handleJsAction.
     */
    private HistoryRecord taskRunner;
    private LoadingDrawable loadingDrawable;
    private PageConfig pageConfig;
    /**
     * Kept so that request code 17 in onActivityResult can run setPendingCallback again with the
     * same request.
     */
    private AdCallbackInfo pendingRequest;
    private RelativeLayout toolbar;
    private TextView titleView;
    private ImageView backView;
    private ImageView closeView;
    private ImageView refreshView;
    private SwipeWebView webView;
    private SwipeRefreshLayout swipeRefresh;
    private ImageView loadingView;
    /**
     * Page URL from saved state or arguments, later replaced by updateUrlAndConfig; it may be null
     * or empty, and then no share callbacks are registered.
     */
    private String url;
    /**
     * MD5 of url, used as the key for both CallbackRegistry entries; cancelShare removes them
     * using the same key.
     */
    private String resolvedUrl;
    /**
     * Guard that limits loadPage to one load. Both the account callback and the direct path in
     * initUserInfo can call loadPage, and only updateUrlAndConfig clears the flag.
     */
    private boolean urlLoaded;
    private BrowserReceivers.DownloadReceiver downloadReceiver;
    private BrowserReceivers.WxShareResultReceiver wxShareReceiver;
    /**
     * Counts reload requests from onReloadRequested. onVisible uses a positive count to load once
     * on first visibility, and updateUrlAndConfig sets it back to zero.
     */
    private int reloadCount = 0;
    /**
     * Starts false and is set to true only in onVisible; until then onResume and onPause do not
     * forward to the web view, and reload requests are only counted.
     */
    private boolean pageVisible = false;
    /**
     * Captured from request headers in shouldInterceptRequest and sent again as an extra header
     * when shouldOverrideUrlLoading reloads a navigation itself.
     */
    private String referer;
    /**
     * Pending file-chooser callbacks: the single-Uri form comes from the openFileChooser overloads
     * and the array form from onShowFileChooser. Each is set to null after it receives a value.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; all
     * inputs arrive through arguments or saved state.
     */
    public WebViewFragment() {
        dummyDouble();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        dummyInt();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, which passes the pageConfig parsed here to applyPageConfig.
        readArguments(savedInstanceState);
        trackEvent(true, "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both bridges must exist before initViews, because its last step, registerJsInterfaces,
        // adds them to the web view.
        nativeBridge = new webbridge.AdManager(this);
        dummyDouble();
        jsBridge = new WebAdBridge(this);
        jsBridge.setFragment(this);
        taskRunner = new HistoryRecord();
        dummyInt();
        View view = inflateLayout(inflater);

        initViews(view);
        // Must follow initViews, because applyPageConfig writes to the toolbar, the refresh icon
        // and the swipe layout that initViews looks up.
        applyPageConfig(pageConfig);
        // When the fragment is being restored and AdManager reports no top activity, the host
        // activity is finished; the view is still built and returned.
        if (null != savedInstanceState && null == AdManager.getInstance().getTopActivity()) {
            activity.finish();
        }

        trackFloat(754682410, 0.27951086f);

        // Placed after initViews because the receivers are built around the web view and the
        // native bridge.
        registerReceivers();
        fetchShareData();
        // Last in the setup, because it may call loadPage at once, which needs the clients and
        // JavaScript interfaces already in place.
        initUserInfo();

        dummyInt();
        return view;
    }

    private void initViews(View view) {
        toolbar = view.findViewById(R.id.toolbar_rl);
        trackEvent(false, "");
        webView = (SwipeWebView) view.findViewById(R.id.tbsWebview);
        backView = view.findViewById(R.id.back_iv);
        closeView = view.findViewById(R.id.close_iv);
        dummyString(false);
        titleView = view.findViewById(R.id.title_tv);
        refreshView = view.findViewById(R.id.refresh_iv);
        loadingView = view.findViewById(R.id.loadingIv);
        swipeRefresh = view.findViewById(R.id.swiperefreshlayout);
        dummyDouble();
        // Pull-to-refresh starts disabled; applyPageConfig turns it on only when the config's
        // button info asks for it.
        webView.setSwipeRefreshLayout(swipeRefresh, false);
        // The error view and its reload button are stored on the web view so that showErrorPage
        // can display them and the reload listener can be attached.
        webView.errorView = (NetworkErrorView) view.findViewById(R.id.netErrorView);
        webView.errorView.reloadButton = (Button) view.findViewById(R.id.reloadPageBtn);
        dummyDouble();
        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());

        trackFloat(2075911510, 0.01060307f);

        // Picks the client by platform. API 26 on any device, or API 24 on a device where
        // isSpecialManufacturer is false, uses the X5 client below; API 25 or lower on a special
        // manufacturer takes the reflection branch.
        if (DeviceUtils.getSdkVersion() > 25 || !DeviceUtils.isSpecialManufacturer()) {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
                    // Showing the spinner and hiding the error view at each start makes a retry
                    // clear the error page left by an earlier failed load.
                    applyLoadingVisibility(WebViewFragment.this, View.VISIBLE);
                    sampleA(619398651, -1939779361, 0.6861337380278905, -3196284242859921138L);
                    getWebViewOf(WebViewFragment.this).errorView.setVisibility(View.GONE);
                    super.onPageStarted(webView, s, bitmap);
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                    // Ends both the loading indicator and any pull-to-refresh spinner, since a
                    // refresh also finishes with this callback.
                    applyLoadingVisibility(WebViewFragment.this, View.GONE);
                    sampleA(430729226, -567605556, 0.28223580483543453, -989840008243910410L);
                    getSwipeRefreshOf(WebViewFragment.this).setRefreshing(false);
                    super.onPageFinished(webView, s);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int errorCode, String description, String failingUrl) {
                    // Old-style error callback: it shows the in-view error page with the engine's
                    // error code and the failing URL.
                    super.onReceivedError(webView, errorCode, description, failingUrl);
                    sampleA(1738323078, -1301601476, 0.36810696916618457, 5067831037277762268L);
                    getWebViewOf(WebViewFragment.this).showErrorPage(getActivityOf(WebViewFragment.this), errorCode, failingUrl);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    // With this variant, the URL given to the error page is that of the failing
                    // request, which need not be the main page's.
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    getWebViewOf(WebViewFragment.this)
                            .showErrorPage(getActivityOf(WebViewFragment.this), webResourceError.getErrorCode(),
                            webResourceRequest.getUrl().toString());
                    sampleA(-1997465185, -2021009251, 0.8097149426526511, -6302458097953442037L);
                }

                @Override
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                    // HTTP error statuses only reach the base class; no error page is shown for
                    // them.
                    super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                    sampleA(1220507467, 1675665182, 0.46800086904186566, 2361269991262182578L);

                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // The SSL outcome is left to the base class handling; nothing here calls
                    // proceed or cancel on the handler.
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                    sampleA(-552444765, -1050482188, 0.9608913982001621, 891996927618994108L);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {
                    // Any URL that starts with neither of the two decrypted prefixes goes to
                    // another app through an Intent. Every path of this method returns true, so
                    // the fragment, not the engine, decides each navigation.
                    if (!s.startsWith(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) && !s.startsWith(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                        sampleA(1194358539, -215362857, 0.8212668450881178, 1413785609287371889L);
                        Intent intent = new Intent(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), Uri.parse(s));
                        // When no installed activity resolves the Intent, only a toast is shown
                        // and the navigation is still reported as handled.
                        if (intent.resolveActivity(getActivityOf(WebViewFragment.this).getPackageManager()) == null) {
                            ToastUtils2.showToast(getActivityOf(WebViewFragment.this), CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            sampleA(1078076352, 1979563909, 0.6168194670597852, 697643225558752530L);
                            intent.setFlags(270532608);
                            startActivity(intent);
                        }
                        return true;
                    }

                    // The header map stays empty unless a referer was captured earlier. Both
                    // branches reload the URL in this view, and only the header differs.
                    HashMap<String, String> extraHeaders = new HashMap();
                    sampleA(-553837676, -1766507927, 0.10956828320277345, 7038849260960074467L);
                    if (!TextUtils.isEmpty(getReferer(WebViewFragment.this))) {
                        extraHeaders.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), getReferer(WebViewFragment.this));
                        webView.loadUrl(s, extraHeaders);
                        return true;
                    } else {
                        webView.loadUrl(s, extraHeaders);
                        return true;
                    }
                }

                @Override
                @Nullable
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest) {
                    webResourceRequest.getUrl().toString();
                    sampleA(-2136881054, 1061238498, 0.6627229660478253, 1687938789509838643L);
                    Map<String, String> headers = webResourceRequest.getRequestHeaders();
                    // Only watches the outgoing headers: when the decrypted header name is
                    // present, its value becomes the referer for later overridden loads.
                    if (headers.containsKey(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                        setReferer(WebViewFragment.this, headers.get(CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
                    }
                    sampleA(-430092165, 829510439, 0.02690782231833877, -8176964196628563286L);

                    // Returns the base class result, so every request continues unchanged.
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }

                public static int sampleA(int i, int i1, double d, long l) {
                    return 2065380101;
                }
            });
        } else {
            // On these devices the client is set on the wrapped system WebView, reached by reflection
            try {
                // getDeclaredField looks only at fields declared directly in the web view's
                // runtime class. If that field is absent or the cast fails, the catch below
                // swallows the error and no client is installed.
                Field field = webView.getClass().getDeclaredField(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                WebView mWebView = (WebView) field.get(webView);
                trackEvent(false, "");
                // This system-WebView client handles only page finish and URL overriding, so the
                // start-of-load spinner and the error page from the other branch are not wired
                // here.
                mWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView webView, String s) {
                        applyLoadingVisibility(WebViewFragment.this, View.GONE);
                        sampleB();
                        getSwipeRefreshOf(WebViewFragment.this).setRefreshing(false);
                        super.onPageFinished(webView, s);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                        // Same routing rule as the X5 client: URLs outside the two prefixes go to
                        // an external Intent, and all others reload in place, with the referer
                        // when one is known.
                        if (!s.startsWith(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) && !s.startsWith(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
                            Intent intent = new Intent(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), Uri.parse(s));
                            sampleA("", 814188098, "", -244586212);
                            if (intent.resolveActivity(getActivityOf(WebViewFragment.this).getPackageManager()) == null) {
                                ToastUtils2.showToast(getActivityOf(WebViewFragment.this), CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                sampleA("", 1274526819, "", -1024054365);
                                intent.setFlags(270532608);
                                startActivity(intent);
                            }

                            return true;
                        }

                        HashMap<String, String> extraHeaders = new HashMap();
                        sampleC("", 1469019393102233025L, true);
                        if (!TextUtils.isEmpty(getReferer(WebViewFragment.this))) {
                            extraHeaders.put(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), getReferer(WebViewFragment.this));
                            // The reload goes through the SwipeWebView wrapper, not through the
                            // system view passed to this callback.
                            getWebViewOf(WebViewFragment.this).loadUrl(s, extraHeaders);
                            return true;
                        } else {
                            sampleB();
                            getWebViewOf(WebViewFragment.this).loadUrl(s, extraHeaders);
                            return true;
                        }
                    }

                    public static int sampleA(String s, int i, String s1, int i1) {
                        return -514681072;
                    }

                    public static boolean sampleB() {
                        return false;
                    }

                    public static void sampleC(String s, long l, boolean z) {
                    }

                    public static void sampleD(long l, int i, String s, int i1) {
                    }

                    public static long sampleE(long l) {
                        return -3092920146492210134L;
                    }
                });
                dummyDouble();
            } catch (Exception ignore) {
            }
        }

        // Every file-chooser entry point stores its callback in the matching field and opens the
        // image picker; onActivityResult later completes whichever callback is pending.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                setUploadMessage(WebViewFragment.this, valueCallback);
                sampleA(1456141404);
                openImagePickerOf(WebViewFragment.this);
            }

            // Declared without @Override; like the other overloads, it is found by its signature
            // and does the same work with fewer parameters.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                setUploadMessage(WebViewFragment.this, valueCallback);
                sampleA(1796037388);
                openImagePickerOf(WebViewFragment.this);
            }

            public void openFileChooser(ValueCallback valueCallback, String s) {
                setUploadMessage(WebViewFragment.this, valueCallback);
                sampleA(-218587812);
                openImagePickerOf(WebViewFragment.this);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the engine that the app now owns the callback and will call
                // onReceiveValue, which handleFileResult does even on cancel.
                setUploadMessageAboveL(WebViewFragment.this, valueCallback);
                sampleA(204246141);
                openImagePickerOf(WebViewFragment.this);
                return true;
            }

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }

            public static String sampleB(long l) {
                return "";
            }

            public static float sampleA(int i) {
                return 0.32999408f;
            }
        });

        // Registered before any page load, so the named objects are present when the first page is
        // injected.
        registerJsInterfaces();
    }


    /**
     * Returns the cached URL when one is present. Otherwise it returns ALT_URL when the AdsSdk
     * bridge exists and is enabled, or DEFAULT_URL. loadPage calls it only when no pageConfig was
     * parsed.
     */
    private String getInitialUrl() {
        String cachedUrl = MMKV.defaultMMKV().decodeString(CACHE_KEY_URL);
        dummyDouble();
        if (!DeviceUtils.isNullOrEmpty(cachedUrl)) {
            return cachedUrl;
        }

        String defaultBase = ChannelConstants.DEFAULT_URL;
        trackFloat(-291194692, 0.82970107f);
        // getBridge is called twice; the null check on the first call guards the isEnabled call on
        // the second.
        String base = AdsSdk.getBridge() != null && AdsSdk.getBridge().isEnabled()
                ? ChannelConstants.ALT_URL
                : defaultBase;
        trackEvent(true, "");
        return base;
    }

    /**
     * Saved state wins over the arguments. When savedInstanceState is null, getArguments must be
     * non-null, or the getString calls throw NullPointerException.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        dummyDouble();
        String config;
        if (savedInstanceState != null) {
            config = savedInstanceState.getString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        } else {
            dummyInt();
            config = bundle.getString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            url = bundle.getString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        trackEvent(true, "");

        // Caching every non-empty URL means a later getInitialUrl call returns it. For example,
        // arguments with URL A and no config make loadPage load A through the cache.
        if (!DeviceUtils.isNullOrEmpty(url)) {
            MMKV.defaultMMKV().encode(CACHE_KEY_URL, url);
        }

        if (!DeviceUtils.isNullOrEmpty(config)) {
            trackEvent(false, "");
            // Gson throws on malformed JSON, and that exception leaves onCreate. An empty or
            // missing config leaves pageConfig null, which sends loadPage to getInitialUrl.
            pageConfig = new Gson().fromJson(config, PageConfig.class);
        }
        dummyString(true);
    }

    /**
     * With no account yet, loading waits for the manager's data callback. onDataError is empty, so
     * a failed fetch leaves the page unloaded. With an account present, the page loads at once.
     */
    private void initUserInfo() {
        if (AdsSdk.getManager().getAccount() == null) {
            AdsSdk.getManager().setCallback(new app.ads4.AdManager.AdDataListener() {
                @Override
                public void onDataReady(UserMember userMember, String s) {
                    loadPageOf(WebViewFragment.this);
                    sampleA();
                }

                public static double sampleB() {
                    return 0.4578292692397734;
                }

                public static String sampleA() {
                    return "";
                }

                public static int sampleD() {
                    return 1823381486;
                }

                public static float sampleE() {
                    return 0.9240648f;
                }

                public static String sampleC() {
                    return "";
                }

                @Override
                public void onDataError(String s) {

                }
            });
        } else {
            dummyInt();
            loadPage();
        }
    }

    /**
     * Runs only for a non-empty URL. It registers two callbacks under the URL's MD5, one bare and
     * one with a decrypted prefix, and both load strings into the web view when the registry
     * delivers a result.
     */
    private void fetchShareData() {
        if (!DeviceUtils.isNullOrEmpty(url)) {
            dummyInt();
            resolvedUrl = Md5Util.md5(url);
            CallbackRegistry.getInstance().register(resolvedUrl, new CallbackRegistry.ResultCallback() {
                @Override
                public void onResult(String result) {
                    // Loads a string built from three decrypted pieces placed around the delivered
                    // result and the fragment's current url.
                    getWebViewOf(WebViewFragment.this).loadUrl(CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + result + CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + getUrlOf(WebViewFragment.this) + CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    sampleA();
                }

                public static float sampleA() {
                    return 0.5912098f;
                }
            });

            trackEvent(false, "");
            CallbackRegistry.getInstance().register(CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + resolvedUrl, new CallbackRegistry.ResultCallback() {
                @Override
                public void onResult(String result) {
                    // The delivered result is not used; the same decrypted string is loaded every
                    // time this callback fires.
                    getWebViewOf(WebViewFragment.this).loadUrl(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    sampleC(-8707734154715290917L);
                }

                public static float sampleB() {
                    return 0.0760569f;
                }

                public static float sampleC(long j) {
                    return 0.90047044f;
                }

                public static int sampleD(String s, int i) {
                    return 466877133;
                }

                public static void sampleA(long j) {
                }
            });
        }
    }

    /**
     * Both receivers are inner instances of one BrowserReceivers holding the web view and the
     * native bridge. Through LocalBroadcastManager they hear only broadcasts sent inside this app
     * process, each on its own decrypted action.
     */
    private void registerReceivers() {
        BrowserReceivers host = new BrowserReceivers(webView, nativeBridge);
        dummyDouble();
        downloadReceiver = host.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, downloadFilter);

        wxShareReceiver = host.new WxShareResultReceiver();
        dummyDouble();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, wxFilter);

        dummyDouble();
    }

    @Override
    public void onDestroyView() {
        // The receivers hold the web view that onCreateView made, so they go with it.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Removes the registry entries added in fetchShareData, so the registry no longer holds
        // callbacks that reach this fragment's web view.
        cancelShare();
        dummyDouble();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        dummyDouble();
        switch (requestCode) {
            case FILE_CHOOSER_REQUEST_CODE:
                // With no pending callback there is nothing to answer, so the result is dropped.
                if (uploadMessage == null && uploadMessageAboveL == null) {
                    return;
                }

                // The legacy callback gets the picked URI only for RESULT_OK with data present; a
                // cancel or empty result gives null. Passing null still completes the request.
                Uri result = data != null && resultCode == Activity.RESULT_OK ? data.getData() : null;

                // The array callback takes precedence; handleFileResult answers and clears it, and
                // the single-Uri path runs only when it is absent.
                if (uploadMessageAboveL != null) {
                    handleFileResult(requestCode, resultCode, data);
                } else {
                    dummyString(true);
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(result);
                        uploadMessage = null;
                    }
                }
                dummyString(false);
                break;
            case 17:
                // The result code is ignored; any return with code 17 submits the saved request
                // again.
                setPendingCallback(pendingRequest);
                break;
            default:
                break;
        }

    }

    /**
     * Builds the array answer for onShowFileChooser. With several picks, the ClipData gives one
     * URI per item, but a non-null data string replaces them with a single URI. For example, three
     * clip items with no data string give three URIs. Cancel or missing data gives null.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || uploadMessageAboveL == null) {
            dummyDouble();
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                trackFloat(-269501435, 0.7675399f);
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    trackEvent(false, "");
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    trackEvent(true, "");
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        // The answer is always delivered and the field cleared, so the page can open another
        // chooser later.
        uploadMessageAboveL.onReceiveValue(results);
        dummyInt();
        uploadMessageAboveL = null;
    }


    @Override
    public void onResume() {
        super.onResume();
        dummyInt();
        // Lifecycle forwarding to the web view starts only once onVisible has run; before that,
        // onResume and onPause leave it alone.
        if (pageVisible && webView != null) {
            webView.onResume();
        }
        dummyString(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        trackEvent(false, "");
    }


    @Override
    public void onPause() {
        super.onPause();
        dummyDouble();
        if (pageVisible && webView != null) {
            webView.onPause();
        }
        dummyDouble();
    }

    /**
     * The loaded string is built from decrypted pieces around the message and code. Posting it to
     * the UI thread lets this be called from any thread, since web view calls must run there.
     */
    @Override
    public void reportError(final String message, final int code) {
        final String url = CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + message + CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + code + CryptoHelper.decrypt(new byte[]{}, new byte[]{});
        dummyString(true);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(url);
                sampleC(2123262005, "", 590458677);
            }

            public static long sampleA(long j, boolean z, double d) {
                return 6243563173950445939L;
            }

            public static String sampleC(int j, String s, int n) {
                return "";
            }

            public static String sampleB(long j, String s, float f, boolean z) {
                return "";
            }

        });
        dummyString(false);
    }

    @Override
    public void sendReport(String bridgeName, String property) {
        // The report is built and delivered by ReportHelper against this fragment's web view;
        // reportDefault and reportEmpty below delegate the same way.
        ReportHelper.buildAndSend(webView, bridgeName, property);
        dummyInt();
    }

    @Override
    public void reportDefault() {
        ReportHelper.reportDefault(webView);
        dummyString(true);
    }

    @Override
    public void reportEmpty() {
        ReportHelper.reportEmpty(webView);
        trackFloat(1434411300, 0.7655946f);
    }

    /**
     * Does nothing before onCreateView has created the web view; after that, it loads a fixed
     * decrypted string instead of calling reload.
     */
    public void reloadPage() {
        if (webView != null) {
            trackFloat(101873536, 0.17121762f);
            webView.loadUrl(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null config changes nothing. Any exception, such as the layout-params cast failing, is
     * caught and skips the remaining steps. The toolbar's top margin is the window offset in
     * full-screen mode and the top inset otherwise.
     */
    public void applyPageConfig(PageConfig config) {
        if (config != null) {
            try {
                trackEvent(false, "");
                setStatusBar();
                // The cast requires the toolbar's parent to be a FrameLayout; otherwise the
                // exception is caught and neither the margin nor the buttons are set.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
                int offset = AdHelper2.isFullScreen(activity) ? AdHelper2.getWindowOffset(activity) : AdHelper2.getWindowInsetTop(activity);
                dummyDouble();
                params.topMargin = offset;
                toolbar.setLayoutParams(params);

                // With no button info, the refresh icon keeps its layout visibility and
                // pull-to-refresh stays disabled as initViews left it.
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        trackEvent(false, "");
                        refreshView.setVisibility(View.GONE);
                    }
                    // Returning here skips only the pull-to-refresh setup; the refresh icon
                    // visibility has already been set.
                    if (swipeRefresh == null) return;
                    trackEvent(false, "");
                    if (config.getButtonInfo().hasPullToRefresh()) {
                        webView.setSwipeRefreshLayout(swipeRefresh, true);
                        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                // A pull loads a fixed decrypted string rather than repeating the
                                // current page; onPageFinished then clears the spinner.
                                getWebViewOf(WebViewFragment.this).loadUrl(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                                sampleA(0.011345506f);
                            }

                            public static long sampleA(float f) {
                                return -4884544357285182765L;
                            }
                        });
                    } else {
                        trackEvent(true, "");
                        webView.setSwipeRefreshLayout(swipeRefresh, false);
                    }
                }
            } catch (Exception e) {
                dummyDouble();
                e.printStackTrace();
            }
        }
        dummyDouble();
    }

    /**
     * The request is stored before querying, so request code 17 in onActivityResult can repeat the
     * same query later.
     */
    public void setPendingCallback(AdCallbackInfo callback) {
        pendingRequest = callback;
        trackFloat(-1275926795, 0.6584788f);
        UsagePermissionHelper.queryAppUsage(callback, this);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefresh;
    }

    @Override
    public void onVisible() {
        // Runs its body once per fragment instance. For example, two reload requests before the
        // page was visible leave reloadCount at 2, and this loads the decrypted string just once.
        if (pageVisible) {
            return;
        }
        trackFloat(1400097548, 0.8175074f);
        pageVisible = true;

        if (reloadCount > 0) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getWebViewOf(WebViewFragment.this).loadUrl(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                    sampleB("", "", "");
                }

                public static int sampleA(float f, boolean z, float f1, String s) {
                    return 2006502761;
                }

                public static String sampleC(int i, float f, double d, String s) {
                    return "";
                }

                public static long sampleB(String s, String s1, String s2) {
                    return -721081012737255863L;
                }

                public static int sampleE(int i, int i1) {
                    return 1097648060;
                }

                public static boolean sampleD(boolean z, double d, String s) {
                    return true;
                }
            });
        }
    }

    /**
     * Called from applyPageConfig; it only acts when the parsed config carries a status bar
     * section, and its isDark flag picks the style.
     */
    public void setStatusBar() {
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            DeviceUtils.setStatusBarStyle(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    /**
     * Of the ActivityHost getters here, only getHostActivity returns an object; this one and
     * getFragment return null, so callers must not depend on them.
     */
    @Override
    public Activity getActivity2() {
        return null;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    /**
     * Each bridge is exposed to page JavaScript under its own decrypted name; the names take
     * effect for pages loaded after this call.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(jsBridge, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        dummyString(true);
        webView.addJavascriptInterface(nativeBridge, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    /**
     * Every request is counted. It loads only once the page is visible and the view exists;
     * otherwise onVisible later acts on the count.
     */
    public void onReloadRequested() {
        reloadCount++;
        dummyInt();
        if (webView != null && pageVisible) {
            if (reloadCount > 0) {
                webView.loadUrl(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void updateUrlAndConfig(String urlArg, String configJson) {
        // Both arguments must be non-empty; otherwise a toast is shown and the current page and
        // state stay as they were.
        if (TextUtils.isEmpty(urlArg) || TextUtils.isEmpty(configJson)) {
            Toast.makeText(getContext(), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            dummyDouble();
            return;
        }

        // The new config replaces the old one before the null check, so JSON that parses to null
        // leaves pageConfig null after the toast. Malformed JSON throws out of this method.
        pageConfig = new Gson().fromJson(configJson, PageConfig.class);
        if (pageConfig == null) {
            dummyString(true);
            Toast.makeText(getContext(), CryptoHelper.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }

        // Resetting the count and urlLoaded lets loadPage run again. Because pageConfig is now
        // non-null, it loads urlArg directly. The toolbar is not styled again here.
        reloadCount = 0;
        trackFloat(58850550, 0.5057731f);
        url = urlArg;
        MMKV.defaultMMKV().encode(CACHE_KEY_URL, url);
        urlLoaded = false;
        loadPage();
        trackFloat(2110456389, 0.9790242f);
    }

    @Override
    public void onStatusChanged(String status) {
    }

    @Override
    public void handleJsAction(int type, final String config) {
        // Type 1 parses an AdDetail and opens PullDialogActivity2; type 2 parses an AdContent and
        // opens PullDialogActivity. Other types and empty configs do nothing.
        if (type == 1) {
            trackFloat(8408148, 0.30220073f);
            if (!DeviceUtils.isNullOrEmpty(config)) {
                try {
                    JSONObject jsonObject = new JSONObject(config);
                    trackFloat(1314131930, 0.22358733f);
                    final AdDetail ad = new AdDetail();
                    ad.jsonToObject(jsonObject);
                    trackEvent(false, "");
                    if (!DeviceUtils.isNullOrEmpty(config)) {
                        Intent intent = new Intent();
                        intent.putExtra(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), ad);
                        intent.setClass(getActivity(), PullDialogActivity2.class);
                        startActivity(intent);
                    }
                    dummyDouble();
                    // The video ad runs adConfig.time seconds after the dialog starts; for
                    // example, time 3 schedules it 3000 ms later. A missing adConfig throws inside
                    // the try, so the dialog still opens but no ad is scheduled.
                    taskRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getJsBridgeOf(WebViewFragment.this).showVideoAdWithType(ad.adConfig.adType, ad.adConfig.adCode, null);
                            sampleD(0.29379552980654067, 0.4651212208085752, 0.27363443f);
                        }

                        public static double sampleB(long j, boolean z) {
                            return 0.12869706874233033;
                        }

                        public static boolean sampleD(double j, double d, float f) {
                            return true;
                        }

                        public static float sampleC(float j, double d, boolean z) {
                            return 0.0041562915f;
                        }

                        public static int sampleA(long j, long l, double d) {
                            return -463880985;
                        }
                    }, ad.adConfig.time * 1000);
                } catch (Exception e) {
                    dummyInt();
                    return;
                }
                trackFloat(-1624142055, 0.42692018f);
            }
        } else if (type == 2) {
            trackEvent(true, "");
            if (!DeviceUtils.isNullOrEmpty(config)) {
                try {
                    JSONObject jsonObject = new JSONObject(config);
                    trackEvent(true, "");
                    final AdContent ad = new AdContent();
                    ad.jsonToObject(jsonObject);
                    dummyInt();
                    if (!DeviceUtils.isNullOrEmpty(config)) {
                        Intent intent = new Intent();
                        intent.putExtra(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), ad);
                        intent.setClass(getActivity(), PullDialogActivity.class);
                        startActivity(intent);
                    }
                    dummyInt();
                    taskRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getJsBridgeOf(WebViewFragment.this).showVideoAdWithType(ad.adConfig.adType, ad.adConfig.adCode, null);
                            sampleB("", 0.94089603f, 1424072737, 0.21675418767973775);
                        }

                        public static void sampleC(double j, int i, int i1) {

                        }

                        public static double sampleB(String j, float f, int i, double d) {
                            return 0.6323144244556304;
                        }

                        public static double sampleA(boolean j, boolean z, String s, float f) {
                            return 0.32313757515769526;
                        }
                    }, ad.adConfig.time * 1000);
                } catch (Exception e) {
                    dummyInt();
                    return;
                }
                dummyDouble();
            }
        }
        dummyInt();
    }

    /**
     * These static accessors are the paths the anonymous clients, callbacks and listeners above
     * use to read and write the fragment's private state.
     */
    public static String getUrlOf(WebViewFragment fragment) {
        return fragment.url;
    }

    public static WebAdBridge getJsBridgeOf(WebViewFragment fragment) {
        return fragment.jsBridge;
    }

    /**
     * Returns the value it stores, so callers may use the result directly.
     */
    public static String setReferer(WebViewFragment fragment, String url) {
        fragment.referer = url;
        return url;
    }

    public static SwipeWebView getWebViewOf(WebViewFragment fragment) {
        return fragment.webView;
    }

    public static SwipeRefreshLayout getSwipeRefreshOf(WebViewFragment fragment) {
        return fragment.swipeRefresh;
    }

    public static String getReferer(WebViewFragment fragment) {
        return fragment.referer;
    }

    /**
     * Uses the same condition fetchShareData registered under, so it removes entries only when
     * both keys were actually added.
     */
    private void cancelShare() {
        if (resolvedUrl != null && !DeviceUtils.isNullOrEmpty(url)) {
            dummyString(true);
            CallbackRegistry.getInstance().remove(resolvedUrl);
            CallbackRegistry.getInstance().remove(CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + resolvedUrl);
        }
    }

    /**
     * Stores the array callback that onShowFileChooser received; handleFileResult later answers it
     * and sets the field back to null.
     */
    public static ValueCallback setUploadMessageAboveL(WebViewFragment fragment, ValueCallback callback) {
        fragment.uploadMessageAboveL = callback;
        return callback;
    }

    public static ValueCallback setUploadMessage(WebViewFragment fragment, ValueCallback callback) {
        fragment.uploadMessage = callback;
        return callback;
    }

    /**
     * Making the view visible lazily creates the loading drawable once, starts it, and schedules a
     * hide five seconds later, so the indicator ends even if no finish callback arrives. Each
     * visible call schedules its own hide.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingView.setVisibility(visibility);

            trackEvent(false, "");
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(),
                            R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                trackFloat(-928652245, 0.6322604f);
                loadingDrawable.start();
                taskRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task hops to the UI thread through the activity before
                        // touching the view.
                        getActivityOf(WebViewFragment.this)
                                .runOnUiThread(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                applyLoadingVisibility(WebViewFragment.this, View.GONE);
                                                sampleE(8857989080513251643L, -805070731, 0.4952526f, "");
                                            }

                                            public static long sampleC(String s, int i, long l, long l1) {
                                                return 702581409969302257L;
                                            }

                                            public static double sampleE(long l, int i, float f, String s) {
                                                return 0.7186509922542487;
                                            }

                                            public static void sampleA() {
                                            }

                                            public static double sampleB(float f, long l, long l1) {
                                                return 0.11313870529881986;
                                            }

                                            public static void sampleD(long l, long l1) {
                                            }
                                        });
                        sampleB(0.019795835634173753, -8106995913814441568L, "", 0.5480268f);
                    }

                    public static int sampleA(int i, long l, String s, int i1) {
                        return -1047935786;
                    }

                    public static double sampleB(double d, long l, String s, float f) {
                        return 0.6884057016471826;
                    }
                }, 5000);
            } else {
                dummyInt();
                // The drawable exists only after the first visible call, so a hide before any show
                // has nothing to stop.
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            // Failures, such as calls before initViews found the loading view, are printed and the
            // rest of the method is skipped.
            e.printStackTrace();
            return;
        }
        dummyString(false);
    }

    /**
     * Loads at most once until updateUrlAndConfig clears urlLoaded. Without a config it uses
     * getInitialUrl, and with one it uses the url field.
     */
    private void loadPage() {
        if (urlLoaded) {
            return;
        }
        trackEvent(false, "");
        if (pageConfig == null) {
            webView.loadUrl(getInitialUrl());
        } else {
            dummyString(false);
            webView.loadUrl(url);
        }
        trackEvent(true, "");
        urlLoaded = true;
    }

    public static void loadPageOf(WebViewFragment fragment) {
        fragment.loadPage();
    }

    public static Activity getActivityOf(WebViewFragment fragment) {
        return fragment.activity;
    }

    /**
     * Opens a picker with a decrypted action over the external images content URI and a decrypted
     * type. Errors from starting it, such as no matching activity, are swallowed.
     */
    private void openImagePicker() {
        try {
            Intent chooserIntent = new Intent();
            chooserIntent.setAction(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            dummyDouble();
            chooserIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(chooserIntent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception ignore) {
        }
        trackFloat(25628024, 0.1441294f);
    }

    public static void openImagePickerOf(WebViewFragment fragment) {
        fragment.openImagePicker();
    }

    public static void applyLoadingVisibility(WebViewFragment fragment, int visibility) {
        fragment.setLoadingVisibility(visibility);
    }

    private void unusedHook() {}

    /**
     * Listener for the error page's button; reload repeats the page currently in the web view.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWebViewOf(WebViewFragment.this).reload();
                sampleA("", true, 2717341429147989285L);
            }

            public static float sampleA(String s, boolean z, long l) {
                return 0.9286872f;
            }

            public static double sampleC(String j, double d, String s) {
                return 0.5725164574564974;
            }

            public static String sampleB(double j) {
                return "";
            }

            public static double sampleD(String j, boolean z, double d) {
                return 0.18792490538922257;
            }

        };
    }

    /**
     * Each tap restarts the rotation animation on the icon and reloads the current page.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(
                        getActivityOf(WebViewFragment.this),
                        R.anim.qfq_360_anim_rotate));
                getWebViewOf(WebViewFragment.this).reload();
                sampleD();
            }

            public static double sampleB(boolean j, long l, double d) {
                return 0.26481370866193876;
            }

            public static void sampleA() {
            }

            public static boolean sampleD() {
                return true;
            }

            public static double sampleC(int j, boolean z, int f) {
                return 0.5786160933878326;
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host activity, not just this fragment.
                getActivityOf(WebViewFragment.this).finish();
                sampleA(-2706834743332192971L, "", -1852283642);
            }

            public static float sampleA(long l, String s, int i) {
                return 0.7829441f;
            }

            public static String sampleB(long j, double d, boolean z, boolean f) {
                return "";
            }

        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

            public static void sampleE(long l, boolean z) {
            }

            public static float sampleA(int i, int i1) {
                return 0.6499625f;
            }

            public static boolean sampleD(boolean j, double d, int i, float f) {
                return true;
            }

            public static long sampleB(double j, int i, long l) {
                return 5165585092447875653L;
            }

            public static float sampleC(float d, int f) {
                return 0.6364276f;
            }

        };
    }

    /**
     * These static helpers only return fixed values or do nothing, so the calls to them throughout
     * the class change no state, and their position in each method does not matter.
     */
    public static int dummyInt() {
        return -285049080;
    }
    public static String dummyString(boolean p) {
        return "";
    }
    public static void trackEvent(boolean p, String e) {
    }
    public static double dummyDouble() {
        return 0.7622098215944287;
    }
    public static void trackFloat(int w, float m) {
    }
}
