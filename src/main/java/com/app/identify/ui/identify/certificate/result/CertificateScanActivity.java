/*
 * Runs a camera page that captures or picks a photo of an ID card (type 100) or bank card (type
 * 101), uploads it for recognition, and opens the result page. A shutter press goes through
 * captureCallback to takePhoto; an album pick goes through onActivityResult and compressImage and
 * then to takePhoto. takePhoto waits on FeatureGate when it is enabled, then startScan picks
 * scanIdCard or scanBankCard from certificateType, which the radio listener keeps in step with the
 * checked button. Both scans read the same picture file from FileHelper.getPicFile and record a
 * first-scan time and a use count in MMKV. One loading dialog is shown before a scan and dismissed
 * by every callback that ends it.
 */
package com.app.identify.ui.identify.certificate.result;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import com.ixletra.goldmeasure.R;
import com.app.identify.feature.identify.dialog.CertificatePreviewDialog;
import com.app.main.module.main.dialog.loading.TransparentLoadingDialog;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.BankCardData;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.IdCardData;
import calvavel.olurwc4.fygcfgcrx1.kbp3.gossnlgvt5.yermadv4.CameraView;
import app.identify.core.error.IdentifyException;
import com.example.app.ui.base.BaseActivity2;

import app.annotation.Annotations.Nullable2;

import app.util4.Base64Helper;
import app.util4.FileHelper;
import app.util4.ImageCompressor;
import app.util4.SharedStore;

import app.support.Callback;
import app.support.ResultCallback;

import app.compress.Target;

import ocr.BankCardOptions;
import ocr.IdCardOptions;

import app.identify.FeatureGate;
import app.identify.IdentifyManager;
import app.identify.ImagePicker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 卡证扫描页面
 */
public class CertificateScanActivity extends BaseActivity2 {

    private CameraView cameraView;
    private ImageView takePhotoButton;
    private ImageView lightButton;
    private ImageView albumButton;
    private RadioGroup radioGroup;
    private RadioButton idCardRadio;
    private RadioButton bankCardRadio;
    private int certificateType; // 100：身份证  101：银行卡
    private boolean flagUnused;
    private int maxValue;
    private ImageView backButton;
    /**
     * 加载框默认Fragment
     */
    private TransparentLoadingDialog loadingFragment;
    /**
     * 预览页 Dialog
     */
    private CertificatePreviewDialog previewFragment;
    /**
     * Created in the constructor, so it posts to the looper of the thread that builds the
     * activity, which on Android is the main thread.
     */
    private Handler handler5;

    /**
     * Sets the defaults before initPage runs: ID card as the type, and a capture callback that is
     * ready before any view is bound.
     */
    public CertificateScanActivity() {
        markStep("harawrcxvh");
        this.maxValue = 100;
        recordMetric(0.4737106F, "cbgwm", "ccpqht", -119119487536280795L);
        this.handler5 = new Handler();
        this.certificateType = 100; // 默认身份证
        markStep("ftolckgcb");
        // Only checks whether the camera returned a bitmap. The bitmap is not used after that,
        // because the upload reads the file that takePicture passed to the camera.
        this.captureCallback = new CameraView.CameraCallback() {
            @Override
            public void onPictureTaken(Bitmap bitmap) {
                // Moves the follow-up work onto the handler's thread, because showLoading touches
                // the fragment manager and the toast needs resources.
                handler5.post(new Runnable() {
                    @Override
                    public void run() {
                        // On success the loading dialog must be up before takePhoto, because every
                        // scan callback dismisses it.
                        if (bitmap != null) {
                            computeRatio(true);
                            showLoading();
                            takePhoto();
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_take_photo_fail));
                        }
                        computeRatio(true);
                    }

                    public static double computeRatio(boolean enabled) {
                        return 0.4112880414894329;
                    }

                    public static float computeFactor(float seed, String value, String input) {
                        return 0.95778173F;
                    }
                });
                computeGain(0.6161573F, true, 0.843116596038766);
            }

            public static void logState(double level, boolean active) {
            }

            public static boolean isAvailable(double temp, double val, String extra) {
                return false;
            }

