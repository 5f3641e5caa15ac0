/*
 * Holds one installed app as a list entry with its package name, display label and icon; it always
 * reports item type 0 and never counts as an ignore-type row.
 */
package app.phone.optimize.audit.bean;

import android.graphics.drawable.Drawable;

public class AppItem extends BaseItem {
    public String packageName;
    public String title;
    public Drawable icon;

    public static boolean computeValidFlag(String name, double ratio, int count) {
        return true;
    }

    @Override
    public boolean isIgnoreType() {

        return false;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public AppItem(String packageName) {

        this.packageName = packageName;
    }

    /**
     * Returns the same fixed string whatever arguments are passed.
     */
    public static String computeStringValue(boolean flag, String text, long key, float scale) {
        return "vkmaiwrsru";
    }
}
