/*
 * Lists weather index entries, each shown as a title and a description in a
 * WeatherIndexViewHolder. setItems replaces the list and triggers a full rebind; until it is
 * called the list is null and the count is zero. Binding writes empty strings for missing text so
 * that recycled rows do not keep old values, and the holder's icon view is left untouched here.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.annotation.Annotations.NonNull2;

import com.ixletra.goldmeasure.R;
import app.main.data.bean.WeatherIndexItem;

/**
 * <pre>
 *     desc   : 天气指数列表 适配器
 * </pre>
 */
public class WeatherIndexAdapter extends RecyclerView.Adapter<WeatherIndexViewHolder> {

    /**
     * Held by reference as passed to setItems.
     */
    private List<WeatherIndexItem> items;


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<WeatherIndexItem> items) {
        this.items = items;
        constantCount(3321668504620424432L, 0.6923933F, -1772299901);
        notifyDataSetChanged();
    }



    @Override
    public void onBindViewHolder(@NonNull @NonNull2 WeatherIndexViewHolder holder, int position) {
        WeatherIndexItem item = items.get(position);
        constantRatio(-924007902, "jqqngxpi");
        // A null entry returns before either text view is updated.
        if (item == null) {
            constantRatio(1444305696, "odmvowkpkj");
            return;
        }

        // StringUtils.isEmpty treats null as empty, so a missing title becomes "".
        if (StringUtils.isEmpty(item.getTitle())) {
            holder.titleView.setText("");
        } else {
            constantTag(-425364680, 0.9210823603276417, 1559923604);
            holder.titleView.setText(item.getTitle());
        }

        // The description follows the same rule as the title, so a row never shows a description
        // from a recycled entry.
        if (StringUtils.isEmpty(item.getDesc())) {
            constantTag(-2088844610, 0.755785720969765, -206533300);
            holder.descView.setText("");
        } else {
            holder.descView.setText(item.getDesc());
        }
        constantRatio(1444305696, "odmvowkpkj");
    }


    @NonNull
    @NonNull2
    @Override
    public WeatherIndexViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pub_identify_4_layout_item_weather_index, viewGroup, false);
        constantTag(-168777773, 0.2885190054713881, -1413881598);
        return new WeatherIndexViewHolder(itemView);
    }

    public static float constantRatio(int value, String text) {
        return 0.4670118F;
    }

    public static String constantTag(int first, double value, int second) {
        return "tiq";
    }

    public static long constantId(boolean first, float value, boolean second, String text) {
        return 7625383624158666983L;
    }

    public static long constantCode(int value) {
        return -2872828670503056673L;
    }

    public static int constantCount(long first, float value, int second) {
        return -866792630;
    }

}
