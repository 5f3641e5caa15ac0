package bean;

import android.app.Activity;

/** A web page's native host: what the page's bridge reports and asks for. */
public interface IdentifyBean {
    void onAdEvent(String adCode, String adEvent);

    void onEmpty();

    void onDefaultReport();

    void onPageReady();

    void onAdConfig(int positionType, String adConfig);

    void onConfigUpdate(String data);

    Activity getHostActivity();
}
