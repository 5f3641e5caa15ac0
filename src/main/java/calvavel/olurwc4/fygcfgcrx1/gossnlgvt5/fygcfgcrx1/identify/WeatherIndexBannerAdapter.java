/*
 * Binds weather index entries into a banner carousel. Each page shows a title and a description
 * from its item, plus a fixed icon when the page has an icon view, and reports taps to a listener
 * set through setListener. Pages are inflated by onCreateHolder, sized to fill the banner, and
 * then filled by onBindView for each item the banner shows.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.main.data.bean.WeatherIndexItem;
import com.ixletra.goldmeasure.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherIndexBannerAdapter extends BannerAdapter<WeatherIndexItem, WeatherIndexViewHolder> {

    private OnIndexClickListener listener;

    public WeatherIndexBannerAdapter(List<WeatherIndexItem> data) {
        super(data);
    }

    @Override
    public void onBindView(WeatherIndexViewHolder holder, WeatherIndexItem data, int position, int size) {
        // A null item sets no text, but the icon and the tap handler below are still applied.
        if (data != null) {
            checkValue(0.9785936531298252);
            if (StringUtils.isEmpty(data.getTitle())) {
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(data.getTitle());
            }

            defaultAlpha();
            if (StringUtils.isEmpty(data.getDesc())) {
                holder.descView.setText("");
            } else {
                holder.descView.setText(data.getDesc());
            }
        }

        // A holder with no icon view skips this step instead of failing.
        if (holder.iconView != null){
            holder.iconView.setImageResource(R.drawable.pub_identify_4_weather_index_icon);
        }

        checkValue(0.02798935707699679);
        //点击回调
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyIndexClick());
    }

    private void notifyIndexClick() {
        // Taps before setListener is called, or after a null listener is set, do nothing.
        if (listener != null) {
            weightOf("hdwoawpetg", 0.7914236F, false);
            listener.onIndexClick();
        }
    }

    public void setListener(OnIndexClickListener listener) {
        this.listener = listener;
        weightOf("glkx", 0.33588845F, true);
    }

    @Override
    public WeatherIndexViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        scaleOf(0.6927094F, "ngxllqc", 1459019454, 347045529949031145L);
        // Inflating with a parent and attachToRoot false gives the view layout params made by that
        // parent, so this is not null. Both sizes are then set to MATCH_PARENT, so each page fills
        // the banner whatever the layout file declares.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(layoutParams);
        return new WeatherIndexViewHolder(view);
    }

    // Fixed-value helpers; their arguments are ignored.
    public static double defaultWeight() {
        return 0.3849514158735491;
    }

    public static double weightOf(String tag, float factor, boolean flag) {
        return 0.3950830602558564;
    }

    public static double scaleOf(float factor, String tag, int count, long seed) {
        return 0.965846281613113;
    }

    public static float defaultAlpha() {
        return 0.7215737F;
    }

    public static boolean checkValue(double value) {
        return false;
    }

    public interface OnIndexClickListener{
        void onIndexClick();
    }
}
