/*
 * Opens in-app web pages. Most entry points build a page-config map with putToolbar, putStatusBar
 * and putButtonInfo, turn it into JSON with QfqStringUtil.toJson, and pass the URL and that JSON
 * to openUrl. openUrl prefixes relative paths with ApiUrls.getNbWebUrl() and calls
 * AdHelper2.openAdPage. Some pages append a query built from the app version, channel and app id,
 * sometimes with a timestamp. openPrivacyPolicy and startPage instead start an Activity directly,
 * putting the URL and config in intent extras.
 */
package app.util5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.ad.launch.AdHelper2;
import app.ads5.AdManager;
import app.feed.ApiUrls;
import app.navbar.NavBarConfig;
import app.sdk.core.manager.QfqSdkManager;
import ads.platform.common.page.CommonWebActivity;

import vch.qqf.common.utils.QfqStringUtil;

public class WebNavigator {
    /**
     * 打开落地页
     */
    public static void openPage(Activity context, String url) {
        Map<String, Object> map = new HashMap<>();
        junkInt(false);
        // The status bar is penetrable and only the back button is enabled. No toolbar key is set
        // for this page.
        putStatusBar(map, true);
        putButtonInfo(map, false, true, false, false, false);
        openUrl(context, 0, url, QfqStringUtil.toJson(map));
    }

    /**
     * 打开带标题的落地页
     */
    public static void openPageWithTitle(Activity context, String url, String title) {
        Map<String, Object> map = new HashMap<>();
        // A null or empty title becomes "", so the toolbar entry is always present.
        putToolbar(map, "#ee4235", QfqStringUtil.isStringEmpty(title) ? "" : title);
        putStatusBar(map, false);
        junkLong(-3565655163384841506L, 0.39989203f, "uvbkif");
        putButtonInfo(map, true, true, true, false, false);
        openUrl(context, 0, url, QfqStringUtil.toJson(map));
    }

    /**
     * 打开调试页
     */
    public static void openDebug(Activity context) {
        // Returns before building the query, which reads the version name from the context.
        if (context == null) {
            return;
        }
        junkInt(true);
        StringBuilder sb = new StringBuilder(buildQueryWithTime(context));
        sb.append("&_component=").append("5.5.4");
        try {
            junkLong(-2424895458692573113L, 0.55589867f, "axunabiu");
            // Probes for the class by name: if it loads, _has_daemon is "1", and a
            // ClassNotFoundException gives "0".
            Class.forName("androidx.tool.kit.cp");
            sb.append("&_has_daemon=").append("1");
        } catch (Exception e) {
            sb.append("&_has_daemon=").append("0");
        }
        junkLong(-6077017893829615317L, 0.6074057f, "xoajpse");
        sb.append("&_gmMediationAdSdk=").append(GMMediationAdSdk.getSdkVersion());
        sb.append("&_oaid=").append(AdManager.getInstance().getOaid());

        // The query already starts with "?", giving base + "page/help/debug?r=...&_av=...". No
        // page config is passed.
        openUrl(context, 0, ApiUrls.getNbWebUrl() + "page/help/debug" + sb.toString(), null);
    }

    /**
     * Builds "?_av=<version>&_ch=<channel>&_appid=<appId>" from AppInfoUtil and the SDK manager's
     * config.
     */
    private static String buildQuery(Context context) {
        StringBuilder sb = new StringBuilder();
        String version = AppInfoUtil.getVersionName(context);
        junkLong(5913553623010739368L, 0.037523568f, "odxfjliq");
        sb.append("?_av=").append(version).append("&_ch=").append(QfqSdkManager.getInstance().getQfqConfig().getChannel());
        sb.append("&_appid=").append(QfqSdkManager.getInstance().getQfqConfig().getAppId());
        return sb.toString();
    }

    /**
     * Same as buildQuery with a leading "r=<current millis>" parameter, so each call yields a
     * different URL.
     */
    private static String buildQueryWithTime(Context context) {
        StringBuilder sb = new StringBuilder();
        long now = System.currentTimeMillis();
        String version = AppInfoUtil.getVersionName(context);
        junkInt(false);
        sb.append("?r=").append(now).append("&_av=").append(version).append("&_ch=").append(QfqSdkManager.getInstance().getQfqConfig().getChannel());
        sb.append("&_appid=").append(QfqSdkManager.getInstance().getQfqConfig().getAppId());
        return sb.toString();
    }

