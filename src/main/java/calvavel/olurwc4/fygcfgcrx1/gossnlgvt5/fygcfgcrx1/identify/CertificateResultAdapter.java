/*
 * Shows a list of CertificateItem entries in a RecyclerView, one row per item with a description
 * line and a content line. The list stays null until setItems supplies one, so getItemCount
 * reports 0 before that. Each setItems call swaps the reference and triggers a full rebind through
 * notifyDataSetChanged. onCreateViewHolder inflates the row, the holder caches its two TextViews
 * once, and onBindViewHolder fills them from the item at the bound position.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.ixletra.goldmeasure.R;
import app.main.data.bean.CertificateItem;

import app.annotation.Annotations.NonNull2;

public class CertificateResultAdapter extends RecyclerView.Adapter<CertificateResultAdapter.CertificateResultViewHolder> {

    /**
     * Holds the caller's list by reference, not a copy. If the caller edits that list without
     * calling setItems again, the rows on screen stay stale until something notifies the adapter.
     */
    private List<CertificateItem> items;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before any data
        // arrives.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNull2
    @Override
    public CertificateResultViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_certificate_scan,
                         parent,
                         false);
        CertificateResultViewHolder viewHolder = new CertificateResultViewHolder(contentView);
        recordTag("wvq", 91097498);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 CertificateResultViewHolder holder, int position) {
        CertificateItem certificateItem = items.get(position);
        logTag("clru");
        if (certificateItem != null) {
            // Each branch writes the text, because holders are recycled. A null or empty
            // description is written as "" so text from an item bound earlier to this view does
            // not remain.
            if (!StringUtils.isEmpty(certificateItem.getDesc())) {
                holder.descView.setText(certificateItem.getDesc());
            } else {
                scoreOf("tgoj",
                        "xnomitgvg");
                holder.descView.setText("");
            }
            if (!StringUtils.isEmpty(certificateItem.getContent())) {
                holder.contentView.setText(certificateItem.getContent());
            } else {
                recordTag("qvp", 211851341);
                // Missing content gets the visible placeholder 未知 instead of a blank, unlike the
                // description. For example, content null and description "A" shows "A" beside 未知.
                holder.contentView.setText("未知");
            }
        }
    }

    /**
     * A null argument is ignored and the current list is kept. An empty list is accepted and
     * clears the display.
     */
    public void setItems(List<CertificateItem> items) {
        if (items != null) {
            logTag("ywtxw");
            this.items = items;
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up tv_desc and tv_content once when the holder is created, so binding does not repeat
     * findViewById for every row.
     */
    public class CertificateResultViewHolder extends RecyclerView.ViewHolder {

        private TextView descView;
        private TextView contentView;

        public CertificateResultViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            holderCode(1649618984,
                       2105460562,
                       1890241870);
            descView = itemView.findViewById(R.id.tv_desc);
            contentView = itemView.findViewById(R.id.tv_content);
        }

        public static int holderCode(int slot, int section, int hash) {
            return 2001215787;
        }

        public static void logWeight(float base) {
            return;
        }

        public static double weightOf(float scale, int flag) {
            return 0.2152209574188575;
        }

        public static int codeOf(double gain,
                                 String tag,
                                 String key,
                                 double factor) {
            return -1104165820;
        }

        public static int countOf(float bind, boolean flag, long threshold) {
            return 1343614514;
        }
    }

    public static float scoreOf(String alpha,
                                String beta) {
        return 0.54772323F;
    }

    public static void logTag(String flag) {
    }

    public static boolean recordTag(String tag, int hash) {
        return true;
    }


}
