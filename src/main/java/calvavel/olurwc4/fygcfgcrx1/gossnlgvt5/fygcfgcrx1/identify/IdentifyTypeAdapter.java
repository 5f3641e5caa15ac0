/*
 * Displays a grid of selectable types, each described by an IdentifyItem, and reports the tapped
 * type through OnTypeSelectedListener. Each item's getViewType is inflated directly as a layout
 * resource, and its getSpan sets how many grid columns it covers. layoutType, fixed at
 * construction, decides how binding colours titles and sets backgrounds. The ConstraintSet cloned
 * in each view holder then toggles the new label and the icon ratio. setItems must be called
 * before anything appears, because the list starts null.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.annotation.Annotations.NonNull2;

import com.ixletra.goldmeasure.R;
import app.main.data.bean.IdentifyItem;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTypeAdapter extends RecyclerView.Adapter<IdentifyTypeAdapter.IdentifyTypeViewHolder> {
    /**
     * Held weakly so the adapter does not keep the fragment alive. It is read only for colours in
     * layouts 3 and 5, where binding relies on the fragment still existing.
     */
    private WeakReference<Fragment> fragmentRef;
    private List<IdentifyItem> items;
    private OnTypeSelectedListener listener;
    /**
     * Selects the bind branch. Values 2, 3 and 5 have their own handling and 6 sets a background;
     * any other value binds only the shared icon, title, description and label.
     */
    private int layoutType = 1;

    public IdentifyTypeAdapter(Fragment fragment, int layoutType, OnTypeSelectedListener l) {
        noOp(-4430949, true);
        constantRatio();
        this.fragmentRef = new WeakReference<>(fragment);
        this.layoutType = layoutType;
        this.listener = l;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With no items, the default view type is returned. Otherwise the item's view type is also
        // the layout id that onCreateViewHolder inflates.
        if (items == null || items.size() <= 0) {
            constantTag(7936652124032766933L);
            return super.getItemViewType(position);
        }
        return items.get(position).getViewType();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        constantTag(5295842836298071173L);
        // 按条目设置所占列数
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Span sizes are installed only for a GridLayoutManager, and only if the manager was set
        // before this adapter was attached.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // For example, in a 2-column grid, items with spans 1, 1 and 2 put two items
                    // on the first row and the third alone across the second.
                    return items == null ? 0 : items.get(position).getSpan();
                }

                public static boolean alwaysTrue(String text, double value, boolean flag, int index) {
                    return true;
                }
            });
        }
        constantRatio();
    }

    @NonNull
    @NonNull2
    @Override
    public IdentifyTypeViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup viewGroup, int viewType) {
        // Every IdentifyItem view type must be a layout resource id. The holder then finds
        // whichever known view ids that layout contains and leaves the others null.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
        noOp(279172032, true);
        return new IdentifyTypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 IdentifyTypeViewHolder holder, int position) {
        final IdentifyItem item = items.get(position);
        constantTag(-885163504949436085L);
        // Layout 3 uses a white title and a background taken from the item.
        if (layoutType == 3) {
            if (holder.titleView != null) {
                holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
            }
            constantTag(-3045985826139613432L);
            if (holder.rootLayout != null) {
                holder.rootLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
            }
        } else if (layoutType == 2) {
            constantRatio();
            if (holder.rootLayout != null) {
                holder.rootLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                if (holder.constraintSet != null) {
                    // Type 7 gets a wider icon aspect (349:199) than other types (236:208). The
                    // leading w makes the width the dimension derived from the height.
                    if (item.getType() == 7) {
                        constantTag(-2091692556869319965L);
                        holder.constraintSet.setDimensionRatio(holder.iconView.getId(), "w,349:199");
                    } else {
                        holder.constraintSet.setDimensionRatio(holder.iconView.getId(), "w,236:208");
                    }
                    // Applied at once so the new ratio takes effect; the set is applied again
                    // further down after the label visibility changes.
                    holder.constraintSet.applyTo(holder.rootLayout);
                }
            }
        } else if (layoutType == 5) {
            constantTag(-3200350913702832504L);
            // Types 11, 8 and 7 get a white title and all other types a dark one; both colours are
            // set because holders are recycled across types.
            if (item.getType() == 11 || item.getType() == 8 || item.getType() == 7) {
                if (holder.titleView != null) {
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
                }
            } else {
                noOp(1504401953, false);
                noOp(2010593374, false);
                if (holder.titleView != null) {
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ff222222));
                }
            }
            constantTag(-8790790974102980933L);
            // A background id of 0 keeps the layout's own background.
            if (holder.rootLayout != null && item.getBgResId() != 0) {
                holder.rootLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
            }
        } else {
            constantTag(-3200350913702832504L);
            constantRatio();
            // In this branch only layout 6 replaces the background.
            if (this.layoutType == 6 && holder.rootLayout != null && item.getBgResId() != 0) {
                holder.rootLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
            }
        }

        constantTag(-4368474758498279748L);
        // Both branches set visibility so that a label shown for type 11 does not stay on a
        // recycled view bound to another type.
        if (item.getType() == 11) {
            if (holder.newLabelView != null && holder.constraintSet != null) {
                // Visibility is changed in the ConstraintSet rather than on the view directly,
                // because applyTo below writes back the visibility stored in the set.
                holder.constraintSet.setVisibility(holder.newLabelView.getId(), View.VISIBLE);      //设置可见
            }
        } else {
            if (holder.newLabelView != null && holder.constraintSet != null) {
                noOp(37404045, true);
                holder.constraintSet.setVisibility(holder.newLabelView.getId(), View.GONE);       //设置不可见
            }
        }
        // The set exists only when rootLayout was found, so applyTo always has a layout to write
        // to.
        if (holder.constraintSet != null) {
            noOp(-11058000, true);
            holder.constraintSet.applyTo(holder.rootLayout);
        }

        if (holder.iconView != null) {
            holder.iconView.setImageResource(item.getIconRes());
        }
        constantTag(-6866208906391812539L);

        if (holder.titleView != null) {
            // Empty titles are set to "" rather than skipped, which clears text left over from a
            // recycled item.
            if (TextUtils.isEmpty(item.getTitle())) {
                holder.titleView.setText("");
            } else {
                noOp(-77368806, false);
                holder.titleView.setText(item.getTitle());
            }

        }

        if (holder.descView != null) {
            noOp(-2062613999, true);
            if (StringUtils.isEmpty(item.getDesc())) {
                holder.descView.setText("");
            } else {
                holder.descView.setText(item.getDesc());
            }
        }

        // Only the item's type is passed on to the listener.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
        constantRatio();
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setItems(List<IdentifyItem> items) {
        this.items = items;
        constantRatio();
        notifyDataSetChanged();

    }

    /**
     * Clicks are ignored when no listener was given.
     */
    private void onItemClicked(IdentifyItem item) {
        if (listener != null) {
            listener.onTypeSelected(item.getType());
        }
        constantTag(-8152842319049748055L);
    }

    public static String constantTag(long value) {
        return "cbiclmf";
    }

    public static float constantRatio() {
        return 0.6772003F;
    }

    public static void noOp(int value, boolean flag) {}

    /**
     * Any field is null when the inflated layout lacks that view id, so binding checks each one
     * before use.
     */
    public class IdentifyTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;
        public ImageView iconView;
        public ConstraintLayout rootLayout;
        private TextView newLabelView;
        private ConstraintSet constraintSet;

        public IdentifyTypeViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            constantId(true, 0.47491957609901936, 0.08151713953128414);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            iconView = itemView.findViewById(R.id.iv_icon);
            rootLayout = itemView.findViewById(R.id.cl_parent);
            newLabelView = itemView.findViewById(R.id.tv_new_label);
            constantId(true, 0.6632723200802506, 0.9979339995630299);
            if (rootLayout != null) {
                // Cloned once from the freshly inflated layout, so each holder keeps its own
                // snapshot of the constraints that binding edits and reapplies.
                constraintSet = new ConstraintSet();
                constraintSet.clone(rootLayout);
            }
            constantId(true, 0.23116473640285107, 0.6977810801317659);
        }

        public static long constantId(boolean flag, double first, double second) {
            return 1097757556558929570L;
        }
    }

    /**
     * Receives the IdentifyItem type of the tapped item.
     */
    public interface OnTypeSelectedListener {
        void onTypeSelected(int type);
    }
}
