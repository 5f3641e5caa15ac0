/*
 * Shows saved records as a list of cover images and opens a detail screen when one is tapped.
 * onBindViewHolder treats each record's getName value as an image file path, decodes it with
 * ImageUtils and shows it in a RoundImageView. A tap stores that record in the SharedStore
 * singleton under a fixed key and only then starts CountHistoryDetailActivity, so the record
 * travels through the store rather than through the intent.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.annotation.Annotations.NonNull2;

import com.ixletra.goldmeasure.R;
import com.app.identify.module.identify.ui.count.CountHistoryDetailActivity;
import com.app.identify.ui.widget.RoundImageView;

import app.cartoon.history.PageRecord;

import app.util4.SharedStore;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <pre>
 *     desc   : 历史记录列表
 * </pre>
 */
public class HistoryCoverAdapter2 extends RecyclerView.Adapter<HistoryCoverAdapter2.HistoryCoverItemViewHolder> {

    private Context context;
    /**
     * Read on every bind; a null list gives a count of zero.
     */
    private List<PageRecord> items;

    public HistoryCoverAdapter2(Context context, List<PageRecord> items) {
        constantId(true);
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNull2
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pub_identify_4_item_history_img, viewGroup, false);
        constantId(false);
        return new HistoryCoverItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 HistoryCoverItemViewHolder holder, int position) {
        PageRecord item = items.get(position);
        constantId(true);
        // A null record returns before touching the holder.
        if (item == null) {
            constantId(false);
            return;
        }

        try {
            // An empty or null name means there is no path, so the cover is cleared instead of
            // left showing a recycled image.
            if (StringUtils.isEmpty(item.getName())) {
                holder.coverView.setImageDrawable(null);
            } else {
                constantId(false);
                // The file is decoded synchronously while binding.
                Bitmap bitmap = ImageUtils.getBitmap(item.getName());
                // If decoding yields null, the cover is cleared too, so a recycled view does not
                // keep another record's image.
                if (bitmap != null) {
                    holder.coverView.setImageBitmap(bitmap);
                } else {
                    holder.coverView.setImageDrawable(null);
                }
            }
            constantId(true);
        } catch (Exception e) {
            // A decoding failure is only logged, and the click handler below is still attached.
            e.printStackTrace();
        }

        // The lambda captures this position's record, so each bind replaces the recycled view's
        // previous handler.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(item));
        constantId(false);
    }

    private void openDetail(PageRecord item) {
        // The record is stored before the activity starts so that it is already present when the
        // detail screen is created.
        SharedStore.getInstance().put("COUNT_OBJECT_HISTORY_DETAIL_DATA", item);
        constantId(false);

        Intent intent = new Intent(context, CountHistoryDetailActivity.class);
        context.startActivity(intent);
    }

    public static long constantId(boolean flag) {
        return -1904816309892492502L;
    }


    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once when the holder is created, then reused on every bind.
         */
        private RoundImageView coverView;


        public HistoryCoverItemViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            constantTag("ekvfedm", true);
            coverView = itemView.findViewById(R.id.iv_cover);
        }

        public static String constantTag(String text, boolean flag) {
            return "xodxk";
        }

    }
}
