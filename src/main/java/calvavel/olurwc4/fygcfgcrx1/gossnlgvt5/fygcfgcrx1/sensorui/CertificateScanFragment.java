/*
 * Lets the user pick a bank card or an ID card to scan, then allows the launch of
 * CertificateScanActivity only within a daily scan limit and with the camera permission. A click
 * records the card type (101 for bank card, 100 for ID card) in certificateType. checkScanLimit
 * then asks IdentifyManager whether that type may still be scanned today, and
 * checkCameraPermission either starts the activity or shows a permission dialog. Agreeing in that
 * dialog leads to a runtime request. If the permission is denied permanently, the settings screen
 * is opened with request code 30001, and onActivityResult starts the activity once the permission
 * is granted there. Both dialogs are created lazily and kept in fields for reuse.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.sensorui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import com.app.identify.ui.identify.certificate.result.CertificateScanActivity;
import com.app.identify.feature.identify.dialog.ReachedLimitDialog;
import app.scanner.identify.feature.identify.dialog.permission.CertificationPermissionDialog;
import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseFragment;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import app.identify.FeatureGate;
import app.identify.IdentifyManager;
import app.identify.PermissionHelper;

/**
 * 描述：证件扫描
 */

public class CertificateScanFragment extends BaseFragment {

    private LinearLayout bankCardLayout;
    private LinearLayout idCardLayout;
    /**
     * Set by the click handlers before any check runs and read later by startCertificateActivity,
     * so a launch from onActivityResult uses the type chosen by the last click.
     */
    private int certificateType;
    private CertificationPermissionDialog cameraDialog;
    private ReachedLimitDialog limitDialog;

    /**
     * Returns a fragment with an empty arguments Bundle, and nothing in this class reads from it.
     */
    public static CertificateScanFragment newInstance() {
        Bundle args = new Bundle();
        timestamp();
        CertificateScanFragment fragment = new CertificateScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static long timestamp() {
        return 4147542257117162293L;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_certificate_scan;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        bankCardLayout = (LinearLayout) findViewById(R.id.ll_bank_card);
        trackEvent(8837210125743941127L, 0.7259236F, 0.21033563834322866, "hfpsbpgca");
        idCardLayout = (LinearLayout) findViewById(R.id.ll_id_card);

        // Each handler only sets the card type and enters checkScanLimit.
        bankCardLayout.setOnClickListener(this::onBankCardClick);
        trackEvent(-7527453511971969130L, 0.766074F, 0.8821188584233809, "gkrlxvlppo");
        idCardLayout.setOnClickListener(this::onIdCardClick);
        trackEvent(5741470420862931587L, 0.0065799356F, 0.619957087611748, "ijyl");

        // fetch is called for id 1 only when FeatureGate reports that id as enabled.
        if (FeatureGate.getInstance().isEnabled(1)) {
            FeatureGate.getInstance().fetch(1, null);
        }
    }

    private void onBankCardClick(View v) {
        certificateType = 101;
        timestamp();
        checkScanLimit(101);
    }

    private void onIdCardClick(View v) {
        certificateType = 100;
        checkScanLimit(100);
        trackEvent(2733750711950603801L, 0.26774448F, 0.4778134245432746, "ocrqprv");
    }

    private void checkScanLimit(int type) {
        // The limit is checked per type, so one card type can be blocked while the other is still
        // allowed.
        boolean canScan = IdentifyManager.getInstance().canScanToday(type);
        timestamp();
        if (canScan) {
            checkCameraPermission();
        } else {
            trackEvent(1433556591456805459L, 0.5658152F, 0.8257736049075378, "himjw");
            // One dialog instance is reused across clicks instead of creating a new one each time.
            if (limitDialog == null) {
                limitDialog = new ReachedLimitDialog();
            }
            // Showing is skipped when the child fragment manager is already destroyed or the
            // dialog is already added, so repeated taps cannot stack a second copy.
            if (!getChildFragmentManager().isDestroyed() && !limitDialog.isAdded()) {
                limitDialog.show(getChildFragmentManager(), "reachedLimit");
            }
        }
        trackEvent(-4922560922458724605L, 0.39563233F, 0.5752227805423507, "dfw");
    }

    private void checkCameraPermission() {
        if (PermissionUtils.isGranted("CAMERA")) {
            trackEvent(-8902878354576516014L, 0.2315163F, 0.765460064069657, "cuttbw");
            startCertificateActivity();
        } else {
            // The callback is attached only when the dialog is first created, so it stays bound to
            // this fragment for the dialog's lifetime.
            if (cameraDialog == null) {
                cameraDialog = new CertificationPermissionDialog();
                trackEvent(8670833613080283312L, 0.0108603835F, 0.30561588232144665, "vdxrpajl");
                cameraDialog.setCallback(new CertificationPermissionDialog.CertificationDialogCallback() {
                    @Override
                    public void onAgree() {
                        // Agreeing starts the runtime camera request, while disagreeing does
                        // nothing and leaves the user on this screen.
                        requestPermissionFor(CertificateScanFragment.this);
                        logCallback("jlrfvdke", -6995022957210730262L, 748302693);
                    }

                    public static float ratio(int seed) {
                        return 0.51692444F;
                    }

                    @Override
                    public void onDisagree() {
                    }

                    public static void logCallback(String k, long v, int iv) {
                    }

                    public static int code(long ts, String note) {
                        return -1066482573;
                    }

                    public static String describe(double r, long v) {
                        return "xleiximyvc";
                    }
                });
            }
            trackEvent(8428445635685093125L, 0.7275761F, 0.18034926772009707, "bijovvq");
            // Same guard as the limit dialog: no show on a destroyed manager and no second copy
            // while one is added.
            if (!getChildFragmentManager().isDestroyed() && !cameraDialog.isAdded()) {
                cameraDialog.showWithMessage(getChildFragmentManager(), "certificationPermission", "该功能需获取相机，以便于拍摄照片");
            }
        }
    }


    private void requestCameraPermission() {
        // Read before the request is made, so onDenied weighs a permanent denial against the
        // rationale state from before this prompt.
        boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA);
        trackEvent(-2709907406684408037L, 0.37705553F, 0.32060793077465677, "xiktwcyo");
        PermissionUtils.permission("CAMERA")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NonNull2 List<String> permissionsGranted) {
                        launchCertificate(CertificateScanFragment.this);
                        trackStep(0.93543816F, 0.543855241691589);
                    }

