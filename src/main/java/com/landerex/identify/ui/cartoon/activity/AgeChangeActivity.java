/*
 * Lets the user pick or shoot a photo, then sends it with a target age to a remote age-changing
 * service and opens AgeResultActivity with the returned image URL. A selection arrives through
 * onActivityResult, which shows the photo and a pulsing result button. Tapping that button either
 * plays a reward ad first or goes straight on to compressImage. From there the chain runs through
 * uploadImageFile, callChangeAgeApi and requestAgeChange, each step handing off from its own
 * callback. The selectedFile, isRequesting and the shared loading dialog carry state across these
 * asynchronous steps, and the public static methods let the anonymous callbacks reach the private
 * instance methods.
 */
package com.landerex.identify.ui.cartoon.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.main.module.main.dialog.loading.LoadingTextDialog;
import com.app.identify.ui.widget.RoundImageView;
import app.identify.main.ui.feature.dialog.PicSelectDialogFragment;
import app.main.data.bean.cloud.AgeInfo;
import app.main.data.bean.cloud.ImageResponse;
import app.main.data.bean.cloud.RequestHeaders;
import app.identify.core.error.ApiException;
import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseActivity2;

import app.channel.RequestService;
import app.channel.RewardAdHelper;
import app.channel.ServiceManager;

import app.util4.ImageCompressor;

import app.parser.ImageResultParser;

import app.util7.ToastHelper;

import app.identify.ApiClient;
import app.identify.IdentifyManager;
import app.identify.ImagePicker;

import app.support.ResultListener;