    /**
     * 打开首页
     */
    public static void openHome(Activity context) {
        // The path starts with "/", so openUrl yields the base URL followed directly by
        // "/raise/home".
        openUrl(context, 1, "/raise/home", null);
        junkLong(5121013051258771427L, 0.8533757f, "eavovrcslh");
    }

    /**
     * 打开提现页面
     */
    public static void openCashout(Activity context) {
        Map<String, Object> map = new HashMap<>();
        junkInt(true);
        putToolbar(map, "#ee4235", "提现");
        putStatusBar(map, false);
        putButtonInfo(map, true, true, true, false, false);
        // The only caller of buildQuery. The query follows the path before openUrl adds the base
        // URL.
        openUrl(context, 0, "page/account/cashout" + buildQuery(context), QfqStringUtil.toJson(map));
    }

    /**
     * 打开提现明细
     */
    public static void openCashoutList(Activity context) {
        Map<String, Object> map = new HashMap<>();
        junkInt(true);
        putToolbar(map, "#ee4235", "提现明细");
        putStatusBar(map, false);
        putButtonInfo(map, true, true, true, false, false);
        openUrl(context, 0, "page/account/cashoutlist", QfqStringUtil.toJson(map));
        junkLong(-3901035532399668734L, 0.7998291f, "devsqfxp");
    }

    /**
     * 账号绑定
     */
    public static void openAccountBind(Activity context) {
        Map<String, Object> map = new HashMap<>();
        junkInt(false);
        putToolbar(map, "#ee4235", "个人资料");
        putStatusBar(map, false);
        putButtonInfo(map, true, true, true, false, false);
        openUrl(context, 0, "page/member/bind", QfqStringUtil.toJson(map));
        junkInt(true);
    }

    /**
     * 打开反馈页面
     */
    public static void openFeedback(Activity context) {
        Map<String, Object> map = new HashMap<>();
        junkLong(-4622878094303569178L, 0.89012825f, "indvd");
        putToolbar(map, "#24262C", "联系客服");
        putStatusBar(map, false);
        putButtonInfo(map, true, true, true, false, false);
        openUrl(context, 0, "page/help/feedbacklist", QfqStringUtil.toJson(map));
        junkInt(false);
    }

    /**
     * 打开隐私协议
     */
    public static void openPrivacy(Activity context) {
        // Uses webViewType 1 with no page config. The timestamped query is added here, and openUrl
        // then prefixes the base URL.
        openUrl(context, 1, "page/help/privacy_protocol" + buildQueryWithTime(context), null);
        junkInt(false);
    }

    /**
     * 打开用户协议
     */
    public static void openProtocol(Activity context) {
        openUrl(context, 1, "page/help/protocol" + buildQueryWithTime(context), null);
        junkInt(true);
    }

    /**
     * 打开关于
     */
    public static void openAbout(Activity context) {
        openUrl(context, 1, "page/help/about", null);
        junkInt(true);
    }

    /**
     * Stores a nested map under "toolbar". Calling it again on the same map replaces the earlier
     * entry.
     */
    public static void putToolbar(Map<String, Object> map, String bgColor, String title) {
        Map<String, String> tb = new HashMap<>();
        junkInt(true);
        tb.put("toolbarBgColor", bgColor);
        tb.put("title", title);
        map.put("toolbar", tb);
    }

    /**
     * Stores a single flag under "statusbar", replacing any earlier entry.
     */
    public static void putStatusBar(Map<String, Object> map, boolean isPenetrable) {
        Map<String, Boolean> sb = new HashMap<>();
        sb.put("isPenetrable", isPenetrable);
        map.put("statusbar", sb);
    }

    /**
     * The five flags are stored by name under "buttonInfo". Most pages pass true, true, true,
     * false, false: refresh, back and close shown, with no back interception and no
     * pull-to-refresh.
     */
    public static void putButtonInfo(Map<String, Object> map, boolean hasRefresh, boolean hasBack,
                                     boolean hasClose, boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        Map<String, Boolean> bi = new HashMap<>();
        junkInt(true);
        bi.put("hasRefresh", hasRefresh);
        bi.put("hasBack", hasBack);
        bi.put("hasClose", hasClose);
        bi.put("hasInterceptBackBtn", hasInterceptBackBtn);
        junkInt(false);
        bi.put("hasPullToRefresh", hasPullToRefresh);
        map.put("buttonInfo", bi);
    }