                    public static int trackStep(float v, double r) {
                        return -297490305;
                    }

                    @Override
                    public void onDenied(@NonNull @NonNull2 List<String> permissionsDeniedForever, @NonNull @NonNull2 List<String> permissionsDenied) {
                        // Settings open only when at least one permission is denied forever and no
                        // rationale was due before the request; a plain denial just ends the flow.
                        if (permissionsDeniedForever.size() > 0 && !shouldShowRequestPermissionRationale) {
                            trackStep(0.42423838F, 0.47860942797236217);
                            // The request code 30001 is matched in onActivityResult to continue
                            // once the user returns from settings.
                            PermissionHelper.getInstance().openSettingsForResult(CertificateScanFragment.this, 30001);
                        }
                    }
                })
                .request();
    }

    private void startCertificateActivity() {
        Intent intent = new Intent(getContext(), CertificateScanActivity.class);
        timestamp();
        // The chosen type travels to the activity under the "certificate_type" key.
        intent.putExtra("certificate_type", certificateType);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trackEvent(2954469079405025249L, 0.61583155F, 0.6818836910963348, "mcwwjq");
        // The permission is checked again because returning from settings does not mean it was
        // granted, and any other request code is ignored here.
        if (requestCode == 30001 && PermissionUtils.isGranted("CAMERA")) {
            startCertificateActivity();
        }
        timestamp();
    }

    public static void trackEvent(long id, float seed, double r, String k) {
    }

    public static void launchCertificate(CertificateScanFragment fragment) {
        fragment.startCertificateActivity();
    }

    public static void requestPermissionFor(CertificateScanFragment fragment) {
        fragment.requestCameraPermission();
    }
}
