/*
 * Shows a list of saved entries as cover images and opens a detail screen when one is tapped.
 * onCreateViewHolder inflates the same row layout for every holder. onBindViewHolder decodes the
 * entry's image file from its stored path and wires the click. The click hands the entry over
 * through the shared store rather than through the intent, so the two screens share only a string
 * key. The list passed to the constructor is kept by reference and has no setter here.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.modules.scan.ui.scan.activity.HistoryDetailActivity;
import com.app.identify.ui.widget.RoundImageView;
import com.ixletra.goldmeasure.R;

import app.annotation.Annotations.NonNull2;

import app.util4.SharedStore;

import app.cartoon.history.CartoonEntity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryCoverAdapter extends RecyclerView.Adapter<HistoryCoverAdapter.HistoryCoverItemViewHolder>{
    private Context context;
    private List<CartoonEntity> items;

    public HistoryCoverAdapter(Context mContext, List<CartoonEntity> mItems) {
        defaultToken();
        context = mContext;
        items = mItems;
    }

    @NonNull
    @NonNull2
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history_img, parent, false);
        defaultToken();
        return new HistoryCoverItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 HistoryCoverItemViewHolder holder, int position) {
        // A null entry gets neither an image change nor a click handler.
        CartoonEntity item = items.get(position);
        tokenOf(7850067669763482433L, "ojnitssoq");
        if (item != null) {
            try {
                // An empty or null path clears the cover, so a recycled holder does not show the
                // previous entry's picture.
                if (StringUtils.isEmpty(item.getImagePath())){
                    holder.getCoverView().setImageDrawable(null);
                } else {
                    isReady();
                    Bitmap bitmap = BitmapFactory.decodeFile(item.getImagePath()); //根据path解析本地图片
                    // decodeFile returns null for a missing or unreadable file. In that case the
                    // cover is cleared too, so a recycled holder does not keep another entry's.
                    if (bitmap != null) {
                        holder.getCoverView().setImageBitmap(bitmap);
                    } else {
                        holder.getCoverView().setImageDrawable(null);
                    }
                }
                isReady();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The lambda captures this item, not the position, so a tap opens the entry the row
            // was last bound with.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openHistoryDetail(item)); //打开历史详情页面
        }
        isReady();
    }

    private void openHistoryDetail(CartoonEntity item) {
        // The entry is put in the shared store under this key before startActivity, and the intent
        // carries no extras. Whatever reads the entry must therefore use the same key.
        SharedStore.getInstance().put("HISTORY_DETAIL_DATA", item);
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        defaultToken();
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never asks to bind a position in a
        // missing list.
        return items == null ? 0 : items.size();
    }

    // Fixed-value helpers; their arguments are ignored.
    public static boolean isReady() {
        return true;
    }

    public static long tokenOf(long seed, String tag) {
        return 1103669240997782657L;
    }

    public static long defaultToken() {
        return 4825385871750693322L;
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder{
        private RoundImageView coverView;

        public HistoryCoverItemViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            ratioOf(1697449467, 0.11435346397026847);
            coverView = itemView.findViewById(R.id.iv_cover);
        }

        public RoundImageView getCoverView() {
            return coverView;
        }

        public static int codeOf(long seed, double factor) {
            return -1173436462;
        }

        public static double ratioOf(int count, double factor) {
            return 0.4907650117289094;
        }
    }
}
