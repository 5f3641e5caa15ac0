/*
 * A static bridge from the ad SDK to app navigation and storage. Config reads go through
 * AdManager's singleton, pages start activities from the given Activity, and stored values live in
 * the default SharedPreferences, reached through either the given activity or AdManager's context.
 * Nothing is cached here, so every call reads the current config or preferences.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.ads.sdk.core.activity.BrowserActivity;
import com.ads.sdk.core.activity.PopWindowActivity;

import app.ad.launch.SensorsTracker;
import app.ads.core.net.bean.AdConfig2;
import app.ads.core.net.bean.WebViewConfig;
import app.ads4.AdsSdk;
import app.ads5.AdManager;

/**
 * Where the ad SDK's pages and values go: web pages open in the in-app browser (type 0) or the
 * device's browser (type 1), pop windows in PopWindowActivity, mini programs through the account's
 * action listener; values are kept in the app's preferences.
 */
public class NavHelper {
    public static final String EXTRA_LOGO = "logo";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_TYPE = "type";

    /**
     * The server config's ad pop-up confirm switch (adPopConfirm), which the SDK info hands on next to turn and adTurn;
     * off until the config arrives.
     */
    public static boolean shouldShowAdPop() {
        AdConfig2.AdConfigModel config = AdManager.getInstance().getConfig();
        return config != null && config.getAdPopConfirm() != 0;
    }

    public static String getAppVersion() {
        return AdManager.getInstance().getAppVersion();
    }

    public static String getChannel() {
        return AdManager.getInstance().getChannel();
    }

    public static String getModelId() {
        return AdManager.getInstance().getDeviceId();
    }

    public static void openByType(int type, String url, String pageConfig, Activity activity) {
        // A null activity or an empty URL does nothing; any type other than 1 opens the in-app
        // browser.
        if (activity == null || DeviceUtils.isNullOrEmpty(url)) {
            return;
        }
        if (type == 1) {
            openExternalUrl(activity, url);
            return;
        }
        // pageConfig is passed on as the page's title.
        openWebPage(activity, url, pageConfig, null);
    }

    public static void openWebPage(Activity activity, String url, String title, String extra) {
        BrowserActivity.startActivity(activity, new WebViewConfig.Builder().url(url).title(title).build());
    }

    public static void openWebPageByUrl(Activity activity, String url) {
        openWebPage(activity, url, null, null);
    }

    /**
     * Push messages always take the in-app path (type 0), with no title.
     */
    public static void handlePushMessage(Activity activity, String url) {
        openByType(0, url, null, activity);
    }

    public static void openExternalUrl(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets the device's browser open in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /** Opens the pop window of a dialog ad; its answer comes back under the token. */
    public static void openPageByType(int logo, String token, Activity activity, String type) {
        // The three values travel as extras under the EXTRA_ keys above, so anything that reads
        // them must use the same keys.
        Intent intent = new Intent(activity, PopWindowActivity.class);
        intent.putExtra(EXTRA_LOGO, logo);
        intent.putExtra(EXTRA_TOKEN, token);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivity(intent);
    }

    /** Launches a mini program (path, name) through the account's action listener. */
    public static void launchFallback(Activity activity, String path, String name, String extra, String params) {
        // Hands name and path, in that order, to the manager's saveToken.
        AdsSdk.getManager().saveToken(name, path);
    }

    public static void storeValue(Activity activity, String key, String value) {
        // apply writes to disk in the background, but a read right afterwards still sees the new
        // value in memory.
        prefs(activity).edit().putString(key, value).apply();
    }

    public static String resolveValue(Activity activity, String key) {
        // A missing key gives "".
        return prefs(activity).getString(key, "");
    }

    public static void setConfigValue(String key, String value) {
        // Goes through AdManager's context instead of an activity, yet reaches the same default
        // preferences file as storeValue and resolveValue.
        prefs(AdManager.getInstance().getContext()).edit().putString(key, value).apply();
    }

    public static String wrapValue(String key) {
        return prefs(AdManager.getInstance().getContext()).getString(key, "");
    }

    public static void logEvent(String event) {
        // Tracked with no properties.
        SensorsTracker.trackEvent2(event, null);
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
