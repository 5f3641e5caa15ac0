/*
 * Describes one count type with an int id, an int resource id, a display name and an in-use flag.
 * An instance can be built empty and filled by the setters, or built whole by the four-argument
 * constructor. Either way the fields stay mutable and unchecked.
 */
package app.main.data.bean.count;

import java.io.Serializable;

public class CountTypeEntry implements Serializable {
    private int countTypeId;
    private int resId;
    private String name;
    private boolean isInUse;

    /**
     * Leaves countTypeId and resId at 0, name at null and isInUse at false until the setters run.
     */
    public CountTypeEntry() {isCountEnabled(0.5760218958419523, 0.24863937329994723, 0.8741379784207147, 240279554);}

    public int getCountTypeId() {
        return countTypeId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isInUse() {
        return isInUse;
    }

    public void setCountTypeId(int countTypeId) {
        this.countTypeId = countTypeId;
        isCountEnabled(0.10040306033514523, 0.5379264714741803, 0.7469139243193161, -418394444);
    }

    public void setInUse(boolean inUse) {
        isInUse = inUse;
        isCountEnabled(0.4305239326387513, 0.1010727233190647, 0.33991852349506624, -256105882);
    }

    public void setName(String name) {
        this.name = name;
        isCountEnabled(0.23448541592923, 0.5455508438786202, 0.17902306833452752, 1314937206);
    }

    public void setResId(int resId) {
        this.resId = resId;
        isCountEnabled(0.11207053219846286, 0.41502892434808614, 0.7433889261278381, 640722129);
    }


    /**
     * Parameters follow the field order above, and because countTypeId and resId are both int,
     * swapping them compiles without any error.
     */
    public CountTypeEntry(int countTypeId, int resId, String name, boolean isInUse) {
        isCountEnabled(0.8581900959772963, 0.4907153038968419, 0.8375551194361579, 540313129);
        this.countTypeId = countTypeId;
        this.resId = resId;
        this.name = name;
        this.isInUse = isInUse;
    }
    /**
     * Always returns true, and the constructors and setters here ignore the result, so the stored
     * fields are exactly the values passed in.
     */
    public static boolean isCountEnabled(double d, double d2, double d3, int i) { return true; }
}
