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
        return String.format(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName, title, adTag);
    }

    public static class AppInfo {
        public String appName;
        public String appDeveloperName;
        public String appVersion;
        public String appPackageName;
        public String appDownloadUrl;
    }
}
