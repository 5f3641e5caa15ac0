/*
 * Runs a camera scan screen for one body part and then opens the scan result screen for that part.
 * initPage reads the part key from the launching intent, binds views and click handlers, moves the
 * top bar below the status bar, and preloads reward video slot 8. On the first launch it shows the
 * X-ray tip; otherwise it may show the help tip for the chosen part. Tapping start shows a loading
 * dialog, waits three seconds, then either plays a reward ad or opens the result screen directly.
 * onResume and onPause drive the camera, the flash and a looping scan-line animation that moves
 * the scan image by rewriting a shared ConstraintSet.
 */
package com.app.identify.ui.identify.page.body;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.scanner.identify.feature.identify.dialog.scan.HandHelpTipDialog;
import app.scanner.identify.feature.identify.dialog.scan.XRayDialog;
import com.app.main.module.main.dialog.loading.LoadingTextDialog;
import calvavel.olurwc4.fygcfgcrx1.kbp3.gossnlgvt5.yermadv4.CameraView;
import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseActivity2;
import com.obmeren.identify.ui.identify.page.bodyscan.BodyScanResultActivity;

import app.channel.ServiceManager;

import app.identify.IdentifyManager;

import ad.callback.AdCallbacks;
import ad.callback.AdVideoCallbacks;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 身体扫描页面
 */
public class ScanBodyActivity extends BaseActivity2 {

    private TextView tipText;

    private RelativeLayout topLayout;

    private ImageView backButton;

    private TextView watchAdTipText;
    private CameraView cameraView;
    private ConstraintLayout parentLayout;
    private ImageView tipIcon;
    private LinearLayout helpLayout;
    private TextView startScanText;
    private ImageView scanView;
    private ValueAnimator scanLineAnimator;

    private LinearLayout flashLayout;
    private ImageView flashIcon;

    private TextView flashStatusText;

    private XRayDialog tipDialog;
    private LoadingTextDialog loadingDialog;

    private HandHelpTipDialog helpTipDialog;

    /**
     * Mirrors the flash toggle; onPause resets it to false so the flash is off whenever the screen
     * comes back.
     */
    private boolean flashOn = false;
    /**
     * Key taken from the "bodyPart" extra. It is used to look up the position name for statistics,
     * as the MMKV key for the per-part help flag, and is passed on to the result screen. It stays
     * null if the extra is absent.
     */
    private String bodyPart;

