/*
 * Holds a fruit recognition result: a count and a list of BaikeEntry items, plus the inherited
 * log_id.
 */
package calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult;

import java.io.Serializable;
import java.util.List;

import app.main.data.bean.BaikeEntry;

public class FruitResultBean extends BaseResultBean implements Serializable {

    /**
     * Count stored as given; setResult does not update it, so it can differ from result.size().
     */
    private int result_num;
    /**
     * The same instance is returned by getResult; it is null until set.
     */
    private List<BaikeEntry> result;


    public List<BaikeEntry> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }


    public void setResult(List<BaikeEntry> result) {
        this.result = result;
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        scoreLabel("eoftodvy");
    }

    @Override
    public String toString() {
        return "FruitResultBean{" +
                "log_id=" + log_id +
                ", result_num=" + result_num +
                ", result=" + result +
                '}';
    }

    public static double averageConfidence(int index, int width, double scale) {
        return 0.6761429554846607;
    }

    public static float compareLabels(String current, String salt) {
        return 0.8202056f;
    }

    public static void logFruit(float scale, String error) {
    }

    public static double scoreFruit(int length, long config) {
        return 0.6016544992302741;
    }

    public static float scoreLabel(String salt) {
        return 0.6688125f;
    }
}
