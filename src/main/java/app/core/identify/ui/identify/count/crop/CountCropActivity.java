/*
 * Lets the user frame part of an image, sends the framed area for object counting and opens a
 * result screen with the located objects. initPage reads the intent extras and registers for
 * EventBus messages. It then finds the views, wires the two click targets, loads the image and
 * queues the overlay sync. For a real image the count button leads through cropAndCount,
 * compressImage, countImageOf and requestCount. A sample skips the crop and calls requestCount
 * after a delay. Every path that reaches the result screen first dismisses the shared
 * loadingDialog.
 */
package app.core.identify.ui.identify.count.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import com.app.main.module.main.dialog.loading.LoadingDialog;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.CountObjectResultBean;
import app.cartoon.history.LocationBean;
import app.ui.image.edit.crop.widget.CropFrameView;
import app.ui.image.edit.crop.widget.CropView;
import app.identify.core.error.IdentifyException;
import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseActivity2;

import app.channel.ServiceManager;
import app.support.Callback;
import app.support.Consumer;
import app.support.ResultCallback;
import app.util4.Base64Helper;
import app.util4.FileHelper;
import app.util4.ImageCompressor;
import app.util4.JsonUtils;
import app.util4.SharedStore;
import app.cartoon.history.IdentifyRecord;
import app.parser2.ObjectCountParser;
import app.identify.CountApi;
import app.identify.FeatureGate;
import app.identify.HistoryManager;
import app.identify.IdentifyConfig;
import app.identify.IdentifyManager;
import com.app.identify.module.identify.ui.count.CountResultActivity;
import com.app.identify.module.identify.ui.count.IdentifyTypeActivity;
import com.app.identify.module.identify.ui.count.ScanCountAdTipActivity;
import ad.callback.AdCallbacks;
import ad.callback.AdVideoHelper;
import ad.popup.PopupBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.MessageEvent;

