/*
 * Packs the code id, ad type, platform and ecpm into one JSON object and sends it as the
 * red_packet_ad_show analytics event.
 */
package app.activityread;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.launch.SensorsTracker;

/** Reports a shown reward or full-screen video, the ads that advance the red packet. */
public class RedPacketReporter {
    public static void report(String codeId, int adType, String platform, String ecpm) {
        JSONObject data = new JSONObject();
        try {
            data.put("code_id", codeId);
            data.put("ad_type", adType);
            data.put("platform", platform);
            data.put("ecpm", ecpm);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsTracker.trackEvent2("red_packet_ad_show", data);
    }
}
