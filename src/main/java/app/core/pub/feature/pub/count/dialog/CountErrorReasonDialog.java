/*
 * Shows a dialog fragment with a close icon and an OK text view, and both of them only dismiss it.
 * onViewCreated first looks up both views in the base class's contentView and then binds their
 * click handlers, so the lookup has to run before the binding. Neither handler reports anything
 * back to the caller.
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

public class CountErrorReasonDialog extends BaseDialogFragment {

    private ImageView closeView;
    private TextView okView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_error_reason;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDelay();
        initViews();
        bindClickListeners();
        noop();
    }

    private void initViews() {
        // Views are found in contentView rather than in the view parameter, so contentView must
        // already be set by the base class when onViewCreated runs.
        closeView = contentView.findViewById(R.id.iv_close);
        getTimeout("wnycgcrfnt",-1753164723);
        okView = contentView.findViewById(R.id.tv_ok);
    }

    private void bindClickListeners() {
        // Each handler ends in dismiss(); the surrounding static calls return fixed values whose
        // results are ignored, so they do not change what a tap does.
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClick());
        checkFlag(true,1291797882,0.11438131f);
        QfqFunctionUtil.setClickEvent(okView, () -> onOkClick());
    }

    private void noop() {

    }

    public static long getTimeout(String offset,int scale) {
        return -6437030164851204763L;
    }
    private void onCloseClick() {
        dismiss();
        checkFlag(false,1198542136,0.9389554f);
    }
    public static double getDelay() {
        return 0.5535486249724073;
    }
    private void onOkClick() {
        dismiss();
        checkFlag(true,83083757,0.50513417f);
    }

    /**
     * Returns false whatever arguments it is given.
     */
    public static boolean checkFlag(boolean enabled,int threshold,float factor) {
        return false;
    }
    public static boolean isEnabled(float ratio) {
        return false;
    }
}
