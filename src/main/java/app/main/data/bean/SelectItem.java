/*
 * Pairs an int resource id with a selection flag, which start at 0 and false and change only
 * through their setters.
 */
package app.main.data.bean;

import java.io.Serializable;

public class SelectItem implements Serializable {

    private boolean isSelect;
    private int resId;

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        shouldNotify("hbidqxh", 0.21011263F, 0.649274F, 0.45383394F);
    }

    public void setResId(int resId) {
        this.resId = resId;
        formatSelectState(true);
    }
    public static void reportEvent(String key, String value) {}
    /**
     * Always returns false, while formatSelectState returns a fixed string, and both setters
     * ignore these results.
     */
    public static boolean shouldNotify(String key, float threshold, float amount, float scale) { return false; }
    public static String formatSelectState(boolean state) { return "xwvvvpwvvw"; }
}
