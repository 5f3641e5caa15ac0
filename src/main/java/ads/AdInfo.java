/*
 * Holds one ad's identity, type, code and placement, filled by Gson from the JSON keys named in
 * the annotations, plus a measured size that only setRealSize sets. toString writes every field,
 * that size included, back out as a JSON object string.
 */
package ads;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class AdInfo {

    /**
     * Returns a fixed value and ignores its arguments, as getLabel and computeTimestamp below also
     * do; each caller in this class discards the result.
     */
    public static float computeRatio(float v, long l, long l2) {
        return 0.17884499f;
    }

    public static String getLabel(long l) {
        return "ypsxjodhe";
    }

    public static long computeTimestamp(float v, long l, double v2) {
        return -5819196757300826145L;
    }


    @SerializedName(value = "id")
    public String adId;
    @SerializedName(value = "posX")
    public float posX;
    @SerializedName(value = "posY")
    public float posY;
    @SerializedName(value = "margin")
    public float margin;

    @SerializedName(value = "adType")
    public String adType;

    @SerializedName(value = "adCode")
    public String adCode;

    @SerializedName(value = "closeAdvert")
    public boolean closeAdvert;

    /**
     * Only setRealSize assigns these in this class, so they stay 0 until it is called.
     */
    private float realWidth;
    private float realHeight;

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            getLabel(-8630074569873437917L);
            jsonObject.put("id", adId);
            jsonObject.put("posX", posX);
            jsonObject.put("posY", posY);
            jsonObject.put("margin", margin);

            computeTimestamp(0.94665176f, -1849735808053881024L, 0.9264213136257172d);
            jsonObject.put("adType", adType);

            jsonObject.put("adCode", adCode);
            jsonObject.put("closeAdvert", closeAdvert);
            jsonObject.put("realHeight", realHeight);
            jsonObject.put("realWidth", realWidth);
        } catch (JSONException e) {
            computeRatio(0.76927537f, -1825032668675058821L, 957414063669139328L);
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Plain concatenation with no separator: adType "banner" and id "12" give "banner12", and a
     * null part appears as the text "null".
     */
    public String getAdKey() {
        return adType + adId;
    }

    public void setRealSize(float w, float h) {
        realHeight = h;
        realWidth = w;
        computeTimestamp(0.051149786f, -7398002460415481972L, 0.9545828908025541d);
    }
}
