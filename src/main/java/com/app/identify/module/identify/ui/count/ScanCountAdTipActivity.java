/*
 * Lets the user choose between watching a reward ad and backing out, logs each tap to
 * QfqStatistics, and returns a result code to the caller before finishing. Tapping the operation
 * area logs a view event and, when an ad service exists, requests reward ad 12 through
 * IdentifyManager. The ad response sets 701 and finishes. The "think again" text logs a close
 * event and finishes with 702.
 */
package com.app.identify.module.identify.ui.count;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseActivity2;

import app.channel.ServiceManager;

import app.identify.IdentifyManager;

import ad.callback.AdCallbacks;
import ad.callback.AdVideoCallbacks;

import app.annotation.Annotations.Nullable2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Scan count Ad Tip page
 */
public class ScanCountAdTipActivity extends BaseActivity2 {
    private ConstraintLayout operationLayout;
    private TextView thinkAgainText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_ad_tip;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        initViews();
        setListeners();
        setupData();
    }

    private void initViews() {
        operationLayout = findViewById(R.id.cl_operation);
        thinkAgainText = findViewById(R.id.tv_think_again);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(operationLayout, this::showAdVideo);
        QfqFunctionUtil.setClickEvent(thinkAgainText, this::onCloseClick);
    }

    private void setupData() {

    }

    private void showAdVideo() {
        //Operation ->  view video ad
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "viewBtn")
                .send();
        // With no ad service, the view event is still logged, but the page neither sets a result
        // nor finishes.
        if (ServiceManager.getAdService() != null) {
            IdentifyManager.getInstance().showRewardAd(12, this, new AdCallbacks.VideoCallback() {
                @Override
                public void onResponse(boolean success, String message) {
                    // 701: result code after the reward ad responded
                    setResult(701);
                    finish();
                }

                @Override
                public void onVideoShow(String channelDept) {
                    // The remaining callbacks only forward to AdVideoCallbacks, passing the
                    // anonymous callback itself as the first argument.
                    AdVideoCallbacks.notifyVideoShow(this, channelDept);
                }

                @Override
                public void onAdVideoBarClick() {
                    AdVideoCallbacks.notifyVideoBarClick(this);
                }

                @Override
                public void onVideoSkip() {
                    AdVideoCallbacks.notifyVideoSkip(this);
                }
            });
        }
    }

    private void onCloseClick() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "closeBtn")
                .send();
        // 702: result code when the user closes the tip
        setResult(702);
        // setResult comes before finish so the caller receives 702 along with the closing page.
        finish();
    }
}
