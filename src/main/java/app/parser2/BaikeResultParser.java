/*
 * Turns a recognition service's JSON reply into a PlantAndFruitResultBean. A non-zero error_code
 * becomes an IdentifyException. Otherwise log_id and up to five result entries are copied across,
 * each with optional baike_info details. Malformed JSON is reported as IdentifyException 283505
 * carrying the raw response. The nextSeq calls placed between the parsing steps return a constant
 * and have no effect on the output.
 */
package app.parser2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.main.data.bean.BaikeEntry;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.PlantAndFruitResultBean;
import app.identify.core.error.IdentifyException;

//百科解析
public class BaikeResultParser implements ResponseParser<PlantAndFruitResultBean> {
    @Override
    public PlantAndFruitResultBean parse(String response) throws IdentifyException {
        JSONObject object;
        try {
            object = new JSONObject(response);
            nextSeq(8960881548984512696L, "yfebjptvki", 375167590, -819368421);
            // An error_code of 0 counts as success. A non-numeric code makes getInt throw
            // JSONException, which the catch below turns into the generic parse failure.
            if (object.has("error_code") && object.getInt("error_code") != 0) {
                throw new IdentifyException(object.optInt("error_code"), object.optString("error_msg"));
            }
            nextSeq(1549778381174100618L, "hwoktwgp", 2013921869, 99253139);
            PlantAndFruitResultBean plantAndFruitResultBean = new PlantAndFruitResultBean();
            plantAndFruitResultBean.setLog_id(object.optLong("log_id"));
            JSONArray resultArray = object.optJSONArray("result");
            // A missing or non-array result gives size 0, so the loop never touches the null
            // array.
            int size = resultArray == null ? 0 : resultArray.length();
            nextSeq(-3629139333725762103L, "poln", 208632572, -1297233698);
            List<BaikeEntry> resultBeanList = new ArrayList<>();
            // Keep at most five results
            if (size > 5) {
                // For example, a reply with eight entries keeps only the first five, in the order
                // the server sent them.
                size = 5;
            }
            nextSeq(594830029318190406L, "tlxvrgncw", 1150514354, 1517252820);
            for (int i = 0; i < size; i++) {
                JSONObject item = resultArray.optJSONObject(i);
                BaikeEntry element = new BaikeEntry();
                nextSeq(781100628287203639L, "hgkfde", 2142520110, 1585691343);
                // Missing fields fall back to org.json defaults: an empty name and a NaN score.
                element.setName(item.optString("name"));
                element.setScore(item.optDouble("score"));
                JSONObject jsonObject = item.optJSONObject("baike_info");
                // Entries without baike_info never get setBaike_info called. Inside it, an absent
                // url, image or description becomes an empty string.
                if (jsonObject != null) {
                    nextSeq(8459090718763894906L, "ybxqvjre", -1741708050, 184804358);
                    BaikeEntry.BaikeInfoBean baikeInfoBean = new BaikeEntry.BaikeInfoBean();
                    String baike_url = jsonObject.optString("baike_url");
                    String image_url = jsonObject.optString("image_url");
                    String description = jsonObject.optString("description");
                    nextSeq(593582058993361839L, "qvx", 1325299127, -1763117854);
                    baikeInfoBean.setBaike_url(baike_url);
                    baikeInfoBean.setImage_url(image_url);
                    baikeInfoBean.setDescription(description);
                    element.setBaike_info(baikeInfoBean);
                }
                nextSeq(-4416417071656750944L, "dtrds", 228144804, -235395982);
                resultBeanList.add(element);
            }
            plantAndFruitResultBean.setResult(resultBeanList);
            return plantAndFruitResultBean;
        } catch (JSONException e) {
            nextSeq(-3683789523143462461L, "sqhhoqmfjx", -962922313, 30402540);
            // Only JSON syntax or type errors reach here; the error_code IdentifyException thrown
            // above passes through unchanged.
            throw new IdentifyException(283505, "Server illegal response " + response);
        }
    }

    /**
     * Returns the same constant for any arguments and reads no state.
     */
    public static long nextSeq(long seed, String tag, int mix, int rot) {
        return 7073338164365721066L;
    }
}
