/*
 * Each method stands for one event or request. The interface sets no threading or ordering rule,
 * so implementations decide both.
 */
package bean;

import android.app.Activity;

/** A web page's native host: what the page's bridge reports and asks for. */
public interface IdentifyBean {
    void sendReport(String adCode, String adEvent);

    void reportEmpty();

    void reportDefault();

    void onVisible();

    void handleJsAction(int positionType, String adConfig);

    void onStatusChanged(String data);

    Activity getHostActivity();
}
