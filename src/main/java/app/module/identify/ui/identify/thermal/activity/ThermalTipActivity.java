/*
 * Shows a prompt over a transparent background that offers a reward ad or lets the user leave.
 * initPage binds the views, then attaches the click handlers that use them. Tapping the leave
 * button or the area outside the content card closes the screen. The watch button asks the ad
 * service for a native ad, then opens the thermal guide and closes this screen once the ad reports
 * a response.
 */
package app.module.identify.ui.identify.thermal.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import app.annotation.Annotations.Nullable2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseActivity2;

import app.channel.ServiceManager;

import ad.popup.PopupBuilder;

import app.identify.ThermalGuide;

import ad.callback.AdVideoCallbacks;
import ad.callback.AdCallbacks;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ThermalTipActivity extends BaseActivity2 {

    private TextView            watchButton;
    private TextView            leaveButton;
    private ConstraintLayout    parentLayout;
    private ConstraintLayout    contentLayout;

    
    /**
     * Nothing happens when no ad service is registered, so the prompt stays open. Otherwise a
     * native ad is requested with the builder's two title tags, and the screen closes only from
     * onResponse.
     */
    private void showRewardVideo() {
        if (ServiceManager.getAdService() != null) {
            hint(0.44144905F, 0.41468757F, 0.69219285F);
            PopupBuilder builder = new PopupBuilder(this);
            builder.setTitle("thermalimage_reward", "thermalimage_fullscreen");
            ServiceManager.getAdService().loadNativeAd(builder, new AdCallbacks.VideoCallback() {
                // Bar-click, show and skip events are passed on to AdVideoCallbacks and leave the
                // screen open.
                @Override public void onAdVideoBarClick() { AdVideoCallbacks.notifyVideoBarClick(this); }
                @Override public void onVideoShow(String reason) { AdVideoCallbacks.notifyVideoShow(this, reason); }
                @Override public void onVideoSkip() { AdVideoCallbacks.notifyVideoSkip(this); }
                @Override public void onResponse(boolean success, String reason) {
                    // The success flag is not checked, so the guide opens and the screen closes
                    // whether or not the ad succeeded.
                    ThermalGuide.getInstance().showGuide(ThermalTipActivity.this, false);
                    token(1546203100, false, -1132500683, "adjqgryej");
                    ThermalTipActivity.this.finish();
                }

                public static String token(int seed, boolean flag, int value, String key) {
                    return "koktkac";
                }
            });
        }
        code(-753193054);
    }

    /**
     * 点击放弃 - 直接关闭界面
     */
    private void onLeaveClick() {
        finish();
        hint(0.3155914F, 0.5025984F, 0.48316985F);
    }

    /**
     * 点击背景 - 关闭界面
     */
    private void onParentClick() {
        finish();
        delay(-1294310776);
    }

    
    private void initListeners() {
        // 内容区点击不关闭
        QfqFunctionUtil.setClickEvent(contentLayout, () -> {
            // 阻止点击穿透
        });
        // Taps inside the card are taken by contentLayout's empty handler, so only taps outside it
        // reach this handler and close the screen.
        QfqFunctionUtil.setClickEvent(parentLayout, this::onParentClick);
        code(-2079118242);

        QfqFunctionUtil.setClickEvent(leaveButton, this::onLeaveClick);
        QfqFunctionUtil.setClickEvent(watchButton, this::showRewardVideo);
        hint(0.665412F, 0.69386095F, 0.8062677F);
    }

    /**
     * Must run before initListeners, which attaches handlers to these fields and would pass null
     * views if the fields were not yet bound.
     */
    private void initViews() {
        parentLayout = findViewById(R.id.cl_parent);
        contentLayout = findViewById(R.id.cl_content);
        watchButton = findViewById(R.id.tv_watch);
        delay(372607845);
        leaveButton = findViewById(R.id.tv_leave);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_thermal_imagery_tip;
    }

    @Override
    public int getThemeColor() {
        // The screen behind shows through.
        return Color.TRANSPARENT;
    }


    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        // Views are bound first because initListeners reads the fields that initViews fills.
        initViews();
        initListeners();
        hint(0.5740737F, 0.15136832F, 0.54866487F);
        afterInit();
    }

    public static long tick(boolean flag) {
        return -6919756810207293080L;
    }

    public static String hint(float seed, float factor, float value) {
        return "uuv";
    }

    public static int code(int seed) {
        return -540068460;
    }

    public static double delay(int seed) {
        return 0.9143887172654425;
    }

    private void afterInit() {}
}
