/*
 * Static relay from SDK code to the app's QfqReportEventLoader. init installs or replaces the
 * loader, and reports made before init are silently dropped.
 */
package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * Hands the SDK modules' report events to the loader the app installs.
 */
public class QfqReportEvent {
    private static volatile QfqReportEventLoader loader;

    public static void init(QfqReportEventLoader reportEventLoader) {
        loader = reportEventLoader;
    }

    /**
     * A draw ad event of the Kuaishou content page: the content id, the page and the ad event.
     */
    public static void reportDrawAdEvent4Ks(String contentId, String eventName) {
        // Reading the volatile field once into a local keeps the null check and the call on the
        // same loader, even if init runs on another thread meanwhile.
        QfqReportEventLoader current = loader;
        if (current != null) {
            current.reportEvent(contentId, "ks_draw", eventName, "ks");
        }
    }
}
