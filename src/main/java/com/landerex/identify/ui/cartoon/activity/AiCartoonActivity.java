/*
 * Runs the AI cartoon screen: a three-column grid of sample images sets the preview's sample type,
 * a looping animated button opens a camera-or-gallery picker dialog, and a history link opens the
 * history screen. initPage reads an optional auto-open flag, then builds the views, wires the
 * clicks and sizes the preview, in that order, because the preview step animates tryLayout and may
 * open the dialog. The camera and gallery outcomes come back through onActivityResult and go to
 * the ImagePicker singleton for compression and preview. Each click on back, history or the photo
 * button also sends a "scan_use_function" statistics event.
 */
package com.landerex.identify.ui.cartoon.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.UriUtils;

import java.util.ArrayList;
import java.util.List;

import com.app.identify.ui.widget.ComparePreviewView;
import app.identify.core.ui.widget.decoration.GridIncludeEdgeDecoration;
import app.identify.feature.ui.cartoon.adapter.CartoonSampleAdapter;
import app.identify.main.ui.feature.dialog.PicSelectDialogFragment;
import app.main.data.bean.SelectItem;
import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseActivity2;

import app.annotation.Annotations.Nullable2;

import app.identify.ImagePicker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * AI动漫页面
 */
public class AiCartoonActivity extends BaseActivity2 {

    private ImageView backButton;
    private LinearLayout tryLayout;
    private TextView historyText;

    /**
     * 预览视图
     */
    private ComparePreviewView previewView;

    private RecyclerView sampleList;
    private ConstraintLayout parentLayout;

    /**
     * 采样图片适配器
     */
    private CartoonSampleAdapter sampleAdapter;

    /**
     * 采样图片列表
     */
    private List<SelectItem> sampleItems;

    /**
     * 选择图片弹窗
     */
    private PicSelectDialogFragment selectPicDialog;

    /**
     * 约束集
     */
    private ConstraintSet constraintSet;

    /**
     * 采样图片资源ID数组
     */
    private int[] sampleResIds = {
            R.drawable.pub_identify_4_sample_1,
            R.drawable.pub_identify_4_sample_2,
            R.drawable.pub_identify_4_sample_3
    };

    /**
     * 当前选中的索引
     */
    private int selectedIndex = 0;

