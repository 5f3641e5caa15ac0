/*
 * Runs a scan that ends in a rarity verdict and, for rare items, a possible coin award. A camera
 * photo or a gallery image is compressed into filesDir/tmpImg and kept in compressedFile. A chain
 * of dialogs (search loading, then box, then a full-screen video ad) leads to recognizeImage,
 * which sends that file to IdentifyManager. handleRecognizeResult decides award eligibility from
 * first-scan state, HistoryManager checks and the recognition score, records the outcome, and
 * shows the rare-item or the common-item dialog. MMKV keeps one-time flags and popup counters
 * across launches, while a Timer and two ObjectAnimators animate the tip text and the scan button
 * until onDestroy.
 */
package com.solmevio.identify.ui.identify.activity.scan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import app.sdk.core.manager.QfqSdkManager;

import org.json.JSONObject;

import com.app.main.module.main.dialog.loading.LoadingDialog;
import app.scan.identify.ui.identify.recognize.dialog.GetAwardSuccessDialog;
import app.scan.identify.ui.identify.recognize.dialog.RareTipDialog;
import app.scan.identify.ui.identify.recognize.dialog.SearchLoadingDialog;
import app.scan.identify.ui.identify.recognize.dialog.RareItemDialog;
import app.scan.identify.ui.identify.recognize.dialog.RareBoxDialog;
import app.scan.identify.ui.identify.recognize.dialog.BindAlipayDialog;
import app.scan.identify.ui.identify.recognize.dialog.ItemInfoDialog2;
import calvavel.olurwc4.fygcfgcrx1.itu2.coinstatus.CoinStatusBean;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.GeneralResultBeanBaidu;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.GeneralDataBean;
import calvavel.olurwc4.fygcfgcrx1.kbp3.gossnlgvt5.yermadv4.CameraView;
import app.identify.core.error.IdentifyException;
import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseActivity2;

import app.channel.ServiceManager;
import app.channel.RewardAdHelper;
import app.channel.RequestService;

import app.util4.ImageCompressor;
import app.util4.FileHelper;

import app.support.Closeable;
import app.support.ResultCallback;
import app.support.Callback;

import app.cartoon.history.RareRecord;

import app.feed.UserCoinRepository;

import app.parser2.SortedResultParser;

import app.util7.NetRequest;

import app.identify.FeatureGate;
import app.identify.IdentifyManager;
import app.identify.ImagePicker;
import app.identify.HistoryManager;
import app.identify.IdentifyConfig;

import ad.callback.AdCallbacks;

import ad.popup.PopupBuilder;

