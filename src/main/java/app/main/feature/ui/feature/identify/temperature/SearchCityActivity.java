/*
 * Lets the user pick a city and hands the choice back to the calling screen as an activity result.
 * On start it reads the caller's current city and coordinates from the intent, loads a grid of hot
 * cities headed by a current-location item, and may show an interstitial ad. A typed keyword runs
 * a remote search whose matches replace the grid with a list, and cancel returns to the grid or
 * closes the screen. Tapping the location item with no known city locates the device once,
 * reverse-geocodes the fix in the background and refreshes that item in place. One ConstraintSet
 * records which panel is visible, and a shared loading dialog covers every network or location
 * wait.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify.HotCityAdapter;
import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify.CityAdapter;
import com.app.main.module.main.dialog.loading.LoadingDialog;
import com.app.main.module.main.dialog.tip.LocationPermissionDialog;
import app.identify.core.ui.widget.decoration.GridIncludeEdgeDecoration;
import app.main.data.bean.CityItem;
import app.main.data.bean.CityListResponse;
import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseActivity2;

import listener.CityClickListener;

import app.channel.RequestService;
import app.channel.RewardAdHelper;
import app.channel.ServiceManager;

import ad.popup.PopupBuilder;

import app.identify.WeatherApi;

import ad.callback.AdCallbacks;
import ad.callback.AdVideoHelper;

import app.annotation.Annotations.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SearchCityActivity extends BaseActivity2 {

    private ConstraintLayout   rootLayout;
    private LinearLayout       hotCityLayout;
    private ImageView          searchIconView;
    private EditText           searchEditText;
    private TextView           cancelView;
    private RecyclerView       hotCityRecycler;
    private RecyclerView       searchResultRecycler;
    private RelativeLayout     searchResultLayout;
    private TextView           noResultView;
    private LoadingDialog      loadingDialog;
    /**
     * Cloned from rootLayout in bindViews and used as the record of which panel, hot cities or
     * search results, is visible; onCancelClick reads visibility from here, not from the views.
     */
    private ConstraintSet      constraintSet;
    /**
     * Empty or null means no location is known yet, so tapping the location item starts a device
     * fix instead of returning at once; reverseGeocode fills it on success.
     */
    private String             currentCityName;
    /**
     * Coordinates are kept as strings because they pass straight through to the result intent;
     * reverseGeocode overwrites both with the geocoded address's values.
     */
    private String             latitude;
    private String             longitude;
    private HotCityAdapter     hotCityAdapter;
    private CityAdapter searchResultAdapter;
    private LocationPermissionDialog permissionTipDialog;
    /**
     * Backing list for the hot-city grid; index 0 is always the location item (type 1), which
     * reverseGeocode relies on when it refreshes that row.
     */
    private List<CityItem>     cityList;

    private LocationManager    locationManager;
    private LocationListener   locationListener;

    /**
     * Taken from the launching intent; when true an interstitial ad is requested after the page is
     * set up.
     */
    private boolean            loadInterAd;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_search_city;
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        // Extras are optional: with no intent, the city name stays null and the location item will
        // trigger a device fix when tapped.
        if (getIntent() != null) {
            currentCityName = getIntent().getStringExtra("currentLocationCityName");
            latitude        = getIntent().getStringExtra("latitude");
            longitude       = getIntent().getStringExtra("longitude");
            loadInterAd     = getIntent().getBooleanExtra("loadInterAd", false);
        }
        // Views must be bound before listeners and lists are set up, since both dereference them;
        // initLists also starts the hot-city request.
        bindViews();
        setListeners();
        initLists();
        if (loadInterAd) {
            showInterstitialAd();
        }
    }

    private void bindViews() {
        rootLayout           = findViewById(R.id.cl_parent);
        searchIconView       = findViewById(R.id.iv_search_icon);
        searchEditText       = findViewById(R.id.et_search);
        cancelView           = findViewById(R.id.tv_cancel);
        hotCityLayout        = findViewById(R.id.ll_hot_city);
        hotCityRecycler      = findViewById(R.id.rv_hot_city);
        searchResultLayout   = findViewById(R.id.rl_search_result);
        searchResultRecycler = findViewById(R.id.rv_search_result);
        noResultView         = findViewById(R.id.tv_no_result);
        constraintSet        = new ConstraintSet();
        // Cloning captures the layout's current constraints, so later applyTo calls change only
        // the visibilities set on it and keep everything else.
        constraintSet.clone(rootLayout);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(cancelView,
                this::onCancelClick);

        QfqFunctionUtil.setClickEvent(searchIconView,
                this::onSearchClick);

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed by returning true; any
                // other action returns false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (null != searchEditText) {
                        String keyword = searchEditText.getText().toString().trim();
                        // A keyword that trims to empty gets a hint toast instead of a request, so
                        // "   " never reaches the server.
                        if (!StringUtils.isEmpty(keyword)) {
                            KeyboardUtils.hideSoftInput(SearchCityActivity.this);
                            searchCityByName(keyword);
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Same empty-keyword check as the keyboard path, but the soft keyboard is left open.
     */
    private void onSearchClick() {
        String keyword = searchEditText.getText().toString().trim();
        if (StringUtils.isEmpty(keyword)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
            return;
        }
        searchCityByName(keyword);
    }

    private void onCancelClick() {
        // Acts as a two-step back: while results are showing it restores the hot-city panel,
        // clears the results and the input; otherwise it closes the screen with no result set.
        if (constraintSet.getVisibility(searchResultLayout.getId()) == View.VISIBLE) {
            constraintSet.setVisibility(searchResultLayout.getId(), View.GONE);
            constraintSet.setVisibility(hotCityLayout.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            if (searchResultAdapter != null) {
                searchResultAdapter.clearCities();
            }
            searchEditText.setText("");
        } else {
            finish();
        }
    }

    private void initLists() {
        // Fetched here because the hot-city click listener below checks whether the GPS provider
        // is enabled before asking for a fix.
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

        // Three columns, matching the span count passed to GridIncludeEdgeDecoration below with 10dp
        // spacing.
        hotCityRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        hotCityAdapter = new HotCityAdapter();
        hotCityAdapter.setClickListener(new CityClickListener() {
            @Override
            public void onCityClick(CityItem city) {
                if (city != null) {
                    // Type 1 is the current-location row, type 2 a hot city; with a known city
                    // name the stored coordinates are returned at once with locationId -1.
                    if (city.getType() == 1) {
                        if (StringUtils.isEmpty(currentCityName)) {
                            // Both fine-location permission and an enabled GPS provider are
                            // required to locate now; if either is missing the permission tip
                            // dialog is shown instead.
                            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                                showLoadingDialog();
                                requestLocationUpdates();
                            } else {
                                showPermissionDialog();
                            }
                        } else {
                            returnResult(1, -1, currentCityName, latitude, longitude);
                        }
                    } else if (city.getType() == 2) {
                        // Hot cities return only their id and name; latitude and longitude go back
                        // as null.
                        returnResult(2, city.getLocationId(), city.getLocationName(), null, null);
                    }
                }
            }
        });
        hotCityRecycler.setAdapter(hotCityAdapter);
        hotCityRecycler.addItemDecoration(new GridIncludeEdgeDecoration(SizeUtils.dp2px(10), 3, false));

        searchResultRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchResultAdapter = new CityAdapter();
        searchResultAdapter.setCityClickListener(new CityClickListener() {
            @Override
            public void onCityClick(CityItem city) {
                if (city != null) {
                    // Search hits are returned as type 3 so the caller can tell them apart from
                    // hot cities (type 2), again without coordinates.
                    returnResult(3, city.getLocationId(), city.getLocationName(), null, null);
                }
            }
        });
        searchResultRecycler.setAdapter(searchResultAdapter);
        searchResultRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Runs last, after both adapters exist, because its callbacks fill hotCityAdapter.
        loadHotCities();
    }

    private void searchCityByName(String keyword) {
        showLoadingDialog();
        // Old matches are cleared before the request so a slow or failed search never leaves stale
        // rows from the previous keyword.
        if (searchResultAdapter != null) {
            searchResultAdapter.clearCities();
        }
        WeatherApi.getInstance().searchLuckyDraw(keyword, new RequestService.RequestCallback<CityListResponse>() {
            @Override
            public Class<CityListResponse> getClazz() {
                return CityListResponse.class;
            }

            @Override
            public void onSuccess(CityListResponse data) {
                // The results panel is shown on every successful response, even an empty one, so
                // an empty list leads to the no-result text rather than back to the grid.
                constraintSet.setVisibility(hotCityLayout.getId(), View.GONE);
                constraintSet.setVisibility(searchResultLayout.getId(), View.VISIBLE);
                constraintSet.applyTo(rootLayout);
                if (data != null && data.getResult() != null && data.getResult().size() > 0) {
                    searchResultRecycler.setVisibility(View.VISIBLE);
                    noResultView.setVisibility(View.GONE);
                    // Only lists with at least one city reach the adapter; null data, a null
                    // result or size 0 all take the no-result branch.
                    searchResultAdapter.setCities(data.getResult());
                } else {
                    searchResultRecycler.setVisibility(View.GONE);
                    noResultView.setVisibility(View.VISIBLE);
                }
                hideLoadingDialog();
            }

            @Override
            public void onError(String errMessage) {
                // On failure the current panel stays as it is; only a non-empty message is
                // toasted, and the loading dialog is always closed.
                if (!StringUtils.isEmpty(errMessage)) {
                    ToastUtils.showShort(errMessage);
                }
                hideLoadingDialog();
            }

            @Override
            public void onExtResponse(JSONObject jsonObject) {
                // The callback object itself is passed along with the extra JSON payload to
                // RewardAdHelper.
                RewardAdHelper.sendRewardResult(this, jsonObject);
            }

            @Override
            public void onFinish(boolean isShow) {
                // Forwards the request's finish flag to RewardAdHelper, again passing the callback
                // object.
                RewardAdHelper.sendRewardFlag(this, isShow);
            }
        });
    }

    private void loadHotCities() {
        showLoadingDialog();
        WeatherApi.getInstance().fetchHotTopicCities(new RequestService.RequestCallback<CityListResponse>() {
            @Override
            public Class<CityListResponse> getClazz() {
                return CityListResponse.class;
            }

            @Override
            public void onSuccess(CityListResponse data) {
                showHotCities(data);
            }

            @Override
            public void onError(String errMessage) {
                if (!StringUtils.isEmpty(errMessage)) {
                    ToastUtils.showShort(errMessage);
                }
                // A failed load still builds the grid, which then holds only the current-location
                // item.
                showHotCities(null);
            }

            @Override
            public void onExtResponse(JSONObject jsonObject) {
                RewardAdHelper.sendRewardResult(this, jsonObject);
            }

            @Override
            public void onFinish(boolean isShow) {
                RewardAdHelper.sendRewardFlag(this, isShow);
            }
        });
    }

    private void showHotCities(CityListResponse response) {
        // The list is created once and cleared on each call, so repeated loads replace the
        // previous cities instead of adding to them.
        if (cityList == null) {
            cityList = new ArrayList<>();
        }
        cityList.clear();
        if (response != null && response.getResult() != null && response.getResult().size() > 0) {
            for (CityItem item : response.getResult()) {
                // Each server city is tagged as type 2 with the hot-city item layout, which the
                // click listener and the adapter depend on.
                item.setType(2);
                item.setViewType(R.layout.pub_identify_4_item_layout_hot_city);
                cityList.add(item);
            }
        }
        // 当前位置
        CityItem location = new CityItem();
        location.setType(1);
        location.setCityName(currentCityName);
        location.setViewType(R.layout.pub_identify_4_item_layout_location);
        // Inserted at index 0 after the hot cities are added; for example five hot cities give six
        // rows, with the location row first. A null city name is stored as is.
        cityList.add(0, location);
        hotCityAdapter.setCities(cityList);
        // Closes the dialog opened by loadHotCities on both the success and the error path.
        hideLoadingDialog();
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // The dialog is reused; the isAdded check stops a second show while it is already up, and
        // a destroyed fragment manager is skipped so a late callback cannot show it.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }
    }

    private void hideLoadingDialog() {
        // Dismiss is skipped once the fragment manager is destroyed, which can happen when a
        // network or geocode callback arrives after the screen closes.
        if (loadingDialog != null && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.dismiss();
        }
    }

    private void showPermissionDialog() {
        if (permissionTipDialog == null) {
            // The dialog and its listener are built once and reused on later taps.
            permissionTipDialog = new LocationPermissionDialog();
            permissionTipDialog.setListener(new LocationPermissionDialog.Listener() {
                @Override
                public void onResult(boolean hasPermission) {
                    // Location is requested only when the dialog reports the permission as
                    // granted; a refusal just leaves the screen as it is.
                    if (hasPermission) {
                        showLoadingDialog();
                        requestLocationUpdates();
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    /**
     * The permission lint is suppressed because both call sites run only after permission is
     * checked or reported as granted.
     */
    @SuppressLint("MissingPermission")
    private void requestLocationUpdates() {
        String provider = "";
        // Passing true returns only enabled providers, so a disabled GPS or network provider is
        // never picked here.
        final List<String> providers = locationManager.getProviders(true);
        // The network provider wins over GPS when both are enabled
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        }
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        }
        // With no enabled provider the loading dialog opened by the caller is closed and a failure
        // toast is shown, since no fix can arrive.
        if (StringUtils.isEmpty(provider)) {
            hideLoadingDialog();
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
            return;
        }

        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    String latitude = "latitude--->" + location.getLatitude();
                    String longitude = "longitude--->" + location.getLongitude();
                    reverseGeocode(location);
                }
                // Updates are removed after the first callback, so the zero time and distance
                // limits below yield a single fix rather than a stream.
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
        // The listener is kept in a field so onDestroy can remove it if the screen closes before
        // any fix arrives.
        locationManager.requestLocationUpdates(provider, 0L, 0f, locationListener);
    }

    private void reverseGeocode(Location location) {
        if (location != null) {
            // Geocoder lookups can block, so the lookup runs on ThreadUtils' IO pool and the UI
            // changes are made in the task callbacks.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(SearchCityActivity.this, Locale.getDefault());
                    // Asks for at most one address, so only the first match is ever used.
                    List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    return addresses;
                }

                @Override
                public void onSuccess(List<Address> results) {
                    hideLoadingDialog();
                    if (results != null && results.size() > 0) {
                        Address address = results.get(0);
                        if (address != null) {
                            String fullAddress = "address--->" + address.toString();
                            // 刷新当前位置item
                            if (cityList != null && cityList.size() > 0) {
                                CityItem firstCity = cityList.get(0);
                                if (firstCity != null && firstCity.getType() == 1) {
                                    // The city name changes only when the address has a locality;
                                    // otherwise the old name, possibly empty, is kept.
                                    if (!StringUtils.isEmpty(address.getLocality())) {
                                        firstCity.setCityName(address.getLocality());
                                        currentCityName = address.getLocality();
                                    }

                                    // 更新经度和纬度
                                    try {
                                        // The coordinates come from the geocoded address, not the
                                        // raw fix, and are written to both the fields and the
                                        // location row so a later tap returns them.
                                        latitude  = String.valueOf(address.getLatitude());
                                        longitude = String.valueOf(address.getLongitude());
                                        firstCity.setmLatitude(latitude);
                                        firstCity.setmLongitude(longitude);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    if (hotCityAdapter != null) {
                                        // Rebinds only row 0 with a payload rather than the whole
                                        // grid.
                                        hotCityAdapter.notifyItemChanged(0, "更新定位信息");
                                    }
                                }
                            }
                            // This return is reached even when cityList is empty or its first row
                            // is not type 1; the failure toast below shows only for no address.
                            return; // 成功处理，直接返回
                        }
                    }
                    // 只有在结果为空或address为null时才显示失败
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }

                @Override
                public void onFail(Throwable t) {
                    // A geocoder exception lands here, which closes the dialog and shows the same
                    // failure toast as an empty lookup.
                    super.onFail(t);
                    hideLoadingDialog();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }
            });
        }
    }

    /**
     * Packs every field into the intent for all three types; unused ones are -1 or null. Callers
     * must match result code 5001, and the screen closes right away.
     */
    private void returnResult(int type, int locationId, String locationName, String lat, String lon) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("locationId", locationId);
        intent.putExtra("locationName", locationName);
        intent.putExtra("latitude", lat);
        intent.putExtra("longitude", lon);
        setResult(5001, intent);
        finish();
    }

    private void showInterstitialAd() {
        // The ad is requested only when the SDK info service exists and is initialized and an ad
        // service exists; otherwise nothing is shown and no error is reported.
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isInitialized() && ServiceManager.getAdService() != null) {
            PopupBuilder popupBuilder = new PopupBuilder(this);
            // The header string is passed to the ad service as is.
            popupBuilder.setHeader("clickTab_interaction");
            ServiceManager.getAdService().showInterstitialAd(popupBuilder, new AdCallbacks.AdListener() {
                @Override
                public void onAdShow() {
                    // Ad show, click and error events are forwarded to AdVideoHelper with the
                    // listener itself as the source; onResponse is ignored.
                    AdVideoHelper.notifyVideoShow(this);
                }

                @Override
                public void onAdClicked() {
                    AdVideoHelper.notifyVideoClick(this);
                }

                @Override
                public void onError(int code, String message) {
                    AdVideoHelper.reportVideoError(this, code, message);
                }

                @Override
                public void onResponse(boolean isReady) {

                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Removes a pending listener before super.onDestroy, so no fix is delivered to a destroyed
        // screen; both null checks cover the case where location was never requested.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }
}
