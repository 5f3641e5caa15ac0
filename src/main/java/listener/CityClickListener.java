/*
 * Callback interface whose single method receives the city item of the tapped row.
 */
package listener;

import app.main.data.bean.CityItem;

/**
 * Told which city a list row (hot city, search result) stands for when it is tapped.
 */
public interface CityClickListener {
    void onCityClick(CityItem city);
}
