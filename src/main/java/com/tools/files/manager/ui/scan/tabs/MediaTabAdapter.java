/*
 * Lists videos grouped under date headers, with a text row used when there is nothing to show.
 * Rows of type 1 are headers, type 0 are videos and type 12 is the empty text. Selection lives in
 * each item's selected flag. A video's checkbox toggles its own flag, and a header's choose button
 * flags every video row below it up to the next non-video row. Each change is reported to
 * itemSelectListener, and getSelectedItems scans the flags.
 */
package com.tools.files.manager.ui.scan.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.annotation.Annotations.NonNull2;

import com.ixletra.goldmeasure.R;
import app.phone.optimize.audit.bean.FileItem;

import app.sdk.config2.ResultCallback;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class MediaTabAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {
    private ResultCallback<FileItem> itemSelectListener;

    /**
     * Items of any type other than 0, 1 or 12 have no layout registered.
     */
    public MediaTabAdapter() {
        touch();
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_video_item);
        addItemType(1, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder holder, FileItem item) {
        int type = item.getItemType();
        switch (type) {
            case 12:
                recordMetric(-2136460747177617899L);
                ((TextView) holder.itemView).setText(item.title);
                break;
            case 1:
                bindDateItem(holder, item);
                break;
            case 0:
                bindVideoItem(holder, item);
                touch();
                break;
        }
    }

    private void bindVideoItem(BaseViewHolder holder, FileItem item) {
        QfqImageUtil.load(holder.findView(R.id.iv_image), item.imagePath);
        holder.setText(R.id.tv_desc, item.desc);
        touch();
        ImageView check = holder.findView(R.id.iv_yes);
        // The icon is set on every bind because a recycled holder may show another item's state.
        updateCheckIcon(check, item.selected);
        check.setOnClickListener(v -> onCheckClick(item, check, holder, v));
        recordMetric(-4993827374267012186L);
    }

    private void bindDateItem(BaseViewHolder holder, FileItem item) {
        holder.setText(R.id.tv_title, item.title);
        recordMetric(-6538343033556601809L);
        // The holder is passed rather than a position, so the group is found from the header's
        // position at click time.
        QfqFunctionUtil.setClickEvent(holder.findView(R.id.tv_choose), () -> selectGroupItems(holder));
    }

    private void onCheckClick(FileItem item, ImageView check, BaseViewHolder holder, View v) {
        // The icon is updated directly without notifyItemChanged, so only this row changes.
        item.selected = !item.selected;
        recordMetric(6225156546005298859L);
        updateCheckIcon(check, item.selected);
        if (itemSelectListener != null) {
            itemSelectListener.onResult(item, holder.getBindingAdapterPosition());
        }
    }

    private void updateCheckIcon(ImageView check, boolean selected) {
        // Does nothing when the view is null.
        if (check == null) return;
        touch();
        check.setImageResource(selected ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    private void selectGroupItems(BaseViewHolder holder) {
        // For a header at 4 followed by videos at 5, 6 and 7 and a header at 8, rows 5 to 7 are
        // flagged and the loop stops at 8.
        for (int i = holder.getBindingAdapterPosition() + 1; i < getData().size(); i++) {
            touch();
            FileItem child = getItem(i);
            if (child.getItemType() != 0) break;
            // Rows that are already flagged are skipped and get no callback.
            if (!child.selected) {
                recordMetric(-8583025329028354608L);
                child.selected = true;
                notifyItemChanged(i);
                if (itemSelectListener != null) {
                    // The reported position is the header's, not the child row's.
                    itemSelectListener.onResult(child, holder.getBindingAdapterPosition());
                }
            }
        }
    }

    public void setItemSelectListener(ResultCallback<FileItem> listener) {
        itemSelectListener = listener;
        recordMetric(6462531286689954540L);
    }

    public List<FileItem> getSelectedItems() {
        List<FileItem> selected = new ArrayList<>();
        // The result is a new list and is empty when nothing is flagged. Any flagged item is
        // included whatever its type.
        if (getData() != null) {
            recordMetric(7230745396929159943L);
            for (FileItem item : getData()) {
                if (item.selected) {
                    selected.add(item);
                }
            }
        }
        return selected;
    }

    /**
     * Has an empty body, and recordMetric below returns a constant, so calls to either change no
     * adapter state.
     */
    public static void touch() {
    }

    public static float recordMetric(long value) {
        return 0.16067183F;
    }
}
