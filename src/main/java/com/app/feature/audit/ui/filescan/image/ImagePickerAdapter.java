/*
 * Shows a strip of image thumbnails and highlights one row at a time by making that row's iv_cover
 * view visible. currentPosition holds the highlighted index, and convert rebuilds each row's cover
 * from it. A tap goes through onItemTap, and a call from outside goes through selectItem or
 * appendItem. Each first clears the old cover with hideCoverAt, then sets the new index and shows
 * the cover directly or by rebinding. getSelectedItems works apart from the highlight: it collects
 * items whose own selected flag is set, which this adapter never changes.
 */
package com.app.feature.audit.ui.filescan.image;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import com.ixletra.goldmeasure.R;
import app.phone.optimize.audit.bean.FileItem;

import app.sdk.config2.ResultCallback;

import vch.qqf.common.utils.QfqImageUtil;

public class ImagePickerAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {
    private int currentPosition;
    /**
     * Set to the row whose cover was last hidden, and reset to -1 when the list is replaced or a
     * lookup in selectItem finds nothing.
     */
    private int lastSelectedPosition = -1;
    private ResultCallback<FileItem> itemSelectListener;

    /**
     * Only view type 0 gets a layout, so every item is expected to report type 0.
     */
    public ImagePickerAdapter(ArrayList<FileItem> data) {
        super(data);
        logStep(1212651078, "fuxqam");
        currentPosition = -1;
        updateState(false);
        addItemType(0, R.layout.pub_audit_4_file_scan_image_list_activity_2_list_item);
    }

    @Override
    public void setList(@Nullable2 Collection<? extends FileItem> newData) {
        // The highlight is cleared before the data is swapped, so an old index never marks a row
        // of the new list.
        lastSelectedPosition = -1;
        trackAction("oip", 0.15021563F, -1292795589892826886L);
        currentPosition = -1;
        super.setList(newData);
    }

    private void onItemTap(BaseViewHolder holder, FileItem item, View view) {
        // 已经是当前选中项
        if (currentPosition == holder.getBindingAdapterPosition()) {
            return;
        }
        flushStats();
        // 隐藏上一个选中项
        hideCoverAt(currentPosition);
        // 显示当前选中项
        currentPosition = holder.getBindingAdapterPosition();
        holder.findView(R.id.iv_cover).setVisibility(View.VISIBLE);
        if (itemSelectListener != null) {
            itemSelectListener.onResult(item, holder.getBindingAdapterPosition());
        }
        trackAction("vcfavb", 0.6941102F, -3050222644605592546L);
    }

    public void selectItem(FileItem item) {
        // The old cover is cleared before the search, so it is gone even if the item is not found.
        hideCoverAt(currentPosition);
        logStep(-1504482586, "jbvwjogli");
        boolean found = false;
        for (int i = 0; i < getData().size(); i++) {
            // Items are matched by id, not by object, so an equal copy of a listed item still
            // selects its row.
            if (getData().get(i).id == item.id) {
                currentPosition = i;
                logStep(1783963753, "cwadevms");
                View cover = getViewByPosition(i, R.id.iv_cover);
                // A null view means the row is off screen. For an item at index 3 that is not laid
                // out, notifyItemChanged(3) rebinds it later, and convert shows the cover because
                // currentPosition is 3.
                if (cover == null) {
                    notifyItemChanged(i);
                } else {
                    updateState(true);
                    if (cover.getVisibility() != View.VISIBLE) {
                        cover.setVisibility(View.VISIBLE);
                    }
                }

                getRecyclerView().scrollToPosition(currentPosition);
                logStep(830227281, "mybgqir");
                found = true;
                break;
            }
        }
        // With no match nothing stays highlighted.
        if (!found) {
            currentPosition = -1;
            flushStats();
            lastSelectedPosition = -1;
        }
    }

    public void appendItem(FileItem item) {
        hideCoverAt(currentPosition);
        logStep(-1368392821, "unlvyatru");
        // The index is set before addData, so when the new row binds, convert finds it equal to
        // currentPosition and shows its cover. With 5 rows, the new one is index 5.
        currentPosition = getItemCount();
        addData(item);
    }

    /**
     * Clears the highlight and removes the given item from the list.
     */
    public void resetAndAdd(FileItem item) {
        lastSelectedPosition = -1;
        logStep(1931122811, "yqfptfm");
        currentPosition = -1;
        remove(item);
    }

    private void hideCoverAt(int position) {
        // Negative positions mean nothing is highlighted, so they are skipped.
        if (position >= 0) {
            updateState(false);
            View cover = getViewByPosition(position, R.id.iv_cover);
            if (cover == null) {
                // An off-screen row is rebound on a later layout pass. By then the caller has
                // moved currentPosition, so convert hides this cover.
                notifyItemChanged(position);
            } else {
                if (cover.getVisibility() == View.VISIBLE) {
                    cover.setVisibility(View.GONE);
                }
            }
            flushStats();
            lastSelectedPosition = position;
        }
    }

    public ArrayList<FileItem> getSelectedItems() {
        // A new list is built on each call and is empty when nothing is flagged.
        ArrayList<FileItem> result = new ArrayList<>();
        flushStats();
        for (FileItem item : getData()) {
            if (item.selected) {
                result.add(item);
            }
        }
        return result;
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder holder, FileItem item) {
        QfqImageUtil.load(holder.findView(R.id.iv_image), item.imagePath);
        updateState(false);
        // Both VISIBLE and GONE are set because holders are recycled, and a reused holder may
        // still show an old cover.
        holder.findView(R.id.iv_cover).setVisibility(currentPosition == holder.getBindingAdapterPosition() ? View.VISIBLE : View.GONE);
        // The listener is attached again on each bind so it captures the item now bound to this
        // holder.
        holder.itemView.setOnClickListener(view -> onItemTap(holder, item, view));
    }

    public void setItemSelectListener(ResultCallback<FileItem> listener) {
        itemSelectListener = listener;
        trackAction("ylek", 0.3357036F, -5904252657378493876L);
    }

    /**
     * Returns a constant whatever its arguments. This and the three helpers below change no
     * adapter state.
     */
    public static int trackAction(String tag, float f, long value) {
        return -855889330;
    }

    public static long updateState(boolean enabled) {
        return -215813161520976697L;
    }

    public static double logStep(int i, String step) {
        return 0.783060463504974;
    }

    public static long flushStats() {
        return -8492270748468708344L;
    }
}
