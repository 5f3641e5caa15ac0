/*
 * Shows a prompt to bind an Alipay account and reports the outcome to an optional
 * BindResultListener. onViewCreated looks up the close icon and bind button in contentView, then
 * wires their clicks, and each click first sends a statistics event. Binding is handed to the pay
 * service with a callback: success notifies onBindSuccess and dismisses, while failure shows a
 * toast and leaves the dialog open. Closing notifies close() and dismisses.
 */
package app.scan.identify.ui.identify.recognize.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.channel.PayService;
import app.channel.ServiceManager;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import app.util7.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Description: 绑定支付宝弹框
 */
public class BindAlipayDialog extends BaseDialogFragment {
    private static final String TAG = BindAlipayDialog.class.getSimpleName();
    public static String getLogTag() {
        return TAG;
    }

    private ImageView closeIcon;
    private TextView bindButton;

    /**
     * Optional and set through setListener; every use checks it for null, so a dialog without one
     * still dismisses normally.
     */
    private BindResultListener listener;

    private void onBindClick() {
        QfqStatistics.create("scanGetredpaper_function").params("unbindzfb_function_desc", "bindingBtn").send();
        bindAlipay();
    }

    private void bindAlipay() {
        // When no pay service is registered the tap does nothing: no callback runs and the dialog
        // stays open.
        if (ServiceManager.getPayService() != null) {
            ServiceManager.getPayService().payWithCode(getActivity(), 2, new PayService.PayCallback() {
                @Override
                public void onPayResult(boolean success, String message) {
                    if (success) {
                        if (listener != null) {
                            listener.onBindSuccess();
                        }
                        dismiss();
                    } else {
                        // The service's own message is preferred; a null or empty message falls
                        // back to a fixed failure text.
                        if (!StringUtils.isEmpty(message)) {
                            ToastHelper.showShort(message);
                        } else {
                            ToastHelper.showShort("绑定支付宝失败，请稍后重试");
                        }
                    }
                }
            });
        }
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function").params("unbindzfb_function_desc", "unbindzfb_closeBtn").send();
        if (listener != null) {
            listener.close();
        }
        dismiss();
    }

    private void findViews() {
        closeIcon = contentView.findViewById(R.id.iv_close);
        bindButton = contentView.findViewById(R.id.tv_bind);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(bindButton, () -> onBindClick());
    }

    private void initData() {
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be found before listeners are attached, since setupListeners passes these
        // fields to setClickEvent.
        findViews();
        setupListeners();
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_bind_alipay;
    }

    public void setListener(BindResultListener listener) {
        this.listener = listener;
    }

    public interface BindResultListener {
        void onBindSuccess();

        void close();
    }
}
