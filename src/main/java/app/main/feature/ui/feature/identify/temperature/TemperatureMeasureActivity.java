/*
 * Runs a camera screen for a temperature reading: it previews the camera, sweeps a scan image up
 * and down, and when the measure text is tapped shows a loading dialog for one second, then either
 * plays a reward video or goes straight to TemperatureResultActivity and closes. One ConstraintSet
 * cloned from the root layout is shared by every visibility change and by the scan animation, so
 * initViews must run before initLocation or any later applyTo. Location access is checked at start
 * and on tapping the tip; a denial or a disabled GPS provider leads to system settings, whose
 * results come back through onActivityResult.
 */
package app.main.feature.ui.feature.identify.temperature;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import com.ixletra.goldmeasure.R;
import com.app.main.module.main.dialog.loading.LoadingTextDialog;
import com.app.main.module.main.dialog.tip.LocationPermissionDialog;
import calvavel.olurwc4.fygcfgcrx1.kbp3.gossnlgvt5.yermadv4.CameraView;
import com.example.app.ui.base.BaseActivity2;

import ad.callback.AdCallbacks;

import ad.popup.PopupBuilder;

import app.channel.ServiceManager;
import app.identify.IdentifyManager;
import app.identify.PermissionHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TemperatureMeasureActivity extends BaseActivity2 {

    private static final String TAG = "TemperatureMeasure";

    private ConstraintLayout rootLayout;
    private CameraView cameraView;
    private ImageView closeButton;
    private TextView temperatureText;
    private ImageView scanView;
    private ValueAnimator scanAnimator;
    /**
     * Cloned from rootLayout in initViews; the tip visibilities and the scan bias are all written
     * into this one set, so each applyTo pushes every change made so far back onto the layout.
     */
    private ConstraintSet constraintSet;
    private TextView watchAdTip;
    private LinearLayout locationTipLayout;
    private LoadingTextDialog loadingDialog;
    /**
     * Set in initLocation and null before it, which is why isLocationEnabled and recheckLocation
     * check it first.
     */
    private LocationManager locationManager;
    private LocationPermissionDialog locationPermissionDialog;
    private ImageView locationTipClose;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_temprature_measure;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Views must be bound first because initLocation reads constraintSet and
        // locationTipLayout.
        initViews();
        bindClickListeners();
        initLocation();
        // Uses the same id 11 that showRewardVideo passes to showRewardAd.
        IdentifyManager.getInstance().cacheRewardVideo(11, this);
        if (getIntent() != null) {
            // A missing extra defaults to false, so the interstitial is shown only when the caller
            // asks for it.
            boolean loadInterAd = getIntent().getBooleanExtra("loadInterAd", false);
            if (loadInterAd) {
                showInterstitialAd();
            }
        }
    }

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        closeButton = findViewById(R.id.iv_close);
        temperatureText = findViewById(R.id.tv_temprature_measure);
        scanView = findViewById(R.id.iv_scan_view);
        rootLayout = findViewById(R.id.cl_parent);
        watchAdTip = findViewById(R.id.tv_watch_ad_tip);
        locationTipLayout = findViewById(R.id.ll_location_tip);
        locationTipClose = findViewById(R.id.iv_location_tip_close);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(temperatureText, this::onMeasureClick);
        QfqFunctionUtil.setClickEvent(locationTipLayout, this::recheckLocation);
        QfqFunctionUtil.setClickEvent(locationTipClose, this::onLocationTipCloseClick);
    }

    private void initLocation() {
        showInteractionAd();
        cacheRewardVideo();
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        String gpsLog = "gps--->" + gps;
        String netLog = "netWork--->" + network;

        // Runs before the location branch below; both write into the shared set and apply it.
        updateWatchAdTip();
        // The tip shows when fine location is not granted or the GPS provider is off; an enabled
        // network provider alone does not hide it.
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            constraintSet.setVisibility(locationTipLayout.getId(), View.VISIBLE);
        } else if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            constraintSet.setVisibility(locationTipLayout.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(locationTipLayout.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }

    private void updateWatchAdTip() {
        // Same condition that showResultOrGoHome uses to pick the reward video, so the tip is
        // visible exactly when measuring will lead to an ad.
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isReady()) {
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }

    /**
     * Does nothing when permission is granted and GPS is on; otherwise runs the permission and
     * settings flow.
     */
    private void recheckLocation() {
        if (locationManager != null) {
            if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                    || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                checkLocationPermission();
            }
        }
    }

    private void cacheRewardVideo() {
        if (ServiceManager.getMixVideoService() != null) {
            // Caches under the reward and fullscreen placement names at the same time.
            ServiceManager.getMixVideoService().cacheMixVideo(this, "measureTemp_reward", "measureTemp_fullscreen");
        }
    }

    private void showInteractionAd() {
        if (ServiceManager.getMixVideoService() != null) {
            ServiceManager.getMixVideoService().showInteraction(this, "clickTab_interaction");
        }
    }

    private void showInterstitialAd() {
        // Needs all three services: the SDK info service must be ready and an interstitial service
        // must exist; the result callback is ignored.
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isReady() && ServiceManager.getInterstitialService() != null) {
            PopupBuilder builder = new PopupBuilder(this);
            builder.setHeader("clickTab_interaction");
            ServiceManager.getInterstitialService().showInterstitial(builder, new AdCallbacks.AdListener() {
                @Override
                public void onResponse(boolean success) {
                }
            });
        }
    }

    private void checkLocationPermission() {
        // Already granted: hide the tip if GPS is on, otherwise open the location source settings,
        // which returns with code 2000.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (isLocationEnabled()) {
                hideLocationTip();
            } else {
                openLocationSettings();
            }
        } else {
            // Read before the request; it is false both before any earlier request and after a
            // permanent denial, so in either case a denial here goes to the app settings below.
            boolean rationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissionsGranted) {
                            if (isLocationEnabled()) {
                                hideLocationTip();
                            } else {
                                openLocationSettings();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissionsDenied, @NonNull List<String> permissionsDeniedForever) {
                            // Acts only when at least one permission is in the denied list; the
                            // request code 5000 is handled in onActivityResult.
                            if (permissionsDenied.size() > 0) {
                                if (!rationale) {
                                    // Denied without rationale: send the user to the app's settings page
                                    PermissionHelper.getInstance().openSettingsForResult(TemperatureMeasureActivity.this, 5000);
                                }
                            }
                        }
                    }).request();
        }
    }

    private void onCloseClick() {
        // Logs the close tap under the same event name as the measure tap, told apart by the desc
        // value.
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "btnClose").send();
        finish();
    }

    private void onMeasureClick() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "btnmeasureTemper").send();
        startMeasure();
    }

    private void startMeasure() {
        // Created once and reused; isAdded keeps a second tap from showing it twice while it is
        // open.
        if (loadingDialog == null) {
            loadingDialog = new LoadingTextDialog(getResources().getString(R.string.pub_identify_detecting_temperature));
        }
        // Showing after the fragment manager is destroyed would fail, so the dialog is skipped
        // then.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }
        if (handler == null) {
            handler = new Handler();
        }
        // Each call posts its own delayed finishMeasure, which runs 1000 ms later on this handler.
        handler.postDelayed(() -> finishMeasure(), 1000);
    }

    private void finishMeasure() {
        showResultOrGoHome();
    }

    /**
     * Only the GPS provider counts; a null manager reports false.
     */
    private boolean isLocationEnabled() {
        if (locationManager != null) {
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        return false;
    }

    private void showLocationPermissionTip() {
        if (locationPermissionDialog == null) {
            locationPermissionDialog = new LocationPermissionDialog();
            locationPermissionDialog.setListener(isEnabled -> {
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !locationPermissionDialog.isAdded()) {
            locationPermissionDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    private void showResultOrGoHome() {
        // Dismissed only if still attached, since the user may have closed it during the
        // one-second delay.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isReady()) {
            showRewardVideo();
        } else {
            goToHome();
        }
    }

    private void showRewardVideo() {
        // goToHome runs on any response, whether or not hasReward is true.
        IdentifyManager.getInstance().showRewardAd(11, this, new AdCallbacks.VideoCallback() {
            @Override
            public void onResponse(boolean hasReward, String adType) {
                goToHome();
            }
        });
    }

    private void goToHome() {
        Intent intent = new Intent(this, TemperatureResultActivity.class);
        startActivity(intent);
        // Finishing here means Back from the result screen does not return to the camera.
        finish();
    }

    private void onLocationTipCloseClick() {
        hideLocationTip();
    }

    private void hideLocationTip() {
        // Guarded because constraintSet is only set once initViews has run.
        if (constraintSet != null) {
            constraintSet.setVisibility(locationTipLayout.getId(), View.GONE);
            constraintSet.applyTo(rootLayout);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5000: back from the app's permission settings, 2000: back from the location source settings
        if (requestCode == 5000) {
            // If permission is still missing, nothing changes and the tip stays visible.
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (isLocationEnabled()) {
                    hideLocationTip();
                } else {
                    openLocationSettings();
                }
            }
        } else if (requestCode == 2000) {
            // Returning with GPS still off leaves the tip visible; the user can tap it to try
            // again.
            if (isLocationEnabled()) {
                hideLocationTip();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Camera preview and scan sweep resume on every return to the foreground, mirroring
        // onPause.
        if (cameraView != null) {
            cameraView.resume();
        }
        startScanAnimation();
    }

    private void startScanAnimation() {
        if (scanAnimator == null) {
            // Created once and reused on later resumes; the range moves the scan view's vertical
            // bias from 0.3 to 0.6.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        // With a linear interpolator over 2400 ms, at 1200 ms the bias is 0.3 + 0.5 × 0.3 = 0.45;
        // at 2400 ms RESTART jumps it back to 0.3.
        scanAnimator.setDuration(2400);
        scanAnimator.addUpdateListener(animation -> {
            float bias = (float) animation.getAnimatedValue();
            if (constraintSet != null) {
                // Each frame rewrites the bias in the shared set and reapplies the whole set to
                // the layout.
                constraintSet.setVerticalBias(scanView.getId(), bias);
                constraintSet.applyTo(rootLayout);
            }
        });
        scanAnimator.start();
    }

    private void pauseScanAnimation() {
        // Pauses only a running animator; it is started again in onResume.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (cameraView != null) {
            cameraView.pause();
        }
        pauseScanAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (scanAnimator != null) {
            // cancel ends the infinite repeat; the field is then cleared so a later
            // startScanAnimation would build a new animator.
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }

    public void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 2000 is handled in onActivityResult, which hides the tip once GPS is on.
        startActivityForResult(intent, 2000);
    }
}
