/*
 * Holds one ad's link, title, image, tag, source and optional app details; toString fills a format
 * string obtained from CryptoHelper.decrypt with the app fields, title and tag.
 */
package app.ads.core.net.bean;

import androidx.annotation.NonNull;

import app.crypto.CryptoHelper;

public class AdData {
    public String targetUrl;
    public String title;
    public String imageUrl;
    public String adTag;
    public String source;
    public AppInfo app;

    @NonNull
    @Override
    public String toString() {
        // A null app is replaced by an empty AppInfo, so the app arguments are formatted as null
        // instead of throwing.
        AppInfo info = app != null ? app : new AppInfo();
        return String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), info.appName, info.appVersion, info.appDownloadUrl, info.appPackageName, title, adTag);
    }

    public static class AppInfo {
        public String appName;
        public String appDeveloperName;
        public String appVersion;
        public String appPackageName;
        public String appDownloadUrl;
    }
}
