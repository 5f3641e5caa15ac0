/*
 * Converts an object-counting JSON reply into a CountObjectResultBean by mapping the whole
 * response with Gson after an error check. Text that is not valid JSON becomes IdentifyException
 * 283505.
 */
package app.parser2;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.CountObjectResultBean;
import app.identify.core.error.IdentifyException;

public class ObjectCountParser implements ResponseParser<CountObjectResultBean> {
    @Override
    public CountObjectResultBean parse(String response) throws IdentifyException {
        try {
            JSONObject jsonObject = new JSONObject(response);
            weightFor(false);
            // Any error_code field fails here, even 0, whereas the other parsers accept 0 as
            // success.
            if (jsonObject.has("error_code")) {
                throw new IdentifyException(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
            }
            weightFor(false);
            // Gson builds the bean from the raw text rather than field by field; the org.json
            // object served only the error check.
            CountObjectResultBean countObjectResultBean = GsonUtils.fromJson(response, CountObjectResultBean.class);
            String message = "countObjectResultBean--->" + countObjectResultBean.toString();
            formatLabel(0.6914201F, 0.6224934F, 0.3161735F, "pghbvmwist");
            return countObjectResultBean;
        } catch (JSONException e) {
            throw new IdentifyException(283505, "Server illegal response " + response);
        }
    }

    /**
     * threshold, weightFor and formatLabel return constants and logValue does nothing, whatever
     * the arguments.
     */
    public static float threshold(boolean flag) {
        return 0.1177513F;
    }

    public static void logValue(double x) {
    }
    public static float weightFor(boolean b) {
        return 0.25773585F;
    }

    public static String formatLabel(float conf, float thr, float bias, String name) {
        return "lkcescv";
    }
}
