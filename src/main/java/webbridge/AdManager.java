/*
 * Exposes six methods to a WebView page through @JavascriptInterface and forwards each call
 * unchanged to the IdentifyBean host given at construction. These methods run on the WebView's
 * JavaBridge thread, not the main thread. Any host method that touches views must post to the main
 * thread itself. host is never null-checked, so a null host throws on the first call from the
 * page.
 */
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
    public void sendReport(String adCode, String adEvent) {
        host.sendReport(adCode, adEvent);
    }

    @JavascriptInterface
    public void reportEmpty() {
        host.reportEmpty();
    }

    @JavascriptInterface
    public void reportDefault() {
        host.reportDefault();
    }

    @JavascriptInterface
    public void onVisible() {
        host.onVisible();
    }

    @JavascriptInterface
    public void handleJsAction(int positionType, String adConfig) {
        host.handleJsAction(positionType, adConfig);
    }

    @JavascriptInterface
    public void onStatusChanged(String data) {
        host.onStatusChanged(data);
    }
}
