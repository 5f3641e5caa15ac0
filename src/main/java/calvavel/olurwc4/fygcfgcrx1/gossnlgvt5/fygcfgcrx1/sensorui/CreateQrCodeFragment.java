/*
 * Provides a screen where the user can either start a scan or type text to turn into a QR code.
 * onCreate reads the fixContentTop flag from the arguments, and isToolbarEnabled reports it.
 * onCreateView then looks up the views, binds the two click handlers and loads the feed ad. A scan
 * click picks one of four routes, depending on whether the SDK info service is ready and whether
 * camera permission is held. A create click hands the trimmed text to CreateQrCodeActivity through
 * SharedStore rather than through the Intent.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.sensorui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.scanner.identify.ui.identify.dialog.CameraPermissionActivity;
import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.mfjt9.qrcode.CreateQrCodeActivity;
import app.scanner.identify.feature.identify.dialog.permission.CameraPermissionDialog;
import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseFragment;
import calvavel.olurwc4.feedad.view.FeedAdView;

import app.channel.ServiceManager;

import app.util4.SharedStore;

import app.identify.IdentifyManager;

import app.annotation.Annotations.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 生成二维码
 */
public class CreateQrCodeFragment extends BaseFragment {

    private LinearLayout scanLayout;
    private ImageView scanIcon;
    private EditText contentInput;
    private TextView createButton;
    private FeedAdView nativeAdView;

    private CameraPermissionDialog permissionDialog;

    /**
     * Defaults to true and is overwritten in onCreate only when arguments exist; isToolbarEnabled
     * returns it directly.
     */
    private boolean fixContentTop = true;

    /**
     * The flag is put in the arguments Bundle rather than a field, so it is available again when
     * the fragment is recreated.
     */
    public static CreateQrCodeFragment newInstance(boolean fixContentTop) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fixContentTop", fixContentTop);
        CreateQrCodeFragment fragment = new CreateQrCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_create_qr_code;
    }

    @Override
    public void onCreate(@Nullable @Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments are null when the fragment is built without newInstance, and then the
        // default of true stays.
        if (getArguments() != null) {
            fixContentTop = getArguments().getBoolean("fixContentTop");
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // findViews must run first, because bindClickEvents and refreshNativeAd read the fields it
        // fills.
        findViews();
        bindClickEvents();
        refreshNativeAd();
    }

    private void refreshNativeAd() {
        // 刷新原生广告
        if (nativeAdView != null) {
            nativeAdView.loadAd();
        }
    }

    @Override
    public boolean isToolbarEnabled() {
        return fixContentTop;
    }

    private void findViews() {
        scanIcon = (ImageView) findViewById(R.id.iv_scan_qr_code);
        contentInput = (EditText) findViewById(R.id.et_content);
        createButton = (TextView) findViewById(R.id.tv_create_qr_code);
        nativeAdView = (FeedAdView) findViewById(R.id.native_feed);
        scanLayout = (LinearLayout) findViewById(R.id.ll_scan_qr_code);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(scanLayout, this::onScanClick);
        QfqFunctionUtil.setClickEvent(createButton, this::createQrCode);
    }

    private void onScanClick() {
        // The activity is stored on the manager first, because both start calls below read it back
        // through IdentifyManager.getActivity().
        IdentifyManager.getInstance().setActivity(getActivity());
        boolean granted = PermissionUtils.isGranted("CAMERA");
        // When the SDK info service exists and is ready, identify type 1 is used: it is started
        // directly if permission is granted, or otherwise passed to CameraPermissionActivity as
        // the IDENTIFY_TYPE extra.
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isReady()) {
            if (granted) {
                IdentifyManager.getInstance().startIdentify(IdentifyManager.getInstance().getActivity(), 1);
                return;
            }
            Intent intent = new Intent(getContext(), CameraPermissionActivity.class);
            intent.putExtra("IDENTIFY_TYPE", 1);
            startActivity(intent);
            return;
        }
        // This fallback runs when the service is missing or not ready: it starts the plain QR
        // scan, or shows the permission dialog when permission is not granted.
        if (granted) {
            IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), true);
            return;
        }
        // The dialog is created lazily and reused on later clicks.
        if (permissionDialog == null) {
            permissionDialog = new CameraPermissionDialog();
        }
        // Skips showing when the child manager is destroyed or the dialog is already added, so a
        // double tap cannot add it twice.
        if (getChildFragmentManager().isDestroyed() || permissionDialog.isAdded()) {
            return;
        }
        permissionDialog.show(getChildFragmentManager(), "cameraPermission");
    }

    private void createQrCode() {
        if (contentInput != null) {
            String content = contentInput.getText().toString().trim();
            // Because the text was trimmed, input made only of spaces also counts as empty and
            // shows the hint toast.
            if (StringUtils.isEmpty(content)) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_input_qr_code_content_hint));
                return;
            }
            // The content goes to the next screen through SharedStore under this key; the started
            // Intent carries no extras.
            SharedStore.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", content);
            startActivity(new Intent(getContext(), CreateQrCodeActivity.class));
            // The field is cleared only after the activity is launched, so the same text is not
            // sent again.
            contentInput.setText("");
        }
    }
}
