/*
 * Declares the activity handler service: it is initialised with a context and a nav bar config,
 * receives activity lifecycle callbacks, and exposes string settings and a web view class. Only
 * getWebActivityClass, getBaseUrl and getContext have bodies, and each returns another getter's
 * value unchanged.
 */
package app.channel;

import android.app.Activity;
import android.content.Context;

import app.navbar.NavBarConfig;

public interface ActivityHandler extends Service2 {


    @Override
    String getName();

    void initialize(Context context, NavBarConfig callback);

    void onActivityCreated(Activity activity);

    Class getWebViewClass();

    /**
     * Returns whatever getWebViewClass returns, so overriding only getWebViewClass changes both
     * results.
     */
    default Class getWebActivityClass() {
        return getWebViewClass();
    }

    String getConfigKey();

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    String getCategory();

    // Base URL of the web service, under the callers' names for getCategory.
    default String getBaseUrl() {
        return getCategory();
    }

    default String getContext() {
        return getCategory();
    }


    void onActivityStopped(Activity activity);







    void onActivityDestroyed(Activity activity);

    String getAction();

    String getExtra();

    void onActivitySaved(Activity outState);

    String getLabel();

    void onActivityRestored(Activity savedInstanceState);

    String getTitle();

    String getLocalized(String targetClass);

    String getUrl();

    void onActivityFinished(Activity activity);

    String getFlavor();



    String getPackageName();
}
