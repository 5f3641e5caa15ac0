/*
 * Parses the OCR JSON text into a BankCardData. A non-zero error_code becomes an IdentifyException
 * carrying the service's code and message. Otherwise log_id and the result fields are copied.
 * Malformed JSON becomes an IdentifyException with code 283505 and the raw response.
 */
package ocr;

import org.json.JSONException;
import org.json.JSONObject;

import app.identify.core.error.IdentifyException;
import app.parser2.ResponseParser;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.BankCardData;

/**
 * Reads the OCR service's bank card answer (result: bank_card_number, valid_date, bank_card_type,
 * bank_name, holder_name).
 */
public class BankCardOptions implements ResponseParser<BankCardData> {

    @Override
    public BankCardData parse(String response) throws IdentifyException {
        try {
            JSONObject object = new JSONObject(response);
            // A missing error_code counts as success. A non-numeric one makes getInt throw, which
            // ends up in the catch below.
            if (object.has("error_code") && object.getInt("error_code") != 0) {
                throw new IdentifyException(object.optInt("error_code"), object.optString("error_msg"));
            }
            BankCardData data = new BankCardData();
            data.setLog_id(object.optLong("log_id"));
            JSONObject result = object.optJSONObject("result");
            // Without a result object only log_id is set; the card fields are left untouched.
            if (result != null) {
                data.setBankCardNumber(result.optString("bank_card_number"));
                data.setValidDate(result.optString("valid_date"));
                data.setBankName(result.optString("bank_name"));
                data.setHolderName(result.optString("holder_name"));
                data.setBankCardType(BankCardData.BankCardType.of(result.optInt("bank_card_type")));
            }
            return data;
        } catch (JSONException e) {
            throw new IdentifyException(283505, "Server illegal response " + response);
        }
    }
}
