/*
 * Called with the RemoteConfig once SplashConfigManager has one, from its cache or a fresh fetch.
 */
package app.splash;

import com.app.remote.config.RemoteConfig;

public interface ConfigListener {
    void onConfigLoaded(RemoteConfig remoteConfig);
}
