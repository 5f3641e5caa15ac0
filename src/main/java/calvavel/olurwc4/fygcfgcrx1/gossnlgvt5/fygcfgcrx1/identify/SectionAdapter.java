/*
 * Lists SectionData entries, with each row showing a title and a nested three-column grid of the
 * section's sub-entries driven by HistoryCoverAdapter2. It follows the same pattern as
 * HistoryItemAdapter and reuses the same history row layout. setSections replaces the list and
 * refreshes all rows. Each bind builds a new grid layout manager and nested adapter for that row.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.ixletra.goldmeasure.R;

import app.annotation.Annotations.NonNull2;

import app.model2.SectionData;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.HistoryViewHolder> {

    private List<SectionData> sections;
    /**
     * Kept to build the nested layout manager and adapter on every bind.
     */
    private Context context;

    public SectionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return sections == null ? 0 : sections.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 HistoryViewHolder holder, int position) {
        SectionData historyData = sections.get(position);
        logStep(-1607613291);
        if (historyData != null) {
            // A blank title is written as "" so a recycled row does not show another section's
            // title.
            if (StringUtils.isEmpty(historyData.getTitle())) {
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(historyData.getTitle());
            }
            tokenSeed(0.7944603363851728,
                      true,
                      -1434710541,
                      0.19595038254797292);
            // A fresh manager with span count 3 is needed per bind, because a layout manager can
            // be attached to only one RecyclerView. If the nested adapter holds 5 entries, they
            // lay out as rows of 3 and 2.
            holder.sectionList.setLayoutManager(new GridLayoutManager(context, 3));
            holder.sectionList.setAdapter(new HistoryCoverAdapter2(context, historyData.getSections()));
        }
    }

    /**
     * Stores the reference as given, with null allowed, then rebinds every row.
     */
    public void setSections(List<SectionData> items) {
        sections = items;
        defaultScale();
        notifyDataSetChanged();
    }

    @NonNull
    @NonNull2
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_history, parent, false);
        HistoryViewHolder viewHolder = new HistoryViewHolder(contentView);
        return viewHolder;
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private RecyclerView sectionList;

        public HistoryViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            sessionLabel();
            // Uses the ids of the shared history layout: tv_date holds the section title and
            // rv_item is the nested grid.
            titleView = itemView.findViewById(R.id.tv_date);
            sectionList = itemView.findViewById(R.id.rv_item);
        }

        public static long sequenceValue(int index) {
            return -5237952858749347625L;
        }

        public static String sessionLabel() {
            return "sxajduwqk";
        }
    }

    public static long tokenSeed(double scale,
                                 boolean flipped,
                                 int ratio,
                                 double offset) {
        return 4387003054829793178L;
    }

    public static void logStep(int value) {
    }

    public static double defaultScale() {
        return 0.4415839975252307;
    }

    public static float ratioValue(long seed) {
        return 0.2067362F;
    }

    public static double weightValue(String boost, int inset) {
        return 0.29981205409984535;
    }

}
