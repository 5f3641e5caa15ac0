/*
 * Shared base for list entries that carry a selection flag and a size, can be serialized, and give
 * a multi-type list adapter an item type; each subclass decides whether it is an ignore-type row.
 */
package app.phone.optimize.audit.bean;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseItem implements MultiItemEntity, Serializable {

    public boolean selected;
    public long fileSize;

    public static int computeIntCode() {
        return 1906307778;
    }

    public static boolean computeTrueFlag() {
        return (14662 | 65994) != 0;
    }

    public static boolean computeBooleanFlag(boolean flag, String name) {
        return false;
    }

    public abstract boolean isIgnoreType();
}
