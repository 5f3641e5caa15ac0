/*
 * Shows the temperature, air pressure and humidity for one location, plus a banner of weather
 * index items. On start it adds three sensor fragments to one container and lets a radio tab group
 * switch between them. With fine-location permission and GPS enabled, it takes one location fix
 * and reverse-geocodes it; otherwise it uses the stored coordinates. A forecast request then fills
 * the area label, the fragments and the index lists. A city picker opened for result can change
 * the location by coordinates or by location id, which sends a new request. Back and remeasure
 * both open the measuring screen and close this one.
 */
package app.main.feature.ui.feature.identify.temperature;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import org.json.JSONObject;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify.WeatherIndexBannerAdapter;
import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.sensorui.HumidityFragment;
import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.sensorui.AirPressureFragment;
import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.sensorui.TemperatureFragment;
import com.app.main.module.main.dialog.loading.LoadingDialog;
import com.app.main.module.main.dialog.tip.WeatherIndexDialog;
import app.main.data.bean.WeatherResponse;
import app.main.data.bean.WeatherIndexItem;
import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseActivity2;

import app.channel.RequestService;

import app.util7.ToastHelper;

import app.identify.WeatherApi;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TemperatureResultActivity extends BaseActivity2 {

    private static final String PAGE_NAME = "TemperatureResult";
    private TemperatureFragment thermometerFragment;
    private AirPressureFragment airPressureFragment;
    private HumidityFragment humidityFragment;
    private LoadingDialog loadingDialog;
    /**
     * Order is fixed: index 0 is the thermometer, 1 the air pressure and 2 the humidity fragment,
     * matching the indices the tab listener computes from the checked radio id.
     */
    private List<Fragment> fragments;

    private ImageView backButton;
    private TextView areaText;
    private TextView changeText;
    private RadioGroup tabGroup;
    private RadioButton thermometerRadio;
    private RadioButton airPressureRadio;
    private RadioButton humidityRadio;
    private FrameLayout fragmentContainer;

    private Banner indexBanner;
    private WeatherIndexBannerAdapter indexAdapter;
    private WeatherIndexDialog weatherIndexDialog;
    private TextView remeasureText;

    /**
     * Holds at most the first three index entries of the latest forecast and feeds the banner
     * adapter.
     */
    private List<WeatherIndexItem> indexItems;
    /**
     * Holds at most the first seven index entries of the latest forecast and is handed to the
     * index dialog.
     */
    private List<WeatherIndexItem> indexItemsSmall;
    private WeatherResponse weatherResponse;
    /**
     * Set from every forecast response and from picker results of type 2 or 3. It is kept as a
     * string so a picked numeric id can be compared with it after conversion.
     */
    private String locationId;

    /**
     * Filled from the geocoded locality or from the name a type 1 picker result returns. It is
     * passed to the picker and compared with later picks to skip repeated requests.
     */
    private String currentCityName;
    private LocationManager locationManager;
    private LocationListener locationListener;
    /**
     * Default coordinates, used when no location fix is taken. The geocoded address or a type 1
     * picker result overwrites them; they stay strings because they travel through intent extras
     * and into the request.
     */
    private String latitude = "22.99657";
    private String longitude = "113.32713";
    private boolean resultShown = false;
    /**
     * Set after an id-based pick so that the next coordinate-based pick requests again even when
     * its city name equals currentCityName. It is cleared when that request is made.
     */
    private boolean forceRefresh = false;

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_temperature_result;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Order matters: loadData uses indexBanner and fragmentContainer, so views must be looked
        // up first.
        initViews();
        bindListeners();
        loadData();

    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        areaText = findViewById(R.id.tv_area);
        changeText = findViewById(R.id.tv_change);
        tabGroup = findViewById(R.id.rg_group);
        thermometerRadio = findViewById(R.id.rb_thermometer);
        airPressureRadio = findViewById(R.id.rb_air_pressure);
        humidityRadio = findViewById(R.id.rb_humidity);
        fragmentContainer = findViewById(R.id.fl_container);
        indexBanner = findViewById(R.id.weather_index_banner);
        remeasureText = findViewById(R.id.tv_remeasure);

    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(changeText, this::onChangeClicked);
        QfqFunctionUtil.setClickEvent(areaText, this::onAreaClicked);
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Gives the checked tab 18sp text and every other radio child 16sp, so the
                // selected tab stands out.
                if (group != null) {
                    for (int i = 0; i < group.getChildCount(); i++) {
                        View child = group.getChildAt(i);
                        if (child instanceof RadioButton) {
                            RadioButton rb = (RadioButton) child;
                            if (rb.getId() == checkedId) {
                                rb.setTextSize(18.0F);
                            } else {
                                rb.setTextSize(16.0F);
                            }
                        }
                    }
                }
                // Unknown ids keep -1 and switch nothing, though the statistic below is still
                // sent.
                int fragmentIndex = -1;
                if (checkedId == R.id.rb_thermometer) {
                    fragmentIndex = 0;
                } else if (checkedId == R.id.rb_air_pressure) {
                    fragmentIndex = 1;
                } else if (checkedId == R.id.rb_humidity) {
                    fragmentIndex = 2;
                }
                // Guards against clicks before loadData has filled the list, and against an index
                // beyond its three entries.
                if (fragmentIndex != -1 && fragments != null && fragmentIndex < fragments.size()) {
                    FragmentUtils.showHide(fragmentIndex, fragments);
                }
                QfqStatistics.create("measureTemper_function")
                        .params("measureTemper_function_desc", "clickTab")
                        .send();
            }
        });

        QfqFunctionUtil.setClickEvent(remeasureText, this::onRemeasureClicked);
    }

    private void loadData() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // indexItems is still null here; the adapter gets real entries later, through setDatas in
        // onWeatherLoaded.
        indexAdapter = new WeatherIndexBannerAdapter(indexItems);
        indexBanner.setAdapter(indexAdapter);
        indexAdapter.setListener(new WeatherIndexBannerAdapter.OnIndexClickListener() {
            @Override
            public void onIndexClick() {
                showWeatherIndexDialog();
            }
        });
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "resultPge")
                .send();
        // 创建 Fragment
        if (thermometerFragment == null) {
            thermometerFragment = new TemperatureFragment();
        }
        if (airPressureFragment == null) {
            airPressureFragment = new AirPressureFragment();
        }
        if (humidityFragment == null) {
            humidityFragment = new HumidityFragment();
        }

        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Clearing before adding keeps exactly three entries in tab order, even if this code runs
        // again on the same instance.
        fragments.clear();
        fragments.add(thermometerFragment);
        fragments.add(airPressureFragment);
        fragments.add(humidityFragment);
        // Adds all three fragments to the container and shows position 0, so the thermometer tab's
        // content is visible first.
        FragmentUtils.add(getSupportFragmentManager(), fragments, fragmentContainer.getId(), 0);

        // Only the success and error callbacks of requestWeather dismiss this dialog.
        showLoading();
        // Both fine-location permission and an enabled GPS provider are required. Otherwise the
        // forecast is requested at once with the stored coordinates.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            requestLocation();
            QfqStatistics.create("measureTemper_function")
                    .params("measureTemper_function_desc", "location_permission_granted")
                    .send();
        } else {
            requestWeather(null, null, null, latitude, longitude);
        }

    }

    @SuppressLint("MissingPermission")
    private void requestLocation() {
        // Stays empty if getProviders throws. getProviders(true) lists only enabled providers, so
        // gpsProvider becomes empty when GPS is off.
        String provider = "";
        String gpsProvider = LocationManager.GPS_PROVIDER;
        try {
            List<String> providers = locationManager.getProviders(true);
            if (!providers.contains(LocationManager.GPS_PROVIDER)) {
                gpsProvider = "";
            }
            // The network provider is preferred; GPS is used only when it is missing
            provider = providers.contains(LocationManager.NETWORK_PROVIDER)
                    ? LocationManager.NETWORK_PROVIDER : gpsProvider;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The listener handles only the first fix: it hands the location to reverseGeocode and
        // then unregisters itself, so one location leads to one forecast request.
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    reverseGeocode(location);
                }
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };
        // Zero minimum time and distance ask for updates as soon as the provider has any, since
        // only the first one is used.
        locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
    }


    /**
     * Records the back click, then leaves for the measuring screen instead of a plain back
     * navigation.
     */
    private void onBackClicked() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "clickback")
                .send();
        openMainWithAd();
    }

    private void onRemeasureClicked() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "remeasureTemper")
                .send();
        openMainWithAd();
    }

    private void onChangeClicked() {
        openCityPicker();
    }

    private void onAreaClicked() {
        openCityPicker();
    }

    /**
     * Passes the current city and coordinates to the picker. Request code 5000 must match the
     * check in onActivityResult, which also expects result code 5001.
     */
    private void openCityPicker() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "changeCity")
                .send();
        Intent intent = new Intent(this, SearchCityActivity.class);
        intent.putExtra("loadInterAd", true);
        intent.putExtra("currentLocationCityName", currentCityName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        startActivityForResult(intent, 5000);
    }

    /**
     * Callers pass either a location id with a place name, or a latitude and longitude, leaving
     * the other arguments null.
     */
    private void requestWeather(String locationId, String placeName, String district, String lat, String lon) {
        WeatherApi.getInstance().fetchForecast(locationId, placeName, district, lat, lon, new RequestService.RequestCallback<WeatherResponse>() {
            @Override
            public Class<WeatherResponse> getClazz() {
                return WeatherResponse.class;
            }

            @Override
            public void onExtResponse(JSONObject extResponse) {
            }

            @Override
            public void onFinish(boolean hasData) {
            }

            @Override
            public void onSuccess(WeatherResponse response) {
                // A null response changes no state, but the loading dialog is still dismissed.
                if (response != null) {
                    weatherResponse = response;
                    onWeatherLoaded();
                }
                hideLoadingDialog();
            }

            @Override
            public void onError(String errorMessage) {
                // The dialog is hidden before the toast. Empty error messages are dropped without
                // any notice.
                hideLoadingDialog();
                if (!StringUtils.isEmpty(errorMessage)) {
                    ToastHelper.showShort(errorMessage);
                }
            }
        });
    }

    /**
     * Copies the stored forecast into the views. The area label prefers the result's city, then
     * the response's location name, else it is cleared.
     */
    private void onWeatherLoaded() {
        if (weatherResponse != null) {
            locationId = weatherResponse.getLocationId();
            if (weatherResponse.getResult() != null) {

                if (!StringUtils.isEmpty(weatherResponse.getResult().getCity())) {
                    areaText.setText(weatherResponse.getResult().getCity());
                } else if (!StringUtils.isEmpty(weatherResponse.getLocationName())) {
                    areaText.setText(weatherResponse.getLocationName());
                } else {
                    areaText.setText("");
                }
                // Each fragment is updated only once it is added to the manager; the fragments are
                // added in loadData before any request is made.
                if (thermometerFragment != null && thermometerFragment.isAdded()) {
                    thermometerFragment.updateTemperature(weatherResponse.getResult().getTemperature());
                }
                if (airPressureFragment != null && airPressureFragment.isAdded()) {
                    airPressureFragment.updatePressure(weatherResponse.getResult().getAir_press());
                }
                if (humidityFragment != null && humidityFragment.isAdded()) {
                    humidityFragment.updateHumidity(weatherResponse.getResult().getHumidity());
                }
            }
            // Real-feel comes from weatherFacts.data.condition. When any of those levels is null,
            // the thermometer gets null instead.
            if (weatherResponse.getWeatherFacts() != null) {
                if (weatherResponse.getWeatherFacts().getData() != null && weatherResponse.getWeatherFacts().getData().getCondition() != null) {
                    if (thermometerFragment != null && thermometerFragment.isAdded()) {
                        thermometerFragment.updateBodyFeeling(weatherResponse.getWeatherFacts().getData().getCondition().getRealFeel());
                    }
                } else {
                    thermometerFragment.updateBodyFeeling(null);
                }
            } else {
                thermometerFragment.updateBodyFeeling(null);
            }
        }
        // 更新 Banner 数据
        if (weatherResponse != null && weatherResponse.getResult() != null && weatherResponse.getResult().getIndex() != null) {
            List<WeatherIndexItem> newItems = new ArrayList<>();
            for (Map.Entry<String, WeatherIndexItem> entry : weatherResponse.getResult().getIndex().entrySet()) {
                WeatherIndexItem value = entry.getValue();
                // Each item is tagged with its map key. Null values are still added, so positions
                // follow the map's entries.
                if (value != null) {
                    value.setKey(entry.getKey());
                }
                newItems.add(value);
            }
            if (indexItems == null) {
                indexItems = new ArrayList<>();
            }
            // Both lists are reused and cleared, so each response replaces the previous entries
            // instead of appending to them.
            indexItems.clear();
            if (indexItemsSmall == null) {
                indexItemsSmall = new ArrayList<>();
            }
            indexItemsSmall.clear();

            // Example: with ten map entries, indices 0 to 2 go to indexItems, 0 to 6 go to
            // indexItemsSmall, and the loop breaks at index 7.
            for (int i = 0; i < newItems.size(); i++) {
                if (i < 3) {
                    indexItems.add(newItems.get(i));
                }
                if (i < 7) {
                    indexItemsSmall.add(newItems.get(i));
                } else {
                    break;
                }
            }
            if (indexAdapter != null) {
                indexAdapter.setDatas(indexItems);
                indexAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Picker results use type 1 for a coordinate-based choice and types 2 and 3 for an id-based
     * one. The locals shadow the fields, hence the this. prefixes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5000 && resultCode == 5001 && data != null) {
            int type = data.getIntExtra("type", -1);
            // -1 means the extra is absent, and such results are ignored for types 2 and 3.
            int locationId = data.getIntExtra("locationId", -1);
            String locationName = data.getStringExtra("locationName");
            String latitude = data.getStringExtra("latitude");
            String longitude = data.getStringExtra("longitude");
            // Coordinates are adopted only when both are non-empty. A request follows when no city
            // name is known yet, or when the new name differs or forceRefresh is set. Example:
            // current "A", an id pick sets forceRefresh, then picking "A" requests once; picking
            // "A" again is skipped.
            if (type == 1) {
                if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
                    this.latitude = latitude;
                    this.longitude = longitude;
                    if (StringUtils.isEmpty(this.currentCityName)) {
                        this.currentCityName = locationName;
                        requestWeather(null, null, null, this.latitude, this.longitude);
                    } else {
                        if (!StringUtils.isEmpty(locationName)
                                && (!this.currentCityName.equals(locationName) || forceRefresh)) {
                            forceRefresh = false;
                            this.currentCityName = locationName;
                            requestWeather(null, null, null, this.latitude, this.longitude);
                        }
                    }
                }
            } else if (type == 2 || type == 3) {
                if (locationId != -1) {
                    if (StringUtils.isEmpty(this.locationId)) {
                        this.locationId = locationId + "";
                        forceRefresh = true;
                        requestWeather(this.locationId, locationName, null, null, null);
                    } else {
                        // The picked int is compared as a string. Stored "101" and picked 101
                        // match, and handling ends without a request.
                        String id = locationId + "";
                        if (this.locationId.equals(id)) {
                            return;
                        }
                        this.locationId = id;
                    }
                    forceRefresh = true;
                    requestWeather(this.locationId, locationName, null, null, null);
                }
            }

        }
    }

    /**
     * Starts the measuring screen with the loadInterAd flag and finishes this activity, so it is
     * not left on the back stack.
     */
    private void openMainWithAd() {
        Intent intent = new Intent(TemperatureResultActivity.this, TemperatureMeasureActivity.class);
        intent.putExtra("loadInterAd", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // The listener unregisters itself only after a fix arrives, so leaving before any fix
        // would otherwise keep updates running.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    private void showLoading() {
        // One dialog instance is reused. The checks avoid showing it twice or on a destroyed
        // fragment manager.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }


    private void showWeatherIndexDialog() {
        // One dialog instance is reused. It receives up to seven index items from the latest
        // forecast.
        if (weatherIndexDialog == null) {
            weatherIndexDialog = new WeatherIndexDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !weatherIndexDialog.isAdded()) {
            weatherIndexDialog.showWithItems(getSupportFragmentManager(), "weatherIndexDialog", indexItemsSmall);
        }
    }

    private void reverseGeocode(Location location) {
        if (location == null) {
            return;
        }
        // Geocoding runs on an IO thread. ThreadUtils delivers onSuccess and onFail on the main
        // thread, where the views and fields are updated.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
            @Override
            public List<Address> doInBackground() throws Throwable {
                Geocoder geocoder = new Geocoder(TemperatureResultActivity.this, Locale.getDefault());
                // Asks for at most one address for the fix's coordinates.
                List<Address> list = geocoder.getFromLocation(location.getLatitude(),
                        location.getLongitude(), 1);
                return list;
            }

            @Override
            public void onSuccess(List<Address> result) {
                if (result != null && result.size() > 0) {
                    Address address = result.get(0);
                    if (address != null) {
                        // An empty locality leaves the label and city name unchanged, but the
                        // address's coordinates still replace the stored ones.
                        if (!StringUtils.isEmpty(address.getLocality())) {
                            currentCityName = address.getLocality();
                            areaText.setText(address.getLocality());
                        }
                        latitude = String.valueOf(address.getLatitude());
                        longitude = String.valueOf(address.getLongitude());
                        QfqStatistics.create("measureTemper_function")
                                .params("measureTemper_function_desc", "showDate_success")
                                .send();
                    }
                }
                // The forecast is requested whether or not an address was found, using whatever
                // coordinates are stored at that point.
                requestWeather(null, null, null, latitude, longitude);
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                // On geocoding failure the forecast falls back to the stored coordinates: the
                // defaults, or an earlier picker choice.
                requestWeather(null, null, null, latitude, longitude);
            }
        });

    }
}
