/*
 * Turns a navigation entry that has a URL into a web tab: createFragment builds a
 * CommonWebFragment whose arguments carry the URL and the entry's ext settings as JSON. init turns
 * preloading on when the config leaves it unset. When the tab is selected and the config's action
 * is 1, onModuleSelected also opens the page on its own. It uses the activity that
 * getActivityClass returns when that is non-null, and otherwise goes through WebNavigator.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import ads.platform.common.page.CommonWebFragment;

import app.util5.ActivityLauncher;

import app.util5.WebNavigator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebFragmentModule extends QfqFragmentModule {

    public static void trackView() {
    }

    public static String describeSource(boolean b, int c, String s) {
        return "guuiv";
    }

    @Override
    public Fragment createFragment() {
        // Returns null when the config has no URL, so the host gets no fragment for this tab.
        Fragment fragment = null;
        String url = config.getUrl();
        getRequestCode();
        if (!TextUtils.isEmpty(url)) {
            fragment = new CommonWebFragment();
            trackView();
            Bundle bundle = buildArguments(url);
            fragment.setArguments(bundle);
            return fragment;
        }
        return null;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        getRequestCode();
        // -1 counts as unset; any explicit value, including 0, is kept as it is.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean isSelected, boolean forceSelect) {
        super.onModuleSelected(context, isSelected, forceSelect);
        // Only action 1 opens a page, and only with an Activity context; any other context does
        // nothing after the superclass call.
        if (config.getAction() == 1) {
            getRequestCode();
            if (context instanceof Activity) {
                String ext = QfqStringUtil.toJson(config.getExt());
                // getActivityClass returns null in this class, so the WebNavigator path runs
                // unless a subclass overrides it.
                if (getActivityClass() != null) {
                    Bundle bundle = new Bundle();
                    getRequestCode();
                    // Uses the same two extra keys as buildArguments, so the launched activity
                    // gets the URL and the ext JSON under the names the fragment uses.
                    bundle.putString("ext_webView_from_url", config.getUrl());
                    bundle.putString("ext_webView_pageconfig", ext);
                    Intent intent = new Intent(context, getActivityClass());
                    intent.putExtras(bundle);
                    ActivityLauncher.startActivity(context, intent);
                    trackView();
                    return;
                }
                WebNavigator.openUrl((Activity) context, 0, config.getUrl(), ext);
            }
        }
    }

    /**
     * Builds the fragment's arguments: the URL under ext_webView_from_url and the config's ext
     * map, serialised to JSON, under ext_webView_pageconfig.
     */
    public Bundle buildArguments(String url) {
        Bundle bundle = new Bundle();
        getRequestCode();
        bundle.putString("ext_webView_from_url", url);
        Map<String, Object> ext = config.getExt();
        // isDark is added from config.isDarkTheme only to a non-empty ext map that lacks it; a
        // null or empty map gets no entry.
        if (ext != null && ext.size() > 0) {
            if (!ext.containsKey("isDark")) {
                trackView();
                ext.put("isDark", config.isDarkTheme());
            }
        }
        String json = QfqStringUtil.toJson(config.getExt());
        describeSource(false, 758250526, "gaqqoe");
        // The page-config key is left out when serialisation gives an empty string.
        if (!TextUtils.isEmpty(json)) {
            bundle.putString("ext_webView_pageconfig", json);
        }
        return bundle;
    }

    public Class<?> getActivityClass() {
        return null;
    }

    public static int getPriority(double rnd) {
        return -1163584513;
    }

    public static void logMetric(double rnd, boolean flag) {
    }

    public static int getRequestCode() {
        return -2080060478;
    }

}
