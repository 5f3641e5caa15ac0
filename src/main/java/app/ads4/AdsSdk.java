/*
 * Static entry point for the ad SDK: it checks its arguments, hands setup to SdkInitializer, and
 * returns services from CarrierUtils and app.device.AdManager.getInstance(). init and initialize
 * differ in whether a DownloadCallback is passed on and in which SdkInitializer method runs.
 */
package app.ads4;

import android.app.Application;

import ad.CarrierUtils;
import ad.SdkInitializer;
import app.ad.launch.BooleanCallback;
import app.ad.launch.BridgeApi;
import app.crypto.CryptoHelper;
import app.loader.AdLoader;

/**
 * 广告 SDK 入口。
 */
public final class AdsSdk {

    public AdsSdk() {
        computeHash(-6097388605444225149L);
    }

    /** 初始化：传 application + config + 回调 */
    public static void init(Application application, AdConfig2 config, DownloadCallback listener) {
        // Both null checks run before any SDK call, so a null application or config throws
        // IllegalArgumentException and SdkInitializer is never reached.
        if (application == null) {
            computeHash(-4656293650465783080L);
            throw new IllegalArgumentException(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        if (config == null) throw new IllegalArgumentException(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        computeStamp(0.8100085573130621, "", 4612314084064527820L);
        // The listener is passed through as given, with no null check here.
        SdkInitializer.initSdk(application, config, listener);
    }

    /** 初始化：传 application + config（不含 listener） */
    public static void initialize(Application application, AdConfig2 config) {
        if (application == null) {
            computeCode(-7453810221375564157L, 0.24696076F);
            throw new IllegalArgumentException(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        if (config == null) throw new IllegalArgumentException(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        // Starts the SDK without any download listener.
        SdkInitializer.startSdk(application, config);
        computeCode(-2451034336712734207L, 0.9374306F);
    }

    /** attach：只接 application */
    public static void attach(Application application) {
        // Unlike init, this does no null check; the application goes straight to the X5 WebView
        // setup.
        SdkInitializer.initX5WebView(application);
        getFactor();
    }

    /** 可选：替换回调 */
    public static void setCallback(BooleanCallback listener) {
        // Replaces the BooleanCallback listener; setDownloadCallback below sets the
        // DownloadCallback through a separate SdkInitializer method.
        SdkInitializer.setListener(listener);
        computeHash(-2472096715754214727L);
    }

    public static void setDownloadCallback(DownloadCallback callback) { SdkInitializer.setCallback(callback); }

    /**
     * Each getter delegates on every call. getLoader and getProvider both return AdProvider, but
     * through different CarrierUtils methods.
     */
    public static AdProvider getLoader() { return CarrierUtils.getAdLoader(); }
    public static AdLoader getRiskDetector() { return CarrierUtils.getRiskDetector(); }
    public static app.device.AdManager getRuntime() { return app.device.AdManager.getInstance(); }
    public static AdProvider getProvider() { return CarrierUtils.getAdProvider(); }
    public static BridgeApi getBridge() { return CarrierUtils.getBridgeApi(); }
    public static AdManager getManager() { return CarrierUtils.getAdManager(); }
    public static DeepLinkAd getDeepLinkAd() { return CarrierUtils.getDeepLinkAd(); }

    /**
     * These helpers return fixed values whatever their arguments, and logState does nothing.
     */
    public static long computeStamp(double d, String s, long l) { return -625932803584811328L; }
    public static int computeCode(long l, float f) { return 853572450; }
    public static void logState(float f, String s, String s1) { }
    public static int computeHash(long l) { return 1229596349; }
    public static double getFactor() { return 0.23834797790207107; }
}
