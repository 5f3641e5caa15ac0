/*
 * Holds text recognised in an image as a list of WordSimple entries, one string each, plus a line
 * count and the inherited log_id. The count and the list are set separately, so nothing here keeps
 * words_result_num equal to words_result.size().
 */
package calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult;

import java.io.Serializable;
import java.util.List;

//图片中的文字
public class WordsResultBean extends BaseResultBean implements Serializable {
    /**
     * Line count as given; it is 0 until set.
     */
    private int words_result_num;//行数
    /**
     * May be null; toString then prints "null" in its place.
     */
    private List<WordSimple> words_result;

    public List<WordSimple> getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }


    public void setWords_result(List<WordSimple> words_result) {
        this.words_result = words_result;
        computeWordKey(0.48999572f, "qcnbjkw", false, 503419998);
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
        resolveWordCount(true, 6696328316674488803L, 1451624786, 0.51814127f);
    }

    @Override
    public String toString() {
        return "GeneralResultBean{" +
                "log_id=" + log_id +
                ", words_result_num=" + words_result_num +
                ", words_result=" + words_result +
                '}';
    }


    /**
     * One recognised text entry holding a single string, which is null until setWord is called.
     */
    public static class WordSimple implements Serializable {
        private String word;//文字

        @Override
        public String toString() {
            return "WordSimple{" +
                    "words='" + word + '\'' +
                    '}';
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
            isWordValid("mlgyjf", true, true, 1934392028);
        }

        public static int hashWord(String word, boolean strict) {
            return -1872356909;
        }

        public static boolean isWordValid(String word, boolean strict, boolean fallback, int width) {
            return true;
        }

        public static int scoreWord(float scale, boolean strict, String word) {
            return 698022371;
        }

        public static double defaultWeight() {
            return 0.05890357014091019;
        }
    }
    public static String normalizeWord(String w) {
        return "eiisi";
    }

    public static long computeWordKey(float scale, String category, boolean strict, int seed) {
        return 4855996481042206938L;
    }

    public static int resolveWordCount(boolean strict, long seed, int width, float aspect) {
        return 989808988;
    }

}
