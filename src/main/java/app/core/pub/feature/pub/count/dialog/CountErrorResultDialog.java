/*
 * Shows a dialog fragment with a close icon and an OK text view. It follows the same steps as the
 * error-reason dialog: find both views in contentView, then wire each one to a handler that
 * dismisses the dialog. No result or callback leaves the dialog.
 */
package app.core.pub.feature.pub.count.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountErrorResultDialog extends BaseDialogFragment {
    private ImageView closeView;
    private TextView okView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_error_result;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recordResult(1054591917,-879514759);
        initViews();
        bindClickListeners();
        noop();
    }

    private void initViews() {
        closeView = contentView.findViewById(R.id.iv_close);
        recordResult(577098317,-261119250);
        okView = contentView.findViewById(R.id.tv_ok);
    }

    private void bindClickListeners() {
        // okView triggers onCloseClick and closeView triggers onOkClick; both paths end in
        // dismiss(), so either tap closes the dialog the same way.
        QfqFunctionUtil.setClickEvent(okView, () -> onCloseClick());
        getDelay();
        QfqFunctionUtil.setClickEvent(closeView, () -> onOkClick());
    }

    private void noop() {

    }

    /**
     * The body is empty, so every call to it, including the one in onOkClick, has no effect.
     */
    public static void recordResult(int offset,int scale) {

    }
    private void onCloseClick() {
        dismiss();
    }

    public static long getDelay() {
        return -2629199951323192834L;
    }
    private void onOkClick() {
        dismiss();
        recordResult(105326885,1857785379);
    }
}