    /**
     * 是否自动打开选择图片弹窗
     */
    private boolean autoOpenSelectDialog = false;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ai_cartoon;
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
     * The order matters: initViews binds tryLayout and backButton, which setClickListeners and
     * initPreview both use.
     */
    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {

        // 从Intent中获取参数
        if (getIntent() != null) {
            // A missing extra leaves the flag false, so the dialog opens only when the caller asks
            // for it.
            autoOpenSelectDialog = getIntent().getBooleanExtra("autoOpenSelectDialog", false);
        }

        // 初始化视图
        initViews();

        // 设置点击事件
        setClickListeners();

        // 初始化动漫预览视图
        initPreview();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // 通过findViewById绑定试戴标签
        tryLayout = findViewById(R.id.ll_try);

        backButton = findViewById(R.id.iv_back);
        parentLayout = findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();

        historyText = findViewById(R.id.tv_history);

        sampleList = findViewById(R.id.rv_sample);

        // Three columns match the three sample resources, so all samples fit on one row.
        sampleList.setLayoutManager(new GridLayoutManager(this, 3));
        sampleList.addItemDecoration(new GridIncludeEdgeDecoration(SizeUtils.dp2px(10), 3, false));

        // The list is created once and cleared before refilling, so a second call does not
        // duplicate the samples.
        if (sampleItems == null) {
            sampleItems = new ArrayList<>();
        }

        sampleItems.clear();

        for (int i = 0; i < sampleResIds.length; i++) {
            SelectItem item = new SelectItem();
            item.setResId(sampleResIds[i]);
            // Only the first item starts selected, which agrees with selectedIndex starting at 0.
            if (i == 0) {
                item.setSelect(true);
            }
            sampleItems.add(item);
        }

        sampleAdapter = new CartoonSampleAdapter(this, sampleItems, new CartoonSampleAdapter.OnSampleSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Positions outside the sample array are ignored, so selectedIndex always stays a
                // valid list index.
                if (position >= 0 && position < sampleResIds.length) {
                    // 清除旧的选中状态
                    if (sampleAdapter != null) {
                        // The old item is deselected and the new one selected, each with a
                        // partial-update payload. For example, tapping position 2 while
                        // selectedIndex is 0 clears item 0, marks item 2, and sets the preview
                        // sample type to 3.
                        sampleAdapter.notifyItemChanged(selectedIndex, "更新选中状态");
                        sampleItems.get(selectedIndex).setSelect(false);

                        selectedIndex = position;

                        // 设置新的选中状态
                        sampleAdapter.notifyItemChanged(selectedIndex, "更新选中状态");
                        sampleItems.get(selectedIndex).setSelect(true);

                        if (previewView != null) {
                            // Sample types are one-based, so list position 0 maps to type 1.
                            previewView.setSampleType(position + 1);
                        }
                    }
                }
            }
        });

        sampleList.setAdapter(sampleAdapter);

        // Cloning the parent's current constraints first keeps every other constraint when only
        // the back button's top margin changes to the status bar height plus 6dp.
        constraintSet.clone(parentLayout);
        constraintSet.setMargin(backButton.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(6));
        constraintSet.applyTo(parentLayout);
    }

    /**
     * 初始化动漫预览视图
     */
    private void initPreview() {
        previewView = findViewById(R.id.ai_cartoon_preview_view);

        // Height keeps a 320:270 ratio on the width left after 60dp of side space. For example, on
        // a 1080px screen at density 3 the width is 1080 - 180 = 900, so the height is 900 * 270 /
        // 320 = 759 after integer division.
        int screenWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
        int height = (screenWidth * 270) / 320;

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) previewView.getLayoutParams();
        layoutParams.height = height;
        previewView.setLayoutParams(layoutParams);

        // 启动旋转动画
        startTryAnimation();

        // The dialog is opened only after the preview is sized and the animation has started.
        if (autoOpenSelectDialog) {
            showSelectPicTip();
        }
    }

    /**
     * 设置点击事件
     */
    private void setClickListeners() {

        // 返回按钮点击事件
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClick();
        });

        // 试戴标签点击事件
        QfqFunctionUtil.setClickEvent(tryLayout, () -> {
            onPhotographClick();
        });

        QfqFunctionUtil.setClickEvent(historyText, () -> {
            onHistoryClick();
        });
    }

    /**
     * 返回按钮点击事件处理
     */
    private void onBackClick() {
        // 上报返回按钮点击事件
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", "动漫化")
                .params("animation_desc", "clickback2")
                .send();

        // The event is sent before finish, so leaving the screen does not drop it.
        finish();
    }

    /**
     * 历史按钮点击事件处理
     */
    private void onHistoryClick() {
        // 上报历史按钮点击事件
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", "动漫化")
                .params("animation_desc", "history")
                .send();

        Intent intent = new Intent(this, CartoonHistoryActivity.class);
        startActivity(intent);
    }

    /**
     * 选择图片按钮点击事件处理
     */
    private void onPhotographClick() {
        // The dialog is shown first, and the statistics event is sent after it.
        showSelectPicTip();

        // 上报选择图片按钮点击事件
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", "动漫化")
                .params("animation_desc", "photograph2")
                .send();
    }

    private void startTryAnimation() {
        // 创建动画
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_rotate);
        // The animation is attached before the listener is added, so getAnimation returns it here;
        // the listener then turns one run into an endless loop.
        tryLayout.setAnimation(animation);
        if (tryLayout.getAnimation() != null) {
            tryLayout.getAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // 动画结束后延迟1秒重新播放
                    if (handler == null) {
                        // The handler is created only on the first animation end and reused after
                        // that; a no-argument Handler binds to the current thread's looper.
                        handler = new Handler();
                    }
                    // Each run ends, waits 1000 ms, then restarts the same animation, which ends
                    // again, so the loop never stops by itself.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Any exception from the restart is printed instead of thrown, so
                                // the delayed callback cannot crash the screen.
                                tryLayout.startAnimation(animation);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 1000);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // Calling start after the listener is set means the first run's end is also reported
            // and triggers the loop.
            tryLayout.getAnimation().start();
        }
    }

    /**
     * 显示选择图片提示
     */
    private void showSelectPicTip() {
        // The dialog and its listener are built once and reused on later clicks; a source code of
        // 1 asks for the camera, 2 asks for the gallery, and any other value does nothing.
        if (selectPicDialog == null) {
            selectPicDialog = new PicSelectDialogFragment();
            selectPicDialog.setListener(new PicSelectDialogFragment.PicSelectListener() {
                @Override
                public void select(int from) {
                    // 相机
                    if (from == 1) {
                        // 点击拍照按钮
                        ImagePicker.getInstance().requestCamera(AiCartoonActivity.this);
                    } else if (from == 2) {
                        // 选择相册
                        ImagePicker.getInstance().requestGalleryPermission(AiCartoonActivity.this, null);
                    }
                }
            });
        }

        // 避免重复Attach
        if (!getSupportFragmentManager().isDestroyed() && !selectPicDialog.isAdded()) {
            selectPicDialog.show(getSupportFragmentManager(), "selectPicTip");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the four request codes below are handled; any other result is passed to super and
        // then ignored.
        if (requestCode == 4001) {
            // 处理相机拍照结果
            String resultCodeStr = "resultCode:" + resultCode;
            // On a cancelled capture nothing is compressed or previewed.
            if (resultCode == Activity.RESULT_OK) {
                // 从拍照页面返回
                // 对拍摄的图片进行压缩并预览
                ImagePicker.getInstance().compressAndPreview(this, false);
            }
        } else if (requestCode == 4000) {
            // 处理相册选择结果
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The chosen content Uri is turned into a File and stored as the picker's temp
                // file before compressAndPreview runs, so it works on the selected image.
                Uri uri = data.getData();
                String path = uri.getPath();
                ImagePicker.getInstance().setTempFile(UriUtils.uri2File(uri));
                // 对相册选择的图片进行压缩并预览
                ImagePicker.getInstance().compressAndPreview(this, false);
            }
        } else if (requestCode == 30001) {
            // 处理相机权限请求结果
            if (PermissionUtils.isGranted("CAMERA")) {
                // The camera opens only if the permission is now granted; if it was refused,
                // nothing happens.
                ImagePicker.getInstance().captureImage(this);
            }
        } else if (requestCode == 3000) {
            // 处理相册权限请求结果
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
}
