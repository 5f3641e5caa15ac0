/*
 * Turns the JSON text of a text recognition reply into a WordsResultBean. It throws
 * IdentifyException when the service reports an error or the text is not valid JSON.
 */
package app.parser2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.identify.core.error.IdentifyException;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.WordsResultBean;

/**
 * Maps a general text recognition response (words_result[].words) into a WordsResultBean.
 */
public class OcrResponseParser implements ResponseParser<WordsResultBean> {
    @Override
    public WordsResultBean parse(String response) throws IdentifyException {
        try {
            JSONObject object = new JSONObject(response);
            // A nonzero error_code wins over any data in the reply, and its code and message pass
            // through unchanged.
            if (object.has("error_code") && object.getInt("error_code") != 0) {
                throw new IdentifyException(object.optInt("error_code"), object.optString("error_msg"));
            }
            WordsResultBean bean = new WordsResultBean();
            bean.setLog_id(object.optLong("log_id"));
            bean.setWords_result_num(object.optInt("words_result_num"));
            JSONArray array = object.optJSONArray("words_result");
            List<WordsResultBean.WordSimple> words = new ArrayList<>();
            // A missing words_result array gives an empty list, not null.
            int size = array == null ? 0 : array.length();
            for (int i = 0; i < size; i++) {
                JSONObject item = array.optJSONObject(i);
                WordsResultBean.WordSimple word = new WordsResultBean.WordSimple();
                // An entry that is not an object still adds a word with null text, so the list
                // size always matches the array length.
                word.setWord(item == null ? null : item.optString("words"));
                words.add(word);
            }
            bean.setWords_result(words);
            return bean;
        } catch (JSONException e) {
            // Malformed JSON becomes an IdentifyException, and its message carries the raw
            // response text.
            throw new IdentifyException(283505, "Server illegal response " + response);
        }
    }
}
