/*
 * The lifecycle of a provider: init with SDK info, then load, show and hide by action and ad id.
 * load and show answer with a success flag and message through AdCallback.
 */
package app.ads7;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * A provider reached by its id through {@link AdProviderRegistry}.
 */
public interface AdProvider {
    void init(QfqSdkInfo sdkInfo);

    void load(Activity activity, String action, int adId, AdCallback listener);

    void show(Activity activity, String action, int adId, AdCallback listener);

    void hide(Activity activity, String action, int adId);

    interface AdCallback {
        void onResult(boolean success, String msg);
    }
}
