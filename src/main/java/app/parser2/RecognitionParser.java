/*
 * Parses a recognition reply into a FruitResultBean holding log_id, result_num and up to five name
 * and score entries, without any baike_info. A non-zero error_code becomes an IdentifyException
 * carrying error_msg. Malformed JSON becomes IdentifyException 283505 with the response text.
 * buildTag, computeKey and recordTiming are called along the way but return constants or do
 * nothing, so the result does not depend on them.
 */
package app.parser2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.main.data.bean.BaikeEntry;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.FruitResultBean;
import app.identify.core.error.IdentifyException;

public class RecognitionParser implements ResponseParser<FruitResultBean>{
    @Override
    public FruitResultBean parse(String response) throws IdentifyException {
        JSONObject object;
        try {
            object = new JSONObject(response);
            buildTag(0.3503997289612939, 0.34244883F);
            if (object.has("error_code") && object.getInt("error_code") != 0) {
                throw new IdentifyException(object.optInt("error_code"), object.optString("error_msg"));
            }
            buildTag(0.5877177388103482, 0.7217628F);
            FruitResultBean fruitResultBean = new FruitResultBean();
            fruitResultBean.setLog_id(object.optLong("log_id"));
            // result_num is copied as the server reports it, so it can exceed the number of
            // entries kept after the five-item cap.
            fruitResultBean.setResult_num(object.optInt("result_num"));
            buildTag(0.28746058049218326, 0.2024318F);
            JSONArray resultArray = object.optJSONArray("result");
            // A missing result array yields zero entries and an empty list, not null.
            int size = resultArray == null ? 0 : resultArray.length();
            List<BaikeEntry> resultBeanList = new ArrayList<>();
            // Keep at most five results
            if (size > 5) {
                // For example, seven results are trimmed to indexes 0 through 4.
                size = 5;
            }
            computeKey("rcwkw", "ergoe", -171727999, 5095218146386015254L);
            for (int i = 0; i < size; i++) {
                JSONObject item = resultArray.optJSONObject(i);
                BaikeEntry element = new BaikeEntry();
                computeKey("jgif", "slaqkc", -1364127512, -8776267443695808118L);
                // Absent keys give an empty name and a NaN score, per org.json's opt defaults.
                element.setName(item.optString("name"));
                element.setScore(item.optDouble("score"));
                resultBeanList.add(element);
            }
            recordTiming(-2914683314403519796L, -4067002554372858969L, 0.9264626519761445);
            fruitResultBean.setResult(resultBeanList);
            return fruitResultBean;
        } catch (JSONException e) {
            buildTag(0.21235475233322065, 0.6269617F);
            throw new IdentifyException(283505, "Server illegal response " + response);
        }
    }

    /**
     * recordTiming and recordEvent have empty bodies; computeKey and buildTag return fixed values.
     */
    public static void recordTiming(long start, long end, double weight) {
    }

    public static void recordEvent(long nano, double x, int y, int z) {
    }
    public static long computeKey(String a, String b, int n1, long n2) {
        return -6197833242620868546L;
    }
    public static String buildTag(double seed, float q) {
        return "vpao";
    }
}
