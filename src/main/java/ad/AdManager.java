/*
 * Gives the content pages one shared instance of this listener, the ad service from
 * ServiceManager, and an ads-on test that inverts the ads5 runtime's disabled flag.
 */
package ad;

import com.bytedance.sdk.dp.IDPAdListener;

import app.channel.AdService;
import app.channel.ServiceManager;

/**
 * The ad side of the content pages: the listener their content widgets take, whether ads are on,
 * and the ad service that shows them.
 */
public class AdManager extends IDPAdListener {
    private static final AdManager CONFIG = new AdManager();

    public static AdManager getConfig() {
        return CONFIG;
    }

    public static AdService getAdLoader() {
        return ServiceManager.getAdService();
    }

    public boolean isAdOpen() {
        // Ads count as on only once the server config has arrived with a non-zero ad switch.
        return !app.ads5.AdManager.getInstance().isAdDisabled();
    }
}