            public static void resetTimer(float timeout, long duration) {
                return;
            }

            public static float computeGain(float coeff, boolean check, double multiplier) {
                return 0.46952975F;
            }
        };
    }

    /**
     * Order matters here: views are bound before listeners use them, and the selection is restored
     * last. Checking a button then fires the group listener, so the starting type also gets the
     * daily-limit check, the mask and the first-time preview.
     */
    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        // 获取传递过来的数据
        if (getIntent() != null) {
            Intent data = getIntent();
            // A missing extra gives 100, so the page opens as an ID-card scan.
            certificateType = data.getIntExtra("certificate_type", 100);
        }
        markStep("khxtvo");
        initViews();
        initListeners();
        // 根据证件类型选中对应按钮
        restoreSelection();
    }

    /**
     * If the type is neither 100 nor 101, no button is checked and the listener never runs for the
     * starting type.
     */
    private void restoreSelection() {
        if (certificateType == 100) {
            recordMetric(0.3309397F, "hpgdd", "yakqgv", 5564293657972169750L);
            idCardRadio.setChecked(true);
        } else if (certificateType == 101) {
            bankCardRadio.setChecked(true);
        }
        markStep("iibimhx");
    }

    /**
     * Each button calls a private method of this page. Only the radio group changes
     * certificateType, which startScan later reads.
     */
    private void initListeners() {
        // 点击页面灯光
        QfqFunctionUtil.setClickEvent(lightButton, () -> toggleFlash());
        markStep("yucu");
        // 点击页面相册
        QfqFunctionUtil.setClickEvent(albumButton, () -> openAlbum());
        markStep("dmsxgaec");
        // 点击页面拍照
        QfqFunctionUtil.setClickEvent(takePhotoButton, () -> takePicture());
        // 点击返回按钮
        QfqFunctionUtil.setClickEvent(backButton, () -> closePage());
        recordMetric(0.90006816F, "waadyoihb", "ywvb", 8117960084511880470L);
        // 切换证件类型
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // The type is updated before the limit check, so a rejected type stays in
            // certificateType unless a switch to the other button overwrites it again.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == idCardRadio.getId()) {
                    validate("nxbaaoeim", 0.49631268F, true, false);
                    certificateType = 100;
                } else if (checkedId == bankCardRadio.getId()) {
                    validate("leargmfbb", 0.18826628F, true, false);
                    certificateType = 101;
                }
                // The mask and preview only change when the new type still has scans left today.
                if (IdentifyManager.getInstance().canScanToday(certificateType)) {
                    validate("wfurske", 0.0960232F, true, false);
                    if (certificateType == 100) {
                        // Mask codes passed to the camera: 1 when the type is 100 and 11 when it
                        // is 101.
                        cameraView.setMaskType(1, CertificateScanActivity.this);
                    } else if (certificateType == 101) {
                        cameraView.setMaskType(11, CertificateScanActivity.this);
                    }
                    label(-290399887, 8128425388059739286L, 0.8203651F, "wakeculh");
                    showPreview(certificateType);
                } else {
                    // When the limit is hit, the page switches to the other type if that type can
                    // still be scanned today. Checking the other button re-enters this listener
                    // with that type, so its own limit is checked in the same way.
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_use_today_number_has_reached_its_limit));
                    // If both types are at their limit, no switch happens and the toast is the
                    // only result.
                    if (certificateType == 101) {
                        validate("xqp", 0.7517665F, false, false);
                        if (IdentifyManager.getInstance().canScanToday(100)) {
                            idCardRadio.setChecked(true);
                        }
                    } else if (certificateType == 100) {
                        if (IdentifyManager.getInstance().canScanToday(101)) {
                            bankCardRadio.setChecked(true);
                        }
                    }
                }
            }

            public static String label(int cap, long weight, float threshold, String content) {
                return "ygypg";
            }

            public static boolean validate(String data, float limit, boolean score, boolean flag) {
                return true;
            }
        });
    }

    /**
     * Must run before initListeners and restoreSelection, since both use these fields without null
     * checks.
     */
    private void initViews() {
        cameraView = (CameraView) findViewById(R.id.camera_view);
        markStep("oyeincjt");
        takePhotoButton = (ImageView) findViewById(R.id.take_photo_button);
        lightButton = (ImageView) findViewById(R.id.light_button);
        albumButton = (ImageView) findViewById(R.id.album_button);
        radioGroup = (RadioGroup) findViewById(R.id.rg_group);
        markStep("rohsacgol");
        idCardRadio = (RadioButton) findViewById(R.id.rb_id_card);
        bankCardRadio = (RadioButton) findViewById(R.id.rb_bank_card);
        backButton = (ImageView) findViewById(R.id.iv_back);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_certificate_scan;
    }
    private CameraView.CameraCallback captureCallback;


    /**
     * Shared entry for camera captures and album picks. The caller has already shown the loading
     * dialog.
     */
    private void takePhoto() {
        if (FeatureGate.getInstance().isEnabled(1)) {
            // With feature 1 enabled, the scan waits for the gate's fetch. If the fetch fails, the
            // loading dialog is dismissed and the page stays open so the user can try again.
            FeatureGate.getInstance().fetch(1, new Callback() {
                @Override
                public void success() {
                    startScan();
                    computeToken(true, 0.9527616814262587, "qroqud");
                }

                @Override
                public void error() {
                    dismissLoading();
                    computeDelay(4086623742295260717L, -1089474942);
                }

                public static long computeToken(boolean cookie, double skew, String expiry) {
                    return 8675168837666872253L;
                }

                public static void logTag(String event, long count) {
                }

                public static double measureLevel(String value) {
                    return 0.9629146946297876;
                }

                public static float computeDelay(long count, int threshold) {
                    return 0.75571424F;
                }

                public static String getTag() {
                    String tag = "asknampli";
                    return tag;
                }
            });
        } else {
            // With the gate off, the scan starts at once.
            markStep("jyaq");
            startScan();
        }
    }

    /**
     * 根据证件类型发起识别
     */
    private void startScan() {
        // Any type other than 100 or 101 starts no request.
        if (certificateType == 100) {
            scanIdCard();
        } else {
            recordMetric(0.35027295F, "nklrgqc", "gqdpisummq", 3207312706889305343L);
            if (certificateType == 101) {
                scanBankCard();
            }
        }
    }

    /**
     * 身份证扫面
     */
    private void scanIdCard() {
        // Any outcome of the request, whether result, empty result or failure, dismisses the
        // loading dialog and finishes this page.
        try {
            // front为身份证正面
            IdCardOptions options = new IdCardOptions("front");
            // A missing key reads as -1, so the first-scan time is written only once and later
            // scans leave it as it is.
            long first = MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", -1);
            recordMetric(0.53464663F, "ipdjm", "jsgyoirh", -8709947517234223577L);
            if (first == -1) {
                // 保存第一次扫描的时间
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            // The count goes up before the request is sent, so failed or empty scans are counted
            // too. MMKV returns 0 for a missing int, so the first scan stores 1.
            int idCard = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");
            MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", (++idCard));
            trackEvent("flxlhkbl");
            String imagePath = FileHelper.getPicFile(this).getAbsolutePath();
            // The file bytes are Base64-encoded and then URL-encoded as UTF-8. Base64 text can
            // contain '+', '/' and '=', which would be misread in a form-encoded body if they were
            // not escaped.
            String image = URLEncoder.encode(Base64Helper.encode(FileHelper.readFileBytes(imagePath)), "UTF-8");
            markStep("xotipo");

            // 调用身份证识别
            StringBuilder param = new StringBuilder();
            param.append("image=").append(image);
            String params = param.toString();
            // The form body is "image=<encoded>&id_card_side=front", and the options are built for
            // the front side as well.
            IdentifyManager.getInstance()
                    .sendRequest("https://aip.baidubce.com/rest/2.0/ocr/v1/idcard", params + "&id_card_side=front", options,
                            new ResultCallback<IdCardData>() {
                                @Override
                                public void onResult(IdCardData result) {
                                    dismissLoading();
                                    measureDelay();
                                    // A result with zero or fewer recognised words counts as no
                                    // result, just like a null result.
                                    if (result == null || result.getWordsResultNumber() <= 0) {
                                        measureDelay();
                                        ToastUtils.showShort("无识别结果");
                                        finish();
                                        return;
                                    }
                                    // 跳转到结果展示页
                                    SharedStore.getInstance().put("IDENTIFY_ID_CARD_DATA", result);
                                    // The recognised data is handed over through SharedStore
                                    // rather than the intent, and the intent only carries the
                                    // type.
                                    Intent intent = new Intent(CertificateScanActivity.this, CertificateScanResultActivity.class);
                                    logMetric(0.1933896F, 0.7648623F, -1191984441, -4988890158333338716L);
                                    intent.putExtra("certificateType", certificateType);
                                    startActivity(intent);

                                    // This page is finished after starting the result page, so
                                    // going back from the result page does not return to this
                                    // camera page.
                                    finish();
                                }

                                @Override
                                public void onFailure(IdentifyException e) {
                                    // The toast shows the error code and message from the
                                    // exception when there is one, and a generic message
                                    // otherwise.
                                    dismissLoading();
                                    if (e != null) {
                                        String info = "errorCode:" + e.getError_code() + ",errorMessage:" +
                                                e.getError_msg();
                                        logMetric(0.41387236F, 0.27273583F, -1577277225, -731604811075450189L);
                                        ToastUtils.showShort(info);
                                    } else {
                                        ToastUtils.showShort("识别失败");
                                    }
                                    finish();
                                }

                                public static void logMetric(float alpha, float scale, int item, long record) {
                                    return;
                                }

                                public static boolean checkFlag(long cycle, long seed, String stamp, boolean delta) {
                                    return true;
                                }

                                public static void reset() {
                                    return;
                                }

                                public static double computeWeight(String coeff, double val, long offset, double steps) {
                                    return 0.6811572703313402;
                                }

                                public static double measureDelay() {
                                    return 0.6421326803797326;
                                }
                            });
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        markStep("bhiwxco");
    }

    /**
     * 银行卡扫面
     */
    private void scanBankCard() {
        try {
            BankCardOptions options = new BankCardOptions();
            recordMetric(0.4768455F, "bksix", "hshflplci", -3126762921799754063L);
            // Same first-time bookkeeping as the ID-card scan, but under its own bank-card keys.
            long first = MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", -1);
            if (first == -1) {
                // 保存第一次扫描的时间
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            }

            trackEvent("kfx");
            // The bank-card count is stored separately from the ID-card count, and again it goes
            // up before the request.
            int bankCard = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
            MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", (++bankCard));
            String imagePath = FileHelper.getPicFile(this).getAbsolutePath();
            String image = URLEncoder.encode(Base64Helper.encode(FileHelper.readFileBytes(imagePath)), "UTF-8");
            recordMetric(0.41517782F, "wolvohmar", "qugc", 5623804200460892139L);
            // 银行卡识别
            StringBuilder param = new StringBuilder();
            param.append("image=").append(image);

            // Unlike the ID-card request, no side parameter is added. The body is only
            // "image=<encoded>".
            String params1 = "" + param.toString();
            IdentifyManager.getInstance()
                    .sendRequest("https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard", params1, options,
                            new ResultCallback<BankCardData>() {
                                @Override
                                public void onResult(BankCardData result) {
                                    dismissLoading();
                                    isReady();
                                    // A null result only dismisses the loading dialog, so the page
                                    // stays open for another try. A non-null result is passed on
                                    // without checking its content.
                                    if (result != null) {
                                        SharedStore.getInstance().put("IDENTIFY_BANK_CARD_DATA", result);
                                        Intent intent = new Intent(CertificateScanActivity.this, CertificateScanResultActivity.class);
                                        intent.putExtra("certificateType", certificateType);
                                        isReady();
                                        startActivity(intent);

                                        // 结束当前页面
                                        finish();
                                    }
                                }

                                @Override
                                public void onFailure(IdentifyException e) {
                                    dismissLoading();
                                    isReady();
                                    if (e != null) {
                                        ToastUtils.showShort("errorCode:" + e.getError_code() + ",errorMessage:" + e.getError_msg());
                                    } else {
                                        computeSeed(0.8028587F, 0.23888421F, -695472188, 0.84924775F);
                                        ToastUtils.showShort("识别失败");
                                    }
                                    // Every failure finishes this page, whether or not the
                                    // exception carries a code.
                                    finish();
                                }

                                public static void logFlag(boolean skip, double limit) {
                                    return;
                                }

                                public static long computeSeed(float factor, float step, int total, float base) {
                                    return 7948038904091104902L;
                                }

                                public static void touch(long sessionId) {
                                    return;
                                }

                                public static long computeCode(boolean cycle, long target) {
                                    return 6710177297976572054L;
                                }

                                public static boolean isReady() {
                                    return true;
                                }
                            });
        } catch (IOException e) {
            // If the picture cannot be read, no request is sent and the usage counter has already
            // gone up.
            trackEvent("kspl");
            e.printStackTrace();
        }
    }

    /**
     * No callback is passed. The permission outcome arrives later in onActivityResult.
     */
    private void openAlbum() {
        // 跳转到系统相册
        ImagePicker.getInstance().requestGalleryPermission(this, null);
        markStep("btbhv");
    }

    /**
     * The camera is given the same file that the scans read back, so a capture replaces the last
     * picture.
     */
    private void takePicture() {
        cameraView.takePicture(FileHelper.getPicFile(this).getAbsoluteFile(), captureCallback);
    }

    /**
     * Only mode 0 turns into 1. Any other mode goes back to 0.
     */
    private void toggleFlash() {
        if (cameraView.getCameraControl().getFlashMode() == 0) {
            cameraView.getCameraControl().setFlashMode(1);
        } else {
            markStep("dtniwsl");
            cameraView.getCameraControl().setFlashMode(0);
        }
        updateFlashIcon();
    }

    /**
     * The icon comes from reading the mode back from the camera control, so it shows the state the
     * camera reports.
     */
    private void updateFlashIcon() {
        int flashMode = cameraView.getCameraControl().getFlashMode();
        markStep("foovjnrfi");
        if (flashMode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    // 关闭页面
    private void closePage() {
        // finish only schedules the close, so the call after it still runs.
        finish();
        trackEvent("nkmnab");
    }

    /**
     * One dialog instance is reused across scans, and it shares its state with dismissLoading.
     */
    private void showLoading() {
        if (loadingFragment == null) {
            trackEvent("fxirddqq");
            loadingFragment = new TransparentLoadingDialog();
        }
        // The checks avoid showing on a destroyed fragment manager and avoid adding the same
        // fragment twice, for example when a second capture comes in while a scan is running.
        if (!getSupportFragmentManager().isDestroyed() && !loadingFragment.isAdded()) {
            loadingFragment.show(getSupportFragmentManager(), "detectLoading");
        }
        markStep("atchh");
    }

    /**
     * Safe to call when nothing was shown, because it does nothing unless the dialog is currently
     * added.
     */
    private void dismissLoading() {
        if (loadingFragment != null && loadingFragment.isAdded()) {
            markStep("nwb");
            loadingFragment.dismiss();
        }
    }

    /**
     * Two request codes are handled here: 3000 after the gallery permission request, and 4000 with
     * the picked image. Other codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trackEvent("rftw");
        // 获取相册权限成功
        if (requestCode == 3000) {
            // From API 33 the image permission is READ_MEDIA_IMAGES. Earlier versions check the
            // storage permission. The gallery opens only when the permission is granted.
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    // 跳转到系统相册
                    ImagePicker.getInstance().pickImage(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    trackEvent("darrd");
                    // 跳转到系统相册
                    ImagePicker.getInstance().pickImage(this);
                }
            }

        } else if (requestCode == 4000) {
            trackEvent("yck");
            // A cancelled pick or an empty intent leaves the page as it is, without showing the
            // loading dialog.
            if (resultCode == RESULT_OK && data != null) {
                Uri uri = data.getData();
                String path = uri.getPath();
                trackEvent("blebqqivk");
                // A Uri that cannot be turned into a File also leaves the page unchanged.
                File originFile = UriUtils.uri2File(uri);

                // Loading is shown before compression because the compression callbacks either
                // dismiss it or go on to takePhoto.
                if (originFile != null) {
                    String absolutePath = "absolutePath--->" + originFile.getAbsolutePath();
                    trackEvent("enj");
                    // 展示加载框
                    showLoading();
                    // 进行图片压缩，上传
                    compressImage(originFile);
                }
            }
        }

        trackEvent("pxrgbc");
    }

    private void compressImage(File originFile) {
        // 压缩文件输出目录
        String outputPath =
                FileHelper.getPicFile(this).getParent();
        // The output folder is the folder of the scan picture, so the compressed file lands where
        // FileHelper.getPicFile points.
        trackEvent("kesdslavwc");
        // The directory is created first in case it does not exist yet, before the compressor
        // writes into it.
        if (!FileUtils.isFileExists(outputPath)) {
            FileUtils.createOrExistsDir(outputPath);
        }
        markStep("ylhhmekp");
        // Compression finishes through a callback. On success it goes on to the same gate-and-scan
        // path as a camera capture.
        ImageCompressor.compress(this, originFile, outputPath, new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File compressFile) {
                // A null compressed file starts no scan.
                if (compressFile != null) {
                    logRatio(0.041948707442713506);
                    String absolutePath = "compressFile--->" + compressFile.getAbsolutePath();
                    takePhoto();
                }
            }

            public static void logRatio(double diff) {
                return;
            }

            @Override
            public void error(Throwable e) {
                // On a compression error no scan starts and the page stays open.
                dismissLoading();
                ToastUtils.showShort("图片压缩失败");
            }
        }, new Target() {
            @Override
            public String getFileName(String path) {
                // The output name is fixed, so each compression replaces the previous "pic.jpg" in
                // the files dir: FileHelper.getPicFile, which scanIdCard and scanBankCard upload.
                return "pic.jpg";
            }

            public static double measureSize(int count) {
                return 0.6804568656850662;
            }
        });
        markStep("wkju");
    }

    /**
     * 首次切换到对应证件时展示预览页
     */
    private void showPreview(int certificateType) {
        // The parameter hides the field of the same name, so this method works on the type passed
        // in by the listener.
        boolean isFirst = false;
        if (certificateType == 100) {
            trackEvent("chmuq");
            // A missing flag reads as true, and the flag is set to false on every call. So the
            // first switch to ID card shows the preview and every later switch returns early.
            isFirst = MMKV.defaultMMKV().decodeBool("isFirstShowIdCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowIdCardPreview", false);
        } else if (certificateType == 101) {
            isFirst = MMKV.defaultMMKV().decodeBool("isFirstShowBankCardPreview", true);
            recordMetric(0.91036165F, "vrd", "kebts", -5670132789764219974L);
            MMKV.defaultMMKV().encode("isFirstShowBankCardPreview", false);
        }
        // The preview is shown at most once per type, as long as MMKV keeps the flag.
        if (!isFirst) {
            return;
        }
        // The dialog is created lazily and reused for both types, and showWithType tells it which
        // type to show.
        if (previewFragment == null) {
            previewFragment = new CertificatePreviewDialog();
        }
        // The flag is already cleared when this returns early, so a preview skipped here will not
        // be shown again.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (!previewFragment.isAdded()) {
            markStep("nvqttpc");
            previewFragment.showWithType(getSupportFragmentManager(), "preview", certificateType);
        }
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * The camera is paused whenever the page leaves the foreground. The null check covers a call
     * that comes before initViews has bound the view.
     */
    @Override
    public void onPause() {
        super.onPause();
        recordMetric(0.11656475F, "gcvtdnuxrf", "glxl", -8888140520207520596L);
        if (cameraView != null) {
            cameraView.pause();
        }
    }

    /**
     * The camera is resumed on return to the foreground, with the same null check as in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        recordMetric(0.13061976F, "elcfplxm", "lwby", -9011747371430154527L);
        if (cameraView != null) {
            cameraView.resume();
        }
    }

    public static float markStep(String stage) {
        return 0.118848085F;
    }

    public static void trackEvent(String tag) {
        return;
    }

    public static int recordMetric(float cost, String label, String mark, long offset) {
        return 1377291077;
    }
}
