/*
 * Hosts a CreateQrCodeFragment in a container and may also show an ad popup tagged
 * "qrcode_interaction". The popup appears only when the SDK info service exists and reports the
 * SDK enabled, and an ad service is available. initPage sets the status-bar flags, finds the back
 * button and container, and binds back to finish. It then calls setupFragmentAndAd, which needs
 * those views to exist.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.mfjt9.qrcode;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import com.ixletra.goldmeasure.R;
import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.sensorui.CreateQrCodeFragment;
import com.example.app.ui.base.BaseActivity2;

import app.channel.ServiceManager;

import app.identify.IdentifyManager;

import ad.popup.PopupBuilder;

import ad.callback.AdCallbacks;
import ad.callback.AdVideoHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class GenerateQrCodeActivity extends BaseActivity2 {
    private ImageView backButton;
    private FrameLayout containerLayout;
    private CreateQrCodeFragment qrFragment;

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        containerLayout = findViewById(R.id.fl_container);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
    }

    private void closePage() {
        finish();
    }

    /**
     * IdentifyManager receives this activity before the fragment is added. The null check reuses
     * an existing fragment instead of building a second one. The ad is requested only after the
     * fragment is in place.
     */
    private void setupFragmentAndAd() {
        IdentifyManager.getInstance().setActivity(this);
        if (qrFragment == null) {
            qrFragment = CreateQrCodeFragment.newInstance(false);
        }
        FragmentUtils.add(getSupportFragmentManager(), qrFragment, containerLayout.getId());
        // If either service is missing or the SDK is disabled, no ad is requested and the page
        // works without one.
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isSdkEnabled()) {
            if (ServiceManager.getAdService() != null) {
                PopupBuilder popupBuilder = new PopupBuilder(this);
                popupBuilder.setHeader("qrcode_interaction");
                // Inside the anonymous listener, "this" is the listener itself, so it is the
                // object passed to each AdVideoHelper call. onResponse is left empty, so the
                // response result is not acted on here.
                ServiceManager.getAdService().showAd(popupBuilder, new AdCallbacks.AdListener() {
                    @Override
                    public void onResponse(boolean z) {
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
                    public void onError(int code, String msg) {
                        AdVideoHelper.reportVideoError(this, code, msg);
                    }
                });
            }
        }
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so the edge-to-edge layout with dark
        // status-bar icons is set only on those versions.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        findViews();
        bindClickEvents();
        setupFragmentAndAd();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_generate_qr_code_index;
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }
}
