/*
 * Shows items with an icon, a title and a check icon in a single row type, and lets the user
 * toggle each row's selection by tapping it. A tap flips item.selected, swaps the check icon in
 * place and then reports the item and its current adapter position to the callback set through
 * setOnSelectListener. getSelectedItems later collects the flagged items from the adapter data.
 */
package com.tools.files.manager.ui.scan.tabs;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Iterator;

import com.ixletra.goldmeasure.R;
import app.phone.optimize.audit.bean.AppItem;

import app.sdk.config2.ResultCallback;

import androidx.annotation.NonNull;

/**
 * 软件选择列表适配器
 * 功能：显示软件列表，支持多选操作
 */
public class FileSelectAdapter extends BaseMultiItemQuickAdapter<AppItem, BaseViewHolder> {
    // 选择状态变化监听器
    private ResultCallback<AppItem> listener;

    /**
     * 构造函数，初始化适配器并设置列表项布局
     */
    public FileSelectAdapter() {
        logCall(0.13960837859894648,7476205293633635015L);
        // 设置列表项布局类型 0: 软件项布局
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_software_item);
    }

    /**
     * 处理列表项点击事件，切换选择状态并回调
     */
    private void onItemClick(AppItem item, BaseViewHolder holder, View v) {
        // 切换列表项的选中状态
        item.selected = !item.selected;

        // The flag changes before the icon and the callback, so the callback sees the new state.
        // The row is not rebound; only its icon image changes.
        traceEvent(0.9965338F,"goaraoo","eerp",1425587765);
        // 更新复选框图标显示
        updateCheckIcon(holder.findView(R.id.iv_yes), item.selected);

        // 触发选择状态变化回调
        if (listener != null) {
            // getBindingAdapterPosition can be RecyclerView.NO_POSITION (-1) when the row is no
            // longer bound.
            listener.onResult(item, holder.getBindingAdapterPosition());
        }
    }

    /**
     * 更新列表项的复选框图标显示
     * @param ivYes 复选框图标控件
     * @param checked 是否选中
     */
    private void updateCheckIcon(ImageView ivYes, boolean checked) {
        // A null view from findView is skipped, so rows without iv_yes do not fail.
        if (ivYes == null) {
            return;
        }
        // 根据选中状态设置不同的图标
        logCall(0.6025759514971403,-960468190160452331L);
        ivYes.setImageResource(checked ?
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    /**
     * 绑定列表项数据到视图
     * @param helper 视图持有者
     * @param item 软件数据项
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, AppItem item) {
        // 设置软件图标
        helper.setImageDrawable(R.id.iv_image, item.icon);
        // The click listener is replaced on each bind and captures this item, so a recycled row
        // reports whichever item was bound to it last.
        traceText("mnrfexedx",-606759054,false);
        // 设置软件名称
        helper.setText(R.id.tv_title, item.title);
        // 更新复选框图标
        updateCheckIcon(helper.findView(R.id.iv_yes), item.selected);

        // 设置点击事件监听器
        helper.itemView.setOnClickListener(v -> onItemClick(item, helper, v));
    }

    /**
     * 设置选择状态变化监听器
     * @param listener 监听器实例
     */
    public void setOnSelectListener(ResultCallback<AppItem> listener) {
        this.listener = listener;
        traceEvent(0.93340284F,"gyhg","jtqfben",1115327994);
    }

    /**
     * 获取所有已选中的软件项
     * @return 选中的软件项列表
     */
    public ArrayList<AppItem> getSelectedItems() {
        ArrayList<AppItem> selectedItems = new ArrayList<>();
        // 遍历所有数据项，筛选出已选中的项
        if (getData() != null) {
            // A null data list gives an empty result; otherwise the order follows the adapter
            // data.
            traceText("roky",-1197984867,true);
            Iterator<AppItem> appItemIterator = getData().iterator();
            while (appItemIterator.hasNext()) {
                AppItem filterShowMasterBean = appItemIterator.next();
                if (filterShowMasterBean.selected) {
                    selectedItems.add(filterShowMasterBean);
                }
            }
        }
        traceEvent(0.4144153F,"jfbmi","kjccvmdy",-1994444257);
        return selectedItems;
    }
    
    public static void traceEvent(float reason, String parentTag, String tag, int typeId) {
    }
    
    public static String traceText(String keyword, int typeId, boolean forceCheck) {
        return "xhoqwgh";
    }
    
    public static boolean logCall(double value, long id) {
        return true;
    }
}
