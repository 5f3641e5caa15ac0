/*
 * Feeds a RecyclerView with IdentifyItem rows, each showing a title and an icon in the scan-audit
 * item layout. setItems supplies the list; until it is called the adapter reports zero rows. A tap
 * on any row goes to one no-argument ClickCallback, so the receiver learns that a row was tapped
 * but not which one. The callback comes from the constructor and can be replaced later through
 * setListener.
 */
package app.module.main.ui.main.identify.audit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.ixletra.goldmeasure.R;
import app.main.data.bean.IdentifyItem;

import app.annotation.Annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <pre>
 *     desc  : 扫描审核列表适配器
 * </pre>
 */
public class AuditScanAdapter extends RecyclerView.Adapter<AuditScanAdapter.AuditScanViewHolder> {
    /**
     * May be null; onItemClicked checks it before calling, so a row tap with no listener does
     * nothing.
     */
    private ClickCallback listener;

    private List<IdentifyItem> items;

    public AuditScanAdapter(ClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never indexes into items before
        // setItems has run.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<IdentifyItem> items) {
        // The caller's list is stored by reference, so later changes to it only show after another
        // setItems or a notify call.
        this.items = items;
        // The whole list is swapped at once, so every row is redrawn rather than diffing old and
        // new items.
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull @NonNull2 AuditScanViewHolder holder, int position) {
        IdentifyItem identifyItem = items.get(position);

        // 标题为空时显示空字符串
        if (StringUtils.isEmpty(identifyItem.getTitle())) {
            holder.title.setText("");
        } else {
            holder.title.setText(identifyItem.getTitle());
        }

        // 仅当存在图标资源时设置图片资源
        if (identifyItem.getIconRes() != 0) {
            holder.icon.setImageResource(identifyItem.getIconRes());
        }


        // The whole row view is the click target, and the lambda holds nothing about identifyItem
        // or position, so every row raises the same callback.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClicked();
        });
    }

    private void onItemClicked() {
        // 点击回调直接透传（内层判空）
        if (listener != null) {
            listener.onClick();
        }
    }

    @NonNull
    @NonNull2
    @Override
    public AuditScanViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_scan_audit, parent, false);
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new AuditScanViewHolder(view);
    }

    /**
     * 设置监听
     */
    public void setListener(ClickCallback listener) {
        this.listener = listener;
    }

    public interface ClickCallback {
        void onClick();
    }

    /**
     * Looks up iv_icon and tv_type once per created view, so each bind reuses the cached views
     * instead of searching the tree.
     */
    public class AuditScanViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView title;

        public AuditScanViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_type);
        }
    }
}
