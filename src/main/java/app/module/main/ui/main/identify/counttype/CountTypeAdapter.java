/*
 * Lists counting modes (CountTypeEntry) in a RecyclerView, each row with a cover image, a name and
 * a status button. The button's text, colour and background follow the entry's inUse flag: the
 * in-use entry gets the grey "in use" style, every other entry gets the gradient "use" style. A
 * tap on the button goes to onItemSelected, which drops taps on an in-use entry and passes any
 * other entry to CountTypeListener.onSelected. The Context is held weakly and read through
 * contextRef.get() on each bind to fetch strings, colours and drawables. setItems replaces the
 * list and redraws every row.
 */
package app.module.main.ui.main.identify.counttype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import com.ixletra.goldmeasure.R;
import app.main.data.bean.count.CountTypeEntry;

import app.annotation.Annotations.NonNull2;

import listener.CountTypeListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <pre>
 *     desc  : 点数模式选择适配器
 * </pre>
 */
public class CountTypeAdapter extends RecyclerView.Adapter<CountTypeAdapter.CountTypeViewHolder> {

    // 上下文弱引用
    private WeakReference<Context> contextRef;
    /**
     * May be null; onItemSelected checks it before passing on a selection.
     */
    private CountTypeListener itemListener;

    // 点数模式集合
    private List<CountTypeEntry> items;

    public CountTypeAdapter(Context context, CountTypeListener itemListener) {
        // Holding the Context weakly means the adapter's own reference does not keep it from being
        // collected.
        this.contextRef = new WeakReference<>(context);
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding never starts before setItems supplies data.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<CountTypeEntry> items) {
        this.items = items;
        // The whole list reference changes, so all rows are rebound.
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull @NonNull2 CountTypeViewHolder holder, int position) {
        CountTypeEntry countTypeSelection = items.get(position);

        // resId 为 0 时不设置封面
        if (countTypeSelection.getResId() != 0) {
            holder.cover.setImageResource(countTypeSelection.getResId());
        }
        // 名称为空时显示空字符串
        if (!StringUtils.isEmpty(countTypeSelection.getName())) {
            holder.nameText.setText(countTypeSelection.getName());
        } else {
            holder.nameText.setText("");
        }

        // Both branches set text, colour and background, because a recycled holder may still carry
        // the other state's style from an earlier row.
        if (countTypeSelection.isInUse()) {
            holder.statusText.setText(contextRef.get().getString(R.string.pub_identify_in_use));
            holder.statusText.setTextColor(contextRef.get().getColor(R.color.pub_identify_ffadadad));
            holder.statusText.setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ffe5e5e5_bg));
        } else {
            holder.statusText.setText(contextRef.get().getString(R.string.pub_identify_use));
            holder.statusText.setTextColor(contextRef.get().getColor(R.color.pub_identify_ffffffff));
            holder.statusText.setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ff4389ff_to_ff3755ff_bg));
        }


        // Only the status button is clickable, not the whole row; the lambda captures this bind's
        // entry, so the tap reports that entry.
        QfqFunctionUtil.setClickEvent(holder.statusText, () -> {
            onItemSelected(countTypeSelection);
        });
    }

    private void onItemSelected(CountTypeEntry entry) {
        // The flag is read again when the tap happens, so an entry that became in-use after
        // binding is still ignored without a rebind.
        if (entry.isInUse()) {                      // 正在使用中则不可选
            return;
        }

        // 选择回调直接透传（内层判空）
        if (itemListener != null) {
            itemListener.onSelected(entry);
        }
    }

    @NonNull
    @NonNull2
    @Override
    public CountTypeViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_select_count_type, parent, false);
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new CountTypeViewHolder(view);
    }

    /**
     * Caches the cover, name and status views once per created view for reuse on every bind.
     */
    public class CountTypeViewHolder extends RecyclerView.ViewHolder {

        private ImageView cover;
        private TextView nameText;
        private TextView statusText;

        public CountTypeViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
            nameText = itemView.findViewById(R.id.tv_count_type_name);
            statusText = itemView.findViewById(R.id.tv_use_status);
        }
    }
}
