/*
 * Parses OCR JSON for an ID card into IdCardData. A non-zero error_code throws IdentifyException
 * with the service's code and message, and malformed JSON throws one with code 283505. Otherwise
 * log_id, words_result_num and six named fields from words_result are copied. The side passed in
 * is only stored and returned by getSide; parse never reads it.
 */
package ocr;

import org.json.JSONException;
import org.json.JSONObject;

import app.identify.core.error.IdentifyException;
import app.parser2.ResponseParser;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.IdCardData;

/**
 * Reads the OCR service's ID card answer (words_result keyed by the card's field titles) for the
 * given side ("front" or "back").
 */
public class IdCardOptions implements ResponseParser<IdCardData> {
    private final String side;

    public IdCardOptions(String side) {
        this.side = side;
    }

    public String getSide() {
        return side;
    }

    @Override
    public IdCardData parse(String response) throws IdentifyException {
        try {
            JSONObject object = new JSONObject(response);
            // An absent error_code means success; a non-numeric one makes getInt throw and ends in
            // the generic response error.
            if (object.has("error_code") && object.getInt("error_code") != 0) {
                throw new IdentifyException(object.optInt("error_code"), object.optString("error_msg"));
            }
            IdCardData data = new IdCardData();
            data.setLog_id(object.optLong("log_id"));
            data.setWordsResultNumber(object.optInt("words_result_num"));
            JSONObject words = object.optJSONObject("words_result");
            // If words_result is missing, none of the person fields are set; only log_id and the
            // count are.
            if (words != null) {
                data.setName(words(words, "姓名"));
                data.setGender(words(words, "性别"));
                data.setEthnic(words(words, "民族"));
                data.setBirthday(words(words, "出生"));
                data.setAddress(words(words, "住址"));
                data.setIdNumber(words(words, "公民身份号码"));
            }
            return data;
        } catch (JSONException e) {
            throw new IdentifyException(283505, "Server illegal response " + response);
        }
    }

    /**
     * Each title maps to an object whose words member holds the text. Returns null when the title
     * is absent, and optString's empty string when that object has no words member.
     */
    private static String words(JSONObject wordsResult, String title) {
        JSONObject field = wordsResult.optJSONObject(title);
        return field == null ? null : field.optString("words");
    }
}
