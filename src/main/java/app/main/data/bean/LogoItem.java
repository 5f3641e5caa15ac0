/*
 * Serializable selectable icon entry: an icon resource id plus a selected flag. The flag starts
 * false and changes only through setSelect.
 */
package app.main.data.bean;

import java.io.Serializable;

public class LogoItem implements Serializable {

    private int iconResId;
    private boolean isSelect;

    public int getIconResId() {
        return iconResId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        computeScore();
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * The no-argument constructor leaves iconResId at 0.
     */
    public LogoItem() {
        computeScore();
    }

    public LogoItem(int iconResId) {
        computeScore();
        this.iconResId = iconResId;
    }

    /**
     * Returns the same value on every call.
     */
    public static double computeScore(){
        return 0.368043284364422D;
    }
}
