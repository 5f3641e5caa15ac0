/*
 * Shows a chosen photo with a looping animated button, and turns the photo into a cartoon image
 * through a remote service. The image path and a history flag come from the launching intent.
 * Tapping the button either shows a reward-video prompt first or uploads straight away. The upload
 * path is chained: the file is encoded to a JSON body on an IO thread, signed headers are fetched
 * for that body, then the same body is sent with those headers. The returned image is saved as a
 * JPEG and handed to AiCartoonResultActivity. The loading dialog opens before the chain starts and
 * is dismissed on its success and error branches.
 */
package com.landerex.identify.ui.cartoon.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;

import org.json.JSONObject;

import java.io.File;

import com.ixletra.goldmeasure.R;
import com.app.identify.feature.identify.dialog.CommonAdTipDialog;
import com.app.main.module.main.dialog.loading.LoadingDialog;
import com.app.identify.ui.widget.RoundImageView;
import app.main.data.bean.cloud.ImageResponse;
import app.main.data.bean.cloud.RequestHeaders;
import app.identify.core.error.ApiException;
import com.example.app.ui.base.BaseActivity2;

import app.channel.RequestService;
import app.channel.ServiceManager;

import app.identify.ApiClient;
import app.identify.IdentifyManager;

import app.parser.ImageResultParser;

import app.support.ResultListener;

import app.util7.ToastHelper;

import ad.callback.AdCallbacks;
import ad.callback.AdVideoCallbacks;

import app.annotation.Annotations.Nullable2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * AI漫画变化页面
 * 显示动画并调用接口进行图片转换
 */
public class CartoonChangeActivity extends BaseActivity2 {

