package webbridge;

import android.webkit.JavascriptInterface;

import bean.IdentifyBean;

/** The JavaScript interface through which a page reports to its native host. */
public class AdManager {
    private final IdentifyBean host;

    public AdManager(IdentifyBean host) {
        this.host = host;
    }

    public IdentifyBean getHost() {
        return host;
    }

    @JavascriptInterface
    public void onAdEvent(String adCode, String adEvent) {
        host.onAdEvent(adCode, adEvent);
    }

    @JavascriptInterface
    public void onEmpty() {
        host.onEmpty();
    }

    @JavascriptInterface
    public void onDefaultReport() {
        host.onDefaultReport();
    }

    @JavascriptInterface
    public void onPageReady() {
        host.onPageReady();
    }

    @JavascriptInterface
    public void onAdConfig(int positionType, String adConfig) {
        host.onAdConfig(positionType, adConfig);
    }

    @JavascriptInterface
    public void onConfigUpdate(String data) {
        host.onConfigUpdate(data);
    }
}
