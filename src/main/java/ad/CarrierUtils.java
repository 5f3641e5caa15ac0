/*
 * Holds one instance each of the ad factory, account manager, deep-link opener and risk detector,
 * created when the class loads and shared by every caller. The bridge is instead fetched from
 * ProviderRegistry on every call.
 */
package ad;

import app.ad.launch.BridgeApi;
import app.ad.launch.ProviderRegistry;
import app.ads3.AdDetailLauncher;
import app.ads3.MediationAdapterFactory;
import app.ads3.UserManager;
import app.ads4.AdManager;
import app.ads4.AdProvider;
import app.ads4.DeepLinkAd;
import app.loader.AdLoader;
import app.loader.DeviceRiskDetector;

/**
 * Hands out the ad SDK's single instances: the ad factory, the account, the bridge, the deep-link
 * opener and the risk gate.
 */
public class CarrierUtils {
    private static final AdProvider adProvider = new MediationAdapterFactory();
    private static final AdManager adManager = new UserManager();
    private static final DeepLinkAd deepLinkAd = new AdDetailLauncher();
    private static final AdLoader riskDetector = new DeviceRiskDetector();

    /**
     * Returns the same object as getAdProvider; both names give the one shared factory.
     */
    public static AdProvider getAdLoader() {
        return adProvider;
    }

    public static AdProvider getAdProvider() {
        return adProvider;
    }

    /**
     * Not cached here, so it answers whatever ProviderRegistry holds at the time of the call.
     */
    public static BridgeApi getBridgeApi() {
        return ProviderRegistry.getProvider();
    }

    public static AdManager getAdManager() {
        return adManager;
    }

    public static DeepLinkAd getDeepLinkAd() {
        return deepLinkAd;
    }

    public static AdLoader getRiskDetector() {
        return riskDetector;
    }
}
