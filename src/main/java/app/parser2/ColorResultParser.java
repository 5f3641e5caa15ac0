/*
 * Parses a car recognition JSON reply into a CarResultBean. After the error_code check it copies
 * log_id, color_result, an optional location box and at most five result entries with name, score,
 * year and optional baike_info. JSON syntax or type errors become IdentifyException 283505 with
 * the raw response attached. The static helpers each return a fixed value whatever their
 * arguments, so calling them inside parse changes nothing in the result.
 */
package app.parser2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.main.data.bean.BaikeEntry;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.CarResultBean;
import app.identify.core.error.IdentifyException;

public class ColorResultParser implements ResponseParser<CarResultBean> {
    @Override
    public CarResultBean parse(String response) throws IdentifyException {
        JSONObject object;
        try {
            object = new JSONObject(response);
            nextId(-1405261117);
            // Only a non-zero error_code fails; its message comes from error_msg, or is empty when
            // that key is absent.
            if (object.has("error_code") && object.getInt("error_code") != 0) {
                throw new IdentifyException(object.optInt("error_code"), object.optString("error_msg"));
            }
            ratioFor(false, 0.5225000471663325, 0.6494139F);
            CarResultBean carResultBean = new CarResultBean();
            carResultBean.setLog_id(object.optLong("log_id"));
            // color_result is a top-level string, empty if missing, and is kept apart from the
            // per-entry fields.
            carResultBean.setColor_result(object.optString("color_result"));
            JSONArray resultArray = object.optJSONArray("result");
            scaleFactor("njis", 1758311956, -446195814);
            // A null result array counts as zero entries, which keeps the loop from dereferencing
            // it.
            int size2 = resultArray == null ? 0 : resultArray.length();
            List<BaikeEntry> resultBeanList = new ArrayList<>();
            JSONObject jsonObject1 = object.optJSONObject("location_result");
            ratioFor(false, 0.9942654905301077, 0.8004665F);
            // location_result is optional; without it setLocation_result is never called. Missing
            // width, height, left or top read as 0.
            if (jsonObject1 != null) {
                CarResultBean.LocationResultBean locationResultBean = new CarResultBean.LocationResultBean();
                int width = jsonObject1.optInt("width");
                int height = jsonObject1.optInt("height");
                int left = jsonObject1.optInt("left");
                isReady(true, -11973174);
                int top = jsonObject1.optInt("top");
                locationResultBean.setWidth(width);
                locationResultBean.setHeight(height);
                locationResultBean.setLeft(left);
                locationResultBean.setTop(top);
                nextId(1946258384);
                carResultBean.setLocation_result(locationResultBean);
            }
            isReady(true, -254866066);
            // Keep at most five results
            if (size2 > 5) {
                // Caps the list, so twelve candidates yield only entries 0 to 4.
                size2 = 5;
            }
            for (int index = 0; index < size2; index++) {
                JSONObject resultItem = resultArray.optJSONObject(index);
                BaikeEntry resultBean = new BaikeEntry();
                scaleFactor("ahs", -1187877564, 223798986);
                resultBean.setName(resultItem.optString("name"));
                resultBean.setScore(resultItem.optDouble("score"));
                // Unlike the Baike and recognition parsers, this one also copies year, which is an
                // empty string when absent.
                resultBean.setYear(resultItem.optString("year"));
                JSONObject baikeInfo = resultItem.optJSONObject("baike_info");
                ratioFor(true, 0.789937118301735, 0.9108959F);
                // Entries without baike_info keep the BaikeEntry default; missing url, image or
                // description strings inside it become empty.
                if (baikeInfo != null) {
                    BaikeEntry.BaikeInfoBean baikeInfoBean = new BaikeEntry.BaikeInfoBean();
                    String baike_url = baikeInfo.optString("baike_url");
                    String image_url = baikeInfo.optString("image_url");
                    String description = baikeInfo.optString("description");
                    nextId(-1067059591);
                    baikeInfoBean.setBaike_url(baike_url);
                    baikeInfoBean.setImage_url(image_url);
                    baikeInfoBean.setDescription(description);
                    resultBean.setBaike_info(baikeInfoBean);
                }
                ratioFor(true, 0.9300436376967971, 0.9566777F);
                resultBeanList.add(resultBean);
            }
            carResultBean.setResult(resultBeanList);
            return carResultBean;
        } catch (JSONException e) {
            nextId(-1522205754);
            // The same code 283505 is used by every parser here for unreadable replies, so callers
            // cannot tell them apart by code.
            throw new IdentifyException(283505, "Server illegal response " + response);
        }
    }

    /**
     * nextId, isReady, scaleFactor, ratioFor and confidenceOf ignore their arguments and return
     * constants.
     */
    public static long nextId(int seed) {
        return 6533928970951688120L;
    }
    public static    boolean isReady(boolean flag, int salt) {
        return true;
    }

    public static float scaleFactor(String s, int a, int b) {
        return 0.9348226F;
    }

    public static   double ratioFor(boolean flag, double ratio, float bias) {
        return 0.11813170188543054;
    }

    public static       float confidenceOf(String key, int weight, double scale, long salt) {
        return 0.98595166F;
    }
}
