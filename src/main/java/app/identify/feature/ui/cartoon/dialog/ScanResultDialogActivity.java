/*
 * Transparent, dialog-style activity showing a scan result in the cartoon ("动漫化") flow. The close
 * icon and the okay button both send a "scan_result_function" statistics event with the same
 * category. They differ only in animation_result_desc, "winClose2" or "btnOkay", and each then
 * finishes the activity.
 */
package app.identify.feature.ui.cartoon.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.annotation.Annotations.Nullable2;
import com.example.app.ui.base.BaseActivity2;
import com.ixletra.goldmeasure.R;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanResultDialogActivity extends BaseActivity2 {

    private ImageView closeImage;

    private TextView okayButton;

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_busy;
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        // initViews must run before bindListeners, which attaches click handlers to the fields it
        // fills.
        initViews();
        bindListeners();
        junkCheck(0.09891689f, "unchbn");
    }

    private void initViews() {
        closeImage = findViewById(R.id.iv_close);
        junkCheck(0.66538703f, "ktwgkwkmm");
        okayButton = findViewById(R.id.tv_okay);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeImage, () -> onCloseClicked());
        QfqFunctionUtil.setClickEvent(okayButton, () -> onOkayClicked());
        junkCheck(0.5532494f, "vrhcddi");
    }

    private void onCloseClicked() {
        // The event is sent before finish, so leaving the dialog still records which control
        // closed it.
        QfqStatistics statistics = QfqStatistics.create("scan_result_function").params("use_function_category", "动漫化").params("animation_result_desc", "winClose2");
        logStep("nnwhq");
        statistics.send();
        finish();
    }

    /**
     * Builds the same event as onCloseClicked but tags it "btnOkay", then finishes.
     */
    private void onOkayClicked() {
        QfqStatistics statistics = QfqStatistics.create("scan_result_function");
        logStep("okxnnjiifs");
        statistics.params("use_function_category", "动漫化").params("animation_result_desc", "btnOkay").send();
        finish();
        logStep("nnivvsho");
    }

    public static boolean logStep(String cx) { return true; }

    public static boolean junkCheck(float v, String i) { return false; }

}
