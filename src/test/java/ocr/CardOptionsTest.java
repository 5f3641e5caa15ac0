/*
 * Checks how the OCR answer classes turn service JSON into beans. IdCardOptions and
 * BankCardOptions parse ID-card and bank-card answers into their data classes. Both also turn
 * error bodies and non-JSON text into IdentifyException. OcrResponseParser reads a general words
 * answer into WordsResultBean.
 */
package ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.identify.core.error.IdentifyException;
import app.parser2.OcrResponseParser;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.BankCardData;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.IdCardData;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.WordsResultBean;

@RunWith(RobolectricTestRunner.class)
public class CardOptionsTest {

    @Test
    public void idCardAnswerGivesEachField() throws Exception {
        // Here words_result is an object keyed by the field labels, each holding one {"words":
        // ...}; each label's text is expected to land in its own getter, and words_result_num to
        // come through as the count of 6.
        IdCardData data = new IdCardOptions("front").parse("{\"log_id\":7,\"words_result_num\":6,\"words_result\":{"
                + "\"姓名\":{\"words\":\"张三\"},\"性别\":{\"words\":\"男\"},\"民族\":{\"words\":\"汉\"},"
                + "\"出生\":{\"words\":\"19900101\"},\"住址\":{\"words\":\"北京市\"},\"公民身份号码\":{\"words\":\"110101199001011234\"}}}");
        assertEquals(6, data.getWordsResultNumber());
        assertEquals("张三", data.getName());
        assertEquals("男", data.getGender());
        assertEquals("汉", data.getEthnic());
        assertEquals("19900101", data.getBirthday());
        assertEquals("北京市", data.getAddress());
        assertEquals("110101199001011234", data.getIdNumber());
    }

    @Test
    public void bankCardAnswerGivesNumberAndType() throws Exception {
        // The card fields sit under result, not words_result; bank_card_type 2 is expected to give
        // Credit, and of() maps 1 to Debit and 0 to Unknown.
        BankCardData data = new BankCardOptions().parse("{\"log_id\":8,\"result\":{\"bank_card_number\":\"6222 0000 1111 2222\","
                + "\"valid_date\":\"12/30\",\"bank_card_type\":2,\"bank_name\":\"工商银行\",\"holder_name\":\"ZHANG SAN\"}}");
        assertEquals("6222 0000 1111 2222", data.getBankCardNumber());
        assertEquals("12/30", data.getValidDate());
        assertEquals("工商银行", data.getBankName());
        assertEquals("ZHANG SAN", data.getHolderHame());
        assertEquals(BankCardData.BankCardType.Credit, data.getBankCardType());
        assertEquals(BankCardData.BankCardType.Debit, BankCardData.BankCardType.of(1));
        assertEquals(BankCardData.BankCardType.Unknown, BankCardData.BankCardType.of(0));
    }

    @Test
    public void serviceErrorAndBrokenAnswerBecomeIdentifyException() {
        try {
            // A body with error_code and error_msg and no result must throw rather than return
            // data, and both values are carried over unchanged.
            new BankCardOptions().parse("{\"error_code\":110,\"error_msg\":\"Access token invalid\"}");
            fail();
        } catch (IdentifyException e) {
            assertEquals(110, e.getError_code());
            assertEquals("Access token invalid", e.getError_msg());
        }
        try {
            // A body that is not JSON at all also ends as IdentifyException, but with code 283505
            // rather than a code from the service.
            new IdCardOptions("front").parse("<html>");
            fail();
        } catch (IdentifyException e) {
            assertEquals(283505, e.getError_code());
        }
    }

    @Test
    public void wordsAnswerGivesEachLine() throws Exception {
        // For the general words answer, words_result is an array read in order, so index 0 is the
        // first line.
        WordsResultBean bean = new OcrResponseParser().parse(
                "{\"log_id\":1,\"words_result_num\":2,\"words_result\":[{\"words\":\"hello\"},{\"words\":\"world\"}]}");
        assertEquals(2, bean.getWords_result_num());
        assertEquals("hello", bean.getWords_result().get(0).getWord());
        assertEquals("world", bean.getWords_result().get(1).getWord());
    }
}
