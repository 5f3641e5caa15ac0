/*
 * Serializable wrapper whose result field holds a list of CityItem entries. toString prints that
 * list under the label CityBean.
 */
package app.main.data.bean;

import java.io.Serializable;
import java.util.List;

public class CityListResponse implements Serializable {
    @Override
    public String toString() {
        return "CityBean{" +
                "result=" + result +
                '}';
    }

    /**
     * Null until setResult is called, which is a different state from an empty list.
     */
    private List<CityItem> result;

    public List<CityItem> getResult() {
        return result;
    }

    public void setResult(List<CityItem> result) {
        this.result = result;
    }

    /**
     * This helper and the three below return one fixed value each, independent of their arguments.
     */
    public static int computeCount(){
        return -415270807;
    }

    public static double computeFactor(boolean increase, double ratio){
        return 0.4593704719936277D;
    }

    public static float computeSpeed(boolean increase, long begin, long end){
        return 0.8324547f;
    }

    public static float computeDistanceScore(boolean correct, double magnitude, double left, String right){
        return 0.81754225f;
    }
}
