/*
 * Shows a dialog before a recognition result is copied or saved. SAVE_OR_COPY_KEY picks copy (1)
 * or save (2), and IDENTIFY_TYPE names the feature for statistics. initPage binds the views, sets
 * the tip text for the chosen action and logs the show event. A save tap shows a reward popup
 * through the ad service, and the ResultActivity callback onResultReceived sets the result code
 * and finishes. Closing logs an event and finishes without a result. Statistics go under
 * "scan_result_function" and are sent only when both the feature title and the action text are
 * non-empty.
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

import app.channel.ServiceManager;

import app.ad.AdVideoListener;
import feature.main.module.page.module.activity.ResultActivity;

import app.annotation.Annotations.Nullable2;

import ad.popup.PopupBuilder;

import app.identify.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveOrCopyActivity extends BaseActivity2 implements ResultActivity {

    private LinearLayout llSave;
    private TextView tvContent;
    private ImageView ivClose;

    // 1 = copy, 2 = save
    private int saveOrCopyType;
    /**
     * Unlike the other dialogs, initPage does not close early when an extra is missing. With no
     * matching action, updateTipText leaves the layout text, and getTypeText returns null, which
     * suppresses every report.
     */
    private int identifyType;

    /**
     * Checked before the click is reported, so only the first save tap is logged and starts the
     * popup.
     */
    private boolean requested;

    public SaveOrCopyActivity() {
        requested = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_save;
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            saveOrCopyType = getIntent().getIntExtra("SAVE_OR_COPY_KEY", -1);
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        findViews();
        bindClickListeners();
        updateTipText();
        reportWinShow();
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    private void findViews() {
        ivClose = (ImageView) findViewById(R.id.iv_close);
        llSave = (LinearLayout) findViewById(R.id.ll_save);
        tvContent = (TextView) findViewById(R.id.tv_content);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(llSave, this::onSaveClick);
    }

    private void onSaveClick() {
        if (requested) {
            return;
        }
        reportSaveClick();
        requested = true;
        // Every save or copy uses the same fixed position id.
        loadRewardAd("save_copy_reward");
    }

    // Result code 101 after saving, 102 after copying.
    private void finishWithResult() {
        if (saveOrCopyType == 2) {
            setResult(101);
        } else if (saveOrCopyType == 1) {
            setResult(102);
        }
        // For any action other than 1 or 2, the dialog closes without setting a result.
        finish();
    }

    /**
     * The ad outcome is ignored, and the dialog finishes with the action's result code either way.
     */
    public void onResultReceived(boolean success, String errMsg) {
        finishWithResult();
    }

    private void onCloseClick() {
        reportWinClose();
        finish();
    }


    private void reportSaveClick() {
        String title = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        String typeText = getTypeText();
        if (!StringUtils.isEmpty(title) && !StringUtils.isEmpty(typeText)) {
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", title)
                    .params("user_function_type", typeText)
                    .params("user_function_desc", "btnClick")
                    .send();
        }
    }

    private void reportWinShow() {
        String title = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        String typeText = getTypeText();
        if (!StringUtils.isEmpty(title) && !StringUtils.isEmpty(typeText)) {
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", title)
                    .params("user_function_type", typeText)
                    .params("user_function_desc", "winShow")
                    .send();
        }
    }

    private void reportWinClose() {

        String title = IdentifyManager.getInstance().getIdentifyTitle(this, identifyType);
        String typeText = getTypeText();
        if (!StringUtils.isEmpty(title) && !StringUtils.isEmpty(typeText)) {
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", title)
                    .params("user_function_type", typeText)
                    .params("user_function_desc", "winClose")
                    .send();
        }
    }

    /**
     * Returns null for any value other than 1 or 2, which the report methods treat as empty.
     */
    private String getTypeText() {
        String type = null;
        switch (saveOrCopyType) {
            case 1:
                type = getResources().getString(R.string.pub_identify_copy);
                break;
            case 2:
                type = getResources().getString(R.string.pub_identify_save);
                break;
        }
        return type;
    }

    private void loadRewardAd(String posId) {

        if (StringUtils.isEmpty(posId)) {
            return;
        }
        // Without an ad service nothing is shown, and requested stays true, so further save taps
        // do nothing until the dialog is closed.
        if (ServiceManager.getAdService() != null) {
            PopupBuilder popupBuilder = new PopupBuilder(this);
            popupBuilder.setHeader(posId);
            // A new PopupBuilder is made on each call, with posId as its header.
            ServiceManager.getAdService().showPopup(popupBuilder, new AdVideoListener(this));
        }

    }

    private void updateTipText() {
        if (saveOrCopyType == 1) {
            tvContent.setText(getResources().getString(R.string.pub_identify_copy_tip_content));
        } else if (saveOrCopyType == 2) {
            tvContent.setText(getResources().getString(R.string.pub_identify_save_tip_content));
        }
    }
}
