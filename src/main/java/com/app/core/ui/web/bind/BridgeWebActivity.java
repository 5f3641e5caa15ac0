/*
 * Hosts a web page and links it to native features, sending every result back by loading
 * "javascript:" URLs through runJavascript, which posts them to the WebView. WeChat binding goes
 * through AuthManager: startWechatBind blocks repeat calls, and onBindResult picks which page
 * function hears the outcome. showAd adds or replaces banner and feed ad views in the root layout
 * and reports each ad's measured size once it shows. Battery status requested through the
 * QFQ_SYSTEM bridge is held while paused and delivered on resume. Back presses go to the page's
 * onBack() while interception is on.
 */
package com.app.core.ui.web.bind;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;

import ads.platform.common.page.CommonWebActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads4.BannerAd2;
import app.ads4.FeedAd;
import app.battery.BatteryListener;
import app.battery.ScanAuditBean;
import app.util5.ToastUtil;
import app.web.base.BatteryInfoBridge;
import ads.AdInfo;
import lorbeto.DeviceOptimizer;
import com.ixletra.goldmeasure.R;
import com.renbezo.core.widget.BannerAdView;
import com.renbezo.core.widget.FeedAdView;
import auth.AuthManager;
import bridge.JsCallback;

public class BridgeWebActivity extends CommonWebActivity {

    /**
     * Set in onCreate and used as the Context for the ad views that showAd creates.
     */
    public WeakReference<BridgeWebActivity> activityRef;
    //电池信息回调的JS方法名
    private String callbackName;
    //是否拦截返回键
    public boolean interceptBack;
    /**
     * Bound to the main looper; onDestroy clears all of its pending callbacks and messages.
     */
    public Handler handler2;
    //是否正在绑定微信
    private boolean binding;
    //为true时忽略下一次绑定回调
    private boolean awaitingBindResult;

    private BannerAdView bannerAd;
    private FeedAdView feedAd;

    public boolean resumed;

