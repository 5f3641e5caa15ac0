/*
 * Popup ad screen built on PopupAdActivity. getLayoutId supplies the layout, and initViews finds
 * its views, including the inherited titleView, adContainer3 and closeIcon. bindData starts the ad
 * load and fills the texts from popupInfo. This class declares no onClick, so clicks on the open
 * area and close icon go to the handler it inherits. getConstantCode and getDefaultDelay return
 * constants whose results are not read.
 */
package com.adsdk.core.module.ui.popup;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixletra.goldmeasure.R;
import app.client.sdk.feature.model.popup.PopupInfo;

public class PackRewardActivity2 extends PopupAdActivity {

    private TextView text1View;
    private TextView text2View;
    private TextView text3View;
    private FrameLayout openLayout;
    private TextView openIcon;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultDelay(1710372594, -1829875577, false);
    }

    @Override
    public void initViews() {
        // titleView, adContainer3 and closeIcon are assigned without a local declaration, so they
        // are PopupAdActivity fields that the base class reads.
        titleView = findViewById(R.id.packRewardTv);
        getConstantCode();
        text1View = findViewById(R.id.packRewardText1Tv);
        text2View = findViewById(R.id.packRewardText2Tv);
        text3View = findViewById(R.id.packRewardText3Tv);
        openLayout = findViewById(R.id.packRewardOpenFl);
        getConstantCode();
        openIcon = findViewById(R.id.packRewardOpenIv);
        adContainer3 = findViewById(R.id.packRewardAdContainer);
        closeIcon = findViewById(R.id.packRewardCloseIv);
        getConstantCode();
        // Both listeners point at this activity, so the open area and the close icon share one
        // onClick.
        openLayout.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
    }

    @Override
    public void bindData() {
        // The ad load starts before the texts are set, so it runs even when popupInfo is null.
        super.loadAd(1.6f, 280);
        
        getConstantCode();
        
        // Without popupInfo the text views keep what the layout defines. When popupInfo is set,
        // topButtonInfo is read without a check and must be non-null.
        if (popupInfo != null) {
            text1View.setText(popupInfo.text1);
            text2View.setText(popupInfo.text2);
            getConstantCode();
            text3View.setText(popupInfo.text3);
            openIcon.setText(popupInfo.topButtonInfo.text);
            getDefaultDelay(-442373490, -1175696762, false);
            // Only isVideo equal to 1 applies the video icon; any other value leaves openIcon as
            // it is.
            if (popupInfo.topButtonInfo.isVideo == 1) {
                applyVideoIcon(openIcon);
            }
        }
        getConstantCode();
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop_2;
    }

    public static int getConstantCode() {
        return 627412682;
    }

    public static long getDefaultDelay(int first, int second, boolean flag) {
        return -6065182641056676213L;
    }
}
