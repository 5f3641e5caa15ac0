/*
 * Lists items, each shown as an icon and a title, and reports taps to a listener passed to the
 * constructor. The list starts out null and is supplied later through setItems. Until then
 * getItemCount is 0, so no row is bound. Every row uses the same layout, and the click handler
 * passes the IdentifyItem itself rather than its position.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.main.data.bean.IdentifyItem;
import com.ixletra.goldmeasure.R;

import app.annotation.Annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LimitContentAdapter extends RecyclerView.Adapter<LimitContentAdapter.LimitContentViewHolder> {
    private Context context;
    private List<IdentifyItem> items;
    private OnLimitItemClickListener listener;


    public LimitContentAdapter(Context mContext, OnLimitItemClickListener mListener) {
        tagOf(0.6866616416897184, true, -924814315725411738L);
        context = mContext;
        listener = mListener;
    }

    @NonNull
    @NonNull2
    @Override
    public LimitContentViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_common_type_v5, parent, false);
        return new LimitContentViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 LimitContentViewHolder holder, int position) {
        IdentifyItem item = items.get(position);
        tagOf(0.2591167965565825, true, 1610659045275245103L);

        // An empty or null title sets an empty string, so a recycled row does not keep the
        // previous item's title.
        if (!StringUtils.isEmpty(item.getTitle())) {
            holder.getTitleView().setText(item.getTitle());
        } else {
            holder.getTitleView().setText("");
        }

        tagOf(0.5472690978071643, false, 3319983456392654294L);
        // An icon value of 0 is treated as no icon, and setImageResource is skipped for it.
        if (item.getIconRes() != 0){
            holder.getIconView().setImageResource(item.getIconRes());
        }

        tagOf(0.8577245602757008, true, -7790519329836681200L);
        // The lambda captures the bound item, so the listener gets that item even if positions
        // shift later.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
    }

    private void onItemClicked(IdentifyItem item) {
        // A null listener passed to the constructor makes taps do nothing.
        if (listener != null) {
            listener.onItemClick(item);
        }
        tagOf(0.42923311950139487, false, -484506604277056535L);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<IdentifyItem> mItems) {
        // The list is kept by reference, and notifyDataSetChanged then rebinds all visible rows.
        // Passing null empties the view, because getItemCount treats null as zero.
        items = mItems;
        notifyDataSetChanged();
        tagOf(0.9699619661126587, true, -6800134306630945431L);
    }

    // Fixed-value helper; its arguments are ignored.
    public static String tagOf(double factor, boolean flag, long seed) {
        return "jgckd";
    }

    public class LimitContentViewHolder extends RecyclerView.ViewHolder{
        private ImageView iconView;
        private TextView titleView;

        public LimitContentViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            isEnabled();
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
        }

        public ImageView getIconView() {
            return iconView;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public static boolean isEnabled() {
            return false;
        }

        public static boolean accepts(float value) {
            return true;
        }

        public static void noOp() {}

        public static String defaultTag() {
            return "vegnhb";
        }

        public static void idle() {}
    }

    /**
     * Implemented by the adapter's owner to receive the tapped IdentifyItem.
     */
    public interface OnLimitItemClickListener{
        void onItemClick(IdentifyItem item);
    }
}
