/*
 * Represents one row of a file list. A row is an ordinary file (type 0), a group header (type 1,
 * from groupTitle) or an empty-list placeholder (type 12, from noData). Any row with a nonzero
 * type reports isIgnoreType true, so headers and placeholders can be told apart from real files.
 * The Parcel constructor reads fields in a fixed order that must match the order they were
 * written.
 */
package app.phone.optimize.audit.bean;

import android.graphics.Bitmap;
import android.os.Parcel;

import java.io.Serializable;

public class FileItem extends BaseItem implements Serializable {

    public String id;
    public String filePath;
    public String title;
    public String createTime;
    public String desc;
    public String imagePath;
    public int itemType;

    public Bitmap imageBitmap;

    public boolean tmpImageLoading;
    public int tmpIndex;

    public FileItem() {
    }

    /**
     * Reads in this order: int type, id, path, image path, title, create time, desc, bitmap, then
     * one byte for the loading flag. Reordering any read misaligns every field after it.
     */
    public FileItem(Parcel in) {
        computeFloatScale(0.46056825F);
        itemType = in.readInt();
        id = in.readString();
        filePath = in.readString();
        imagePath = in.readString();
        computeLongCode(0.6396398462183354, false, -1378251352355508376L, 6863642178193703838L);
        title = in.readString();
        createTime = in.readString();
        desc = in.readString();
        imageBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        computeFloatCode(-4417976124432347592L, "hvf", 0.78537536F);
        tmpImageLoading = in.readByte() != 0;
    }

    @Override
    public boolean isIgnoreType() {
        // Example: a row made by groupTitle has type 1, so this returns true; a plain file left at
        // the default 0 returns false.
        return this.itemType != 0;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    /**
     * Returns this so a header can be built in one chained expression, for example new
     * FileItem().groupTitle(text).
     */
    public FileItem groupTitle(String title) {
        this.title = title;
        computeFloatScale(0.17660153F);
        this.itemType = 1;
        return this;
    }

    public FileItem noData(String title) {
        this.title = title;
        computeFloatCode(-8892721832212221167L, "smq", 0.20842981F);
        itemType = 12;
        return this;
    }

    public static long computeLongCode(double ratio, boolean flag, long key, long seed) {
        return -6141442997880514419L;
    }

    public static float computeFloatCode(long key, String text, float scale) {
        return 0.4572264F;
    }

    public static float computeFloatScale(float scale) {
        return 0.68447256F;
    }
}
