/*
 * Hosts an interstitial ad with no layout of its own. Four request parameters come from the
 * launching intent, or from saved state after recreation. They are fed into AdsSdk's loader, and
 * the activity finishes as soon as the ad cannot be created, is clicked, fails or is dismissed.
 * onSaveInstanceState writes the same four values back under matching keys, so a recreated
 * instance can rebuild the same request.
 */
package com.zaltaro.core.ad.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixletra.goldmeasure.R;
import app.ads.core.net.bean.AdRequestParams;

import app.crypto.CryptoHelper;

import app.ads4.InterstitialAd;
import app.ads4.AdsSdk;

public class InteractionAdActivity extends Activity {
    private int interactionType; // 插屏广告类型
    private String adCode; // 广告代码位
    private String actionId; // 插屏广告id
    private String taskId; // 任务Id
    private void showInteractionAd() {

        AdRequestParams adRequestParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .interactionType(interactionType) // 插屏广告类型
                .actionId(actionId) // 插屏广告id
                .taskId(taskId)
                .build();

        // 传入Activity类型的context
        InterstitialAd interstitialAd = AdsSdk.getLoader().createInterstitialAd(adRequestParams, this);
        // No interstitial from the loader means nothing to host, so the empty page closes at once.
        if (interstitialAd == null) {
            finish();
            return;
        }
        // Clicking, an error and dismissal each end the host activity. onAdShow does nothing, so
        // the page stays open while the ad is displayed.
        interstitialAd.showInterstitial(null, new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
                finish();
            }
            @Override
            public void onError(int code, String msg) {
                finish();
            }

            @Override
            public void onDismiss() {
                finish();
            }
        });
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh launch, so values come from the intent, with interactionType
        // defaulting to 1. After recreation they come from the keys written in
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            interactionType = intent.getIntExtra(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));

        } else {
            interactionType = savedInstanceState.getInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            taskId = savedInstanceState.getString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        // Runs on every onCreate, including after recreation, so the ad is requested again with
        // the restored values.
        showInteractionAd();
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keys must match those read in onCreate's restore branch, or the values come back as 0 or
        // null.
        outState.putInt(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), interactionType);
        outState.putString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), adCode);
        outState.putString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), actionId);
        outState.putString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
    }
}