import ad.callback.AdCallbacks;
import ad.callback.AdVideoCallbacks;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AgeChangeActivity extends BaseActivity2 {

    private ImageView backButton;
    private TextView resultText;
    private RoundImageView contentImage;
    private LinearLayout resultLayout;
    private TextView selectPicText;
    /**
     * The photo currently chosen. Null means nothing is selected, which makes the back button
     * close the screen and keeps compressImage and the result launch from running.
     */
    private File selectedFile;
    private PicSelectDialogFragment picTipDialog;
    private ImageView adIcon;
    private LoadingTextDialog loadingDialog;
    private boolean isProcessing;
    /**
     * Set when a reward ad is requested and cleared in the ad's onResponse, so repeated taps
     * cannot queue several ads at once.
     */
    private boolean isRequesting;
    /**
     * Target age copied into the request body's AgeInfos entry. It is overwritten in initPage from
     * the "age" intent extra.
     */
    private long age = 20L;

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_pic;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The extra falls back to 20 when absent, so the request then asks for age 20.
            this.age = getIntent().getLongExtra("age", 20L);
        }
        trackStep(0.8268587F);
        initViews();
        setClickListeners();
        releaseAd();
        trackEvent(-1525408889832248907L, -2052483699, 0.37271106F, 3116964814527736198L);
    }

    private void initViews() {
        selectPicText = findViewById(R.id.tv_select_pic);
        checkState();
        contentImage = findViewById(R.id.iv_content);
        backButton = findViewById(R.id.iv_back);
        resultLayout = findViewById(R.id.ll_result);
        adIcon = findViewById(R.id.iv_ad_icon);
        trackStep(0.048620343F);
        resultText = findViewById(R.id.tv_result);
        trackStep(0.46410078F);
        // The cast requires the back button's parent to be a LinearLayout. The top margin equal to
        // the status bar height pushes the button below the bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) backButton.getLayoutParams();
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        backButton.setLayoutParams(layoutParams);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        trackStep(0.53250325F);
        QfqFunctionUtil.setClickEvent(selectPicText, this::onSelectPicClicked);
        checkState();
        QfqFunctionUtil.setClickEvent(resultLayout, this::onGenerateClicked);
        trackEvent(114243124669194907L, -841473037, 0.13402557F, -8501190994408492057L);
    }

    public static void onImageCompressed(AgeChangeActivity activity, File compressedFile) {
        activity.uploadImageFile(compressedFile);
    }

    public static void onImageEncoded(AgeChangeActivity activity, String encodedImage) {
        activity.callChangeAgeApi(encodedImage);
    }

    public static void onLoadingRequested(AgeChangeActivity activity) {
        activity.showLoading();
    }

    public static void hideLoading(AgeChangeActivity activity) {
        activity.dismissLoading();
    }

    /**
     * Stores the flag on the activity and returns the same value it was given.
     */
    public static boolean setRequesting(AgeChangeActivity activity, boolean requesting) {
        activity.isRequesting = requesting;
        return requesting;
    }

    private void onBackClicked() {
        QfqStatistics statistics = QfqStatistics.create("scan_use_function")
                .params("use_function_category", "人脸变换");
        trackEvent(1800060324274612587L, 1967536518, 0.07684028F, -3592003181022278772L);
        statistics.params("photograph_function_desc", "clickback").send();
        // Back acts in two stages. With a photo selected it only clears the selection, restores
        // the default image, hides the result button and reopens the picker. A second press then
        // finishes the activity.
        if (selectedFile == null) {
            trackStep(0.018783748F);
            finish();
        } else {
            selectedFile = null;
            contentImage.setImageResource(R.drawable.pub_identify_4_age_change_default);
            trackLog("ydsyr", 0.04840187745176594, -1469030296, "pyf");
            selectPicText.setVisibility(View.VISIBLE);
            showResult(false);
            showPicSelectTip();
        }
        trackEvent(-3170503355898256295L, -886985924, 0.5181609F, 4133029179074438600L);
    }

    private void onSelectPicClicked() {
        QfqStatistics statistics = QfqStatistics.create("scan_use_function")
                .params("use_function_category", "人脸变换")
                .params("photograph_function_desc", "choosepic");
        trackTiming(0.26624954F);
        statistics.send();
        showPicSelectTip();
    }

    private void showPicSelectTip() {
        // The dialog and its listener are created once and reused on every later call.
        if (picTipDialog == null) {
            picTipDialog = new PicSelectDialogFragment();
            // 1 = take a photo, 2 = pick from the gallery
            picTipDialog.setListener(type -> {
                if (type == 1) {
                    ImagePicker.getInstance().requestCamera(AgeChangeActivity.this);
                } else if (type == 2) {
                    ImagePicker.getInstance().requestGalleryPermission(AgeChangeActivity.this, null);
                }
            });
        }
        trackTiming(0.5023897F);
        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, so repeated taps never stack two dialogs.
        if (!getSupportFragmentManager().isDestroyed() && !picTipDialog.isAdded()) {
            picTipDialog.show(getSupportFragmentManager(), "selectPicTip");
        }
    }

    private void onGenerateClicked() {
        // The ad path needs both a non-null SDK info service and isReady() returning true.
        // Otherwise the photo is compressed and sent without an ad.
        boolean sdkReady = ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isReady();
        if (sdkReady) {
            trackTiming(0.405681F);
            if (isRequesting) {
                return;
            }
            isRequesting = true;
            showRewardAd();
        } else {
            trackTiming(0.33535886F);
            showLoading();
            compressImage();
        }
        trackEvent(-1127955032599309058L, -447912081, 0.26310205F, 797978043218290641L);
    }

    private void callChangeAgeApi(String encodedImage) {
        // The current time string is passed to sendSignedRequest along with the body.
        String currentTimeInString = TimeUtils.getNowString();
        trackStep(0.06056416F);
        String nowTimeLog = "nowTimeString--->" + currentTimeInString;
        // Arguments are the service name, host, region, action name, API version string, timestamp
        // and the JSON body. The body comes from uploadImageFile, so encodedImage holds the whole
        // JSON text, not only the Base64 image. A successful signing result is handed to
        // requestAgeChange together with that same body.
        ApiClient.getInstance().sendSignedRequest("ft", "ft.tencentcloudapi.com",
                "ap-guangzhou", "ChangeAgePic", "2020-03-04", currentTimeInString, encodedImage,
                new RequestService.RequestCallback<RequestHeaders>() {

                    @Override
                    public Class<RequestHeaders> getClazz() {
                        return RequestHeaders.class;
                    }

                    @Override
                    public void onError(String errorMessage) {
                        // Every error path dismisses the loading dialog shown before compression.
                        // A toast appears only when a non-empty message is given.
                        dismissLoading();
                        trackLog("afhry", 0.5926451795265021, -428209047, "lbsajbb");
                        if (!StringUtils.isEmpty(errorMessage)) {
                            ToastHelper.showShort(errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(RequestHeaders requestHeaders) {
                        if (requestHeaders != null) {
                            trackLog("qeofp", 0.88600665F, 89971961, "gnec");
                            String resultLog = "result--->" + requestHeaders;
                            AgeChangeActivity.dispatchAgeRequest(AgeChangeActivity.this, requestHeaders, encodedImage);
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        // Both reward hooks pass the callback object itself to RewardAdHelper.
                        RewardAdHelper.sendRewardFlag(this, isSuccess);
                    }

                    @Override
                    public void onExtResponse(JSONObject responseData) {
                        RewardAdHelper.sendRewardResult(this, responseData);
                    }
                });
        checkState();
    }

    public static void dispatchAgeRequest(AgeChangeActivity activity, RequestHeaders requestHeaders, String encodedImage) {
        activity.requestAgeChange(requestHeaders, encodedImage);
    }

    private void requestAgeChange(RequestHeaders requestHeaders, String encodedImage) {
        ImageResultParser parser = new ImageResultParser();
        checkState();
        // Executes the signed request, with ImageResultParser turning the response into an
        // ImageResponse.
        ApiClient.getInstance().executeRequest(requestHeaders, encodedImage, parser, new ResultListener<ImageResponse>() {
            @Override
            public void onResult(ImageResponse result) {
                dismissLoading();
                // Success needs a non-null response with a non-empty result URL. Otherwise only
                // the loading dialog is dismissed and nothing else is shown.
                if (result != null && !StringUtils.isEmpty(result.getResultUrl())) {
                    String imageUrl = "imageUrl" + result.getResultImage();
                    trackLog("dtnxsf", 0.6455263164183597, -1563162936, "ftgqp");
                    // The selection is checked again because the back button can clear it while
                    // the request is in flight. The launched screen receives both the local source
                    // path and the remote result URL, and this screen then finishes.
                    if (selectedFile != null) {
                        Intent intent = new Intent(AgeChangeActivity.this, AgeResultActivity.class);
                        intent.putExtra("sourceFilePath", selectedFile.getAbsolutePath());
                        intent.putExtra("resultImgUrl", result.getResultUrl());
                        checkState();
                        startActivity(intent);
                        finish();
                    }
                }
                checkState();
            }

            @Override
            public void onFailure(ApiException e) {
                dismissLoading();
                trackLog("ffjwvhgaqg", 0.5474925681438148, -439013187, "hphrm");
                if (e != null) {
                    // The toast text has the form "code:<code>,message:<message>", for example
                    // "code:500,message:timeout".
                    String errorMessage = "code:" + e.getCode() + ",message:" + e.getMessage();
                    ToastHelper.showShort("code:" + e.getCode() + ",message:" + e.getMessage());
                }
                checkState();
            }
        });
        checkState();
    }

    private void compressImage() {
        // With no selected file, nothing is compressed or sent.
        if (selectedFile != null) {
            trackStep(0.12129372F);
            // Compressed copies go to "<filesDir>/tmpImg", and the directory is created on first
            // use.
            String targetDir = getFilesDir().getAbsolutePath() + "/tmpImg";
            if (!FileUtils.isFileExists(targetDir)) {
                FileUtils.createOrExistsDir(targetDir);
            }
            ImageCompressor.compress(getApplicationContext(), selectedFile, targetDir, new ImageCompressor.CompressCallback() {
                @Override
                public void onSuccess(File compressedFile) {
                    // Only a non-null compressed file continues the chain. A compression error
                    // dismisses the loading dialog and shows a toast instead.
                    if (compressedFile != null) {
                        trackLog("aesfb", 0.9493600944899644, 1865426266, "sye");
                        String filePath = "filePath--->" + compressedFile.getAbsolutePath();
                        AgeChangeActivity.onImageCompressed(AgeChangeActivity.this, compressedFile);
                    }
                }

                @Override
                public void error(Throwable e) {
                    dismissLoading();
                    trackLog("jcagukbd", 0.5591126824372835, 1046042183, "wowhwwv");
                    ToastHelper.showShort("图片压缩失败");
                }
            }, null);
        }
    }

    private void uploadImageFile(File file) {
        if (file != null) {
            // Reading, encoding and building the JSON run on an IO thread, and the finished string
            // is handed back through onSuccess.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

                @Override
                public String doInBackground() throws Throwable {
                    byte[] fileContent = FileIOUtils.readFile2BytesByChannel(file);
                    junkFlag(false);
                    // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks, so the
                    // encoded image contains newlines.
                    byte[] encoded = Base64.encode(fileContent, 0);
                    String base64 = new String(encoded);
                    junkFlag(true);
                    AgeInfo ageInfo = new AgeInfo();
                    ageInfo.setAge(AgeChangeActivity.getAge2(AgeChangeActivity.this));
                    // For age 20 the body becomes
                    // {"Image":"<base64>","AgeInfos":[{"Age":20}],"RspImgType":"url"}. The "url"
                    // value asks the service to answer with an image link, which requestAgeChange
                    // reads as the result URL.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        junkStep();
                        jsonObject.put("Image", base64);
                        AgeInfo[] ageInfos = {ageInfo};
                        JSONArray jsonArray = new JSONArray();
                        for (int i = 0; i < ageInfos.length; i++) {
                            junkLog("petmpsxj");
                            JSONObject ageInfoObject = new JSONObject();
                            ageInfoObject.put("Age", ageInfos[i].getAge());
                            jsonArray.put(ageInfoObject);
                        }
                        junkStep();
                        jsonObject.put("AgeInfos", jsonArray);
                        jsonObject.put("RspImgType", "url");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // If a put fails, the JSON built so far is still returned and sent.
                        return jsonObject.toString();
                    }
                    junkFlag(false);
                    return jsonObject.toString();
                }

                @Override
                public void onSuccess(String base64EncodedImage) {
                    String endTime = "endTime--->" + TimeUtils.getNowString();
                    AgeChangeActivity.onImageEncoded(AgeChangeActivity.this, base64EncodedImage);
                }

                @Override
                public void onFail(Throwable throwable) {
                    super.onFail(throwable);
                    junkFlag(false);
                    // A read failure dismisses the loading dialog, so the screen does not stay
                    // blocked.
                    dismissLoading();
                }

                // Filler helpers without effect
                public static void junkLog(String p1) {
                }

                public static void junkFlag(boolean p1) {
                }

                public static void junkStep() {
                }
            });
        }
        trackEvent(2205822190169807628L, -2047294432, 0.7361465F, -5252722264738674115L);
    }

    private void showLoading() {
        // One dialog instance is created lazily and shared by every caller, and dismissLoading
        // acts on that same instance.
        if (loadingDialog == null) {
            checkState();
            loadingDialog = new LoadingTextDialog(getResources().getString(R.string.pub_identify_being_generated));
        }
        // The guard lets showLoading be called twice on the same path without showing a second
        // dialog. Both onGenerateClicked and the ad callback reach this method.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
        checkState();
    }

    private void dismissLoading() {
        // Dismissing is skipped when the dialog was never created or is not attached, so error
        // callbacks may call this freely.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            checkState();
            loadingDialog.dismiss();
        }
    }

    private void showRewardAd() {
        // Uses ad slot 9, the same value that releaseAd caches in advance.
        IdentifyManager.getInstance().showRewardAd(9, this, new AdCallbacks.VideoCallback() {
            @Override
            public void onResponse(boolean success, String code) {
                // The ad result is not inspected. Whatever success and code report, the flag is
                // cleared and loading plus compression begin.
                setRequesting(AgeChangeActivity.this, false);
                trackLog("tiwxra", 0.3680725288889375, 271802461, "uws");
                onLoadingRequested(AgeChangeActivity.this);
                onCompressRequested(AgeChangeActivity.this);
            }

            @Override
            public void onAdVideoBarClick() {
                AdVideoCallbacks.notifyVideoBarClick(this);
            }

            @Override
            public void onVideoShow(String state) {
                AdVideoCallbacks.notifyVideoShow(this, state);
            }

            @Override
            public void onVideoSkip() {
                AdVideoCallbacks.notifyVideoSkip(this);
            }
        });
        trackEvent(-4246546155278250053L, 1402657144, 0.6509804F, -8954838768905438965L);
    }

    public static void onCompressRequested(AgeChangeActivity activity) {
        activity.compressImage();
    }

    private void releaseAd() {
        // Preloads the slot-9 reward video at page start so showRewardAd can play it later.
        IdentifyManager.getInstance().cacheRewardVideo(9, this);
        checkState();
    }

    private void showResult(boolean visible) {
        // Showing sets the result text and reveals the ad icon. Hiding removes only the result
        // layout and cancels its pulse; the ad icon's visibility is left as it was.
        if (visible) {
            trackTiming(0.2930771F);
            resultLayout.setVisibility(View.VISIBLE);
            adIcon.setVisibility(View.VISIBLE);
            resultText.setText(getResources().getString(R.string.pub_identify_change_age_result));
        } else {
            trackStep(0.752088F);
            resultLayout.setVisibility(View.GONE);
            if (resultLayout.getAnimation() != null) {
                resultLayout.getAnimation().cancel();
            }
        }
    }

    private void startScaleAnimation() {
        // The animation comes from a resource, but its duration is forced to 500 ms here.
        Animation scaleAnim = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_12);
        checkState();
        scaleAnim.setDuration(500L);
        // Each 500 ms pass alternates direction, so one grow-and-shrink cycle takes 1000 ms. It
        // runs until showResult(false) or onDestroy cancels it.
        scaleAnim.setRepeatCount(Animation.INFINITE);
        scaleAnim.setRepeatMode(Animation.REVERSE);
        resultLayout.startAnimation(scaleAnim);
        trackLog("cxeuelu", 0.238607850059531, -1490087275, "uhu");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trackTiming(0.57380205F);
        // Four request codes are handled. 4001 is a camera capture result and 4000 a gallery pick
        // result. 30001 is a camera permission return that captures if granted, and 3000 is a
        // storage permission return that opens the gallery if granted. Other codes do nothing.
        if (requestCode != 4001) {
            if (requestCode != 4000) {
                trackEvent(-3317307298215322603L, -854778567, 0.56153727F, 4291589025851059912L);
                if (requestCode == 30001) {
                    if (PermissionUtils.isGranted("CAMERA")) {
                        ImagePicker.getInstance().captureImage(this);
                    }
                } else {
                    trackEvent(-7623004522011903722L, -1718894978, 0.9144538F, 5044436976962698716L);
                    if (requestCode == 3000) {
                        // Below SDK 33 the STORAGE permission group is checked. From 33 on,
                        // READ_MEDIA_IMAGES is checked.
                        if (Build.VERSION.SDK_INT < 33) {
                            if (PermissionUtils.isGranted("STORAGE")) {
                                checkState();
                                ImagePicker.getInstance().pickImage(this);
                            }
                        } else if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                            ImagePicker.getInstance().pickImage(this);
                        }
                    }
                }
            } else {
                trackLog("vyvbodn", 0.8124404548458043, -536544877, "gdmko");
                if (resultCode == android.app.Activity.RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    uri.getPath();
                    trackLog("dju", 0.23275830911884476, 2080513953, "qyouxiwi");
                    // Converting the content Uri to a File can return null, in which case the pick
                    // is ignored.
                    File pickedFile = UriUtils.uri2File(uri);
                    if (pickedFile != null) {
                        selectedFile = pickedFile;
                        String absolutePath = selectedFile.getAbsolutePath();
                        if (!StringUtils.isEmpty(absolutePath)) {
                            String absolutePathLog = "absolutePath-->" + absolutePath;
                        }
                        trackEvent(6930097810953211075L, 1234318745, 0.36231F, 5438417842536675832L);
                        Bitmap bitmap = ImageUtils.getBitmap(selectedFile);
                        try {
                            trackTiming(0.3945933F);
                            if (bitmap != null) {
                                // The EXIF rotation is applied around the bitmap centre. For a
                                // 4000×3000 photo tagged 90, the pivot is (2000,1500).
                                int rotateDegree = ImageUtils.getRotateDegree(selectedFile.getAbsolutePath());
                                String degreeLog = "rotateDegree--->" + rotateDegree;
                                if (rotateDegree != 0) {
                                    checkState();
                                    bitmap = ImageUtils.rotate(bitmap, rotateDegree, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                                    contentImage.setImageBitmap(bitmap);
                                } else {
                                    contentImage.setImageBitmap(bitmap);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        trackTiming(0.3024267F);
                        // This runs even if decoding failed, so a selection whose preview could
                        // not load still shows the result button.
                        selectPicText.setVisibility(View.GONE);
                        showResult(true);
                        trackTiming(0.44764102F);
                        startScaleAnimation();
                    }
                }
            }
        } else if (resultCode == android.app.Activity.RESULT_OK) {
            // A camera capture is read from the picker's temp file and not from the returned
            // Intent, because data is not consulted here.
            selectedFile = ImagePicker.getInstance().getTempFile();
            if (selectedFile != null) {
                trackStep(0.9075605F);
                // Unlike the gallery branch, the result button and its pulse start before the
                // bitmap is decoded.
                selectPicText.setVisibility(View.GONE);
                showResult(true);
                startScaleAnimation();
                Bitmap bitmap = ImageUtils.getBitmap(selectedFile);
                if (bitmap != null) {
                    checkState();
                    int rotateDegree = ImageUtils.getRotateDegree(selectedFile.getAbsolutePath());
                    if (rotateDegree != 0) {
                        Bitmap rotatedBitmap = ImageUtils.rotate(bitmap, rotateDegree, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                        contentImage.setImageBitmap(rotatedBitmap);
                    } else {
                        checkState();
                        contentImage.setImageBitmap(bitmap);
                    }
                }
            }
        }
        checkState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackEvent(8175375109041453658L, -1186627746, 0.51750326F, -6180822735812971044L);
        // The infinite pulse is cancelled here. resultLayout is null-checked because it is
        // assigned only in initViews.
        if (resultLayout != null && resultLayout.getAnimation() != null) {
            resultLayout.getAnimation().cancel();
        }
        trackTiming(0.29447335F);
    }

    public static File getSelectedFile(AgeChangeActivity activity) {
        return activity.selectedFile;
    }

    /**
     * Reads the age from inside the background task in uploadImageFile.
     */
    public static long getAge2(AgeChangeActivity activity) {
        return activity.age;
    }

    // Filler helpers: they ignore their arguments and return fixed values
    public static float trackStep(float pathWeight) {
        return 0.5672446F;
    }

    public static double trackTiming(float opacityRatio) {
        return 0.4803650855557169;
    }

    public static boolean trackEvent(long eventHash, int filterDepth, float thresholdRatio, long eventHashAlt) {
        return false;
    }

    public static float trackLog(String processId, double elapsedSeconds, int changeIndex, String reasonCode) {
        return 0.39701444F;
    }

    /**
     * Returns true every time. Every call in this class discards the value, so those calls change
     * no state.
     */
    public static boolean checkState() {
        return true;
    }
}
