/*
 * Shows a confirmation dialog after a save and closes it when the okay text is tapped, without
 * setting any result for the caller. initPage looks up the view, attaches the listener and then
 * calls setupExtra, which has no body.
 */
package app.scanner.identify.ui.identify.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseActivity2;

import app.annotation.Annotations.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveSuccessActivity extends BaseActivity2 {

    private TextView tvOkay;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_identify_save_success;
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        findViews();
        bindClickListeners();
        setupExtra();
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    private void findViews() {
        tvOkay = (TextView) findViewById(R.id.tv_okay);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(tvOkay, this::onOkayClick);
    }

    private void setupExtra() {
    }

    /**
     * No setResult call is made here, so the caller receives the default result code.
     */
    private void onOkayClick() {
        finish();
    }
}
