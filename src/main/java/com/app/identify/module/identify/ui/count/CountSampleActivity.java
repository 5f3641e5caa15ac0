/*
 * A camera screen for counting objects in a photo. initPage registers with EventBus, binds the
 * views, wires the click handlers and restores the saved count type, which sets the type label and
 * the sample image. Three sources lead to openCountPreview, which starts CountCropActivity: a
 * camera shot, a gallery pick and a tap on the sample image. The visibility and horizontal offset
 * of the sample view and the new-function tip are changed only through one ConstraintSet, which is
 * re-applied to the parent layout after each edit. The chosen type id lives in countTypeId and is
 * persisted under "COUNT_TYPE", so it survives restarts.
 */
package com.app.identify.module.identify.ui.count;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;

import app.util4.FileHelper;
import app.identify.CountApi;
import app.core.identify.ui.identify.count.crop.CountCropActivity;
import app.identify.ImagePicker;

import com.ixletra.goldmeasure.R;
import app.core.pub.feature.pub.count.dialog.CountTypeDialog;
import app.pub.identify.ui.count.widget.CountSampleView;
import app.main.data.bean.count.CountTypeEntry;
import calvavel.olurwc4.fygcfgcrx1.kbp3.gossnlgvt5.yermadv4.CameraView;
import com.example.app.ui.base.BaseActivity2;

import event.MessageEvent;

import app.annotation.Annotations.Nullable2;

