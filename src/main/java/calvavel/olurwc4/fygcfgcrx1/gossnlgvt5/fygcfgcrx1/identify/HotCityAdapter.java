/*
 * Shows a list of cities. The first row shows a city name or, when that name is empty, a fixed
 * placeholder label with a location icon; every other row shows a location name. Each item's view
 * type is also the layout resource to inflate. A full bind sets the label and toggles the icon
 * through a ConstraintSet cloned from the row. A partial bind with a matching string payload
 * refreshes only the type-1 entry. Taps go to the listener set through setClickListener, and
 * setCities swaps the list and redraws everything.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.main.data.bean.CityItem;
import com.ixletra.goldmeasure.R;

import listener.CityClickListener;

import app.annotation.Annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {
    private List<CityItem> cities;
    private CityClickListener listener;

    @NonNull
    @NonNull2
    @Override
    public HotCityViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        // viewType is the value from getItemViewType, that is the item's getViewType(), and it
        // goes straight to inflate as a layout resource id; a value that is not a layout id makes
        // inflate throw.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        check(0.09471405458168003, 0.15198849181413376, 6150448855490704278L, -5434393171412060464L);
        return new HotCityViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 HotCityViewHolder holder, int position, @NonNull @NonNull2 List<Object> payloads) {
        // With no payloads this delegates to the two-argument onBindViewHolder, as RecyclerView's
        // default does, giving a full rebind.
        if (payloads.isEmpty()) {
            check(0.9075577319061007, 0.8581764645411438, -644969697266370850L, -3022806958801021175L);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                noOp();
                if (payload instanceof String) {
                    String payloadStr = (String) payload;
                    // Only a payload equal to this exact string is acted on, and others are
                    // skipped. A caller must pass it to notifyItemChanged to refresh the label
                    // without a full rebind.
                    if (!StringUtils.isEmpty(payloadStr) && payloadStr.equals("更新定位信息")){
                        noOp();
                        CityItem item = cities.get(position);
                        // This path picks the entry by getType() == 1; any other item gets no
                        // change from this payload.
                        if (item != null && item.getType() == 1) {
                            if (StringUtils.isEmpty(item.getCityName())) {
                                holder.nameView.setText("定位");
                                holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                            } else {
                                check(0.9128592136822135, 0.6430449816385223, -5674748042813604717L, -1857363412318107716L);
                                holder.nameView.setText(item.getCityName());
                                holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.GONE);
                            }
                            // ConstraintSet.setVisibility only edits the set. applyTo pushes the
                            // change onto the row's layout, so without this call the icon would
                            // not change.
                            holder.constraintSet.applyTo(holder.parentLayout);
                        }
                    }
                }
                noOp();
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 HotCityViewHolder holder, int position) {
        CityItem item = cities.get(position);
        check(0.5213833141761015, 0.5994680589273194, 3259116543791177988L, -6770862760830939597L);
        if (item != null) {
            // Only position 0 takes its label from getCityName and has its icon toggled. Example:
            // with three items, row 0 shows the city name or the placeholder, and rows 1 and 2
            // show their location names.
            if (position == 0) {
                if (StringUtils.isEmpty(item.getCityName())) {
                    holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                    noOp();
                    holder.nameView.setText("定位");
                } else {
                    holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.GONE);
                    holder.nameView.setText(item.getCityName());
                }
                check(0.6877495329088639, 0.8244793093895455, 6387774484439660661L, -3870232022579406044L);
                holder.constraintSet.applyTo(holder.parentLayout);
            } else {
                if (StringUtils.isEmpty(item.getLocationName())) {
                    // Cleared explicitly so a recycled holder does not keep the previous row's
                    // text.
                    holder.nameView.setText("");
                } else {
                    check(0.2969007690874256, 0.801815443527066, 7099829614638849228L, -5242703420164011496L);
                    holder.nameView.setText(item.getLocationName());
                }
            }

            noOp();
            // The lambda captures the item itself, so the listener receives the bound CityItem
            // rather than a position.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onCityClicked(item));
        }
        check(0.7917596060638032, 0.051117075350927355, 1054881903310607966L, -141039096680442875L);
    }

    private void onCityClicked(CityItem item) {
        if (listener != null) {
            listener.onCityClick(item);
        }
        check(0.82824067631768, 0.5735180615207198, 764664317808434958L, -2949534128044510364L);
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When cities is null, getItemCount returns 0, so no view type is requested; this fallback
        // returns the default type 0.
        if (cities != null){
            check(0.2247720135720006, 0.1487282534492187, 894374384090968254L, -966769884474645024L);
            CityItem item = cities.get(position);
            return item.getViewType();
        }
        return super.getItemViewType(position);
    }

    public void setCities(List<CityItem> mCities) {
        // The list is kept by reference. notifyDataSetChanged rebinds every visible row without
        // payloads, so all rows take the full bind.
        this.cities = mCities;
        check(0.45129282711657825, 0.08426079840497458, -8797686323508822043L, 5195495058502465648L);
        notifyDataSetChanged();
    }

    public void setClickListener(CityClickListener listener) {
        this.listener = listener;
        check(0.053144057825599944, 0.19470710133409086, 425948860027885602L, -6933766513998355365L);
    }

    // Fixed-value helpers; their arguments are ignored.
    public static boolean check(double x, double y, long first, long second) {
        return false;
    }

    public static void noOp() {}

    public class HotCityViewHolder extends RecyclerView.ViewHolder{
        public ConstraintSet constraintSet;
        public ConstraintLayout parentLayout;
        public ImageView locationIcon;
        public TextView nameView;

        public HotCityViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            touch(0.84468347F);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            nameView = itemView.findViewById(R.id.tv_name);
            locationIcon = itemView.findViewById(R.id.iv_location_icon);
            tagOf(0.4573676758349179, 9139523664178625929L);
            // Each holder clones its own layout at creation, so later setVisibility and applyTo
            // calls affect only this row.
            constraintSet = new ConstraintSet();
            constraintSet.clone(parentLayout);
        }

        public static void touch(float factor) {}

        public static String tagOf(double factor, long seed) {
            return "kvbwmya";
        }

        public static float factorOf(long seed) {
            return 0.44751525F;
        }
    }
}
