/*
 * Serializable weather index entry with a key, a title and a description.
 * WeatherResponse.WeatherDetail keeps a map of these keyed by string.
 */
package app.main.data.bean;

import java.io.Serializable;

public class WeatherIndexItem implements Serializable {
    /**
     * Stored as given. Nothing here ties it to the map key the entry is stored under.
     */
    private String key;
    private String title;
    private String desc;

    public String getDesc() {
        return desc;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        logChange(0.5361143F,0.47537047F,0.285620897125086D);
    }

    public void setKey(String key) {
        this.key = key;
        buildLabel(-1317719183);
    }

    public void setTitle(String title) {
        this.title = title;
        logChange(0.045612216F,0.27099127F,0.6755049590365763D);
    }

    /**
     * Static helpers with fixed results: computeLevel and buildLabel return constants, isInRange
     * is always false, isKeyMatched is always true, and logChange does nothing.
     */
    public static int computeLevel(boolean mid, long suffix, float width, String term){
        return -1922969518;
    }

    public static String buildLabel(int size){
        return "jduqb";
    }

    public static boolean isInRange(int a, int b, double c, double d){
        return false;
    }

    public static void logChange(float start, float end, double weight){
    }

    public static boolean isKeyMatched(String source, boolean strict, String target){
        return true;
    }
}