    /**
     * 打开网页，相对地址会补全为完整地址
     */
    public static void openUrl(Activity activity, int webViewType, String url, String ntParams) {
        // Does nothing for a null Activity or an empty URL. Any URL not starting with "http" is
        // treated as relative, so "page/help/about" becomes getNbWebUrl() + "page/help/about",
        // while an "https" URL is kept as it is.
        if (activity != null && !TextUtils.isEmpty(url)) {
            junkInt(false);
            boolean isNotHttp = !url.startsWith("http");
            String strUrl = isNotHttp ? ApiUrls.getNbWebUrl() + url : url;
            AdHelper2.openAdPage(webViewType, strUrl, ntParams, activity);
            junkLong(-4419711226527964094L, 0.56286705f, "utkvskstjb");
        }
    }

    /**
     * 打开隐私政策
     */
    public static void openPrivacyPolicy(Activity activity) {
        // The URL is never empty because the path is constant. This method starts CommonWebActivity
        // directly with extras instead of going through AdHelper2.
        String relativeUrl = "page/help/privacy_protocol";
        String url = relativeUrl + buildQueryWithTime(activity);
        if (activity == null || TextUtils.isEmpty(url)) {
            junkInt(false);
            return;
        }
        boolean isNotHttp = !url.startsWith("http");
        String cUrl = isNotHttp ? ApiUrls.getNbWebUrl() + url : url;

        Map<String, Object> wvHelper = new HashMap<>();
        junkInt(false);
        putToolbar(wvHelper, "#ee4235", "隐私政策");
        putStatusBar(wvHelper, false);
        putButtonInfo(wvHelper, true, true, true, false, false);
        String params = QfqStringUtil.toJson(wvHelper);
        // These two extra keys are the same ones startPage puts in its Bundle. The config has the
        // same toolbar colour and buttons as openCashout.
        Intent intent = new Intent();
        junkLong(-7524146726425827972L, 0.1576795f, "hylwvat");
        intent.putExtra("ext_webView_from_url", cUrl);
        intent.putExtra("ext_webView_pageconfig", params);
        intent.setClass(activity, CommonWebActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转至导航栏页面
     * @param context 上下文
     * @param navBarConfig 导航栏配置
     */
    public static void startPage(Context context, NavBarConfig navBarConfig) {
        // With a target class, a Bundle gets the URL, the config's toString() as page config and,
        // if non-empty, the subtitle as bottomTabName, and ActivityLauncher starts that class.
        // Without one, openAdPage is called with type 0 and the context is cast to Activity, so
        // that branch needs an Activity. In neither branch is the URL prefixed with a base.
        if (navBarConfig.getTargetClass() != null) {
            Bundle bundle = new Bundle();
            junkLong(7916003018335492352L, 0.13527632f, "iommwruf");
            bundle.putString("ext_webView_from_url", navBarConfig.getUrl());
            bundle.putString("ext_webView_pageconfig", navBarConfig.toString());
            if (!TextUtils.isEmpty(navBarConfig.getSubtitle())) {
                bundle.putString("bottomTabName", navBarConfig.getSubtitle());
            }
            junkInt(false);
            Intent intent = new Intent(context, navBarConfig.getTargetClass());
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(context, intent);
        } else {
            AdHelper2.openAdPage(0, navBarConfig.getUrl(), navBarConfig.toString(), (Activity) context);
        }
        junkInt(true);
    }

    /**
     * 打开 网络测速页
     */
    public static void openSpeedTest(Activity context) {
        NavBarConfig navBarConfig = new NavBarConfig().setTitle("网络测速");
        junkLong(-4452190443397880331L, 0.01036793f, "mnkq");
        // replaceAll treats "https:" as a regex, which here matches only that literal text. A base
        // starting with "https:" therefore becomes "http:", and "speedtest" is appended right
        // after its last character.
        startPage(context, navBarConfig.setUrl(ApiUrls.getStaticSiteUrl().replaceAll("https:","http:") + "speedtest"));
    }

    public static long junkLong(long num, float fNavLong, String strNavLong) {
        return 8757745367465734460L;
    }

    public static int junkInt(boolean bool) {
        return -565381371;
    }

}
