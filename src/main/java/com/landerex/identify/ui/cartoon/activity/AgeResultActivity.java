/*
 * Shows an age-transformed result image over the original photo, lets the user press to compare
 * the two, save the result to the gallery, or go back to pick another age. initPage reads the two
 * intent extras, then binds views, wires listeners and calls showResult, which loads both images
 * and starts a looping pulse on the "again" button. Saving runs requestStoragePermission first,
 * which either saves at once, asks for permission, or opens system settings with request code
 * 3000, whose return is rechecked in onActivityResult. saveImage downloads and stores the image on
 * an IO thread, with the saving and saved flags guarding against repeated taps.
 */
package com.landerex.identify.ui.cartoon.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;

import java.io.File;
import java.util.List;

import com.example.app.ui.base.BaseActivity2;
import com.ixletra.goldmeasure.R;
import app.identify.feature.ui.cartoon.dialog.SaveSuccessDialogActivity;
import com.app.identify.ui.widget.RoundImageView;

import app.util4.BitmapDownloader;

import app.feed.ApiUrls;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.identify.PermissionHelper;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 换年龄的结果页
 */
public class AgeResultActivity extends BaseActivity2 {

    /**
     * Given a top margin equal to the status bar height in showResult, so the header sits below
     * the bar.
     */
    private RelativeLayout topLayout;


    /**
     * Touch target for the press-to-compare effect handled by touchUtilsListener.
     */
    private LinearLayout contrastLayout;
    private ImageView backButton;
    private TextView againText;
    private TextView saveText;
    /**
     * Holds the source photo; only visible while a finger is down on contrastLayout.
     */
    private RoundImageView contentImage;
    private RoundImageView resultImage;

    /**
     * 结果图片地址
     */
    private String resultImgUrl;

    /**
     * 上张界面传过来的 路径
     */
    private String sourceFilePath;

    /**
     * 图片是否保存
     */
    private boolean saved = false;

    /**
     * True while the download-and-save task runs; reset in both onSuccess and onFail so a failed
     * attempt can be retried.
     */
    private boolean saving = false;

    /**
     * 是否应展示权限说明
     */
    private boolean showPermissionRationale;


