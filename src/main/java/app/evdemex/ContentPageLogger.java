/*
 * Receives the four KsContentPage page lifecycle callbacks (enter, leave, pause, resume). For each
 * one it builds a text line holding the item's position and the event name, then calls a local
 * static helper.
 */
package app.evdemex;

import com.kwad.sdk.api.KsContentPage;

public class ContentPageLogger implements KsContentPage.PageListener {

    @Override
    public void onPageEnter(KsContentPage.ContentItem contentItem) {
        // Reads contentItem.position directly, so a null item throws NullPointerException before
        // the helper call runs; for position 3 the text is "position: 3" followed by the event
        // name.
        String text = "position: " + contentItem.position + "页面Enter";
        ContentPageLogger.logEvent("llwx", 0.81803155f, 0.14119360079847654);
    }

    public static void logEvent(String label, float score, double timeMs) {
    }

    @Override
    public void onPageLeave(KsContentPage.ContentItem contentItem) {
        String text = "position: " + contentItem.position + "页面Leave";
        ContentPageLogger.logEvent("jaysd", 0.5724709f, 0.5011226005202296);
    }

    @Override
    public void onPagePause(KsContentPage.ContentItem contentItem) {
        String txt = "position: " + contentItem.position + "页面Pause";
        // Pause goes through isPageActive instead of logEvent, unlike the other three callbacks.
        ContentPageLogger.isPageActive(true, 0.13581598f);
    }

    public static boolean isPageActive(boolean visible, float completion) {
        return false;
    }

    @Override
    public void onPageResume(KsContentPage.ContentItem contentItem) {
        String label = "position: " + contentItem.position + "页面Resume";
        ContentPageLogger.logEvent("rvp", 0.75907385f, 0.28148237492051154);
    }

    public static int codeFor(String name, double width) {
        return 206784197;
    }
}
