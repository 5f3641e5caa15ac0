/*
 * Displays a scanned QR result from the Intent extra "IDENTIFY_QR_CODE_RESULT_DATA" with the
 * current time, and copies the text to the clipboard on request. initPage reads the extra first,
 * then sets the status-bar flags, finds views, binds back and copy, and shows the result.
 * resultData must be set before showResult and onCopyClick use it.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.mfjt9.qrcode;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanQrCodeResultActivity extends BaseActivity2 {
    private TextView copyButton;
    private TextView contentView;
    private ImageView backButton;
    private TextView dateView;

    private String resultData;

    private void findViews() {
        copyButton = findViewById(R.id.tv_copy);
        contentView = findViewById(R.id.tv_content);
        backButton = findViewById(R.id.iv_back);
        dateView = findViewById(R.id.tv_date);
    }

    private void showResult() {
        // A null or empty result leaves the text view's layout default in place.
        if (!StringUtils.isEmpty(resultData)) {
            contentView.setText(resultData);
        }
        // The time shown is when this page opened, not when the scan happened. The pattern puts
        // two spaces between the date and the time.
        dateView.setText(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy/MM/dd  HH:mm")));
    }

    private void closePage() {
        finish();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
        QfqFunctionUtil.setClickEvent(copyButton, this::onCopyClick);
    }

    private void onCopyClick() {
        // Copying does nothing for a null or empty result, so no success toast appears and the
        // clipboard is unchanged.
        if (StringUtils.isEmpty(resultData)) {
            return;
        }
        ClipboardUtils.copyText(resultData);
        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            resultData = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so the edge-to-edge layout with dark
        // status-bar icons is set only on those versions.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        findViews();
        bindListeners();
        showResult();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_scan_qr_code_result;
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }
}