    private ImageView backButton;
    private RoundImageView contentImage;
    private TextView changeTextView;
    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;
    /**
     * Preview bitmap decoded from filePath, already rotated upright. It stays null when the path
     * is empty or decoding fails.
     */
    private Bitmap bitmap;
    /**
     * Path of the source photo from the "filePath" extra. It is read again when uploading and
     * passed on to the result screen.
     */
    private String filePath;
    /**
     * True when opened from history. It decides whether leaving reopens the picker.
     */
    private boolean fromHistory;
    /**
     * Created on first use and reused for later taps.
     */
    private CommonAdTipDialog videoTipDialog;
    /**
     * Created on first use. showLoading and dismissLoading guard it against double show and
     * dismissing when not shown.
     */
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ai_cartoon_change;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        // Extras are read before the views load, because loadImage depends on filePath.
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
            fromHistory = getIntent().getBooleanExtra("isFromHistory", false);
        }
        // initViews must run before loadImage, which draws into contentImage.
        initViews();
        setupClickListeners();
        loadImage();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        contentImage = findViewById(R.id.iv_content);
        changeTextView = findViewById(R.id.tv_change);
        parentLayout = findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        // Copies the current constraints, sets the back button's top margin to the status bar
        // height, and applies them back to the layout.
        constraintSet.setMargin(backButton.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(parentLayout);
    }

    /**
     * 设置点击监听
     */
    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(changeTextView, () -> onChangeButtonClick());
    }

    /**
     * 返回按钮点击
     */
    private void onBackClick() {
        QfqStatistics
                .create("scan_result_function")
                .params("use_function_category", "动漫化")
                .params("animation_result_desc", "clickback2")
                .send();
        exitToResult();
    }

    /**
     * 变化按钮点击
     */
    private void onChangeButtonClick() {
        QfqStatistics
                .create("scan_result_function")
                .params("use_function_category", "动漫化")
                .params("animation_result_desc", "btnClick2")
                .send();

        // With an available SDK info service the user first sees the ad prompt. Otherwise the
        // upload starts immediately.
        if ((ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isAvailable())) {
            showVideoTipDialog();
        } else {
            uploadImage();
        }
    }

    /**
     * 加载图片
     */
    private void loadImage() {
        // With an empty path nothing is decoded and the preview stays blank, but the animation
        // below still runs.
        if (!StringUtils.isEmpty(filePath)) {
            bitmap = ImageUtils.getBitmap(filePath);
            int angle = ImageUtils.getRotateDegree(filePath);
            // Rotates by the file's orientation degree around the bitmap centre, for example 90
            // for a photo stored sideways. An angle of 0 skips the extra copy.
            if (angle != 0 && bitmap != null) {
                bitmap = ImageUtils.rotate(bitmap, angle, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            }
            if (bitmap != null) {
                contentImage.setImageBitmap(bitmap);
            }
        }

        playChangeAnimation();
    }

    /**
     * 播放变化动画
     */
    private void playChangeAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_rotate);
        changeTextView.startAnimation(animation);
        // The listener is attached after starting, through the view's current animation, which is
        // the same object loaded above.
        changeTextView.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (handler == null) {
                    // The handler field is created lazily the first time an animation cycle ends.
                    handler = new Handler();
                }
                // 动画执行完毕后延迟1秒再次开启动画
                handler.postDelayed(() -> changeTextView.startAnimation(animation), 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void exitToResult() {
        // A user who came from history just closes this screen. Anyone else is sent back to the
        // picker, which opens its select dialog.
        if (!fromHistory) {
            openChooseImage();
        }
        finish();
    }

    /**
     * 上传图片
     */
    private void uploadImage() {
        // The dialog stays open across both network steps. It is closed on each error branch and
        // when the final result arrives.
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                // Runs on an IO thread. Base64 turns every 3 input bytes into 4 characters, so a
                // 300,000-byte photo becomes a roughly 400,000-character "Image" value plus line
                // breaks.
                if (!StringUtils.isEmpty(filePath)) {
                    File file = FileUtils.getFileByPath(filePath);
                    byte[] bytes = FileIOUtils.readFile2BytesByChannel(file);
                    bytes = Base64.encode(bytes, Base64.DEFAULT);
                    String base64Data = new String(bytes);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Image", base64Data);
                    jsonObject.put("RspImgType", "base64");
                    return jsonObject.toString();
                }
                // A null result means there is no file path. onSuccess then only closes the
                // loading dialog.
                return null;
            }

            @Override
            public void onSuccess(String result) {
                // Runs back on the main thread. The JSON string is first sent to get signed
                // request headers for the FaceCartoonPic action, using the current time string.
                if (!StringUtils.isEmpty(result)) {
                    String time = TimeUtils.getNowString();
                    ApiClient.getInstance().sendSignedRequest("ft", "ft.tencentcloudapi.com", "ap-guangzhou", "FaceCartoonPic", "2020-03-04", time, result, new RequestService.RequestCallback<RequestHeaders>() {
                        @Override
                        public void onSuccess(RequestHeaders headers) {
                            if (headers != null) {
                                // The same JSON body used for signing is reused as the request
                                // body, so the signed headers match what is actually sent.
                                requestCartoon(headers, result);
                            }
                        }

                        @Override
                        public void onError(String error) {
                            // A signing failure closes the dialog, and shows the error text if
                            // there is any.
                            dismissLoading();
                            if (!StringUtils.isEmpty(error)) {
                                ToastHelper.showShort(error);
                            }
                        }

                        @Override
                        public Class getClazz() {
                            return RequestHeaders.class;
                        }
                        @Override
                        public void onExtResponse(JSONObject extResponse) {
                        }

                        @Override
                        public void onFinish(boolean hasData) {
                        }
                    });
                } else {
                    dismissLoading();
                }
            }
        });
    }

    /**
     * 请求AI漫画
     * @param headers 请求头
     */
    private void requestCartoon(RequestHeaders headers, String requestData) {
        // ImageResultParser turns the response into an ImageResponse, whose result image is a
        // Base64 string.
        ImageResultParser imageResultParser = new ImageResultParser();
        ApiClient.getInstance().executeRequest(headers, requestData, imageResultParser, new ResultListener<ImageResponse>() {

            @Override
            public void onResult(ImageResponse result) {
                // The dialog is closed before decoding, so the IO save step below runs without a
                // loading indicator.
                dismissLoading();
                if (result != null) {
                    String code = result.getResultImage();
                    // An empty result image ends the flow with no message and no navigation.
                    if (!StringUtils.isEmpty(code)) {
                        decodeAndSaveImage(code);
                    }
                }
            }

            @Override
            public void onFailure(ApiException apiException) {
                if (apiException != null) {
                    // The toast shows the exception code and message together, e.g.
                    // "code:…,message:…".
                    ToastHelper.showShort("code:" + apiException.getCode() + ",message:" + apiException.getMessage());
                }
                dismissLoading();
            }
        });
    }

    /**
     * 解码并保存图片
     * @param date base64编码的图片数据
     */
    private void decodeAndSaveImage(String date) {
        // Decoding and file writing run on an IO thread. Only the saved path comes back to the
        // main thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

            @Override
            public String doInBackground() throws Throwable {
                byte[] resultByte = Base64.decode(date, Base64.DEFAULT);
                // Offset 0 decodes the whole byte array. A null bitmap, or a failed save, both
                // make the task return null.
                Bitmap decodeBitmap = ImageUtils.getBitmap(resultByte, 0);
                if (decodeBitmap != null) {
                    // Each result gets a unique name from the current millisecond, so files are
                    // written as <files dir>/tmpImg/<millis>.jpg.
                    String destPath = getFilesDir().getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    if (ImageUtils.save(decodeBitmap, destPath, Bitmap.CompressFormat.JPEG)) {
                        return destPath;
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(String data) {
                if (!StringUtils.isEmpty(data)) {
                    // The result screen receives both the source path and the saved cartoon path.
                    // This screen finishes so that going back skips it.
                    Intent intent = new Intent(CartoonChangeActivity.this, AiCartoonResultActivity.class);
                    intent.putExtra("originalFilePath", filePath);
                    intent.putExtra("cartoonFilePath", data);
                    startActivity(intent);
                    finish();
                } else {
                    // Shown when decoding or saving yields no path.
                    ToastHelper.showShort("转换失败");
                }
            }
        });
    }

    /**
     * 打开图片选择页面
     */
    private void openChooseImage() {
        Intent intent = new Intent(this, AiCartoonActivity.class);
        // Tells AiCartoonActivity to open its image selection dialog as soon as it starts.
        intent.putExtra("autoOpenSelectDialog", true);
        startActivity(intent);
    }

    /**
     * 显示观看广告提示弹窗
     */
    private void showVideoTipDialog() {
        if (videoTipDialog == null) {
            videoTipDialog = new CommonAdTipDialog(
                    getString(R.string.pub_identify_watch_ad_video_tip),
                    getString(R.string.pub_identify_immediately_check),
                    getString(R.string.pub_identify_think_again));
            // Confirming starts the reward ad. Closing does nothing, so the user stays here and
            // can tap again.
            videoTipDialog.setListener(new CommonAdTipDialog.CommonAdListener() {

                @Override
                public void onOperation() {
                    loadRewardAd();
                }

                @Override
                public void close() {
                }

            });
        }
        // Showing is skipped once the fragment manager is destroyed or while the dialog is already
        // added, which prevents a crash on a dead activity and a duplicate add.
        if (!getSupportFragmentManager().isDestroyed() && !videoTipDialog.isAdded()) {
            videoTipDialog.show(getSupportFragmentManager(), "commonVideoTip");
        }
    }

    /**
     * 加载奖励视频广告
     */
    private void loadRewardAd() {
        // The upload in onResponse runs whatever isSuccess is, so the conversion goes ahead after
        // every ad response.
        IdentifyManager.getInstance().showRewardAd(10, this, new AdCallbacks.VideoCallback() {
            @Override
            public void onResponse(boolean isSuccess, String msg) {
                uploadImage();
            }

            @Override
            public void onAdVideoBarClick() {
                // The bar-click, show and skip events are only passed on to AdVideoCallbacks, with
                // this callback as the source.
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
    }

    /**
     * 显示加载中
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // The same guards as the ad prompt: no show on a destroyed manager, and no second add
        // while it is already up.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * 隐藏加载弹窗
     */
    private void dismissLoading() {
        // Dismissing only when added avoids dismissing a dialog that was never shown, for example
        // when showLoading skipped it.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

}
