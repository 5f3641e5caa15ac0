/*
 * Builds the JSON body of one tracking event by writing the event name and properties into the
 * inherited jsObj, which is also the object returned.
 */
package app.data.remote.tracking.event.model;

import org.json.JSONException;
import org.json.JSONObject;

import com.sdk.ads.core.network.param.JsonReportBase;

/** One analytics event sent to the app server: its name and properties. */
public class TrackEventRequest extends JsonReportBase {
    private String eventName;
    private JSONObject sensorData;

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put("event", eventName);
            // Missing properties are sent as an empty object. A JSONException only prints its
            // trace, and jsObj is still returned.
            jsObj.put("properties", sensorData == null ? new JSONObject() : sensorData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsObj;
    }
}