    /**
     * Guards showAd, so the remove-then-add steps for one ad slot run one call at a time.
     */
    private final Object lock = new Object();
    /**
     * The single battery listener now registered with DeviceOptimizer; it is swapped on each
     * bridge request and removed in onDestroy.
     */
    private BatteryListener batteryListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        handler2 = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);

        WebView webView = getWebView();
        if (webView != null) {
            // Lets the WebView load file URLs from the device.
            webView.getSettings().setAllowFileAccess(true);
        }
    }




    @Override
    public void onDestroy() {
        // Unregisters from both singletons so they stop calling back into this finished activity.
        AuthManager.getInstance().removeListener(this);
        DeviceOptimizer.getInstance().removeListener(batteryListener);
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While interception is on, the page's onBack() handles the key and the event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackIntercepted()) {
            runJavascript("javascript:onBack()");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void enableBackIntercept() {
        interceptBack = true;
    }

    public void releaseBackIntercept() {
        interceptBack = false;
        // The flag is already false, so onBackPressed takes the default path and the activity goes
        // back normally.
        onBackPressed();
    }


    /**
     * 开始微信绑定
     *
     * @param callback
     */
    public void startWechatBind(String callback) {
        // A second call is ignored until onBindResult sets binding back to false.
        if (binding) {
            return;
        }
        binding = true;
        awaitingBindResult = true;
        if (!AuthManager.getInstance().isBound()) {
            // Removing first keeps a single listener for this activity, however often binding
            // starts.
            AuthManager.getInstance().removeListener(this);
            AuthManager.getInstance().addListener(this, isSuccess -> onBindResult(callback, isSuccess));
        } else {
            // Already bound: clearing the flag makes onBindResult report success at once instead
            // of skipping it.
            awaitingBindResult = false;
            onBindResult(callback, true);
        }
    }

    /**
     * 微信绑定回调
     *
     * @param callback
     * @param isSuccess
     */
    private void onBindResult(String callback, Boolean isSuccess) {
        // Trace when not yet bound: awaitingBindResult is true, so the first listener callback
        // only clears it and binding stays true; the next callback takes the else branch and
        // reports to the page.
        boolean isPatch = awaitingBindResult;
        if (isPatch) {
            awaitingBindResult = false;
        } else {
            if (isSuccess) {
                ToastUtil.showLong(getApplicationContext(), "微信绑定成功");
            }
            // Empty or "bindWechatResult" gives bindWechatResult(1|0); "afterBindAuthPlatform"
            // gets ("1"|"0",""); any other name gets a quoted JSON string, e.g.
            // cb("{\"result\":\"1\"}").
            if (!TextUtils.isEmpty(callback) && !"bindWechatResult".equals(callback)) {
                if ("afterBindAuthPlatform".equals(callback)) {
                    runJavascript(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                            ((isSuccess != null && isSuccess) ? "1" : "0"), ""));
                } else {
                    JSONObject json = new JSONObject();
                    try {
                        json.put("result", (isSuccess != null && isSuccess) ? "1" : "0");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    runJavascript(String.format(Locale.ENGLISH, "javascript:%s(%s)", callback, JSONObject.quote(json.toString())));
                }
            } else {
                runJavascript(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)",
                        ((isSuccess != null && isSuccess) ? 1 : 0)));
            }
            // Ends the attempt, so a later startWechatBind can run again.
            AuthManager.getInstance().removeListener(this);
            binding = false;
        }
    }


    /**
     * 展示广告
     *
     * @param adInfo
     */
    public void showAd(AdInfo adInfo) {
        synchronized (lock) {
            // Falls back to the first child of the content view if it is a ViewGroup; with
            // neither, no ad is shown.
            ViewGroup rootView = findViewById(R.id.root);
            if (rootView == null) {
                ViewGroup decor = findViewById(android.R.id.content);
                if (decor.getChildCount() > 0) {
                    View content = decor.getChildAt(0);
                    if (content instanceof ViewGroup) {
                        rootView = (ViewGroup) content;
                    }
                }
            }
            if (rootView == null) {
                return;
            }
            switch (adInfo.adType) {
                case "banner": {
                    // Any earlier banner is removed first, so at most one exists; with closeAdvert
                    // set, the call only removes it.
                    if (bannerAd != null) {
                        rootView.removeView(bannerAd);
                        bannerAd = null;
                    }
                    if (!adInfo.closeAdvert) {
                        bannerAd = new BannerAdView(activityRef.get(), adInfo);
                        bannerAd.setListen(new BannerAd2.BannerListener() {

                            @Override
                            public void onAdShow() {
                                // Posting reads the size after queued layout work, when the view
                                // can report a real width and height.
                                bannerAd.post(() -> reportPosition(adInfo));
                            }

                            // Stores the measured size in the AdInfo and passes its toString() to
                            // the page's loadAdvertViewInPosOnBack.
                            private void reportPosition(AdInfo bridgeResult) {
                                //获取广告的位置
                                bridgeResult.setRealSize(bannerAd.getWidth(), bannerAd.getHeight());
                                //给js一个回调
                                runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", bridgeResult.toString()));
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdDismissed() {

                            }

                            @Override
                            public void onError(int code, String msg) {

                            }
                        });
                        rootView.addView(bannerAd);
                    }
                    break;
                }

                case "feed": {
                    // Same replace-or-remove rule as the banner, applied to the single feed slot.
                    if (feedAd != null) {
                        rootView.removeView(feedAd);
                        feedAd = null;
                    }
                    if (!adInfo.closeAdvert) {
                        feedAd = new FeedAdView(activityRef.get(), adInfo);
                        feedAd.setListen(new FeedAd.FeedListener() {
                            @Override
                            public void onAdShow() {
                                feedAd.post(() -> reportPosition(adInfo));
                            }

                            private void reportPosition(AdInfo bridgeResult) {
                                //获取广告的位置
                                bridgeResult.setRealSize(feedAd.getWidth(), feedAd.getHeight());
                                //给js一个回调
                                runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", bridgeResult.toString()));
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int code, String msg) {

                            }
                        });
                        rootView.addView(feedAd);
                    }
                    break;
                }

                // Any other adType changes nothing.
                default: {

                    break;
                }
            }
        }
    }

    @Override
    public void bindJsInterfaces() {
        super.bindJsInterfaces();
        // The page calls into the bridge registered as QFQ_SYSTEM; sendResult stores the JS
        // function name to call back and starts listening for battery status.
        getWebView().addJavascriptInterface(new BatteryInfoBridge(BridgeWebActivity.this, new JsCallback() {
            @Override
            public void sendResult(String callId) {
                callbackName = callId;
                // Dropping the old listener first keeps repeated requests from stacking listeners.
                DeviceOptimizer.getInstance().removeListener(batteryListener);
                batteryListener = status -> notifyAdPosition(status);
                DeviceOptimizer.getInstance().addListener(batteryListener);
            }
        }), "QFQ_SYSTEM");
    }

    /**
     * 将电池信息回调给页面，页面不可见时先保存，恢复后再回调
     *
     * @param batteryIntent
     */
    private void notifyAdPosition(ScanAuditBean batteryIntent) {
        if (!resumed) {
            // Only the latest status is kept; earlier ones that arrive while paused are
            // overwritten.
            pendingPayload = batteryIntent;
            return;
        }
        pendingPayload = null;
        // Locale.ENGLISH keeps '.' as the decimal mark; level uses %f and current uses %.1f, so a
        // current of 123.45 is sent as 123.5, and technology is the only quoted argument.
        runJavascript(String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)", callbackName, batteryIntent.getHealth(),
                batteryIntent.getTemperature(), batteryIntent.getVoltage(),
                batteryIntent.getLevel(), batteryIntent.getPlugType(),
                batteryIntent.getTechnology(), batteryIntent.getDesignCapacity(), batteryIntent.getCurrent()));
    }

    /**
     * Status held back while paused; onResume replays it and notifyAdPosition clears it.
     */
    private ScanAuditBean pendingPayload;

    @Override
    public void onResume() {
        super.onResume();
        // Set before the replay so notifyAdPosition delivers the status instead of storing it
        // again.
        resumed = true;
        if (pendingPayload != null) {
            notifyAdPosition(pendingPayload);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // From here on, battery updates are held in pendingPayload until the next resume.
        resumed = false;
    }

    @Override
    public void onBackPressed() {
        // Same routing as onKeyDown, covering back events that reach onBackPressed directly.
        if (isBackIntercepted()) {
            runJavascript("javascript:onBack()");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A video ad the page asked for gave no reward: the page hears that it closed unrewarded.
     */
    public void startReward() {
        // Tells the page the video closed, passing an empty first argument and false for the
        // reward.
        runJavascript("javascript:QFQ.onVideoAdClose(\"\",false)");
    }

    public void runJavascript(String script) {
        // Text that is empty or lacks the "javascript:" prefix is dropped without notice.
        if (TextUtils.isEmpty(script) || !script.startsWith("javascript:")) {
            return;
        }
        WebView webView = getWebView();
        if (webView == null) {
            return;
        }
        // Posting runs loadUrl on the view's thread, so listener and bridge callbacks can call
        // this from anywhere.
        webView.post(() -> webView.loadUrl(script));
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config =res.getConfiguration();
        // With a font scale such as 1.3, resources come from a default Configuration, so page text
        // ignores the system font size; other settings also fall back to defaults.
        if (config.fontScale != 1.0f) {
            // 字体缩放不为1时改用默认配置，不跟随系统字体大小
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            Context context = createConfigurationContext(newConfig);

            res = context.getResources();
        }
        return res;
    }

    public boolean isActivityGone() {
        // True once the activity is finishing or destroyed.
        return isFinishing() || isDestroyed();
    }

    public boolean isBackIntercepted() {
        return interceptBack;
    }
}
