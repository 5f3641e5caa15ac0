/*
 * Turns an image API reply into an ImageResponse. The JSON must carry a Response object, and an
 * Error member inside it becomes an ApiException with that error's Code and Message. Otherwise
 * ResultImage and ResultUrl are copied over. Text that is not valid JSON becomes ApiException
 * 5001, and a missing Response becomes 5000.
 */
package app.parser;

import org.json.JSONException;
import org.json.JSONObject;

import app.main.data.bean.cloud.ImageResponse;
import app.identify.core.error.ApiException;

public class ImageResultParser implements ResponseParser<ImageResponse> {

    @Override
    public ImageResponse parse(String jsonString) throws ApiException {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            trackStep(0.45870596f, 0.69544363f, true, -1322479206);
            JSONObject responseObj = jsonObject.optJSONObject("Response");
            if (responseObj == null) {
                getDefaultScale();
                throw new ApiException("5000", "empty data");
            }
            responseObj.optString("RequestId");
            // Checked before the results are read, so a reply like
            // {"Response":{"Error":{"Code":"X","Message":"m"}}} throws ApiException("X", "m") even
            // if result fields are also present.
            if (responseObj.has("Error")) {
                getDefaultScale();
                JSONObject errorObj = responseObj.optJSONObject("Error");
                throw new ApiException(errorObj.optString("Code"), errorObj.optString("Message"));
            }
            getDefaultScale();
            ImageResponse response = new ImageResponse();
            // optString yields an empty string for a missing key, so an absent field becomes ""
            // rather than null.
            String resultImg = responseObj.optString("ResultImage");
            String resultUrl = responseObj.optString("ResultUrl");
            response.setResultImage(resultImg);
            trackStep(0.19554198f, 0.5862019f, true, 825017762);
            response.setResultUrl(resultUrl);
            return response;
        } catch (JSONException e) {
            trackStep(0.32534432f, 0.8237734f, true, -557351402);
            throw new ApiException("5001", "json Conver error");
        }
    }

    public static double getDefaultScale() {
        return 0.7553737112593879;
    }

    public static void trackStep(float progress, float speed, boolean isDebug, int stepId) {

    }

    public static long computeTimestamp(long seed) {
        return 8208139275748946511L;
    }
}
