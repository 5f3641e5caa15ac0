/*
 * Hosts a web page in a WebView and pushes native data back into it as `javascript:` calls, always
 * posted through runJavascript onto the WebView's thread. When the page calls the bridge
 * registered as QFQ_SYSTEM, the fragment remembers the callback name and subscribes to
 * DeviceOptimizer. Each update is formatted into a call to that function, or held until the
 * fragment is visible. The page can also have feed or banner ad views laid over the root view,
 * whose measured size is reported back. A WeChat bind flow waits on AuthManager and answers
 * through a callback name the caller chooses.
 */
package com.app.core.ui.web.bind;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import ads.platform.common.page.CommonWebFragment;

import org.json.JSONException;
import org.json.JSONObject;

import com.renbezo.core.widget.BannerAdView;
import com.renbezo.core.widget.FeedAdView;

import app.ads4.BannerAd2;
import app.ads4.FeedAd;

import ads.AdInfo;

import auth.AuthManager;

import app.web.base.BatteryInfoBridge;

import app.util5.ToastUtil;

import app.battery.BatteryListener;
import app.battery.ScanAuditBean;

import bridge.JsCallback;

import lorbeto.DeviceOptimizer;

public class BindWebFragment extends CommonWebFragment {
    /**
     * Guards showAdView so the add and remove steps on the root view and the two ad fields are not
     * interleaved.
     */
    public Object lock = new Object();
    /**
     * JavaScript function name set by the bridge's sendResult; showAdInfo calls it.
     */
    private String callbackName;
    public BannerAdView bannerView;
    public FeedAdView feedView;
    public boolean backAllowed;
    /**
     * Latest update that arrived while hidden; a newer one overwrites it, so only the last is
     * replayed.
     */
    private ScanAuditBean pendingAdInfo;

    /**
     * Keeps startWechatBind from starting a second bind until onWechatBindResult finishes one.
     */
    private boolean bindInProgress;
    /**
     * When true, the next onWechatBindResult call only clears this flag and reports nothing.
     */
    private boolean ignoreResult;
    public Handler mainHandler;
    public WeakReference<BindWebFragment> weakSelf;
    private View rootView;
    private BatteryListener batteryListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainHandler = new Handler(Looper.getMainLooper());
        weakSelf = new WeakReference(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstance) {
        rootView = super.onCreateView(inflater, container, savedInstance);
        // Lets the WebView load file URLs; this applies to the view created by the parent class.
        getWebView().getSettings().setAllowFileAccess(true);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Detaching both listeners and dropping queued handler work stops callbacks from reaching
        // a destroyed fragment.
        AuthManager.getInstance().removeListener(this);
        DeviceOptimizer.getInstance().removeListener(batteryListener);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // Replays the update held back by showAdInfo once the page can be seen.
        if (isVisible && pendingAdInfo != null) {
            showAdInfo(pendingAdInfo);
        }
    }

    public void allowBack() {
        backAllowed = true;
    }

    private void showAdInfo(ScanAuditBean info) {
        if (!visible) {
            pendingAdInfo = info;
            return;
        }
        pendingAdInfo = null;
        // Locale.ENGLISH keeps a dot as the decimal separator so the call stays valid JavaScript;
        // %f prints six decimals and %.1f one, e.g. a current of 12.34 becomes 12.3.
        runJavascript(String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)", callbackName, info.getHealth(), info.getTemperature(), info.getVoltage(), info.getLevel(), info.getPlugType(), info.getTechnology(), info.getDesignCapacity(), info.getCurrent()));
    }