import app.annotation.Annotations.Nullable2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountCropActivity extends BaseActivity2 {

    private static final String TAG = CountCropActivity.class.getSimpleName();

    private CropView cropView;
    private CropFrameView overlayView;
    private LinearLayout lastStepLayout;
    private ImageView startCountButton;

    /**
     * Set from the intent. When true, the button waits and then counts the uncropped file, no
     * usage record is saved, and the sample flag is cleared afterwards.
     */
    private boolean isSample;
    /**
     * Defaults to -1 when the extra is absent. requestCount only picks an endpoint for 1201, 1202
     * or 1203, so any other value sends no request.
     */
    private int countTypeId;
    private String filePath;
    /**
     * Set on each crop to a new timestamped path, so successive crops never overwrite one
     * another's file.
     */
    private String tmpImagePath;
    /**
     * Created lazily on the first showLoading and reused for every later show and dismiss.
     */
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_crop;
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    /**
     * The navigation bar is hidden before super.onCreate runs, so the change is made before the
     * base class builds the page.
     */
    @Override
    public void onCreate(@Nullable @Nullable2 Bundle savedInstanceState) {
        //隐藏导航栏
        BarUtils.setNavBarVisibility(CountCropActivity.this, false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices skip the flags
        // entirely.
        if (Build.VERSION.SDK_INT >= 23) {
            CountCropActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);  //设置状态栏颜色及字体颜色--适用于6.0之上设置
        }

        // Missing extras fall back to a null path, non-sample mode and type -1.
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
            isSample = getIntent().getBooleanExtra("isSample", false);
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
        }

        //注册通信
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initViews();
        bindClickListeners();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 接收消息通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only the exact message FINISH_COUNT_CROP_ACTIVITY closes the page. Null, empty and other
        // messages are ignored.
        if (event != null && !StringUtils.isEmpty(event.message)) {
            if (event.message.equals("FINISH_COUNT_CROP_ACTIVITY")) {
                finish();
            }
        }
    }

    private void initViews() {
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        lastStepLayout = findViewById(R.id.ll_last_step);
        startCountButton = findViewById(R.id.iv_start_count);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(startCountButton, this::onCountClick);
        QfqFunctionUtil.setClickEvent(lastStepLayout, this::closePage);
    }

    private void initData() {

        if (!StringUtils.isEmpty(filePath)) {
            cropView.setFilePath(filePath);
            // Posted so the image matrix is read after the crop view has been laid out. Read
            // earlier, the overlay could be aligned to an unscaled image.
            cropView.post(this::syncOverlayMatrix);
        }

        // 初始化广告
        if (ServiceManager.getSdkInfoService().isReady()) {
            //预缓存下广告
            IdentifyManager.getInstance().cacheRewardVideo(12, this);
            //额外：插屏广告
            showAd("historyCount_interaction");
        }
    }

    /**
     * 按钮点击
     */
    private void onCountClick() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "countBtn").send();
        // A sample shows the loading dialog and calls countAfterDelay after 2000 ms, reusing one
        // lazily created Handler.
        if (isSample) {
            showLoading();
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(this::countAfterDelay, 2000);
        } else {
            // When the SDK is ready, counting waits for ScanCountAdTipActivity to return result
            // 701. Otherwise it crops at once.
            if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isReady()) {
                openHistoryForResult();
            } else {
                cropAndCount();
            }
        }
    }

    /**
     * 开始计数
     */
    private void countAfterDelay() {
        dismissLoading();
        if (!StringUtils.isEmpty(filePath)) {
            // A sample sends a null image payload and passes the original file path, which later
            // becomes the result screen's image path.
            requestCount(null, filePath, countTypeId, isSample);
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog("正在计算...");
        }
        // The dialog is shown only while the fragment manager is alive and not already showing it,
        // so repeated clicks never add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void cropAndCount() {
        // 检查是否有次数
        if (HistoryManager.getInstance().hasEnoughRecords(1, IdentifyConfig.getInstance().getCountFree())) {
            Intent intent = new Intent(this, IdentifyTypeActivity.class);
            this.startActivity(intent);
            this.finish();
        } else {
            showLoading();
            // The overlay's frame rectangle is handed to cropView, which returns only the framed
            // part of the image as a bitmap.
            Rect actualRectF = overlayView.getFrameRect();
            // 裁剪并获取结果 并且压缩文件
            Bitmap cropBitmap = cropView.cropBitmap(actualRectF);

            // The name is the current millisecond time plus .jpg, inside the countTmpImg folder
            // under app files.
            tmpImagePath = getFilesDir().getAbsolutePath() + "/countTmpImg" + "/" + System.currentTimeMillis() + ".jpg";
            ImageUtils.save(cropBitmap, tmpImagePath, Bitmap.CompressFormat.JPEG);
            compressImage(new File(tmpImagePath));
        }
    }

    /**
     * 压缩
     */
    private void compressImage(File file) {
        // The same countTmpImg folder is created if needed and receives the compressed output.
        String cacheDir = getFilesDir().getAbsolutePath() + "/countTmpImg";
        if (!FileUtils.isFileExists(cacheDir)) {
            FileUtils.createOrExistsDir(cacheDir);
        }

        ImageCompressor.compress(this, file, cacheDir, new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File compressFile) {
                // Only a non-null compressed file continues to counting. A compression error
                // toasts and closes the dialog.
                if (compressFile != null) {
                    countImageOf(compressFile.getAbsolutePath());
                }
            }

            @Override
            public void error(Throwable throwable) {
                ToastUtils.showShort("图片压缩失败");
                dismissLoading();
            }
        }, null);
    }

    private void countImageOf(String compressFile) {
        // The compressed bytes are base64-encoded into the single key image. The map is then
        // serialized, so the second imgbase64 holds JSON of the form {"image": "..."}, not raw
        // base64.
        Map paramMap = new HashMap();
        try {
            byte[] bytes = FileHelper.readFileBytes(compressFile);
            String imgbase64 = Base64Helper.encode(bytes);
            paramMap.put("image", imgbase64);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String imgbase64 = JsonUtils.toJson(paramMap);
        // 检查是否有统计次数
        if (FeatureGate.getInstance().isEnabled(3)) {
            FeatureGate.getInstance().fetch(3, new Callback() {

                @Override
                public void success() {
                    requestCount(imgbase64, compressFile, countTypeId, isSample);
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            // 没有统计配置 就直接去调 统计接口
            requestCount(imgbase64, compressFile, countTypeId, isSample);
        }
    }

    private void requestCount(String imgbase64, String imgPath, int selectTypeId, boolean isSample) {
        String msg = "发起请求开始时间--->" + TimeUtils.getNowString();
        // 请求类型 请求接口地址
        String _countType = null;
        // Types 1201 and 1202 share one detection endpoint and 1203 uses another. Every other id
        // leaves the URL null, and no request is made.
        switch (selectTypeId) {
            case 1201:
            case 1202:
                _countType = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
                _countType = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
        }
        if (!StringUtils.isEmpty(_countType)) {
            CountApi.getInstance().countAsync(_countType, imgbase64, new ObjectCountParser(), selectTypeId, isSample, new ResultCallback<CountObjectResultBean>() {
                @Override
                public void onResult(CountObjectResultBean result) {
                    // A non-sample result first saves a usage record. saveHistoryRecord calls back
                    // whether or not the insert works, so the result screen opens either way.
                    if (!isSample) {
                        // 统计计算成功--保存次数 统计次数文件
                        saveHistoryRecord(new Consumer() {
                            @Override
                            public void accept(Object value) {
                                dismissLoading();
                                if (result != null) {
                                    handleCountResult(imgPath, result.getLocationList(), false);
                                }
                            }
                        });
                    } else {
                        dismissLoading();
                        // A null result closes the dialog but opens no result screen.
                        if (result != null) {
                            handleCountResult(imgPath, result.getLocationList(), false);
                        }
                    }
                }

                @Override
                public void onFailure(IdentifyException e) {
                    if (e != null) {
                        String msg = "errorCode:" + e.getError_code() + ",errorMsg:" + e.getError_msg();
                    }
                    dismissLoading();
                    // A failure still opens the result screen, with a null list and isError set to
                    // true.
                    handleCountResult(imgPath, null, true);
                }
            });
        }
    }

    private void handleCountResult(String compressFile, List<LocationBean> objLocationList, boolean isError) {
        // After a sample, the key from sampleAction is set to false in MMKV, when it is non-empty,
        // and CLOSE_COUNT_SAMPLE_VIEW is posted so listeners can close the sample view.
        if (isSample) {
            String sampleCountKey = CountApi.getInstance().sampleAction(countTypeId);
            if (!StringUtils.isEmpty(sampleCountKey)) {
                MMKV mmkv = MMKV.defaultMMKV();
                mmkv.encode(sampleCountKey, false);
            }
            EventBus.getDefault().post(new MessageEvent("CLOSE_COUNT_SAMPLE_VIEW", null));
        }
        startResultActivity(compressFile, objLocationList, isError);
    }

    private void startResultActivity(String compressFile, List<LocationBean> objLocationList, boolean isError) {
        // The location list goes through SharedStore under COUNT_OBJECT_RESULT_LOCATION_LIST. The
        // intent itself carries only the path, the type id and the two flags.
        SharedStore.getInstance().put("COUNT_OBJECT_RESULT_LOCATION_LIST", objLocationList);
        Intent intent = new Intent(CountCropActivity.this, CountResultActivity.class);
        intent.putExtra("originalFilePath", compressFile);
        intent.putExtra("countTypeId", countTypeId);
        intent.putExtra("isError", isError);
        intent.putExtra("isSample", isSample);
        startActivity(intent);
    }

    /**
     * Copies the crop view's display matrix to the overlay so the frame is drawn in the same
     * coordinates as the shown image.
     */
    private void syncOverlayMatrix() {
        Matrix cropMatrix = cropView.getImageMatrix();
        if (overlayView != null && cropMatrix != null) {
            overlayView.setData(cropMatrix);
        }
    }

    /**
     * 关闭当前页面
     */
    private void closePage() {
        CountCropActivity.this.finish();
    }

    /**
     * 保存 历史识别记录
     * 只统计使用次数
     */
    private void saveHistoryRecord(final Consumer callback) {
        // The record is inserted on an IO thread. ThreadUtils returns onSuccess and onFail to the
        // main thread, where the callback closes the dialog.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                if (HistoryManager.getInstance().getRecordDao() != null) {
                    // Each record stores only the current time and type 1, so it counts one use
                    // rather than keeping any image data.
                    IdentifyRecord record = new IdentifyRecord();
                    record.setRecordTime(TimeUtils.getNowMills());
                    record.setType(1);
                    HistoryManager.getInstance().getRecordDao().insert(record);
                }
                // Returns true even when no DAO exists, so the callback still runs and the result
                // screen still opens.
                return true;
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.accept(null);
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                super.onFail(throwable);
                if (callback != null) {
                    callback.accept(null);
                }
            }
        });
    }

    private void openHistoryForResult() {
        Intent intent = new Intent(this, ScanCountAdTipActivity.class);
        // Request code 700 is the only one onActivityResult acts on.
        startActivityForResult(intent, 700);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 700) {
            // Result 701 goes on to crop and count. Result 702 shows a popup ad instead. Any other
            // code does nothing.
            if (resultCode == 701) {
                cropAndCount();
            } else if (resultCode == 702) {
               showFeedAd("historyCount_interaction");
            }
        }
    }

    private void showFeedAd(String pageIndex) {
        // An empty placement name returns before any service lookup.
        if (StringUtils.isEmpty(pageIndex))
            return;
        // The popup is shown only when the SDK is ready and an ad service exists. Otherwise the
        // call silently does nothing.
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isReady()) {
            if (ServiceManager.getAdService() != null) {
                PopupBuilder popup = new PopupBuilder(this);
                // 设置
                popup.setHeader(pageIndex);
                ServiceManager.getAdService().showPopupAd(popup, new AdCallbacks.AdListener() {
                    // Clicks, shows and errors are passed on to AdVideoHelper, and onResponse is
                    // ignored.
                    @Override
                    public void onAdClicked() {
                        AdVideoHelper.notifyVideoClick(this);
                    }

                    @Override
                    public void onAdShow() {
                        AdVideoHelper.notifyVideoShow(this);
                    }

                    @Override
                    public void onError(int code, String message) {
                        AdVideoHelper.reportVideoError(this, code, message);
                    }

                    @Override
                    public void onResponse(boolean success) {
                    }
                });
            }
        }
    }

    private void showAd(String pageIndex) {
        if (StringUtils.isEmpty(pageIndex))
            return;
        // Plays the mixed video for the placement only when the SDK is ready and the video service
        // exists.
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isReady()) {

            if (ServiceManager.getMixVideoService() != null) {
                ServiceManager.getMixVideoService().showVideo(this, pageIndex);
            }
        }
    }
}
