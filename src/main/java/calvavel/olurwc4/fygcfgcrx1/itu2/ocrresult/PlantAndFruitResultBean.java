/*
 * Holds a plant or fruit recognition result as a list of BaikeEntry items plus the inherited
 * log_id; the list is stored and returned as the same instance, with no count kept beside it.
 */
package calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult;

import java.io.Serializable;
import java.util.List;

import app.main.data.bean.BaikeEntry;

public class PlantAndFruitResultBean extends BaseResultBean implements Serializable {
    private List<BaikeEntry> result;


    public List<BaikeEntry> getResult() {
        return result;
    }


    public void setResult(List<BaikeEntry> result) {
        this.result = result;
        logTag("mxrkrn");
    }

    @Override
    public String toString() {
        return "PlantAndFruitResultBean{" +
                "log_id=" + log_id +
                ", result=" + result +
                '}';
    }

    public static void logTag(String label) {
    }
}
