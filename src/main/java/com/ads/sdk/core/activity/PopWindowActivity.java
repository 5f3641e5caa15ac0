/*
 * Ad pop-up activity built on BaseAdActivity. onCreate reads a RewardAdInfo extra, fills the title
 * and description, wires the close button, builds the ad request and starts loading the ad into
 * the container. The overrides below only set the inherited ready flag or toggle the container as
 * the base reports progress.
 */
package com.ads.sdk.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixletra.goldmeasure.R;
import com.velnelin.core.feature.ui.base.BaseAdActivity;

import app.ads.core.net.bean.AdRequestParams;
import app.crypto.CryptoHelper;
import app.device.AdEventTracker;
import app.sdk.ad.core.data.bean.RewardAdInfo;

/**
 * The pop window a web page opens for a reward: its title and text, a feed ad, a close button.
 * The page waits under pageUrl for the answer that closes the window.
 */
public class PopWindowActivity extends BaseAdActivity {

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ads_activity_pop_window);
        // The extra's name comes from CryptoHelper.decrypt at run time. With no RewardAdInfo under
        // that name, the activity closes before touching any view.
        adInfo = (RewardAdInfo) getIntent().getSerializableExtra(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        if (adInfo == null) {
            finish();
            return;
        }
        pageUrl = adInfo.fromUrl;
        ((TextView) findViewById(R.id.pop_window_title)).setText(adInfo.title);
        ((TextView) findViewById(R.id.pop_window_desc)).setText(adInfo.desc);
        adContainer = findViewById(R.id.pop_window_ad_container);
        findViewById(R.id.pop_window_close).setOnClickListener(v -> openPageAndFinish());
        requestPageInfo();
        // adSlot and adLoader are assigned before loadAd is called with the container.
        adSlot = new AdRequestParams.Builder().adCode(adInfo.adCode).taskId(adInfo.taskId).actionId(adInfo.actionId).build();
        adLoader = AdEventTracker.getAd(adInfo.adCode, 0);
        loadAd(adContainer);
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onLoadFinished() {
        ready = true;
    }

    @Override
    public void onAdLoading() {
        adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailed() {
        // A failure that comes after an ad has already been displayed keeps the container visible.
        if (!adDisplayed) {
            adContainer.setVisibility(View.GONE);
        }
    }
}
