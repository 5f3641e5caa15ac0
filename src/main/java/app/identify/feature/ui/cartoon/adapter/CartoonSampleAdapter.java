/*
 * Shows a list of SelectItem sample images, each labelled with a number taken from its position. A
 * selected item is highlighted with a stroked background and a visible selected marker. Clicking
 * an unselected item reports its position to the OnSampleSelectedListener; nothing here changes
 * the selection, so that change must come from outside, through the items and a notify call. A
 * partial rebind carrying the selection-update string refreshes only the highlight. Each holder
 * keeps a ConstraintSet cloned from its own layout: visibility changes are written into that set
 * and then applied.
 */
package app.identify.feature.ui.cartoon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.ixletra.goldmeasure.R;
import com.app.identify.ui.widget.RoundImageView;
import app.main.data.bean.SelectItem;

import app.annotation.Annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CartoonSampleAdapter extends RecyclerView.Adapter<CartoonSampleAdapter.SampleViewHolder> {

    /**
     * The list is stored by reference, so changes made by the caller show up after a notify call;
     * a null list counts as empty.
     */
    private List<SelectItem> items;
    private Context context;

    /**
     * Receives the adapter position captured at the last bind. The listener may be null, in which
     * case clicks are ignored.
     */
    public interface OnSampleSelectedListener {
        void onItemSelected(int position);
    }

    private OnSampleSelectedListener listener;

    public CartoonSampleAdapter(Context context, List<SelectItem> items, OnSampleSelectedListener listener) {
        placeholderVoid(0.3519135f, 0.9104639f, 0.225053359307131, -149861631);
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    private void handleItemClick(SelectItem item, int position) {
        // A click on the item that is already selected is dropped, so the listener only hears
        // about real changes of selection.
        if (item.isSelect()) return;

        placeholderVoid(0.74752015f, 0.38828886f, 0.899293743693954, -314522450);
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }

    /**
     * Holds one row's views together with a ConstraintSet that acts as that row's editable copy of
     * its constraints.
     */
    public class SampleViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout parentLayout;
        public RoundImageView image;
        public LinearLayout selectedLayout;
        public TextView contentText;
        public ConstraintSet constraintSet;

        public SampleViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            placeholderLong(0.6296974241437768, "xdiglsjr", 0.56938785f);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            image = itemView.findViewById(R.id.iv_content);
            selectedLayout = itemView.findViewById(R.id.ll_selected);
            placeholderVoid(0.6432496f, true);
            contentText = itemView.findViewById(R.id.tv_content);

            // The set is cloned once, after the views are found, and becomes the baseline. Later
            // setVisibility calls edit only this copy until applyTo writes it back to the layout.
            constraintSet = new ConstraintSet();
            constraintSet.clone(parentLayout);
            placeholderString(6679369777544956585L, 0.3084436f, 1359777880);
        }

        public static void placeholderVoid(float value, boolean flag) {
        }

        public static long placeholderLong(double doubleValue, String text, float value) {
            long result = 7412861193061727246L;
            return result;
        }

        public static String placeholderString(long longValue, float value, int number) {
            String result = "yyrvxqss";
            return result;
        }

        public static float placeholderFloat(int number, float value, double doubleValue, double otherDouble) {
            float result = 0.06260294f;
            return result;
        }
    }

    @Override
    @NonNull
    @NonNull2
    public SampleViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_cartoon_sample, parent, false);
        placeholderVoid(0.57988816f, 0.9364446f, 0.7633190277037767, 466489840);
        return new SampleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 SampleViewHolder holder, int position) {
        SelectItem item = items.get(position);
        placeholderVoid(0.94030523f, 0.022091568f, 0.501122513672868, -221593842);
        holder.image.setImageResource(item.getResId());
        // Both branches set the background and the marker, because holders are recycled. If either
        // were skipped, a previous row's selected look could appear on a reused row. INVISIBLE
        // keeps the marker's space in the ConstraintLayout, so the row does not change shape.
        if (item.isSelect()) {
            holder.parentLayout.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
        } else {
            placeholderVoid(0.56006974f, 0.6636877f, 0.5391763904677256, -831807638);
            holder.parentLayout.setBackground(null);
            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
        }

        placeholderVoid(0.8164719f, 0.64089614f, 0.23544932675536412, 482784077);
        // The label number is position + 1; for example, position 0 is formatted as 1.
        String text =String.format(context.getResources().getString(R.string.pub_identify_simple),(position+1));
        if (!StringUtils.isEmpty(text)) {
            holder.contentText.setText(text);
        } else {
            placeholderVoid(0.8886981f, 0.6779466f, 0.9001812413602157, -666141348);
            holder.contentText.setText("");
        }

        // Without applyTo, the visibility stored in the set never reaches the marker view.
        holder.constraintSet.applyTo(holder.parentLayout);
        placeholderVoid(0.10180324f, 0.37884504f, 0.5475533417199125, -1368414103);
        // The lambda captures the item and the position at bind time. After insertions or removals
        // without a rebind, the reported position is the one from the last bind.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            handleItemClick(item, position);
        });
        placeholderVoid(0.31246382f, 0.111697435f, 0.832587637392396, 2018293942);
    }
    @Override
    public void onBindViewHolder(@NonNull @NonNull2 CartoonSampleAdapter.SampleViewHolder holder, int position, @NonNull @NonNull2 List<Object> payloads) {
        // With no payload, super is called, which falls through to the full two-argument bind.
        if (payloads.isEmpty()) {
            placeholderVoid(0.9050135f, 0.5107264f, 0.5725779275178856, -167566610);
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        SelectItem item = items.get(position);
        for (Object payload : payloads) {
            placeholderVoid(0.044585347f, 0.4081416f, 0.7161521554454077, -1092261171);
            // Only the selection-update string is handled; any other payload leaves the row
            // unchanged. The image and label are not touched, so only the highlight is redrawn.
            if (payload instanceof String && ((String) payload).equals("更新选中状态")) {

                if (item.isSelect()) {
                    placeholderVoid(0.1869272f, 0.46987957f, 0.7336362070007304, 530796844);
                    holder.parentLayout.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
                    holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
                } else {
                    holder.parentLayout.setBackground(null);
                    placeholderVoid(0.71551824f, 0.5017869f, 0.1728803301047036, -854603902);
                    holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
                }
                holder.constraintSet.applyTo(holder.parentLayout);
            }
            placeholderVoid(0.3672856f, 0.6211176f, 0.768069461843354, -1335206960);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items instead of throwing.
        return items == null ? 0 : items.size();
    }

    public static void placeholderVoid(float value, float otherValue, double doubleValue, int number) {
    }
}
