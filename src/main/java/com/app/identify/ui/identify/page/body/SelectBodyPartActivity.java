/*
 * Shows a body-part picker for the left hand, right hand and right foot, and launches
 * ScanBodyActivity with the chosen part key. On creation it binds views and click handlers, then
 * shows an interstitial ad under the "selectposition_interaction" header when the SDK info service
 * is available and an ad service exists. Each choice sends a statistics event carrying the
 * position name from IdentifyManager before the scan screen starts.
 */
package com.app.identify.ui.identify.page.body;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseActivity2;

import app.body.BodyPart;
import app.channel.ServiceManager;

import app.identify.IdentifyManager;

import ad.popup.PopupBuilder;

import ad.callback.AdCallbacks;
import ad.callback.AdVideoHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 选择身体部位页面
 */
public class SelectBodyPartActivity extends BaseActivity2 {

    private ImageView backButton;
    private TextView leftHandText;
    private TextView rightHandText;
    private TextView rightFootText;

    /**
     * Returns early when the SDK info service is unavailable. The ad is shown without waiting:
     * onResponse is empty and the picker works whether or not the ad loads. Show, click and error
     * events go to AdVideoHelper, which receives this listener.
     */
    private void showSelectionAd() {

        if (!ServiceManager.getSdkInfoService().isAvailable()) {
            return;
        }


        // 展示选择广告弹窗
        if (ServiceManager.getAdService() != null) {
            PopupBuilder popup = new PopupBuilder(this);
            popup.setHeader("selectposition_interaction");

            ServiceManager.getAdService().showInterstitialAd(popup, new AdCallbacks.AdListener() {
                @Override
                public void onResponse(boolean isLoad) {

                }

                @Override
                public void onAdShow() {
                    AdVideoHelper.notifyVideoShow(this);
                }

                @Override
                public void onAdClicked() {
                    AdVideoHelper.notifyVideoClick(this);
                }

                @Override
                public void onError(int code, String errorMsg) {
                    AdVideoHelper.reportVideoError(this, code, errorMsg);
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_body_part;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        bindViews();
        bindClickListeners();
        showSelectionAd();
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        leftHandText = findViewById(R.id.tv_left_hand);
        rightHandText = findViewById(R.id.tv_right_hand);
        rightFootText = findViewById(R.id.tv_right_foot);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(leftHandText, this::onLeftHandClick);
        QfqFunctionUtil.setClickEvent(rightHandText, this::onRightHandClick);
        QfqFunctionUtil.setClickEvent(rightFootText, this::onRightFootClick);
    }

    private void onBackClick() {
        QfqStatistics.create("scanbone_function").params("scanbone_function_desc", "backBtn").send();
        finish();
    }

    private void onLeftHandClick() {
        selectBodyPart(BodyPart.LEFT_HAND);
    }

    private void onRightHandClick() {
        selectBodyPart(BodyPart.RIGHT_HAND);
    }

    private void onRightFootClick() {
        selectBodyPart(BodyPart.RIGHT_FOOT);
    }

    /**
     * Looks up the position name for the part key and sends the event only when that name is not
     * empty.
     */
    private void reportSelection(String desc) {
        String bodyPart = IdentifyManager.getInstance().getPositionName(this,desc);
        if (!StringUtils.isEmpty(bodyPart)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", bodyPart).send();
        }
    }

    /**
     * The BodyPart constant goes out as the "bodyPart" extra, which ScanBodyActivity.initPage
     * reads. This picker is not finished, so back from the scan screen returns here.
     */
    private void selectBodyPart(String bodyPart) {

        reportSelection(bodyPart);

        Intent intent = new Intent(this, ScanBodyActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }
    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }
}
