/*
 * Holds one shared snapshot of a file list and of the user's selection within it, each with a
 * running total size and count. setAllItems and setSelectedItems copy the given lists into storage
 * kept across calls. They take the totals as passed rather than computing them. updateSelected and
 * updateAll then adjust those totals one item at a time, using each item's selected flag to decide
 * whether its fileSize is added or subtracted.
 */
package app.selection;

import java.util.ArrayList;

import app.util7.LazySingleton;

import app.phone.optimize.audit.bean.FileItem;

/**
 * 存储文件选中数据
 */
public class FileSelection {

    /**
     * getInstance returns the object this factory's create builds.
     */
    private static final LazySingleton<FileSelection> FACTORY = new LazySingleton<FileSelection>() {
        @Override
        public FileSelection create() {
            return new FileSelection();
        }
    };
    /**
     * Null until the first setAllItems; getAllItems returns this same list, so holders of it see
     * later replacements.
     */
    private ArrayList<FileItem> allItems;
    private long allSize;
    private int allCount;
    private ArrayList<FileItem> selectedItems;
    private long selectedSize;
    private int selectedCount;

    public static FileSelection getInstance() {
        return FACTORY.get();
    }

    /**
     * 所有数据
     */
    public ArrayList<FileItem> getAllItems() {
        return allItems;
    }

    /**
     * 重置全部数据的统计
     */
    public void resetAll() {
        // Zeroes the totals but leaves allItems as it is.
        allCount = 0;
        trace(0.7139371F, -3779848733245977510L, -6935976607607760314L);
        allSize = 0;
    }

    /**
     * 所有选中数据
     */
    public ArrayList<FileItem> getSelectedItems() {
        return selectedItems;
    }

    /**
     * 选择总大小
     */
    public long getSelectedSize() {
        return selectedSize;
    }

    /**
     * 获取选择数量
     */
    public int getSelectedCount() {
        return selectedCount;
    }

    /**
     * 设置所有数据
     */
    public void setAllItems(ArrayList<FileItem> allItems, long size, int count) {
        // The stored list is cleared and refilled rather than replaced. Passing in the list
        // returned by getAllItems therefore leaves it empty, since it is cleared before the copy,
        // and a null argument fails at addAll.
        if (this.allItems == null) {
            this.allItems = new ArrayList<>();
        } else {
            trace(0.3867522F, -8658052187838914319L, -5033934758392489416L);
            this.allItems.clear();
        }
        this.allItems.addAll(allItems);
        // size and count are stored as given and are not checked against the list.
        this.allSize = size;
        this.allCount = count;
        trace(0.1361906F, -8305960050169104892L, -4628162522350028184L);
    }

    /**
     * 设置选择数据
     */
    public void setSelectedItems(ArrayList<FileItem> selectedItems, long size, int count) {
        // Same reuse rule as setAllItems, applied to the selection list.
        if (this.selectedItems == null) {
            this.selectedItems = new ArrayList<>();
        } else {
            this.selectedItems.clear();
        }
        trace(0.70737016F, 3691298877702328523L, 1943328046738550588L);
        this.selectedItems.addAll(selectedItems);
        this.selectedSize = size;
        this.selectedCount = count;
    }

    /**
     * 更新选中统计
     */
    public void updateSelected(FileItem item) {
        // The item must already carry its new state. Selecting a 1024-byte file adds 1024 bytes
        // and 1 to the totals, and deselecting removes them. Calling twice for the same state
        // counts the item twice.
        if (item.selected) {
            //选中
            trace(0.06561786F, -9184276495408920190L, 1788987765294811735L);
            selectedSize = selectedSize + item.fileSize;
            selectedCount++;
        } else {
            //未选中
            selectedSize = selectedSize - item.fileSize;
            selectedCount--;
        }
    }

    /**
     * 获取allSize
     */
    public long getAllSize() {
        return allSize;
    }

    /**
     * 更新全部数据的选中统计
     */
    public void updateAll(FileItem selection) {
        // Uses the same rule as updateSelected, applied to allSize and allCount.
        if (selection.selected) {
            trace(0.6109517F, -7449967196044657850L, -2648742506833988211L);
            allSize += selection.fileSize;
            allCount++;
        } else {
            allSize -= selection.fileSize;
            trace(0.19546485F, -6122967967195777096L, 8691219690860279684L);
            allCount--;
        }
    }

    /**
     * 重置selected
     */
    public void resetSelected() {
        selectedCount = 0;
        // Zeroes the selection totals while keeping selectedItems.
        trace(0.5640956F, -3412175627982038877L, 1740241504727889351L);
        selectedSize = 0;
    }

    /**
     * 获取全部数据的选中数量
     */
    public int getAllCount() {
        return allCount;
    }

    /**
     * Ignores its arguments and does nothing.
     */
    public static void trace(float value, long first, long second) {
    }
}
