/*
 * Binds a mixed grid of image cells, date headers and a text-only message row, keeping each item's
 * checked state in its selected field. Image cells toggle their own check icon, and a header's
 * choose button checks every image below it up to the next non-image row. Both paths report each
 * change through the ResultCallback set with setOnSelectListener. getSelectedItems rebuilds the
 * selection by scanning all data, so it includes any row marked selected.
 */
package com.tools.files.manager.ui.scan.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.phone.optimize.audit.bean.FileItem;
import com.ixletra.goldmeasure.R;

import app.sdk.config2.ResultCallback;

import app.annotation.Annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class MediaSelectAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {

    public MediaSelectAdapter() {
        // View type 0 is an image cell, 1 a date header and 12 a single message row; convert
        // switches on the same three values and binds nothing for any other type.
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_image_item);
        addItemType(1, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder helper, FileItem item) {
        switch (item.getItemType()) {
            case 0:
                bindImageItem(helper, item);
                break;
            case 1:
                bindDateItem(helper, item);
                break;
            case 12:
                // The root of the type 12 layout must itself be a TextView, since the item view is
                // cast directly.
                TextView tv = (TextView) helper.itemView;
                tv.setText(item.title);
                break;
        }
    }

    private void bindImageItem(BaseViewHolder helper, FileItem item) {
        ImageView thumbView = helper.findView(R.id.iv_image);
        // 显示图片
        QfqImageUtil.load(thumbView, item.imagePath);
        ImageView ivYes = (ImageView)helper.getView(R.id.iv_yes);
        setCheckState(ivYes, item.selected);
        ivYes.setOnClickListener(v -> {
            onCheckClick(item, ivYes, helper, v);
        });
    }

    private void onCheckClick(FileItem item, ImageView ivYes, BaseViewHolder helper, View v) {
        // The item is flipped and its icon redrawn in place without notifying the adapter, and
        // only then is the listener told.
        item.selected = !item.selected;
        setCheckState(ivYes, item.selected);
        if (selectListener != null) {
            selectListener.onResult(item, helper.getBindingAdapterPosition());
        }
    }

    private void setCheckState(ImageView iv, boolean state) {
        if (iv == null) return;
        iv.setImageResource(state ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    private void bindDateItem(BaseViewHolder helper, FileItem item) {
        helper.setText(R.id.tv_title, item.title);
        QfqFunctionUtil.setClickEvent(helper.findView(R.id.tv_choose), () -> {
            selectGroup(helper);
        });
    }

    // Selects every item below this date header up to the next header
    private void selectGroup(BaseViewHolder helper) {
        int index = helper.getBindingAdapterPosition();
        // Walks forward from the header. For example, a header at 3 with images at 4 and 5 and
        // another header at 6 visits 4 and 5 and stops at 6. Images that are already checked are
        // skipped, so the listener is not told twice about the same item.
        for (int i = index + 1; i < getData().size(); i++) {
            FileItem image = getItem(i);
            if (image.getItemType() != 0) {
                break;
            }
            if (image.selected) continue;
            image.selected = true;
            notifyItemChanged(i);
            if (selectListener != null) {
                selectListener.onResult(image, helper.getBindingAdapterPosition());
            }
        }
    }

    private ResultCallback<FileItem> selectListener;
    public void setOnSelectListener(ResultCallback<FileItem> selectListener) {
        this.selectListener = selectListener;
    }

    public List<FileItem> getSelectedItems() {
        List<FileItem> selectedDatas = new ArrayList<>();
        if (getData() != null) {
            for (FileItem item : getData()) {
                if (item.selected) {
                    selectedDatas.add(item);
                }
            }
        }
        return selectedDatas;
    }
}
