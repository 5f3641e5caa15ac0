/*
 * Template activity whose onCreate sets the subclass's layout, reads the PopupInfo extra, then
 * calls initViews and bindData in that order, so views exist before data is bound. Subclasses call
 * loadAd to fill adContainer3 with a feed ad sized from a dp width and a ratio. The ad's outcome
 * shows or hides the container, and onDestroy clears the ad. onClick finishes the activity for any
 * view that uses it as its listener.
 */
package com.adsdk.core.module.ui.popup;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.core.net.bean.AdRequestParams;
import app.ads4.AdsSdk;
import app.ads4.FeedAd;
import app.client.sdk.feature.model.popup.PopupInfo;

/**
 * A reward pop window: the subclass's layout and texts, a feed ad under them, a close icon.
 * Started with the PopupInfo and the ad code as extras.
 */
public abstract class PopupAdActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String EXTRA_POPUP_INFO = "popup_info";
    public static final String EXTRA_AD_CODE = "ad_code";

    /**
     * These fields are public and unassigned here. A subclass's initViews is expected to set them,
     * and adContainer3 must be set before loadAd is called.
     */
    public View titleView;
    public FrameLayout adContainer3;
    public View closeIcon;
    public PopupInfo popupInfo;
    private FeedAd feedAd;

    public abstract void initViews();

    public abstract void bindData();

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Null when the extra is missing; bindData then sees a null popupInfo.
        popupInfo = (PopupInfo) getIntent().getSerializableExtra(EXTRA_POPUP_INFO);
        initViews();
        bindData();
    }

    /** Loads the feed ad into adContainer3, widthDp wide and width / ratio high. */
    public void loadAd(float ratio, int widthDp) {
        // Converts dp to px: a widthDp of 300 at density 3 gives 900 px, and a ratio of 1.5 then
        // asks for a 900x600 ad.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp, getResources().getDisplayMetrics());
        AdRequestParams params = new AdRequestParams.Builder().adCode(getIntent().getStringExtra(EXTRA_AD_CODE))
                .adViewAcceptedSize(width, (int) (width / ratio)).build();
        feedAd = AdsSdk.getLoader().createFeedAd(params, this);
        // No ad object means nothing will be shown, so the empty container is hidden.
        if (feedAd == null) {
            adContainer3.setVisibility(View.GONE);
            return;
        }
        feedAd.showFeed(adContainer3, new FeedAd.FeedListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                adContainer3.setVisibility(View.GONE);
            }

            @Override
            public void onAdShow() {
                adContainer3.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    /** Marks a button that plays a video before its reward. */
    public void applyVideoIcon(TextView view) {
        GradientDrawable icon = new GradientDrawable();
        icon.setShape(GradientDrawable.OVAL);
        icon.setColor(Color.RED);
        // The icon's side equals the text size in px; for example, 42 px text gives a 42x42 dot
        // with 14 px padding.
        int size = (int) view.getTextSize();
        icon.setSize(size, size);
        view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        view.setCompoundDrawablePadding(size / 3);
    }

    @Override
    public void onClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // feedAd stays null when loadAd was never called or returned no ad.
        if (feedAd != null) {
            feedAd.clearFeed();
        }
    }
}
