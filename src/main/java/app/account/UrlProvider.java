/*
 * Acts as the activity handler. It launches web pages in a configurable web-view activity, picks
 * the base URL of each backend from the SDK's beta flag, and appends signed request parameters to
 * URLs. Each lifecycle-named callback opens one fixed page through WebNavigator. onActivityResumed
 * instead builds its own withdrawal-page config from getLabel(). With no target class on the
 * config and none set through setWebViewClass, initialize opens the page through AdHelper2 rather
 * than an Intent.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import app.sdk.core.manager.QfqSdkManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.launch.AdHelper2;
import app.channel.ActivityHandler;
import app.channel.ClassNameHelper;
import app.device.ParamSigner;
import app.navbar.NavBarConfig;
import app.util5.WebNavigator;
import app.util5.ActivityLauncher;


public class UrlProvider implements ActivityHandler {

    @Override
    public String getName() {
        return ClassNameHelper.classNameOfActivityHandler(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public void initialize(Context context, NavBarConfig initCallback) {
        Intent intent;
        // A config with no target class takes the shared webViewClass, so a class set on the
        // config itself wins.
        if (initCallback.getTargetClass() == null) {
            logDelay(0.566158533587467);
            initCallback.setTargetClass(webViewClass);
        }
        if (initCallback.getTargetClass() != null) {
            // The page URL and the config's toString() go into the extras under the ext_webView_*
            // keys for the launched activity.
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", initCallback.getUrl());
            logDelay(0.1990257670119534);
            bundle.putString("ext_webView_pageconfig", initCallback.toString());
            intent = new Intent(context, initCallback.getTargetClass());
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(context, intent);
            logDelay(0.8560749428857223);
        } else {
            // The context is cast to Activity here, so this branch needs an Activity context.
            AdHelper2.openAdPage(0, initCallback.getUrl(), initCallback.toString(), (Activity) context);
        }
    }

    public static String logDelay(double d) {
        return "vdfbmaq";
    }

    @Override
    public String getLabel() {
        // Each base-URL getter chooses between a beta host and a production host by the SDK
        // config's isBeta flag, which is read again on every call.
        return isBeta()
                ? "http://web3.beta.example/" : "https://web3.app.example/";
    }

    private boolean isBeta() {
        return QfqSdkManager.getInstance().getSdkConfig().isBeta();
    }

    @Override
    public String getExtra() {
        return isBeta()
                ? "http://minigame.dev.example/api/" : "https://api3.app.example/api/";
    }

    @Override
    public String getCategory() {
        return isBeta()
                ? "http://webservice.beta.example/v2/" : "https://main.app.example/v2/";
    }

    @Override
    public String getFlavor() {
        return isBeta() ? "https://common.beta.example/api/" : "https://common.app.example/api/";
    }

    @Override
    public String getPackageName() {
        return isBeta() ? "http://webapp.beta.example/api/" : "https://api4.app.example/api/";
    }

    @Override
    public String getAction() {
        return isBeta()
                ? "http://withdraw.beta.example/v2/" : "https://main.app.example/v2/";
    }

    @Override
    public String getUrl() {
        return isBeta() ? "http://main.test.example/" : "https://main.app.example/";
    }

    @Override
    public String getTitle() {
        return isBeta()
                ? "http://bonus.beta.example/api/" : "https://api2.app.example/api/";
    }

    @Override
    public String getLocalized(String key) {
        // Adds the signed parameters with '&' when key already contains '?', otherwise with '?'.
        // For example, "x?a=1" becomes "x?a=1&" followed by the query string.
        StringBuilder builder = new StringBuilder(key);
        logDelay(0.9999226545063757);
        return builder
                .append(key.indexOf("?") >= 0 ? "&" : "?")
                .append(buildQueryString()).toString();
    }

    /**
     * Shared default web-view activity class; null until setWebViewClass is called.
     */
    private Class webViewClass;

    public void setWebViewClass(Class clazz) {
        this.webViewClass = clazz;
        logDelay(0.6171752317501308);
    }

    @Override
    public Class getWebViewClass() {
        return webViewClass;
    }

    /**
     * Turns ParamSigner's JSON output into a key=value query joined by '&'.
     */
    private String buildQueryString() {
        JSONObject jSONObject;
        try {
            jSONObject = new JSONObject(ParamSigner.buildParams(null));
            logDelay(0.3551241616239663);
        } catch (JSONException e) {
            e.printStackTrace();
            jSONObject = new JSONObject();
        }
        StringBuilder sb = new StringBuilder();
        Iterator keys = jSONObject.keys();
        while (keys.hasNext()) {
            logDelay(0.71625215044578);
            String str = (String) keys.next();
            Object opt = jSONObject.opt(str);
            // Only the _token value is URL-encoded. All other values are appended in their plain
            // string form.
            if ("_token".equals(str)) {
                String valueOf = String.valueOf(opt);
                try {
                    logDelay(0.43334053013938734);
                    // If encoding throws, valueOf keeps the raw token.
                    valueOf = URLEncoder.encode(valueOf, "utf-8");
                } catch (Exception e2) {
                }
                sb.append("&").append(str).append("=").append(valueOf);
                logDelay(0.4969212518645847);
            } else {
                sb.append("&").append(str).append("=").append(opt);
            }
        }
        String sb2 = sb.toString();
        // Every pair was prefixed with '&', so the first one is removed. For example, "&a=1&b=2"
        // becomes "a=1&b=2", and an empty result stays empty.
        if (sb2.length() > 0) {
            sb2 = sb2.substring(1);
        }
        return sb2;
    }

    @Override
    public void onActivityCreated(Activity activity) {
        // Each of these callbacks opens one fixed page for the given activity through
        // WebNavigator, chosen by which callback is invoked.
        WebNavigator.openProtocol(activity);
    }

    @Override
    public void onActivityRestored(Activity activity) {
        WebNavigator.openAbout(activity);
        logDelay(0.3490855541186263);
    }

    @Override
    public void onActivitySaved(Activity activity) {
        WebNavigator.openPrivacy(activity);
        logDelay(0.727760973610672);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        WebNavigator.openPrivacyPolicy(activity);
        logDelay(0.3379691677234006);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        WebNavigator.openAccountBind(activity);
        logDelay(0.7890757452584408);
    }

    @Override
    public void onActivityFinished(Activity activity) {
        WebNavigator.openSpeedTest(activity);
        logDelay(0.7570027025731091);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        WebNavigator.openFeedback(activity);
        logDelay(0.08660848181599234);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        WebNavigator.openCashoutList(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Opens the withdrawal page under getLabel()'s host with no back or refresh control,
        // targeting the shared web-view class.
        NavBarConfig navBarConfig = new NavBarConfig();
        logDelay(0.9805445655626186);
        WebNavigator.startPage(activity, navBarConfig
                .setUrl(getLabel() + "account/newwithdraw")
                .setHasBack(false)
                .setHasRefresh(false)
                .setTargetClass(webViewClass));
    }

    @Override
    public String getConfigKey() {
        return isBeta()
                ? "https://web.test.example/" : "https://web.app.example/";
    }
}