import app.annotation.Annotations.Nullable2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TakePictureIdentifyActivity extends BaseActivity2 {

    private static final String logTag = TakePictureIdentifyActivity.class.getSimpleName();

    private CameraView cameraView;
    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;
    private ImageView closeButton;
    private TextView tipText;
    private LinearLayout scanButton;
    private LinearLayout albumButton;

    /**
     * Created together by startBlinkTimer and cancelled together in onDestroy; a non-null timer is
     * what stops startBlinkTimer from scheduling a second task.
     */
    private Timer timer;
    private TimerTask blinkTask;
    /**
     * Both animators are nulled by their cancel methods, and the restart and fade callbacks check
     * these fields, so a cancelled animation does not come back.
     */
    private ObjectAnimator tipFadeAnimator;
    private ObjectAnimator scaleAnimator;

    private File cacheDir;    // 压缩前保存路径
    /**
     * Set only by a successful compression and cleared when compression fails; recognizeImage
     * refuses to run while it is null, and its path is copied onto the recognition result.
     */
    private File compressedFile;    // 压缩后图片文件

    /**
     * Each dialog is created lazily once, gets its callback at creation, and is then reused; every
     * show path checks isAdded so a dialog already on screen is not added twice, and checks that
     * the fragment manager is not destroyed before calling show.
     */
    private RareTipDialog rareTipDialog;
    private LoadingDialog loadingDialog;
    private RareItemDialog rareItemDialog;
    private ItemInfoDialog2 commonItemDialog;
    private GetAwardSuccessDialog awardDialog;
    private BindAlipayDialog bindAlipayDialog;
    private RareBoxDialog rareBoxDialog;
    private SearchLoadingDialog searchLoadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_take_picture_identify;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        // Views must be bound first, because the click listeners and initialize read these fields.
        bindViews();
        bindClickListeners();
        initialize();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera resumes after super.onResume and pauses before super.onPause, so it runs only
        // while the activity is in the resumed state.
        if (cameraView != null) {
            cameraView.resume();
        }
    }

    @Override
    public void onPause() {
        if (cameraView != null) {
            cameraView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer and its task stops further refreshTip posts to the UI thread once
        // the views are being torn down.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (blinkTask != null) {
            blinkTask.cancel();
            blinkTask = null;
        }
        // Both cancel methods null their animator, which turns any restart already posted into a
        // no-op.
        cancelScaleAnimation();
        cancelTipAnimation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 4000 carries a picked image in data.getData(); nothing happens unless the result
        // is OK and data is present.
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK && data != null) {
                Uri uri = data.getData();
                String path = uri.getPath();

                // When the Uri cannot be turned into a File, no loading dialog is shown and the
                // pick is silently dropped.
                File file1 = UriUtils.uri2File(uri);
                if (file1 != null) {
                    // The loading dialog shown here is dismissed by either compression callback;
                    // passing true makes a successful compression open the search dialog, because
                    // this path never opened it.
                    showLoadingDialog();
                    compressImage(file1, true);
                }
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().pickImage(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImage(this);
                }
            }
        }
    }

    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        rootLayout = findViewById(R.id.cl_parent);
        closeButton = findViewById(R.id.iv_close);
        tipText = findViewById(R.id.tv_tip);
        scanButton = findViewById(R.id.ll_scan);
        albumButton = findViewById(R.id.ll_album);

        // Cloning snapshots the current constraints so animateTip's end listener can reapply them
        // with a new alpha for the tip text; applyTo rewrites the layout from this snapshot.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(scanButton, this::onScanClick);
    }

    private void initialize() {
        // The same file is the target of takePicture and the input of compressImage on the camera
        // path.
        cacheDir = FileHelper.getPicFile(this);

        // The rare tip appears at most once per install.
        showRareTip();

        startBlinkTimer();
        startScanPulse();
    }

    private void captureCameraPhoto() {
        if (cameraView != null) {
            // takePicture writes into cacheDir; the Bitmap given to the callback is not used, and
            // compression reads the written file instead.
            cameraView.takePicture(cacheDir, new CameraView.CameraCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap) {
                    // Compression is posted to handler; when handler is null the photo is not
                    // compressed here.
                    if (handler != null) {
                        handler.post(() -> compressImage(cacheDir, false));
                    }
                }
            });
        }
    }

    private void compressImage(File imageFile, boolean showSearch) {
        // Compressed output always goes to filesDir/tmpImg, created on demand so the compressor
        // has an existing directory to write to.
        String path = getFilesDir().getAbsolutePath() + "/tmpImg";
        if (!FileUtils.isFileExists(path)) {
            FileUtils.createOrExistsDir(path);
        }
        ImageCompressor.compress(this, imageFile, path, new ImageCompressor.CompressCallback() {

            @Override
            public void onSuccess(File file) {
                // The loading dialog is dismissed on both outcomes; on the camera path it was
                // never shown, and dismissLoadingDialog does nothing when it is not added.
                dismissLoadingDialog();
                if (file != null) {
                    compressedFile = file;
                    // showSearch is false on the camera path because onScanClick already opened
                    // the search dialog.
                    if (showSearch) {
                        showSearchLoading();
                    }
                }
            }

            @Override
            public void error(Throwable e) {
                dismissLoadingDialog();
                // Clearing the file makes a later recognizeImage show its toast instead of sending
                // an older image.
                compressedFile = null;
                ToastUtils.showShort("图片压缩失败");
            }
        }, null);
    }

    private void showRareTip() {
        // decodeBool defaults to false, so the tip shows until the flag has been written once.
        boolean isShow = MMKV.defaultMMKV().decodeBool("isShowRareTip");
        if (!isShow) {
            if (rareTipDialog == null) {
                rareTipDialog = new RareTipDialog();
            }
            if (!rareTipDialog.isAdded() &&
                    !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "guidepgPopup").send();
                rareTipDialog.show(getSupportFragmentManager(), "rareScanTip");
            }
            // The flag is written even when show was skipped, so the tip is attempted only once.
            MMKV.defaultMMKV().encode("isShowRareTip", true);
        }
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!loadingDialog.isAdded() &&
                !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void showSearchLoading() {
        if (searchLoadingDialog == null) {
            searchLoadingDialog = new SearchLoadingDialog();
            // Closing the search dialog moves the flow on to the box dialog.
            searchLoadingDialog.setCallback(new Closeable() {
                @Override
                public void close() {
                    showRareBoxDialog();
                }
            });
        }

        if (!searchLoadingDialog.isAdded() &&
                !getSupportFragmentManager().isDestroyed()) {
            searchLoadingDialog.show(getSupportFragmentManager(), "searchLoading");
        }

    }

    /**
     * Precondition: compressedFile must be set by a finished compression; when it is null, the
     * user sees a toast and the loading dialog is dismissed.
     */
    private void recognizeImage() {
        if (compressedFile == null) {
            ToastUtils.showShort("扫描失败，压缩图片不存在,请重新扫一扫");
            dismissLoadingDialog();
            return;
        }
        try {
            SortedResultParser parser = new SortedResultParser();
            // Recognition is asynchronous; the outcome arrives in onResult or onFailure.
            IdentifyManager.getInstance().identifyImage(
                    13, compressedFile.getAbsolutePath(),
                    parser, new ResultCallback<GeneralResultBeanBaidu>() {
                        @Override
                        public void onResult(GeneralResultBeanBaidu result) {
                            dismissLoadingDialog();
                            // The compressed image path is stamped onto the result, so later code
                            // can find the image that was scanned.
                            if (result != null) {
                                if (compressedFile != null) {
                                    result.setOriginFilePath(compressedFile.getAbsolutePath());
                                }
                            }
                            // first scan rare thing can get reward
                            boolean isFirstScan = MMKV.defaultMMKV().decodeBool("FIRST_SCAN_RARE_THING", true);
                            if (isFirstScan) {
                                MMKV.defaultMMKV().encode("FIRST_SCAN_RARE_THING", false);
                            }
                            handleRecognizeResult(isFirstScan, result);
                        }

                        @Override
                        public void onFailure(IdentifyException error) {
                            dismissLoadingDialog();
                            if (error != null) {
                                // The error's code and message are shown as they are; a null error
                                // gets a generic toast.
                                ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                            } else {
                                ToastUtils.showShort("识别失败");
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Branch order: first scan wins, then "enough data today", then two continuous rare records,
     * then the score test. The first and third branches always award and set a random curious
     * index in [limit, 1]; the second never awards and sets one in [0, limit]; only the last reads
     * the recognition score.
     */
    private void handleRecognizeResult(boolean isFirstScan, GeneralResultBeanBaidu resultBean) {
        boolean canGetAward = false;

        if (isFirstScan) {
            canGetAward = true;
            // Example with a limit of 0.6: randomBetween(0.6, 1) gives values from 0.60 to 1.00,
            // so the index shown is at or above the rare threshold.
            double curiousIndex = randomBetween(IdentifyConfig.getInstance().getRareGoodsLimit(), 1);
            if (resultBean != null) {
                resultBean.setCuriousIndex(curiousIndex);
            }

        } else {
            boolean enoughData = HistoryManager.getInstance()
                    .hasEnoughDataToday();
            if (enoughData) {
                canGetAward = false;
                // Here the index lies from 0 up to the limit, matching the no-award outcome.
                double curiousIndex = randomBetween(0, IdentifyConfig.getInstance().getRareGoodsLimit());
                if (resultBean != null) {
                    resultBean.setCuriousIndex(curiousIndex);
                }

            } else if (HistoryManager.getInstance().isTwoContinuousRare()) {
                canGetAward = true;
                double curiousIndex = randomBetween(IdentifyConfig.getInstance().getRareGoodsLimit(), 1);
                if (resultBean != null) {
                    resultBean.setCuriousIndex(curiousIndex);
                }

            } else {
                // A null result or an empty result list leaves canGetAward false.
                if (resultBean != null && resultBean.getResult() != null && resultBean.getResult().size() > 0) {
                    GeneralDataBean data = resultBean.getResult().get(0);
                    RareRecord record = new RareRecord();
                    record.setDateTime(TimeUtils.getNowMills());

                    // the curious index is one minus the recognition score
                    BigDecimal scoreBigDecimal = new BigDecimal(data.getScore());
                    BigDecimal oneBigDecimal = BigDecimal.ONE;
                    BigDecimal subtractBigDecimal = oneBigDecimal.subtract(scoreBigDecimal);

                    // HALF_UP to two places only shapes the stored index; the award test below
                    // uses the unrounded difference.
                    BigDecimal finalDecimal = subtractBigDecimal.setScale(2,RoundingMode.HALF_UP);
                    data.setCuriousIndex(finalDecimal.doubleValue());

                    double RareLimit = IdentifyConfig.getInstance().getRareGoodsLimit();
                    BigDecimal limitBigDecimal = new BigDecimal(RareLimit);

                    // With limit 0.6 and difference 0.65, compareTo returns 1 and the scan earns
                    // an award; a difference equal to the limit does not.
                    int result = subtractBigDecimal.compareTo(limitBigDecimal);

                    if (result > 0) {
                        canGetAward = true;
                    }
                }
            }
        }

        // Every outcome, rare or not, is recorded with the current time before any dialog appears.
        saveScanRecord(canGetAward);

        // First-scan awards are left out of this event, so it counts only awards earned by later
        // scans.
        if (canGetAward && !isFirstScan) {
            QfqStatistics.create("scanGetredpaper_function").params("scanUniquegoods_user", "").send();
        }

        // getMaxData may point to a different element than the one whose curious index was set
        // above; when resultBean is null, null is passed on to the dialog.
        GeneralDataBean max = null;
        if (resultBean != null) {
            max = resultBean.getMaxData();
        }

        showRecognizeReward(max, canGetAward);
    }

    /**
     * Insert failures are printed and swallowed, so the result dialog still appears.
     */
    private void saveScanRecord(boolean canGetAward) {
        RareRecord record = new RareRecord();
        record.setRare(canGetAward);
        record.setDateTime(TimeUtils.getNowMills());
        try {
            HistoryManager.getInstance().getRareDao()
                    .insert(record);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showRecognizeReward(GeneralDataBean bean, boolean canGetAward) {
        if (canGetAward) {
            if (rareItemDialog == null) {
                rareItemDialog = new RareItemDialog();
                // On accept, a bound account goes straight to the award request; otherwise the
                // bind dialog comes first and triggers the request itself on success.
                rareItemDialog.setAcceptListener(() -> {
                    if (isAlipayBound()) {
                        requestScanAward();
                    } else {
                        showBindAlipayDialog();
                    }
                });
            }

            if (!rareItemDialog.isAdded() &&
                    !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function").params("openchest_function_type", "有稀奇物品").send();
                // decodeInt defaults to 0; the counter rises to 5 and then stops, so this event
                // fires on the first five showings only (values 1 to 5).
                int showCount = MMKV.defaultMMKV().decodeInt("rareItemShowCount");
                if (showCount <= 4) {
                    showCount = showCount + 1;
                    QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type", "找到稀有物品啦").params("popupTimes_desc", showCount).send();
                    MMKV.defaultMMKV().encode("rareItemShowCount", showCount);
                }

                rareItemDialog.showWithItem(getSupportFragmentManager(), "rareItem", bean);
            }
        } else {
            if (commonItemDialog == null) {
                commonItemDialog = new ItemInfoDialog2();
            }
            if (!commonItemDialog.isAdded() &&
                    !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function").params("openchest_function_type", "无稀奇物品").send();
                // Same five-showing cap as the rare dialog, kept under its own key.
                int showCount = MMKV.defaultMMKV().decodeInt("commonItemShowCount");
                if (showCount <= 4) {
                    showCount = showCount + 1;
                    QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type", "这件物品太普遍了").params("popupTimes_desc", showCount).send();
                    MMKV.defaultMMKV().encode("commonItemShowCount", showCount);
                }

                commonItemDialog.showWithData(getSupportFragmentManager(), "commonItem", bean);
            }
        }
    }

    /**
     * The loading dialog shown here is dismissed in onFinish, whatever the outcome.
     */
    private void requestScanAward() {
        showLoadingDialog();

        // The SDK's beta flag picks between two base URLs; the path and the type=1 parameter are
        // the same for both.
        NetRequest request = NetRequest.ofGet(QfqSdkManager.getInstance().getConfig().isBeta()
                        ? "http://scan-test.example/"
                        : "https://api.example/", "scan/scan-hong-bao-award")
                .addParam("type", 1);

        request.request(new RequestService.RequestCallback<CoinStatusBean>() {
            @Override
            public Class<CoinStatusBean> getClazz() {
                return CoinStatusBean.class;
            }

            @Override
            public void onFinish(boolean b) {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(CoinStatusBean bean) {
                // The award dialog opens only when the response's result flag is true; otherwise
                // nothing is shown beyond the dismissed loading dialog.
                if (bean != null && bean.isResult()) {
                    showAwardDialog(bean.getCoin());
                }
            }

            @Override
            public void onError(String s) {
                // Error text and extra response JSON are handed to RewardAdHelper together with
                // this callback.
                RewardAdHelper.sendRewardText(this, s);
            }

            @Override
            public void onExtResponse(JSONObject jsonObject) {
                RewardAdHelper.sendRewardResult(this, jsonObject);
            }
        });
    }

    private boolean isAlipayBound() {
        UserCoinRepository repository = UserCoinRepository.getInstance();
        // Without a registered callback on the repository, the account counts as unbound.
        return repository.getCallback() != null ? repository.getCallback().isAlipayBound() : false;
    }

    private void showAwardDialog(long coin) {
        if (awardDialog == null) {
            awardDialog = new GetAwardSuccessDialog();
            // Closing the award dialog leads to an interstitial ad at the "gethbao_interaction"
            // position.
            awardDialog.setCallback(new Closeable() {
                @Override
                public void close() {
                    showInteractionAd("gethbao_interaction");
                }
            });
        }
        if (!awardDialog.isAdded() &&
                !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function").params("bindzfb_function_desc", "bindzfbPopup").send();
            // The same five-showing counter pattern as the item dialogs, under the awardShowCount
            // key.
            int showCount = MMKV.defaultMMKV().decodeInt("awardShowCount");
            if (showCount <= 4) {
                showCount = showCount + 1;
                QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type", "领取成功").params("popupTimes_desc", showCount).send();
                MMKV.defaultMMKV().encode("awardShowCount", showCount);
            }

            awardDialog.showWithMoney(getSupportFragmentManager(), "awardSuccess", coin);
        }
    }

    /**
     * The listener is attached only when the dialog is first created, so later calls reuse the
     * same success and close behavior.
     */
    public void showBindAlipayDialog() {
        if (bindAlipayDialog == null) {
            bindAlipayDialog = new BindAlipayDialog();
            bindAlipayDialog.setListener(new BindAlipayDialog.BindResultListener() {
                @Override
                public void onBindSuccess() {
                    // The user-info refresh and the award request are started one after the other;
                    // this code does not wait for the refresh to finish.
                    QfqSdkManager.getInstance().fetchUserInfo(TakePictureIdentifyActivity.this);
                    requestScanAward();
                }

                @Override
                public void close() {
                    // Closing without binding leads to an interstitial at the
                    // "bindzfb_interaction" position.
                    showInteractionAd("bindzfb_interaction");
                }

            });
        }
        if (!bindAlipayDialog.isAdded() &&
                !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function").params("unbindzfb_function_desc", "unbindzfbPopup").send();
            bindAlipayDialog.show(getSupportFragmentManager(), "bindAlipay");
        }
    }

    private void showRareBoxDialog() {
        if (rareBoxDialog == null) {
            rareBoxDialog = new RareBoxDialog();
            // Closing the box dialog starts the full-screen video ad, whose callback leads on to
            // recognition.
            rareBoxDialog.setBoxHandle(new Closeable() {
                @Override
                public void close() {
                    showFullScreenAd();
                }
            });
        }
        if (!rareBoxDialog.isAdded() &&
                !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function").params("chestPopup_function_desc", "chestPopup").send();
            // Five-showing counter under boxShowCount; here the count goes out as the event value
            // itself.
            int showCount = MMKV.defaultMMKV().decodeInt("boxShowCount");
            if (showCount <= 4) {
                showCount = showCount + 1;
                QfqStatistics.create("scanGetredpaper_function").params("chestpopupShow_type", showCount).send();
                MMKV.defaultMMKV().encode("boxShowCount", showCount);
            }

            rareBoxDialog.show(getSupportFragmentManager(), "rareBox");
        }
    }

    /**
     * On this path recognition is reached only through the video callback, so it runs only when an
     * ad service is registered.
     */
    private void showFullScreenAd() {
        if (ServiceManager.getAdService() != null) {
            PopupBuilder builder = new PopupBuilder(this);
            builder.setHeader("openbox_fullscreen");
            ServiceManager.getAdService().showVideoPopup(builder, new AdCallbacks.VideoCallback() {
                @Override
                public void onResponse(boolean isClicked, String posId) {
                    // isClicked and posId are ignored; every response shows the loading dialog and
                    // moves on to the gate check.
                    showLoadingDialog();
                    showAdOrRecognize();
                }
            });
        }
    }

    /**
     * An interstitial is requested only when an ad service exists and posId is non-empty; its
     * response is ignored.
     */
    private void showInteractionAd(String posId) {
        if (ServiceManager.getAdService() != null) {
            if (!StringUtils.isEmpty(posId)) {
                PopupBuilder builder = new PopupBuilder(this, posId);

                ServiceManager.getAdService().showInterstitial(builder, new AdCallbacks.AdListener() {

                    @Override
                    public void onResponse(boolean isClicked) {
                    }
                });
            }
        }
    }

    private void startScanPulse() {
        // Posting waits until the layout pass, so the measured width and height used for the pivot
        // are set.
        scanButton.post(() -> startScaleAnimation());
    }

    private void startScaleAnimation() {
        // Pivot at bottom centre: scaling Y from 1 to 0.9 shrinks the button toward its bottom
        // edge.
        scanButton.setPivotX(scanButton.getMeasuredWidth() / 2f);
        scanButton.setPivotY(scanButton.getMeasuredHeight()); // 底部固定
        if (scaleAnimator == null) {
            scaleAnimator = ObjectAnimator.ofFloat(scanButton, "scaleY", 1f, 0.9f, 1f);
        }
        scaleAnimator.setDuration(800);
        // One repeat plays the 800 ms pulse twice, 1600 ms in all, then the end listener waits 470
        // ms before starting again, about 2.07 s per cycle.
        scaleAnimator.setRepeatCount(1);
        scaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(() -> restartScale(), 470);
            }

            private void restartScale() {
                // After cancelScaleAnimation nulls the field, a restart already posted does
                // nothing.
                if (scaleAnimator != null) {
                    scaleAnimator.start();
                }
            }
        });
        scaleAnimator.start();
    }

    private void cancelScaleAnimation() {
        // cancel fires onAnimationEnd and posts one more restart; removing the listeners and
        // nulling the field make that restart find nothing to start.
        if (scaleAnimator != null) {
            scaleAnimator.pause();
            scaleAnimator.cancel();
            scaleAnimator.removeAllListeners();
            scaleAnimator = null;
        }
    }

    private void startBlinkTimer() {
        // Guard against a second timer if this is called again.
        if (timer != null) {
            return;
        }
        timer = new Timer();
        blinkTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread; the view work hops to the UI thread.
                ThreadUtils.runOnUiThread(() -> refreshTip());
            }

            private void refreshTip() {
                // Toggle: any alpha other than exactly 1.0 fades the tip in; a fully visible tip
                // fades out.
                boolean isShow = tipText.getAlpha() != 1.0f;
                animateTip(isShow);
            }
        };
        // First toggle after 5 s, then every 5 s, each with a 500 ms linear fade.
        timer.scheduleAtFixedRate(blinkTask, 5000, 5000);
    }

    private void animateTip(boolean show) {
        // Cancelling first lets the previous fade's end listener settle its constraint alpha
        // before the new fade starts from the opposite end.
        cancelTipAnimation();

        tipFadeAnimator = ObjectAnimator.ofFloat(tipText, "alpha", show ? 0f : 1f, show ? 1f : 0f);
        tipFadeAnimator.setDuration(500);
        tipFadeAnimator.setInterpolator(new LinearInterpolator());
        tipFadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Writing the final alpha into the ConstraintSet and applying it keeps later
                // applies of this set from undoing the fade.
                if (constraintSet != null) {
                    constraintSet.setAlpha(tipText.getId(), show ? 1.0f : 0.0f);
                    constraintSet.applyTo(rootLayout);
                }
            }
        });
        tipFadeAnimator.start();
    }

    private void cancelTipAnimation() {
        if (tipFadeAnimator != null) {
            tipFadeAnimator.pause();
            tipFadeAnimator.cancel();
            tipFadeAnimator.removeAllListeners();
            tipFadeAnimator = null;
        }
    }

    /**
     * Example: min 0.6, max 1, nextDouble 0.5 gives 0.8; nextDouble is below 1, but rounding to
     * two places can still yield max exactly, e.g. 0.999 becomes 1.0.
     */
    private double randomBetween(double min, double max) {
        Random random = new Random();
        double randomNumber = min + (max - min) * random.nextDouble();
        return (double) Math.round(randomNumber * 100) / 100;
    }

    private void showAdOrRecognize() {
        // When gate 2 is enabled its fetch must succeed before recognition; on error the loading
        // dialog is dismissed and no recognition runs.
        if (FeatureGate.getInstance().isEnabled(2)) {
            FeatureGate.getInstance().fetch(2, new Callback() {
                @Override
                public void success() {
                    recognizeImage();
                }

                @Override
                public void error() {
                    dismissLoadingDialog();
                }
            });
        } else {
            recognizeImage();
        }
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "closeBtn").send();
        finish();
    }

    private void onAlbumClick() {
        QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "albumBtn").send();
        // The gallery flow resumes in onActivityResult through request codes 3000 and 4000.
        ImagePicker.getInstance().requestGalleryPermission(this, null);
    }

    private void onScanClick() {
        QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "scanBtn").send();
        // The photo is taken asynchronously while the search dialog opens at once; compression
        // usually finishes while the dialogs and ad play, and recognizeImage checks compressedFile
        // in case it has not.
        captureCameraPhoto();
        showSearchLoading();
    }

    /**
     * The static helpers below read, set or call private members of the given instance from
     * outside it; each one simply delegates.
     */
    public static File getCompressedFile(TakePictureIdentifyActivity takePictureIdentifyActivity) {
        File compressedFile = takePictureIdentifyActivity.compressedFile;
        return compressedFile;
    }

    public static File getCacheDir(TakePictureIdentifyActivity takePictureIdentifyActivity) {
        File cacheDir = takePictureIdentifyActivity.cacheDir;
        return cacheDir;
    }

    public static File setCompressedFile(TakePictureIdentifyActivity takePictureIdentifyActivity, File bundle) {
        takePictureIdentifyActivity.compressedFile = bundle;
        return bundle;
    }

    public static void invokeShowAwardDialog(TakePictureIdentifyActivity takePictureIdentifyActivity, long coin) {
        takePictureIdentifyActivity.showAwardDialog(coin);
    }

    public static boolean invokeIsAlipayBound(TakePictureIdentifyActivity takePictureIdentifyActivity) {
        boolean isAlipayBound = takePictureIdentifyActivity.isAlipayBound();
        return isAlipayBound;
    }

    public static void invokeRequestScanAward(TakePictureIdentifyActivity takePictureIdentifyActivity) {
        takePictureIdentifyActivity.requestScanAward();
    }

    public static void invokeDismissLoading(TakePictureIdentifyActivity takePictureIdentifyActivity) {
        takePictureIdentifyActivity.dismissLoadingDialog();
    }

    public static void invokeShowRareBoxDialog(TakePictureIdentifyActivity takePictureIdentifyActivity) {
        takePictureIdentifyActivity.showRareBoxDialog();
    }

    public static void invokeShowFullScreenAd(TakePictureIdentifyActivity takePictureIdentifyActivity) {
        takePictureIdentifyActivity.showFullScreenAd();
    }

    public static void invokeShowInteractionAd(TakePictureIdentifyActivity takePictureIdentifyActivity, String ad) {
        takePictureIdentifyActivity.showInteractionAd(ad);
    }

    public static void invokeRecognizeAfterAd(TakePictureIdentifyActivity takePictureIdentifyActivity) {
        takePictureIdentifyActivity.recognizeImage();
    }

    public static void invokeShowAdOrRecognize(TakePictureIdentifyActivity takePictureIdentifyActivity) {
        takePictureIdentifyActivity.showAdOrRecognize();
    }

    public static void invokeShowSearchLoading(TakePictureIdentifyActivity takePictureIdentifyActivity) {
        takePictureIdentifyActivity.showSearchLoading();
    }

    public static void invokeCompressImage(TakePictureIdentifyActivity takePictureIdentifyActivity, File file, boolean autoSearch) {
        takePictureIdentifyActivity.compressImage(file, autoSearch);
    }

    public static void invokeShowLoadingDialog(TakePictureIdentifyActivity takePictureIdentifyActivity) {
        takePictureIdentifyActivity.showLoadingDialog();
    }

    public static void invokeHandleRecognizeResult(TakePictureIdentifyActivity takePictureIdentifyActivity, boolean isFirstScan, GeneralResultBeanBaidu result) {
        takePictureIdentifyActivity.handleRecognizeResult(isFirstScan, result);
    }

    public static void invokeAnimateTip(TakePictureIdentifyActivity takePictureIdentifyActivity, boolean show) {
        takePictureIdentifyActivity.animateTip(show);
    }

    public static ConstraintLayout getRootLayout(TakePictureIdentifyActivity takePictureIdentifyActivity) {
        ConstraintLayout rootLayout = takePictureIdentifyActivity.rootLayout;
        return rootLayout;
    }

    public static ConstraintSet getConstraintSet(TakePictureIdentifyActivity takePictureIdentifyActivity) {
        ConstraintSet constraintSet = takePictureIdentifyActivity.constraintSet;
        return constraintSet;
    }

    public static TextView getTipText(TakePictureIdentifyActivity takePictureIdentifyActivity) {
        TextView tipText = takePictureIdentifyActivity.tipText;
        return tipText;
    }

    public static ObjectAnimator getScaleAnimator(TakePictureIdentifyActivity takePictureIdentifyActivity) {
        ObjectAnimator scaleAnimator = takePictureIdentifyActivity.scaleAnimator;
        return scaleAnimator;
    }

    /**
     * Returns the simple class name stored in logTag.
     */
    public static String getTag() {
        return logTag;
    }

    public static String traceStep() {
        return "rnwpiqskg";
    }

    public static long traceEvent(long id, double value, String tag) {
        return -4859468087946698052L;
    }

    public static String traceCall(int code, boolean flag, boolean extraFlag, int extra) {
        return "hxulxkss";
    }
}
