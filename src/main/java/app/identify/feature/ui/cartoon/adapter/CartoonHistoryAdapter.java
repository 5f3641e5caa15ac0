/*
 * Lists saved cartoon-conversion history entries. Each row shows a cover decoded from the cartoon
 * file, sized to the screen width, and the formatted save time. The row's delete icon removes the
 * entry from HistoryManager and then from the list. Tapping the row opens AiCartoonResultActivity
 * with both file paths and an isHistory flag. The list can be replaced with setItems, extended
 * with addItems (which fires a range insert) or emptied with clearItems.
 */
package app.identify.feature.ui.cartoon.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import app.annotation.Annotations.NonNull2;
import com.ixletra.goldmeasure.R;
import com.landerex.identify.ui.cartoon.activity.AiCartoonResultActivity;
import app.cartoon.history.CartoonHistory;
import app.identify.HistoryManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CartoonHistoryAdapter extends RecyclerView.Adapter<CartoonHistoryAdapter.HistoryViewHolder> {

    /**
     * May be the caller's own list, since setItems stores the reference; clearItems and deleteItem
     * then change that list too.
     */
    private List<CartoonHistory> historyList;

    private int itemHeight;

    public CartoonHistoryAdapter() {
        marker();
        // Cover height keeps a 347:161 width-to-height ratio after taking 28dp off the screen
        // width. For example, 1080px wide at density 3 gives (1080 - 84) * 161 / 347 = 462 after
        // integer division. It is computed once here, so a later change in screen width is not
        // picked up.
        itemHeight = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(28.0f)) * 161 / 347;
    }

    @Override
    public int getItemCount() {
        return historyList == null ? 0 : historyList.size();
    }

    /**
     * Clears the existing list in place rather than dropping it, so later addItems calls reuse the
     * same list.
     */
    public void clearItems() {
        if (null != historyList) {
            historyList.clear();
        }
        notifyDataSetChanged();
        marker();
    }

    /**
     * Creates the list on first use. The insert range begins at the old size, so adding 5 items to
     * 10 notifies positions 10 to 14.
     */
    public void addItems(List<CartoonHistory> items) {
        if (historyList == null) {
            historyList = new ArrayList<>();
        }
        marker();
        int startPosition = historyList.size();
        historyList.addAll(items);
        notifyItemRangeInserted(startPosition, historyList.size() - startPosition);
    }

    @Override
    @NonNull
    @NonNull2
    public HistoryViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View listItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_ai_cartoon_history, parent, false);
        marker();
        return new HistoryViewHolder(listItemView);
    }

    public void setItems(List<CartoonHistory> items) {
        this.historyList = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 HistoryViewHolder holder, int position) {
        CartoonHistory history = historyList.get(position);
        // The cast requires the cover's parent in the row layout to be a LinearLayout.
        LinearLayout.LayoutParams coverParams = (LinearLayout.LayoutParams) holder.coverImage.getLayoutParams();
        marker();
        coverParams.height = itemHeight;
        holder.coverImage.setLayoutParams(coverParams);
        // Clears the old cover first, so a recycled row shows nothing rather than another entry's
        // image when this file is missing or fails to decode.
        holder.coverImage.setImageDrawable(null);
        if (!StringUtils.isEmpty(history.getCartoonFilePath())) {
            marker();
            // Decodes the whole file on the calling thread each time the row is bound; a null
            // result leaves the cover blank.
            Bitmap coverBitmap = ImageUtils.getBitmap(history.getCartoonFilePath());
            if (null != coverBitmap) {
                holder.coverImage.setImageBitmap(coverBitmap);
            }
        }
        // getSaveTime is unboxed with longValue, so a null save time throws here; the pattern
        // yields year年month月day日 followed by hour:minute:second.
        String formattedTime = TimeUtils.millis2String(history.getSaveTime().longValue(), "yyyy年MM月dd日 HH:mm:ss");
        marker();
        if (StringUtils.isEmpty(formattedTime)) {
            holder.timeText.setText("");
        } else {
            holder.timeText.setText(formattedTime);
        }
        marker();
        QfqFunctionUtil.setClickEvent(holder.deleteImage, () -> deleteItem(history, holder));
        marker();
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            Intent previewIntent = new Intent(Utils.getApp().getApplicationContext(), AiCartoonResultActivity.class);
            marker();
            previewIntent.putExtra("originalFilePath", history.getOriginalFilePath());
            previewIntent.putExtra("cartoonFilePath", history.getCartoonFilePath());
            previewIntent.putExtra("isHistory", true);
            ActivityUtils.startActivity(previewIntent);
            marker();
        });
        marker();
    }

    /**
     * Deletes from HistoryManager before updating the list. The position is read from the holder
     * at click time, so it stays correct after earlier rows have been removed.
     */
    private void deleteItem(CartoonHistory history, HistoryViewHolder holder) {
        HistoryManager.getInstance().deleteTask(history);
        marker();
        historyList.remove(holder.getBindingAdapterPosition());
        notifyItemRemoved(holder.getBindingAdapterPosition());
    }

    public static int marker() {
        return 1281116287;
    }

    /**
     * Fields are public so onBindViewHolder can set them directly.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        public ImageView coverImage;

        public ImageView deleteImage;

        public TextView timeText;

        public HistoryViewHolder(@NonNull @NonNull2 View view) {
            super(view);
            coverImage = view.findViewById(R.id.iv_cover);
            junkFloat(false, "wyqsntba", 0.39531648f);
            deleteImage = view.findViewById(R.id.iv_delete);
            timeText = view.findViewById(R.id.tv_time);
        }

        public static String junkString(float f) { return "ugci"; }

        public static void junkVoid(float f, int n) { }

        public static float junkFloat(boolean b, String s, float f) { return 0.23641896f; }

        public static int junkInt(float f, long l, long m, long b) { return 1997549663; }

        public static double junkDouble(long d) { return 0.34678246120983647; }

    }

}
