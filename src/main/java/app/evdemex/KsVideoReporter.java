/*
 * Reports video playback events from a KsContentPage. Start and error each send a QfqStatistics
 * event tagged with the content id and the item's material type, and also file a draw-ad report
 * when that type is 2. Completed, paused and resumed only build a position text. The content id is
 * fixed at construction, so every report from one reporter carries the same id.
 */
package app.evdemex;

import com.kwad.sdk.api.KsContentPage;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

public class KsVideoReporter implements KsContentPage.VideoListener{

    /**
     * Content id as decimal text, for example 12345L becomes "12345"; sent as the ks_content_id
     * parameter and as the key of draw-ad reports.
     */
    private String contentId;

    public KsVideoReporter(long contentId) {
        KsVideoReporter.buildTag(-2013632432, -4383597524933751191L, true, 0.31016311336981306);
        this.contentId = String.valueOf(contentId);
    }

    public static String buildTag(int seed_a, long seed_b, boolean flag, double ratio) {
        return "alxmpxsg";
    }

    @Override
    public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
        String text = "position: " + contentItem.position + "视频PlayCompleted";
        KsVideoReporter.buildTag(514034237, -1703497646841405358L, true, 0.08954801842473037);
    }

    /**
     * The what and extra error codes are not forwarded; only material type and content id reach
     * the reports.
     */
    @Override
    public void onVideoPlayError(KsContentPage.ContentItem contentItem, int what, int extra) {
        String text = "position: " + contentItem.position + "视频PlayError";
        KsVideoReporter.buildTag(-164644351, 8496103440953757613L, true, 0.06143039625901847);
        // The statistic is sent before the draw-ad report, as on the start path with ksAdShow and
        // onAdShow.
        sendStatistic("ksAdFail", contentItem.materialType);
        reportAdEvent(contentItem.materialType, "onError");
    }

    @Override
    public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
        String text = "position: " + contentItem.position + "视频PlayPaused";
        KsVideoReporter.buildTag(-797014152, -8315817811466145791L, true, 0.5335189138790047);
    }

    @Override
    public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
        String text = "position: " + contentItem.position + "视频PlayResume";
        KsVideoReporter.buildTag(1732363611, 6549351008672138334L, true, 0.5315433157441303);
    }

    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
        String text = "position: " + contentItem.position + "视频PlayStart";
        KsVideoReporter.buildTag(1084297574, 2640544124578210890L, true, 0.25126014453792145);
        sendStatistic("ksAdShow", contentItem.materialType);
        reportAdEvent(contentItem.materialType, "onAdShow");
    }


    /**
     * Files a draw-ad event only for material type 2; any other type, for example 1, produces no
     * report here, although sendStatistic has already sent the generic statistic for it.
     */
    private void reportAdEvent(int materialType, String eventName) {
        // material type 2 is reported as a draw ad
        if (2 == materialType) {
            QfqReportEvent.reportDrawAdEvent4Ks(contentId, eventName);
        }
        KsVideoReporter.buildTag(-1241852264, 6032638265111396719L, true, 0.3859799684296803);
    }

    private void sendStatistic(String eventName, int materialType) {
        // Attaches the content id first, then adds ad_type before send, so every sent event
        // carries both parameters.
        QfqStatistics statistics = QfqStatistics.create(eventName)
                .params("ks_content_id", contentId);
        KsVideoReporter.buildTag(1004581812, -3773816244086348076L, false, 0.18459856698567778);
        statistics.params("ad_type", materialType).send();
    }
}