    /**
     * 带点击效果
     */
    private TouchUtils.OnTouchUtilsListener touchUtilsListener = new TouchUtils.OnTouchUtilsListener() {
        // On press, the original photo replaces the result so the user can compare before and
        // after.
        @Override
        public boolean onDown(View view, int x, int y, MotionEvent e) {
            contentImage.setVisibility(View.VISIBLE);
            resultImage.setVisibility(View.INVISIBLE);
            return true;
        }

        @Override
        public boolean onMove(View view, int direction, int x, int y, int dx, int dy, int totalX, int totalY, MotionEvent e) {
            return false;
        }

        // When the touch ends the result image is shown again, undoing onDown.
        @Override
        public boolean onStop(View view, int direction, int x, int y, int totalX, int totalY, int vx, int vy, MotionEvent e) {
            contentImage.setVisibility(View.INVISIBLE);
            resultImage.setVisibility(View.VISIBLE);
            return true;
        }
    };

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {

        // If the intent carries no extras both fields stay null, and showResult then skips loading
        // that image.
        if (getIntent() != null) {
            sourceFilePath = getIntent().getStringExtra("sourceFilePath");
            resultImgUrl = getIntent().getStringExtra("resultImgUrl");
        }


        // Views must be bound first, because bindListeners and showResult both dereference them.
        bindViews();
        bindListeners();
        showResult();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_change_age_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    /**
     * 返回按钮：关闭页面
     */
    private void finishPage() {
        finish();
    }

    /**
     * 找到view
     */
    private void bindViews() {
        topLayout = findViewById(R.id.rl_top);
        backButton = findViewById(R.id.iv_back);
        saveText = findViewById(R.id.tv_save);
        contentImage = findViewById(R.id.iv_content);
        resultImage = findViewById(R.id.iv_result);
        contrastLayout = findViewById(R.id.ll_contrast);
        againText = findViewById(R.id.tv_again);
    }

    private void bindListeners() {

        QfqFunctionUtil.setClickEvent(backButton, () -> finishPage());

        QfqFunctionUtil.setClickEvent(saveText, () -> requestStoragePermission());

        QfqFunctionUtil.setClickEvent(againText, () -> openPhotoFunction());

        //注册点击效果
        TouchUtils.setOnTouchListener(contrastLayout, touchUtilsListener);
    }

    /**
     * 展示界面
     */
    private void showResult() {
        // The cast requires topLayout's parent to be a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
        params.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        topLayout.setLayoutParams(params);

        //加载原图
        if (!StringUtils.isEmpty(sourceFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(sourceFilePath);
            if (bitmap != null) {
                contentImage.setImageBitmap(bitmap);
            }
        }

        //加载结果图
        if (!StringUtils.isEmpty(resultImgUrl)) {
            // The 10dp corner radius is converted to pixels for the current screen density before
            // Glide applies it.
            RequestOptions options = new RequestOptions().transform(new RoundedCorners(SizeUtils.dp2px(10)));
            Glide.with(this).asBitmap().load(ApiUrls.route(resultImgUrl)).apply(options).into(resultImage);
        }

        //开始动画
        startAgeAnimation();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3000 matches the request code passed to openSettingsForResult; on return from settings
        // the permission is only rechecked, and if it is still missing nothing happens.
        if (requestCode == 3000) {
            // From Android 13 (API 33) image access uses READ_MEDIA_IMAGES; older versions use the
            // storage permission group.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                //检查权限
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    //保存到本地
                    saveImage();
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions("STORAGE"))) {
                    //保存到本地
                    saveImage();
                }
            }
        }
    }


    /**
     * 申请存储卡读写权限
     */
    private void requestStoragePermission() {
        // The rationale flag is read before the request is made, so the denial callback sees the
        // state from before this tap. Android returns false both when never asked and when "don't
        // ask again" was already chosen, so false plus a permanent denial means the user had
        // already blocked the prompt.
        showPermissionRationale = false;
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            showPermissionRationale = shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES");
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            showPermissionRationale = shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
        }

        // An empty or null permission list makes the tap do nothing.
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                //保存到本地
                saveImage();
            } else {
                //框架请求权限
                PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        //保存到本地
                        saveImage();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        // A plain denial is ignored; only a permanent denial with no prior
                        // rationale sends the user to settings, e.g. denied forever on an earlier
                        // tap, then tapped again.
                        if (permissionsDeniedForever.size() > 0) {
                            //说明没有申请通过
                            if (!showPermissionRationale) {
                                //说明拒绝了“禁止提醒”
                                //跳转到系统设置
                                PermissionHelper.getInstance().openSettingsForResult(AgeResultActivity.this, 3000);
                            }
                        }
                    }
                }).request();
            }
        }
    }


    /**
     * 保存图片
     */
    private void saveImage() {
        // Blocks a second task while one is already downloading, so one tap cannot produce two
        // album entries.
        if (saving) {
            //保存中
            return;
        }

        // After one successful save, further taps only show the "saved" toast instead of saving a
        // duplicate.
        if (saved) {
            //保存成功过
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }

        if (!StringUtils.isEmpty(resultImgUrl)) {
            saving = true;
            //异步下载
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
                @Override
                public File doInBackground() throws Throwable {
                    //获取图片
                    Bitmap bitmap = BitmapDownloader.downloadBitmap(resultImgUrl);
                    File file = null;
                    if (bitmap != null) {
                        //保存到本地相册
                        file = ImageUtils.save2Album(bitmap, "scan", Bitmap.CompressFormat.JPEG);
                    }
                    return file;
                }

                @Override
                public void onSuccess(File result) {
                    //下载保存成功
                    if (result != null) {
                        // saved is set only when a file was written, so a failed save can be
                        // repeated.
                        saved = true;
                        Intent intent = new Intent(AgeResultActivity.this, SaveSuccessDialogActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    }
                    saving = false;
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    saving = false;
                }
            });
        } else {
            //网络图片的url不能为空
            saving = false;
            ToastUtils.showShort("图片路径不存在");
        }
    }

    /**
     * 打开人脸变换功能
     */
    private void openPhotoFunction() {
        // The statistics event is sent before leaving so the "continue" action is recorded.
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", "人脸变换")
                .params("photograph_function_desc", "continue")
                .send();

        Intent intent = new Intent(this, SelectAgeActivity.class);
        startActivity(intent);
        // Finishing keeps this result page off the back stack once the user starts a new
        // transformation.
        finish();
    }

    /**
     * 循环缩放动画
     */
    private void startAgeAnimation() {
        Animation scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_12);
        // The 500 ms duration set here overrides any duration in the animation resource; with
        // infinite REVERSE repeats the button grows and shrinks continuously.
        scaleAnimation.setDuration(500);//动画的执行时间
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        againText.startAnimation(scaleAnimation);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The endless animation is cancelled on destroy; the null checks cover a destroy before
        // views were bound or before an animation was set.
        if (againText != null && againText.getAnimation() != null) {
            againText.getAnimation().cancel();
        }
    }
}
