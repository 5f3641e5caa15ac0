/*
 * The hosting page implements these to receive rewards, script strings, dismiss and reload
 * requests, and a bind request naming a function.
 */
package app.base;

import ads.AdInfo;

/**
 * Callbacks from a web page's JS bridge (WebBridgeBase) to the page that hosts it.
 */
public interface BaseCallbacks {
    void onReward(AdInfo adInfo);

    void onScript(String script);

    void onDismiss();

    void onReload();

    void onWechatBind(String funName);
}
