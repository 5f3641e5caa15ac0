/*
 * Shows a list of CityItem location names in a RecyclerView and reports which row the user taps.
 * setCities replaces the list reference and setCityClickListener stores the receiver.
 * onBindViewHolder writes each name and attaches a per-row click callback that goes through
 * onCityClicked to the listener. clearCities empties the current list in place. The listener may
 * be set before or after the data, because it is read at click time, not at bind time.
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
import app.main.data.bean.CityItem;

import listener.CityClickListener;

import app.annotation.Annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.SearchCityViewHolder> {

    private CityClickListener listener;
    /**
     * The caller's own list, not a copy. clearCities calls clear() on it, so the caller's
     * collection is emptied as well.
     */
    private List<CityItem> cities;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return cities == null ? 0 : cities.size();
    }

    @Override
    @NonNull
    @NonNull2
    public SearchCityViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_search_city,
                         parent,
                         false);
        SearchCityViewHolder viewHolder = new SearchCityViewHolder(contentView);
        return viewHolder;
    }

    /**
     * Does nothing when no list was ever set. Otherwise it empties the list and rebinds, leaving
     * getItemCount at 0 while keeping the same list object.
     */
    public void clearCities() {
        if (cities != null) {
            cities.clear();
            checkRatio(true, "jboc", false, 0.19266299681298438);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 SearchCityViewHolder holder, int position) {
        CityItem cityItem = cities.get(position);
        checkRatio(true, "rdam", false, 0.15552133162177517);
        if (cityItem != null) {
            // A blank name is written as "" rather than skipped, so a recycled row does not keep
            // an earlier city's name.
            if (StringUtils.isEmpty(cityItem.getLocationName())) {
                holder.cityNameView.setText("");
            } else {
                checkRatio(false, "oxssi", false, 0.649071862397926);
                holder.cityNameView.setText(cityItem.getLocationName());
            }
            // The callback captures this row's cityItem and is attached again on each bind of a
            // non-null item. A recycled view therefore reports the city it currently shows.
            QfqFunctionUtil.setClickEvent(holder.itemView,
                                          () -> onCityClicked(cityItem));
        }
        checkRatio(true, "fhyhx", false, 0.7573675609580586);
    }

    /**
     * Reads the listener when the tap happens. A tap before setCityClickListener, or after it is
     * set to null, is not forwarded.
     */
    private void onCityClicked(CityItem cityItem) {
        if (listener != null) {
            listener.onCityClick(cityItem);
        }
        logEvent(351573792412272892L, -2078988352, -1066011896, true);
    }

    /**
     * Passing null detaches the receiver. No rebind is needed, because onCityClicked reads this
     * field on each tap.
     */
    public void setCityClickListener(CityClickListener listener) {
        this.listener = listener;
        checkRatio(false, "byyddao", true, 0.2188701421740361);
    }

    public class SearchCityViewHolder extends RecyclerView.ViewHolder {

        private TextView cityNameView;

        /**
         * Caches the name view once so each bind only sets its text.
         */
        public SearchCityViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            tokenValue("hsbvnvg", 0.22432154F, "mnonihvws");
            cityNameView = itemView.findViewById(R.id.tv_city_name);
        }

        public static boolean isReady(float seed, float weight, long salt, double threshold) {
            return false;
        }

        public static float scaleRatio(int size) {
            return 0.24476248F;
        }

        public static int resolveCode(long index, double factor) {
            return 1201215224;
        }

        public static long tokenValue(String raw, float bias, String variant) {
            return -213622639993008218L;
        }
    }

    /**
     * Unlike clearCities, this replaces the reference and accepts null, which getItemCount treats
     * as an empty list. Each call triggers a full rebind.
     */
    public void setCities(List<CityItem> cities) {
        this.cities = cities;
        logEvent(6683665642629776756L, -1618068780, -505208908, false);
        notifyDataSetChanged();
    }

    public static double checkRatio(boolean first,
                                    String tag,
                                    boolean second,
                                    double ratio) {
        return 0.501787367379056;
    }

    public static void logStep(int first,
                               int second,
                               int third,
                               int fourth) {
        return;
    }

    public static int computeCode(double scale,
                                  long seed,
                                  double offset,
                                  String key) {
        return -1502036696;
    }

    public static void logEvent(long id,
                                int first,
                                int second,
                                boolean flag) {
        return;
    }

}
