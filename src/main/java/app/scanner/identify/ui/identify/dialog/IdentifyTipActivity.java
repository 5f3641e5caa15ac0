/*
 * Shows a tip dialog before a recognition feature, where the integer IDENTIFY_TYPE from the intent
 * picks the icon, text and target screen. initPage rejects a missing type, logs the show event,
 * binds the views and fills in the content, which also asks IdentifyManager to cache a reward
 * video. Tapping the operation area logs a click and shows a reward ad once. AdVideoListener is
 * handed this activity as its ResultActivity, and onResultReceived opens the matching feature
 * screen and closes the dialog. Every statistics event here uses "scan_use_function" and is sent
 * only when the type has a non-empty title.
 */
package app.scanner.identify.ui.identify.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseActivity2;

import app.annotation.Annotations.Nullable2;

import app.ad.AdVideoListener;
import feature.main.module.page.module.activity.ResultActivity;
import app.identify.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTipActivity extends BaseActivity2 implements ResultActivity {

    private LinearLayout llOperation;
    private TextView tvContent;
    private ImageView ivClose;
    private ImageView ivIcon;
    private TextView tvOperation;

    private int identifyType = -1;
    /**
     * Set on the first operation tap and never cleared, so at most one reward ad is started per
     * dialog instance.
     */
    private boolean requested;

    public IdentifyTipActivity() {
        requested = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_tip;
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        if (identifyType == -1) {
            finish();
            return;
        }
        // Sent before the views are looked up, since it needs only identifyType.
        reportWinShow();
        findViews();
        bindClickListeners();
        // Must follow findViews, because updateContent writes into ivIcon, tvContent and
        // tvOperation.
        updateContent();
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    private void findViews() {
        llOperation = findViewById(R.id.ll_operation);
        tvContent = findViewById(R.id.tv_content);
        ivClose = findViewById(R.id.iv_close);
        ivIcon = findViewById(R.id.iv_icon);
        tvOperation = findViewById(R.id.tv_operation);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(llOperation, this::onOperationClick);
    }

    private void onOperationClick() {
        // Reported before the requested guard, so every tap is counted, even those that no longer
        // start an ad.
        reportBtnClick();
        if (requested) {
            return;
        }
        requested = true;
        // This activity is passed to AdVideoListener as the ResultActivity whose onResultReceived
        // continues the flow.
        IdentifyManager.getInstance().showRewardAd(identifyType, this, new AdVideoListener(this));
    }

    private void onCloseClick() {
        String title = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        if (!StringUtils.isEmpty(title)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", title)
                    .params("use_function_desc", "winClose")
                    .send();
        }
        finish();
    }

    // Type 1 opens the QR scanner, type 7 the measuring screen, all others the capture screen.
    @Override
    public void onResultReceived(boolean success, String errMsg) {
        // success and errMsg are not consulted, so the feature screen opens whatever the ad
        // outcome was.
        if (identifyType == 1) {
            // The QR scanner is started from the activity that IdentifyManager holds, not from
            // this dialog.
            IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), false);
        } else if (identifyType == 7) {
            IdentifyManager.getInstance().startSensorActivity(this);
        } else {
            IdentifyManager.getInstance().startCaptureActivity(this, identifyType);
        }
        finish();
    }

    private void updateContent() {
        // Runs for every type, including those the switch below leaves untouched.
        IdentifyManager.getInstance().cacheRewardVideo(identifyType, this);
        // Types 1 to 7 each get their own icon and tip text; only type 7 also relabels the button.
        // An unknown type, for example 9, keeps the layout's defaults.
        switch (identifyType) {
            case 3:
                ivIcon.setImageResource(R.drawable.pub_identify_4_fruit_icon_v1);
                tvContent.setText(getResources().getString(R.string.pub_identify_fruit_tip));
                break;
            case 6:
                ivIcon.setImageResource(R.drawable.pub_identify_4_car_icon_v1);
                tvContent.setText(getResources().getString(R.string.pub_identify_car_tip));
                break;
            case 5:
                ivIcon.setImageResource(R.drawable.pub_identify_4_animal_icon_v1);
                tvContent.setText(getResources().getString(R.string.pub_identify_animal_tip));
                break;
            case 2:
                ivIcon.setImageResource(R.drawable.pub_identify_4_word_icon_v1);
                tvContent.setText(getResources().getString(R.string.pub_identify_word_tip));
                break;
            case 1:
                ivIcon.setImageResource(R.drawable.pub_identify_4_qr_code_icon_v1);
                tvContent.setText(getResources().getString(R.string.pub_identify_qr_code_tip));
                break;
            case 4:
                ivIcon.setImageResource(R.drawable.pub_identify_4_plant_icon_v1);
                tvContent.setText(getResources().getString(R.string.pub_identify_plant_tip));
                break;
            case 7:
                ivIcon.setImageResource(R.drawable.pub_identify_4_measure_icon_v1);
                tvContent.setText(getResources().getString(R.string.pub_identify_measure_tip));
                tvOperation.setText(getResources().getString(R.string.pub_identify_to_measure));
                break;
            default:
                break;
        }
    }


    /**
     * The three report methods differ only in use_function_desc: winShow, winClose or btnClick. An
     * empty title skips the event.
     */
    private void reportWinShow() {
        String title = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        if (!StringUtils.isEmpty(title)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", title)
                    .params("use_function_desc", "winShow")
                    .send();
        }
    }

    private void reportBtnClick() {
        String title = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        if (!StringUtils.isEmpty(title)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", title)
                    .params("use_function_desc", "btnClick")
                    .send();
        }
    }
}
