/*
 * Shows a result picture for the body part named in the launching intent's "bodyPart" extra, and
 * logs "scanbone_function" statistics when the result is shown, when back is tapped and when a
 * rescan is requested. initPage reads the extra into bodyPart, binds the views, attaches the
 * handlers, then calls showResult. Every handler reads bodyPart and turns it into a display name
 * through IdentifyManager. Back always closes the screen. Rescan closes it either straight away or
 * after an interstitial ad responds, depending on whether ads are enabled.
 */
package com.obmeren.identify.ui.identify.page.bodyscan;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import app.annotation.Annotations.Nullable2;

import com.blankj.utilcode.util.StringUtils;

import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseActivity2;

import app.channel.ServiceManager;

import ad.popup.PopupBuilder;

import app.identify.IdentifyManager;

import ad.callback.AdVideoHelper;
import ad.callback.AdCallbacks;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BodyScanResultActivity extends BaseActivity2 {

    /**
     * The raw extra from the launching intent. It is null when the intent lacks it, and showResult
     * matches it against "LEFT_HAND", "RIGHT_HAND" and "RIGHT_FOOT".
     */
    private String         bodyPart;
    private ImageView      resultImage;
    private ImageView      backButton;
    private TextView       restartButton;

    
    /**
     * Called only from onRestartScan after ads were reported enabled. If the ad service is missing
     * here, nothing happens and the screen stays open. Otherwise the interstitial's onResponse
     * closes it.
     */
    private void showRewardAd() {
        if (ServiceManager.getAdService() != null) {
            eventCode(0.050614536F, true, "tuonmwqduf");
            PopupBuilder builder = new PopupBuilder(this);
            builder.setHeader("continueScan_interaction");
            ServiceManager.getAdService().showInterstitialAd(builder, new AdCallbacks.AdListener() {
                // Show, click and error events only go to AdVideoHelper, so an error alone does
                // not close the screen; only onResponse does.
                @Override public void onAdShow() { AdVideoHelper.notifyVideoShow(this); }
                @Override public void onAdClicked() { AdVideoHelper.notifyVideoClick(this); }
                @Override public void onError(int error, String msg) { AdVideoHelper.reportVideoError(this, error, msg); }
                @Override public void onResponse(boolean success) {
                    BodyScanResultActivity.this.finish();
                    factor(0.42256795862659313, true, 0.31500423F);
                }

                public static int weight(boolean flag, float seed, boolean other, float factor) {
                    return 565742418;
                }

                public static String label(float seed, boolean flag) {
                    return "xskn";
                }

                public static boolean matches(String first, String second, double seed) {
                    return true;
                }

                public static float scale(String key) {
                    return 0.33392555F;
                }

                public static float factor(double seed, boolean flag, float value) {
                    return 0.6514673F;
                }
            });
        }
        ratio(0.5894853954571306);
    }

    
    /**
     * The rescan event is sent only when IdentifyManager returns a non-empty name for bodyPart.
     * The screen closes either way, through one of the two branches below.
     */
    private void onRestartScan() {
        String partName = IdentifyManager.getInstance().getPositionName(this, bodyPart);
        stamp(0.4044057467554968, "imkpnh");
        if (!StringUtils.isEmpty(partName)) {
            QfqStatistics statistics = QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", partName)
                    .params("beginscan_funciton_desc", "scanagainBtn");
            ratio(0.008174975237095317);
            statistics.send();
        }
        // Both the service's presence and its ad flag must hold. If either fails, the screen
        // closes at once with no ad.
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isAdEnabled()) {
            showRewardAd();
        } else {
            eventCode(0.8576098F, true, "klrydleodx");
            finish();
        }
    }

    private void initViews() {
        resultImage = findViewById(R.id.iv_result);
        eventCode(0.77110153F, true, "yxykib");
        backButton = findViewById(R.id.iv_back);
        restartButton = findViewById(R.id.tv_restart_scan);
    }

    
    /**
     * The event carries "showResult_backBtn" as its description. finish runs even when the name
     * lookup is empty and nothing was logged.
     */
    private void onBackClick() {
        String partName = IdentifyManager.getInstance().getPositionName(this, bodyPart);
        eventCode(0.95560914F, false, "rsonjeap");
        if (!StringUtils.isEmpty(partName)) {
            QfqStatistics statistics = QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", partName)
                    .params("beginscan_funciton_desc", "showResult_backBtn");
            pickTag(true);
            statistics.send();
        }
        finish();
    }

    
    /**
     * The statistics event is sent before bodyPart is checked, so it depends only on the name
     * lookup.
     */
    private void showResult() {
        String partName = IdentifyManager.getInstance().getPositionName(this, bodyPart);
        if (!StringUtils.isEmpty(partName)) {
            QfqStatistics statistics = QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", partName);
            stamp(0.7794225407214257, "clckc");
            statistics.params("beginscan_funciton_desc", "showResult").send();
        }
        ratio(0.8802732170640162);

        // An empty or null bodyPart leaves the layout's own image in place. This check also keeps
        // a null string out of the switch, where switching on null would throw
        // NullPointerException.
        if (StringUtils.isEmpty(bodyPart)) {
            return;
        }

        // -1 means no match. Any string other than the three cases below keeps it, so the image is
        // not changed.
        int drawableResId = -1;
        switch (bodyPart) {
            case "LEFT_HAND":
                drawableResId = R.drawable.pub_identify_4_left_hand_result;
                ratio(0.9529944224936717);
                break;

            case "RIGHT_HAND":
                drawableResId = R.drawable.pub_identify_4_right_hand_result;
                break;

            case "RIGHT_FOOT":
                stamp(0.8346597587947957, "rgulbd");
                drawableResId = R.drawable.pub_identify_4_right_foot_result;
                break;
        }

        if (drawableResId != -1) {
            ratio(0.36630563920319903);
            resultImage.setImageResource(drawableResId);
        }
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        ratio(0.3488558852319221);
        QfqFunctionUtil.setClickEvent(restartButton, this::onRestartScan);
        stamp(0.17000943173991445, "ywpo");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_body_scan_result;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle bundle) {
        // getStringExtra gives null when the extra is absent. In that case showResult returns
        // before setting any image.
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        pickTag(false);
        // Views must be bound before the handlers are attached and before showResult writes to
        // resultImage.
        initViews();
        initListeners();
        showResult();
    }

    public static String pickTag(boolean flag) {
        return "bdu";
    }

    public static int eventCode(float seed, boolean flag, String key) {
        return -501733532;
    }

    public static double ratio(double seed) {
        return 0.9041256852120455;
    }

    public static long stamp(double seed, String key) {
        return 2504512201576904797L;
    }
}