    /**
     * Cloned from parentLayout in initConstraints and reused by every animation frame, so frames
     * keep the status-bar margin and ad-tip visibility already set on it.
     */
    private ConstraintSet constraintSet;
    /**
     * Cached so that the tip icon and the tip text share one Runnable instance.
     */
    private Runnable tipClickRunnable;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_scan_body;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }

        bindViews();
        bindClickListeners();
        initConstraints();

        // Uses the same slot value 8 that requestAd later passes to showRewardAd.
        IdentifyManager.getInstance().cacheRewardVideo(8, this);
    }
    private void bindViews() {
        topLayout  = findViewById(R.id.rl_top);

        backButton = findViewById(R.id.iv_back);
        cameraView = findViewById(R.id.camera_view);
        parentLayout = findViewById(R.id.cl_parent);
        tipIcon = findViewById(R.id.iv_tip);
        tipText = findViewById(R.id.tv_tip);

        helpLayout = findViewById(R.id.ll_help);
        startScanText = findViewById(R.id.tv_start_scan);
        scanView = findViewById(R.id.iv_scan_view);

        flashStatusText = findViewById(R.id.tv_flash_status);
        flashLayout = findViewById(R.id.ll_flash);
        flashIcon = findViewById(R.id.iv_flash_icon);

        watchAdTipText = findViewById(R.id.tv_watch_ad_tip);

    }


    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(tipIcon, getTipClickListener());
        QfqFunctionUtil.setClickEvent(tipText, getTipClickListener());
        QfqFunctionUtil.setClickEvent(helpLayout, this::onHelpClick);
        QfqFunctionUtil.setClickEvent(startScanText, this::onStartScanClick);
        flashLayout.setOnClickListener(this::onFlashClick);
    }

    /**
     * The first applyTo sets a top margin equal to the status bar height. The second applyTo shows
     * the watch-ad tip only when the SDK info service reports itself available.
     */
    private void initConstraints() {
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(parentLayout);

        if (ServiceManager.getSdkInfoService().isAvailable() ) {
            constraintSet.setVisibility(watchAdTipText.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTipText.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);


        // A single global flag that defaults to true. It is cleared before the dialog is shown, so
        // the X-ray tip appears only once across launches. On that first launch the help tip is
        // left to the XRayDialog close callback, so the two dialogs do not stack.
        boolean isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShow",true);

        if(isFirstShow){
            MMKV.defaultMMKV().encode("isFirstShow", false);

            // 首次进入，先展示X光检测功能
            showTipDialog();
        }

        // Tests the value read before the encode, so this branch runs only when the first one did
        // not.
        if(!isFirstShow){
            // 再展示功能提示弹窗
            showHelpTipIfNeeded();
        }
    }



    /**
     * The label shows what the next tap will do: with the flash on it shows the "flash off"
     * string. The camera gets 1 for on and 0 for off. The icon and text still change when no
     * camera control is available.
     */
    private void updateFlashState(boolean isOn) {
        if (isOn) {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon);
            flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_off));
        } else {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon);
            flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_on));
        }

        if (cameraView != null && cameraView.getCameraControl() != null) {
            cameraView.getCameraControl().setFlashMode(isOn ? 1 : 0);
        }
    }

    @Override
    public void onResume() {
        // The camera is resumed before super.onResume, and the scan animation is restarted
        // afterwards, because onPause paused both.
        cameraView.resume();
        super.onResume();

        // 页面返回时重新开始动画
        startScanAnimation();
        
    }

    private void onFlashClick(View view) {
        if (flashOn) {
            flashOn = false;
        } else {
            flashOn = true;
        }
        updateFlashState(flashOn);
    }

    /**
     * The "helpBtn" event is sent only when a position name exists. The help tip is then shown
     * without checking the per-part flag.
     */
    private void onHelpClick() {
        String bodyPartName = IdentifyManager.getInstance().getPositionName(this,bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "helpBtn")
                    .send();
        }
        showHelpTip();
    }

    private void onStartScanClick() {

        String bodyPartName = IdentifyManager.getInstance().getPositionName(this,bodyPart);
        if(!StringUtils.isEmpty(bodyPartName)){
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscanBtn")
                    .send();
        }

        // 展示扫描中弹窗
        if (loadingDialog == null) {
            // Created once and reused on later taps; the isAdded check below keeps the same dialog
            // from being shown twice.
            loadingDialog = new LoadingTextDialog(getResources().getString(R.string.pub_identify_scan_loading_content));
        }

        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "scanBodyLoading");
        }

        // Created lazily on the main looper, so the delayed task runs on the UI thread after 3000
        // ms.
        if(handler == null){
            handler = new Handler(Looper.getMainLooper());
        }
        // 3秒后跳转
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // 广告位可用时，扫描结束再请求广告
                if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isAvailable()) {
                    // With an available SDK the result screen opens only from the ad's response
                    // callback; otherwise it opens at once.
                    requestAd();
                } else {
                    startResultActivity();
                }
            }
        }, 3000);
    }

    /**
     * Sends "beginscan_backBtn" when a position name exists, then closes only this screen.
     */
    private void onBackClick() {

        String bodyPartName = IdentifyManager.getInstance().getPositionName(this, bodyPart);

        if(!StringUtils.isEmpty(bodyPartName)){

            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscan_backBtn")
                    .send();
        }

        finish();
    }

    /**
     * Builds the Runnable on the first call and returns that same instance on the second call in
     * bindClickListeners.
     */
    private Runnable getTipClickListener(){
        if(tipClickRunnable == null){
            tipClickRunnable = new Runnable() {
                @Override
                public void run() {


                    String bodyPartName = IdentifyManager.getInstance().getPositionName(ScanBodyActivity.this,bodyPart);
                    if (!StringUtils.isEmpty(bodyPartName)) {
                        QfqStatistics.create("scanbone_function").params("beginscan_function_type", bodyPartName)
                                .params("beginscan_funciton_desc", "tipBtn")
                                .send();
                    }

                    showTipDialog();
                }
            };
        }
        return tipClickRunnable;
    }
    /**
     * Uses the part key itself as the MMKV key, defaulting to true, so each part shows its help
     * tip once. For example, a first scan of part K shows the tip and stores K=false, and later
     * visits skip it. A null or empty key returns without touching MMKV.
     */
    private void showHelpTipIfNeeded() {

        if(StringUtils.isEmpty(bodyPart)){
            return;
        }
        boolean firstInScan = MMKV.defaultMMKV().decodeBool(bodyPart,true);

        if(firstInScan){
            MMKV.defaultMMKV().encode(bodyPart, false);
            showHelpTip();
        }
    }




    private void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new XRayDialog();
        }
        // The callback is set again on every show. Closing the dialog, on the first launch or from
        // the tip button, calls showHelpTipIfNeeded, which does nothing once that part's flag is
        // false.
        tipDialog.setCallback(new XRayDialog.XRayDialogCallback() {
            @Override
            public void close() {
                showHelpTipIfNeeded();

            }
        });

        // Showing is skipped after the fragment manager is destroyed or while the dialog is
        // already added.
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.show(getSupportFragmentManager(),"xRayTip");
        }
    }

    private void showHelpTip() {
        if (helpTipDialog == null) {
            helpTipDialog = new HandHelpTipDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !helpTipDialog.isAdded()) {
            // Reported only when the dialog is actually about to be shown, so the guard above also
            // keeps duplicate popup events from being sent.
            reportGuidePopup(bodyPart);
            helpTipDialog.showWithType(getSupportFragmentManager(),"xRayHandHelpTip",bodyPart);
        }
    }

    private void reportGuidePopup(String bodyPart) {
        String bodyPartName = IdentifyManager.getInstance().getPositionName(this,bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscan_guidepgPopup")
                    .send();
        }
    }


    private void requestAd() {
        // onResponse opens the result screen whatever isLoad is, so a failed load still moves on.
        // The other callbacks forward to AdVideoCallbacks, passing this callback object.
        IdentifyManager.getInstance().showRewardAd(8, this, new AdCallbacks.VideoCallback() {
            @Override
            public void onResponse(boolean isLoad, String msg) {
                startResultActivity();
            }

            @Override
            public void onAdVideoBarClick() {
                AdVideoCallbacks.notifyVideoBarClick(this);
            }

            @Override
            public void onVideoShow(String state) {
                AdVideoCallbacks.notifyVideoShow(this, state);
            }

            @Override
            public void onVideoSkip() {
                AdVideoCallbacks.notifyVideoSkip(this);
            }
        });
    }


    /**
     * Creates the animator once with a range of 0.3 to 0.6. It runs linearly and restarts forever,
     * taking 2400 ms per sweep. Each frame sets scanView's vertical bias and reapplies the whole
     * set; halfway through a sweep the bias is 0.45.
     */
    private void startScanAnimation() {
        if(scanLineAnimator == null){
            scanLineAnimator = ValueAnimator.ofFloat(0.3f,0.6f);
        }
        
        scanLineAnimator.setInterpolator(new LinearInterpolator());
        scanLineAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanLineAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanLineAnimator.setDuration(1200 * 2);

        scanLineAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float)animation.getAnimatedValue();
                if (constraintSet != null) {
                    constraintSet.setVerticalBias(scanView.getId(), value);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
            scanLineAnimator.start();

    }
    /**
     * Pauses only a running animator; the start call in onResume then plays it again from the
     * beginning.
     */
    private void pauseScanAnimation(){
        if (scanLineAnimator != null && scanLineAnimator.isRunning()) {
                    scanLineAnimator.pause();
                }
    }

    /**
     * Dismisses the loading dialog if one was created. This screen is not finished, so going back
     * returns here.
     */
    private void startResultActivity() {

        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
        Intent intent = new Intent(this, BodyScanResultActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    /**
     * Turns the flash off, resets its label, pauses the camera and freezes the scan line while the
     * screen is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();

        flashOn = false;
        updateFlashState(false);

        cameraView.pause();

        pauseScanAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels the animator and drops its listeners, then clears the field so no later frame
        // touches the layout.
        if (scanLineAnimator != null) {
            scanLineAnimator.cancel();
            scanLineAnimator.removeAllListeners();
            scanLineAnimator = null;
        }
    }
}