import listener.CountTypeListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountSampleActivity extends BaseActivity2 {

    private static final String TAG = CountSampleActivity.class.getSimpleName();

    /**
     * Cloned from parentLayout in bindViews. Every layout change edits this set and then calls
     * applyTo, so any change made to those views' constraints outside the set is overwritten by
     * the next applyTo.
     */
    private ConstraintSet constraintSet;
    private ConstraintLayout parentLayout;
    //相机
    private CameraView cameraView;
    //后退
    private ImageView backButton;
    //闪关灯
    private ImageView flashButton;
    //拍照
    private ImageView takeButton;
    //根布局
    private View contentView;
    //相片存储路径
    private File photoFile;

    private LinearLayout albumLayout, historyLayout;
    private CountSampleView countSampleView;
    private CountTypeDialog countTypeDialog;
    private LinearLayout countTypeLayout;
    private TextView countTypeText;
    /**
     * Holds 1201, 1202 or 1203. It is passed to every preview and picks the per-type key that
     * decides whether the sample view shows.
     */
    private int countTypeId;
    private TextView newFunctionTip;

    @Override
    public boolean isPaddingEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count;
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        // LIGHT_STATUS_BAR exists only from API 23. Together the flags lay content under the
        // status bar and draw its icons dark.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // EventBus throws if the same subscriber registers twice, so the guard keeps a repeated
        // initPage from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The order matters: bindListeners and initCountType both dereference the bound views and
        // constraintSet, so bindViews must run first.
        bindViews();
        bindListeners();
        initCountType();
    }

    @Override
    public int getThemeColor(){
        return Color.WHITE;
    }


    // 计数类型：1201 钢筋（默认），1202 竹签，1203 豆类
    private void initCountType() {
        // Resolved here, before any shutter tap, because takePicture passes this file to the
        // camera as its destination.
        photoFile = FileHelper.getPicFile(CountSampleActivity.this);
        // A missing value reads as 1201. A stored value outside the three known ids, such as 1299,
        // falls into the default branch and also shows the rebar sample.
        int countType = MMKV.defaultMMKV().decodeInt("COUNT_TYPE", 1201);
        switch (countType) {
            case 1201:
                countTypeId = 1201;
                applyCountType(new CountTypeEntry(countTypeId, R.drawable.pub_identify_4_sample_rebar,
                        getString(R.string.pub_identify_count_rebar), true));
                break;

            case 1202:
                countTypeId = 1202;
                applyCountType(new CountTypeEntry(countTypeId, R.drawable.pub_identify_4_count_bamboo_stick_sample,
                        getString(R.string.pub_identify_count_bamboo_stick), true));
                break;

            case 1203:
                countTypeId = 1203;
                applyCountType(new CountTypeEntry(countTypeId, R.drawable.pub_identify_4_count_legumes_sample,
                        getString(R.string.pub_identify_count_legumes), true));
                break;

            default:
                countTypeId = 1201;
                applyCountType(new CountTypeEntry(countTypeId, R.drawable.pub_identify_4_sample_rebar,
                        getString(R.string.pub_identify_count_rebar), true));
                break;
        }
    }

    private void bindViews() {
        contentView = findViewById(android.R.id.content);
        cameraView = findViewById(R.id.camera_view);
        parentLayout = findViewById(R.id.cl_parent);
        backButton = findViewById(R.id.iv_back);
        //闪光灯
        flashButton = findViewById(R.id.iv_flash);
        takeButton = findViewById(R.id.iv_take_btn);
        countSampleView = findViewById(R.id.count_sample_view);
        albumLayout = findViewById(R.id.ll_album);
        historyLayout = findViewById(R.id.ll_history);
        newFunctionTip = findViewById(R.id.tv_new_function_tip);
        countTypeLayout = findViewById(R.id.ll_count_type);
        countTypeText = findViewById(R.id.tv_count_type);
        constraintSet = new ConstraintSet();
        // clone snapshots the constraints the layout has at this point. Later applyTo calls
        // rebuild the layout from this snapshot plus any edits made to it.
        constraintSet.clone(parentLayout);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);

        QfqFunctionUtil.setClickEvent(flashButton, this::onFlashClick);

        QfqFunctionUtil.setClickEvent(takeButton, this::onTakePicClick);

        //聚焦
        QfqFunctionUtil.setClickEvent(cameraView, this::focusCamera);

        QfqFunctionUtil.setClickEvent(albumLayout, this::openAlbum);

        QfqFunctionUtil.setClickEvent(historyLayout, this::openHistory);

        countSampleView.setListener(new CountSampleView.SampleListener() {
            @Override
            public void close() {
                // Hides the sample view by marking it GONE in the set rather than on the view, so
                // later applyTo calls keep it hidden.
                if (constraintSet != null) {
                    constraintSet.setVisibility(countSampleView.getId(), View.GONE);
                    constraintSet.applyTo(parentLayout);
                }
            }

            @Override
            public void onSampleClick() {
                // Writes the sample drawable to a JPEG under the app files directory, naming it
                // with the current millisecond time so each tap makes a new file. The preview
                // opens with isSample true. If the resource id is 0, the bitmap is null or the
                // save fails, nothing opens.
                countSampleView.reset();
                if (countSampleView.getResId() != 0) {
                    Bitmap bitmap = ImageUtils.getBitmap(countSampleView.getResId());
                    if (bitmap != null) {
                        String filePath = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + "_sample.jpg";
                        if (ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.JPEG)) {
                            openCountPreview(filePath, countTypeId, true);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                // Stores the view's current offset from getDiff in the set. Without this, the next
                // applyTo would move the view back to its old translation.
                constraintSet.setTranslationX(countSampleView.getId(), countSampleView.getDiff());
                constraintSet.applyTo(parentLayout);
                updateNewFunctionTip();
            }
        });

        QfqFunctionUtil.setClickEvent(countTypeLayout, this::onCountTypeLayoutClick);

        QfqFunctionUtil.setClickEvent(newFunctionTip, this::onNewFunctionTipClick);
    }

    //后退按钮
    private void onBackClick() {
        finish();
    }


    //闪光灯开关
    private void onFlashClick() {

        // The sample view is reset after every shutter, flash, focus, album or history action.
        toggleFlash();

        resetCountSample();

    }

    private void onTakePicClick() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "paiZhao")
                .send();
        takePicStartTime = System.currentTimeMillis();
        takePicture();
        resetCountSample();
    }

    //对焦功能的实现方法
    private void focusCamera() {

        //对焦
        cameraView.getCameraControl().focus();
        //恢复计数
        resetCountSample();
    }

    //打开闪关灯的切换
    private void toggleFlash() {
        if (cameraView == null || cameraView.getCameraControl() == null)
            return;

        // Only mode 0 counts as off. Any other mode is switched to 0, so the toggle moves between
        // 0 and 1.
        if (cameraView.getCameraControl().getFlashMode() == 0) {
            //打开
            cameraView.getCameraControl().setFlashMode(1);
        } else {
            //俺关闭
            cameraView.getCameraControl().setFlashMode(0);
        }

        // The mode is read back after setting it, so the icon follows the mode the camera reports
        // rather than the one requested.
        if (cameraView.getCameraControl().getFlashMode() == 1) {
            flashButton.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
        } else {
            flashButton.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is stopped while the screen is not visible and restarted in onResume.
        if (cameraView != null) {
            cameraView.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (contentView != null) {
            // Posting queues the start on the main thread until the content view has handled its
            // pending work. If the content view is not bound, the camera starts directly.
            contentView.post(() -> startPreview());
        } else if (cameraView != null) {
            cameraView.start();
        }
    }

    private void startPreview() {
        if (cameraView != null) {
            cameraView.start();
        }
    }

    //恢复计数
    private void resetCountSample() {
        if (countSampleView != null) {
            countSampleView.reset();
        }
    }

    private long takePicStartTime;

    private void takePicture() {
        if (cameraView != null) {

            // The callback opens the preview only when a bitmap arrives. Its path comes from the
            // same FileHelper.getPicFile call that produced photoFile.
            cameraView.takePicture(photoFile, new CameraView.CameraCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap) {

                    if (bitmap != null) {
                        //打开图片预览界面
                        openCountPreview(FileHelper.getPicFile(CountSampleActivity.this).getAbsolutePath(), countTypeId, false);
                    }
                }

            });
        }
    }

    //打开相册
    private void openAlbum() {
        resetCountSample();
        // The permission result comes back through onActivityResult with request code 3000, which
        // then starts the picker.
        ImagePicker.getInstance().requestGalleryPermission(this, null);
    }

    private void openHistory() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "historyBtn")
                .send();

        resetCountSample();
        startActivity(new Intent(this, HistoryActivity.class));
    }

    /**
     * The single route into the crop screen for camera shots, gallery picks and the sample image.
     * Its countTypeId parameter shadows the field, and every caller here passes the field.
     */
    private void openCountPreview(String filePath, int countTypeId, boolean sample) {
        Intent intent = new Intent(this, CountCropActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("isSample", sample);
        intent.putExtra("countTypeId", countTypeId);
        startActivity(intent);
    }

    // 3000：读取图片权限请求，4000：相册选图返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3000) {
            // From API 33 (TIRAMISU) the check is READ_MEDIA_IMAGES; before that it is the STORAGE
            // group. When the permission is denied, the picker does not open.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                //权限判断
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    //选择照片
                    ImagePicker.getInstance().pickImage(this);
                }
            } else {
                //权限判断
                if (PermissionUtils.isGranted("STORAGE")) {
                    //选择照片
                    ImagePicker.getInstance().pickImage(this);
                }
            }
        } else if (requestCode == 4000 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                String path = uri.getPath();
                //根据uri返回
                File file = UriUtils.uri2File(uri);
                if (file != null) {
                    openCountPreview(file.getAbsolutePath(), countTypeId, false);
                }
            }
        }
    }

    /**
     * Created once and reused. The listener ignores a null selection; otherwise it updates the
     * field, persists the id and applies the new type immediately.
     */
    private CountTypeDialog getCountTypeDialog() {
        if (countTypeDialog == null) {
            countTypeDialog = new CountTypeDialog();
            countTypeDialog.setListener(new CountTypeListener() {
                @Override
                public void onSelected(CountTypeEntry countType) {
                    if (countType != null) {
                        countTypeId = countType.getCountTypeId();
                        MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeId);
                        applyCountType(countType);
                    }
                }
            });
        }
        return countTypeDialog;
    }

    private void updateNewFunctionTip() {
        // The tip stays visible on each onFinish until showCountTypeDialog sets this flag to true.
        boolean shownTip = MMKV.defaultMMKV().decodeBool("isShowNewFunctionTip", false);
        if (!shownTip) {
            constraintSet.setVisibility(newFunctionTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(newFunctionTip.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);
    }

    private void applyCountType(CountTypeEntry countType) {
        String name = countType.getName();
        int resId = countType.getResId();
        // An empty name keeps the previous label, while the sample image and offset are still
        // updated.
        if (!StringUtils.isEmpty(name)) {
            countTypeText.setText(name);
        }
        countSampleView.setSampleImg(resId);
        countSampleView.reset();
        // The horizontal offset is reset to 0, so a sample view moved for the old type returns to
        // its place before the new type's visibility is applied.
        constraintSet.setTranslationX(countSampleView.getId(), 0);
        constraintSet.applyTo(parentLayout);

        updateSampleVisibility();
    }

    private void onCountTypeLayoutClick() {
        showCountTypeDialog();
    }

    private void onNewFunctionTipClick() {
        showCountTypeDialog();
    }

    private void showCountTypeDialog() {
        CountTypeDialog countTypeDialog = getCountTypeDialog();
        boolean destroyed = getSupportFragmentManager().isDestroyed();
        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, so repeated taps never add it twice.
        if (!destroyed && !countTypeDialog.isAdded()) {
            // The first time the dialog opens while the tip is visible, the tip is hidden and the
            // flag is saved, so it does not come back.
            if (constraintSet.getVisibility(newFunctionTip.getId()) == View.VISIBLE) {
                MMKV.defaultMMKV().encode("isShowNewFunctionTip", true);
                constraintSet.setVisibility(newFunctionTip.getId(), View.GONE);
                constraintSet.applyTo(parentLayout);
            }
            countTypeDialog.showWithSelectedType(getSupportFragmentManager(), "selectCountType", countTypeId);
        }
    }

    private void updateSampleVisibility() {
        // CountApi supplies the per-type key. An empty key leaves the visibility as it is. A
        // missing stored value reads as true, so the sample shows until something writes false
        // under that key. Exceptions thrown while applying are printed and ignored.
        String sampleAction = CountApi.getInstance().sampleAction(countTypeId);
        if (!StringUtils.isEmpty(sampleAction)) {
            boolean sampleShow = MMKV.defaultMMKV().decodeBool(sampleAction, true);
            try {
                if (sampleShow) {
                    constraintSet.setVisibility(countSampleView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(countSampleView.getId(), View.GONE);
                }
                constraintSet.applyTo(parentLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the registration in initPage, so the destroyed activity
        // stops receiving events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread because the handler applies layout changes.
     * "CLOSE_COUNT_SAMPLE_VIEW" re-reads the per-type flag and shows or hides the sample view to
     * match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event != null && !StringUtils.isEmpty(event.message)) {
            if (event.message.equals("CLOSE_COUNT_SAMPLE_VIEW")) {
                updateSampleVisibility();
            }
        }
    }
}
