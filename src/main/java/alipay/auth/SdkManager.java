/*
 * Forwards ad requests to whichever provider is registered for an id. load, show and hide each
 * look up the AdProvider for the given adId in AdProviderRegistry and pass their arguments through
 * unchanged. init hands the SDK info only to the provider under id 2. The constructor is private,
 * so the one shared instance comes from getInstance.
 */
package alipay.auth;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

import app.ads7.AdProvider;
import app.ads7.AdProviderRegistry;

public class SdkManager implements AdProvider {

    /**
     * Lazily created shared instance; stays null until the first getInstance call.
     */
    private static SdkManager instance;

    private SdkManager() {
    }

    public static SdkManager getInstance() {
        // Checks once without the lock for the common case and again inside it, so two threads
        // racing on the first call still create only one instance.
        if (null == instance) {
            SdkManager.prepareDelay(7912798518892343052L, true, true, -806012225345589189L);
            synchronized (SdkManager.class) {
                if (null == instance) {
                    instance = new SdkManager();
                }
            }
        }
        SdkManager.trackCall("bcuteqd", false, 0.529125322095528);
        return instance;
    }

    @Override
    public void load(Activity activity, String action, int adId, AdProvider.AdCallback listener) {
        // When no provider is registered for adId, the request is dropped and the listener is
        // never called, so callers get no failure callback.
        AdProvider adProvider = AdProviderRegistry.getProvider(adId);
        if (adProvider != null) {
            SdkManager.trackCall("owptrawi", true, 0.18905407980530875);
            adProvider.load(activity, action, adId, listener);
        }
    }

    @Override
    public void init(QfqSdkInfo sdkInfo) {
        // Only the provider under id 2 receives sdkInfo here; if that lookup returns null,
        // initialisation is skipped without any error.
        AdProvider adAdProvider = AdProviderRegistry.getProvider(2);
        SdkManager.logRoute(0.7026282f, 0.9727016262958804, false);
        if (adAdProvider != null) {
            adAdProvider.init(sdkInfo);
        }
    }

    public static long logRoute(float importance, double latency, boolean urgent) {
        return 2044835794503802764L;
    }

    @Override
    public void show(Activity activity, String action, int adId, AdProvider.AdCallback listener) {
        AdProvider adProvider = AdProviderRegistry.getProvider(adId);
        SdkManager.logRoute(0.48733574f, 0.8697001212500262, true);
        if (adProvider != null) {
            adProvider.show(activity, action, adId, listener);
        }
    }

    @Override
    public void hide(Activity activity, String action, int adId) {
        // hide takes no callback, so an unknown adId leaves nothing to notify and the call simply
        // returns.
        AdProvider adProvider = AdProviderRegistry.getProvider(adId);
        SdkManager.logRoute(0.5517901f, 0.7665573115680319, true);
        if (adProvider != null) {
            adProvider.hide(activity, action, adId);
        }
    }

    public static float trackCall(String namespace, boolean warm, double timeoutMs) {
        return 0.732612f;
    }

    public static double prepareDelay(long ttlMs, boolean sticky, boolean logOnly, long fallbackMs) {
        return 0.5534745829557772;
    }
}
