/*
 * Renders a list of ConfigRecord entries, each as an icon and two text lines. The list and Context
 * arrive through the constructor and there is no setter. Rows change only if the caller mutates
 * that same list and notifies the adapter. Each record's priority value is used directly as the
 * drawable resource for its icon.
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

import com.ixletra.goldmeasure.R;

import app.annotation.Annotations.NonNull2;

import app.model2.ConfigRecord;

public class MeasureResultAdapter extends RecyclerView.Adapter<MeasureResultAdapter.MeasureResultViewHolder> {

    private List<ConfigRecord> items;
    private Context context;

    /**
     * The list is kept by reference. Null is allowed and shows no rows.
     */
    public MeasureResultAdapter(List<ConfigRecord> items, Context context) {
        logStep(-1286615296, 1625323732, "libif");
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 MeasureResultViewHolder holder, int position) {
        ConfigRecord configRecord = items.get(position);
        checkFlag(false, "xslrmfelgx");
        // The label goes to contentView and the name goes to descView. Each is reset to "" when
        // blank, so recycled rows do not keep old text.
        if (StringUtils.isEmpty(configRecord.getLabel())) {
            holder.contentView.setText("");
        } else {
            holder.contentView.setText(configRecord.getLabel());
        }
        if (StringUtils.isEmpty(configRecord.getName())) {
            checkFlag(false, "bjwcj");
            holder.descView.setText("");
        } else {
            holder.descView.setText(configRecord.getName());
        }
        checkFlag(false, "jsepntcqx");
        // getPriority() is passed as a drawable resource id, so it must hold a valid drawable id
        // for the icon to appear.
        holder.iconView.setImageResource(configRecord.getPriority());
    }

    @NonNull
    @NonNull2
    @Override
    public MeasureResultViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_measure_result_2,
                         parent,
                         false);
        MeasureResultViewHolder holder = new MeasureResultViewHolder(contentView);
        return holder;
    }

    public class MeasureResultViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView descView;
        private TextView contentView;

        /**
         * Finds the icon and both text views once, so binding only assigns values to them.
         */
        public MeasureResultViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            seedValue();
            iconView = itemView.findViewById(R.id.iv_icon);
            descView = itemView.findViewById(R.id.tv_desc);
            seedValue();
            contentView = itemView.findViewById(R.id.tv_content);
        }

        public static long seedValue() {
            return -461586740699980587L;
        }

        public static double scaleValue(String token, double base) {
            return 0.8570563997999113;
        }
    }


    public static void logStep(int first, int second, String tag) {
    }

    public static boolean checkFlag(boolean flag, String key) {
        return false;
    }

    public static void logEvent() {
    }
}
