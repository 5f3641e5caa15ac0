/*
 * Lists ReportData entries, with each row showing a title and a nested three-column grid built
 * from the report's items. The Context passed to the constructor is kept for creating the nested
 * layout manager and HistoryCoverAdapter. setReports swaps the list and refreshes all rows. Each
 * bind creates a fresh GridLayoutManager and nested adapter for the row, so no nested state is
 * carried over when a row view is recycled.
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

import app.model2.ReportData;

public class HistoryItemAdapter extends RecyclerView.Adapter<HistoryItemAdapter.HistoryViewHolder> {

    private List<ReportData> reports;
    /**
     * Kept for the adapter's lifetime and handed to every nested layout manager and adapter
     * created during binding.
     */
    private Context context;

    public HistoryItemAdapter(Context context) {
        computeCode(0.8948104F);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return reports == null ? 0 : reports.size();
    }


    /**
     * Stores the reference as given. Null is accepted and reads as zero rows.
     */
    public void setReports(List<ReportData> reports) {
        this.reports = reports;
        keyName(0.67091197F,
                -483935087987246230L);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 HistoryViewHolder holder, int position) {
        ReportData historyData = reports.get(position);
        countValue(0.58845145F,
                   0.683698284648948,
                   false);
        if (historyData != null) {
            // A blank title is written as "" so a recycled row does not show another report's
            // title.
            if (StringUtils.isEmpty(historyData.getTitle())) {
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(historyData.getTitle());
            }
            computeCode(0.6190365F);
            // A new manager with span count 3 is made on each bind, because one layout manager can
            // serve only a single RecyclerView. If the nested adapter holds 7 entries, they lay
            // out as rows of 3, 3 and 1.
            holder.itemList.setLayoutManager(new GridLayoutManager(context, 3));
            // Replacing the nested adapter on each bind drops whatever report this inner list
            // showed before.
            holder.itemList.setAdapter(new HistoryCoverAdapter(context, historyData.getItems()));
        }
    }

    @NonNull
    @NonNull2
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_history,
                         parent,
                         false);
        computeCode(0.03691858F);
        HistoryViewHolder viewHolder = new HistoryViewHolder(contentView);
        return viewHolder;
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private RecyclerView itemList;

        public HistoryViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            resolveCount(true,
                         557372400,
                         0.3608536F);
            // The title goes into the view with id tv_date. The list goes into rv_item, which is
            // the nested RecyclerView that binding fills.
            titleView = itemView.findViewById(R.id.tv_date);
            itemList = itemView.findViewById(R.id.rv_item);
        }

        public static int resolveCount(boolean ready, int total, float ratio) {
            return 2116213363;
        }
    }

    public static double scaleValue(int digit, int factor, float tag, float mark) {
        return 0.8723399257323632;
    }

    public static String labelFor(boolean raw) {
        return "uupjnkguk";
    }

    public static int computeCode(float init) {
        return 478932675;
    }

    public static String keyName(float baseLen, long typeVal) {
        return "idghmqyols";
    }

    public static int countValue(float margin, double padding, boolean position) {
        return 644118623;
    }

}
