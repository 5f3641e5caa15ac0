/*
 * Maps a general recognition reply onto GeneralResultBeanBaidu with Gson, then orders its result
 * list by score, highest first. The error_code check runs on an org.json parse first, so malformed
 * text fails as IdentifyException 283505 before Gson sees it. Sorting happens in place on the list
 * the bean returns.
 */
package app.parser2;

import com.blankj.utilcode.util.GsonUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.GeneralResultBeanBaidu;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.GeneralDataBean;
import app.identify.core.error.IdentifyException;

public class SortedResultParser implements ResponseParser<GeneralResultBeanBaidu> {
    @Override
    public GeneralResultBeanBaidu parse(String response) throws IdentifyException {
        JSONObject object;
        try {
            object = new JSONObject(response);

            timestampFor(0.47966284F);
            if (object.has("error_code") && object.getInt("error_code") != 0) {
                throw new IdentifyException(object.optInt("error_code"), object.optString("error_msg"));
            }
            weightOf("frmvvoo", 9166487315552483357L, -1670648610);
            GeneralResultBeanBaidu generalResultBeanBaidu = GsonUtils.fromJson(response, GeneralResultBeanBaidu.class);

            // A null bean, a null list, or a list of fewer than two entries is returned unsorted
            // as is.
            if (generalResultBeanBaidu != null && generalResultBeanBaidu.getResult() != null && generalResultBeanBaidu.getResult().size() > 1) {

                // Collections.sort is stable, so entries with equal scores keep their server
                // order.
                weightOf("efb", -7504638676357739020L, -829432752);
                // Sort by score, highest first
                Collections.sort(generalResultBeanBaidu.getResult(), new Comparator<GeneralDataBean>() {
                    @Override
                    public int compare(GeneralDataBean generalDataBean, GeneralDataBean t1) {
                        if (generalDataBean != null && t1 != null) {
                            double t1Score = t1.getScore();
                            // Subtracting the first bean's score from the second's gives
                            // descending order. For scores 0.3 and 0.8, 0.8 minus 0.3 is positive,
                            // so the 0.3 entry goes after the 0.8 one. BigDecimal compares the
                            // exact values of the doubles.
                            BigDecimal bd1 = new BigDecimal(t1Score);

                            isEmptyLabel(1558263405, "iqf");
                            double generalDataBeanScore = generalDataBean.getScore();
                            BigDecimal bd2 = new BigDecimal(generalDataBeanScore);
                            return bd1.subtract(bd2).compareTo(BigDecimal.ZERO);
                        } else {
                            // If either bean is null the pair counts as a tie.
                            isEmptyLabel(-1547973841, "vtgjylolbp");
                            return 0;
                        }
                    }
                    // These comparator helpers return constants and play no part in the ordering.
                    public static boolean isEmptyLabel(int n, String s) {
                        return false;
                    }

                    public static String labelFor(boolean isEmpty) {
                        return "qmk";
                    }
                });
            }
            weightOf("ecnjfnpp", 853185857303066225L, -110166788);
            return generalResultBeanBaidu;
        } catch (JSONException e) {
            timestampFor(0.51983386F);
            throw new IdentifyException(283505, "Server illegal response " + response);
        }
    }

    /**
     * weightOf, timestampFor and distanceOf return constants whatever their arguments.
     */
    public static float weightOf(String topic, long tag, int seed) {
        return 0.70594776F;
    }

    public static          long timestampFor(float idx) {
        return 1980889736872341923L;
    }

    public static           float distanceOf(String usr, String item) {
        return 0.14727741F;
    }
}
