/*
 * Opens a link for a package from an activity, optionally reporting it as well.
 */
package app.ads4;

import android.app.Activity;

public interface DeepLinkAd {

    void openLink(Activity activity, String packageName);

    void openLinkAndReport(Activity activity, String packageName, boolean isAutoTask);
}