    public void showAdView(AdInfo adInfo) {
        synchronized (lock) {
            // Ads are added straight to the root view, so without a ViewGroup root nothing can be
            // shown.
            ViewGroup root = rootView != null && rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
            if (root == null) {
                return;
            }

            // Each type keeps at most one view: the old one is always removed first, and
            // closeAdvert stops there, which closes that ad. Any other adType does nothing.
            switch (adInfo.adType) {
                case "feed":
                    if (feedView != null) {
                        root.removeView(feedView);
                        feedView = null;
                    }
                    if (adInfo.closeAdvert) {
                        break;
                    }
                    feedView = new FeedAdView(getActivity(), adInfo);
                    feedView.setListen(new FeedAd.FeedListener() {
                        @Override
                        public void onAdShow() {
                            // Posting to the view defers the size read until after layout, so the
                            // page gets real width and height rather than zero.
                            feedView.post(() -> {
                                adInfo.setRealSize(feedView.getWidth(), feedView.getHeight());
                                runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
                            });
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onError(int code, String msg) {

                        }
                    });
                    root.addView(feedView);
                    break;
                case "banner":
                    if (bannerView != null) {
                        root.removeView(bannerView);
                        bannerView = null;
                    }
                    if (adInfo.closeAdvert) {
                        break;
                    }
                    bannerView = new BannerAdView(getActivity(), adInfo);
                    bannerView.setListen(new BannerAd2.BannerListener() {
                        @Override
                        public void onAdShow() {
                            bannerView.post(() -> {
                                adInfo.setRealSize(bannerView.getWidth(), bannerView.getHeight());
                                runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
                            });
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onError(int code, String msg) {

                        }

                        @Override
                        public void onAdDismissed() {

                        }
                    });
                    root.addView(bannerView);
                    break;
            }
        }
    }

    public void startWechatBind(String callbackName) {
        if (!bindInProgress) {
            bindInProgress = true;
            // While not yet bound, the first listener callback is swallowed by this flag and only
            // a later callback reports a result; bindInProgress stays true until then.
            ignoreResult = true;
            if (!AuthManager.getInstance().isBound()) {
                AuthManager.getInstance().removeListener(this);
                AuthManager.getInstance().addListener(this, isAuth -> {
                    onWechatBindResult(callbackName, isAuth);
                });
            } else {
                // Already bound: the flag is cleared so success is reported at once.
                ignoreResult = false;
                onWechatBindResult(callbackName, true);
            }
        }
    }

    private void onWechatBindResult(String callbackName, Boolean isAuth) {
        if (ignoreResult) {
            ignoreResult = false;
        } else {
            if (isAuth) {
                ToastUtil.showLong(getContext(), "微信绑定成功");
            }
            // The callback name picks the reply. Empty or "bindWechatResult" gives
            // bindWechatResult(1 or 0). "afterBindAuthPlatform" gets "1" or "0" plus an empty
            // string. Any other name, e.g. onBind, gets the JSON text quoted as one string
            // literal: onBind("{\"result\":\"1\"}").
            if (!TextUtils.isEmpty(callbackName) && !"bindWechatResult".equals(callbackName)) {
                if ("afterBindAuthPlatform".equals(callbackName)) {
                    runJavascript(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", isAuth ? "1" : "0", ""));
                } else {
                    JSONObject result = new JSONObject();
                    try {
                        result.put("result", isAuth ? "1" : "0");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    runJavascript(String.format(Locale.ENGLISH, "javascript:%s(%s)", callbackName, JSONObject.quote(result.toString())));
                }
            } else {
                runJavascript(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", isAuth ? 1 : 0));
            }
            // Unregistering and clearing bindInProgress lets a later startWechatBind begin a new
            // bind.
            AuthManager.getInstance().removeListener(this);
            bindInProgress = false;
        }
    }

    public void runJavascript(String scriptCode) {
        // Only `javascript:` strings are run; loadUrl then evaluates the script in the page
        // instead of navigating.
        if (!TextUtils.isEmpty(scriptCode) && scriptCode.startsWith("javascript:")) {
            WebView webView = getWebView();
            if (webView != null) {
                // Posting to the WebView runs loadUrl on the view's thread whatever thread calls
                // this, including bridge and listener threads.
                webView.post(() -> webView.loadUrl(scriptCode));
            }
        }
    }

    /**
     * A video ad the page asked for gave no reward: the page hears that it closed unrewarded.
     */
    public void startReward() {
        runJavascript("javascript:QFQ.onVideoAdClose(\"\",false)");
    }

    public void goBack() {
        // Clears the flag before the back press so the press this triggers is not treated as
        // allowed again.
        backAllowed = false;
        getActivity().onBackPressed();
    }

    public boolean isBackAllowed() {
        return backAllowed;
    }

    public boolean isUnavailable() {
        // True if the fragment is detaching, removed, not added, or its activity is missing,
        // destroyed or finishing.
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();

        getWebView().addJavascriptInterface(new BatteryInfoBridge(weakSelf.get(), new JsCallback() {
            @Override
            public void sendResult(String callbackLabel) {
                callbackName = callbackLabel;
                // Dropping the previous listener first means repeated bridge calls leave only one
                // subscription, bound to the latest callback name.
                DeviceOptimizer.getInstance().removeListener(batteryListener);
                batteryListener = adInfo -> {
                    showAdInfo(adInfo);
                };
                DeviceOptimizer.getInstance().addListener(batteryListener);
            }
        }), "QFQ_SYSTEM");
    }
}
