/*
 * Shows the outcome of counting objects in a photo: the image path and flags come from the
 * launching intent, the marker boxes come from a shared in-memory store, and showResult draws them
 * and fills in the count and unit. When the launch flags an error, the screen shows a random
 * count, plays an ad and, one second later, offers a recount dialog. Confirming the recount sends
 * the image to a remote detection service, and a successful reply replaces locationList and runs
 * showResult again. Saving writes the record and its boxes on an IO thread, and the saved flag
 * blocks writing the same result twice.
 */
package com.app.identify.module.identify.ui.count;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.ixletra.goldmeasure.R;
import app.core.pub.feature.pub.count.dialog.CountErrorReasonDialog;
import app.core.pub.feature.pub.count.dialog.CountErrorResultDialog;
import app.core.pub.feature.pub.count.dialog.RecountDialog;
import com.app.main.module.main.dialog.loading.LoadingDialog;
import app.pub.identify.ui.count.widget.CountMarkerView;
import app.cartoon.history.LocationBean;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.CountObjectResultBean;
import app.identify.core.error.IdentifyException;
import com.example.app.ui.base.BaseActivity2;

import app.channel.ServiceManager;

import ad.popup.PopupBuilder;

import app.util4.Base64Helper;
import app.util4.FileHelper;
import app.util4.JsonUtils;
import app.util4.SharedStore;

import app.support.Callback;
import app.support.Consumer;
import app.support.ResultCallback;

import app.parser2.ObjectCountParser;

import app.identify.CountApi;
import app.identify.FeatureGate;
import app.identify.HistoryManager;

import app.cartoon.history.IdentifyRecord;
import app.cartoon.history.LocationBean;
import app.cartoon.history.PageRecord;

import ad.callback.AdCallbacks;
import ad.callback.AdVideoHelper;

import ucab.TipPopup;

import org.greenrobot.eventbus.EventBus;

import event.MessageEvent;

import app.annotation.Annotations.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

/*** 统计结果展示页面
 */
public class CountResultActivity extends BaseActivity2 {

    private static final String TAG = CountResultActivity.class.getSimpleName();

    /**
     * 页面顶部提示按钮
     */
    private ImageView tipImage;
    /**
     * 位置信息列表
     */
    private List<LocationBean> locationList;

    /**
     * 提示Popup
     */
    private TipPopup tipHelper;

    /**
     * Created on first use and reused, so repeated failures show the same dialog instance.
     */
    private CountErrorResultDialog countErrorDialog;

    /**
     * Chooses both the unit label in showResult and the endpoint in requestCount; only 1201, 1202
     * and 1203 are handled, and the intent default is -1.
     */
    private int countTypeId;

    /**
     * Set from the intent and cleared after a successful recount; while true, showResult fakes the
     * count and schedules the recount dialog.
     */
    private boolean isError;

    private TextView countNumberView;

    private TextView closeView;

    private CountMarkerView resultView;

    private ConstraintLayout topLayout;

    private LinearLayout reframeLayout;

    private LinearLayout saveLayout;
    /**
     * 重新统计提示框
     */
    private RecountDialog reCountDialog;
    /**
     * 原图路径
     */
    private String originalFilePath;
    /**
     * 统计结果
     */
    private int count;
    /**
     * 计量单位
     */
    private TextView countUnitView;
    /**
     * 是否保存 成功
     */
    private boolean saved;
    /**
     * loading
     */
    private LoadingDialog loadingDialog;
    /**
     * 错误原因提示弹窗
     */
    private CountErrorReasonDialog errorReasonDialog;
    /**
     * 是否是样本
     */
    private boolean isSample;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_new_count_result;
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= 23) {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23; LAYOUT_FULLSCREEN lets the
            // layout draw behind the status bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
            isError = getIntent().getBooleanExtra("isError", false);
            isSample = getIntent().getBooleanExtra("isSample", false);
        }
        // The boxes are passed through a shared store rather than the intent; if nothing is stored
        // under this key, or the value is not a List, locationList stays null.
        Object listObj = SharedStore.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST");
        if (listObj instanceof List) {
            // Unchecked cast: the element type is not verified, so a list holding anything other
            // than LocationBean fails later, where its items are read.
            locationList = (List<LocationBean>) listObj;
        }
        initViews();
        bindClickEvents();
        showResult();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getThemeColor() {
        return -1;
    }

    private void initViews() {
        tipImage = findViewById(R.id.iv_tip);
        topLayout = findViewById(R.id.cl_top);
        closeView = findViewById(R.id.tv_close);
        resultView = findViewById(R.id.iv_result);
        countNumberView = findViewById(R.id.tv_count_number);
        reframeLayout = findViewById(R.id.ll_reframe);
        saveLayout = findViewById(R.id.ll_save);
        countUnitView = findViewById(R.id.tv_count_unit);
        // Must run after the view lookup above and after initPage has read the extras, or the view
        // would get the defaults -1 and false.
        resultView.setCountTypeAndSample(countTypeId, isSample);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(tipImage, () -> onTipClick());
        QfqFunctionUtil.setClickEvent(closeView, () -> finishAndNotify());
        QfqFunctionUtil.setClickEvent(reframeLayout, () -> onReframeClick());
        QfqFunctionUtil.setClickEvent(saveLayout, () -> saveResult());
    }

    /**
     * 顶部提示图标点击事件
     */
    private void onTipClick() {
        showTip();
    }

    private void finishAndNotify() {
        // Posts the event before finishing so that any subscriber listening for this message can
        // close as well; the reframe button finishes without it.
        EventBus.getDefault().post(new MessageEvent("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    /**
     * 重新框选按钮点击事件
     */
    private void onReframeClick() {
        // Closes only this screen and posts no event, unlike the close button.
        finish();
    }

    private void showTip() {
        try {
            // Created lazily once and reused on later taps; any exception from showing it is
            // printed and swallowed so a tap cannot crash the page.
            if (tipHelper == null) {
                tipHelper = new TipPopup(this);
            }
            tipHelper.show(tipImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示结果
     */
    private void showResult() {
        // Markers are attached only when the image file decodes, so with an empty path or an
        // unreadable file the view gets neither the image nor the boxes.
        Bitmap bitmap = null;
        if (!StringUtils.isEmpty(originalFilePath)) {
            bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null && resultView != null) {
                resultView.setImageBitmap(bitmap);
                resultView.setLocationBeanList(locationList);
            }
        }

        if (locationList != null) {
            // The count is just the number of boxes, so an empty list gives 0.
            count = locationList.size();
        } else {
            if (isError) {
                //展示模拟标记数量，1--100之间
                Random r = new Random();
                // nextInt(100) yields 0 to 99, so adding 1 gives a displayed count between 1 and
                // 100, e.g. 41 becomes 42.
                count = r.nextInt(100) + 1;
            } else {
                count = 0;
            }
        }

        countNumberView.setText(count + "");
        String unitStr = null;
        // 1201 and 1202 share one unit string and 1203 uses another; for any other type unitStr
        // stays null and the unit view keeps its layout text.
        switch (countTypeId) {
            case 1201:
            case 1202:
                unitStr = getString(R.string.pub_identify_unit_root);
                break;
            case 1203:
                unitStr = getString(R.string.pub_identify_a_unit);
                break;
        }
        if (!StringUtils.isEmpty(unitStr)) {
            countUnitView.setText(unitStr);
        }
        //历史统计推荐广告
        if (isError) {
            showAdIfAvailable("historyCount_interaction");
            if (handler == null) {
                handler = new Handler();
            }
            // The recount dialog is posted one second after the ad call rather than shown at once.
            handler.postDelayed(() -> retryShowReCount(), 1000);
        }
    }

    /**
     * 重试展示重新统计弹窗
     */
    private void retryShowReCount() {
        showReCountDialog();
    }

    /**
     * 展示重新统计弹窗
     */
    private void showReCountDialog() {
        // The listener is attached only when the dialog is first built, so its callbacks always
        // read the current field values, such as originalFilePath, at the time they fire.
        if (reCountDialog == null) {
            reCountDialog = new RecountDialog();
            reCountDialog.setListener(new RecountDialog.RecountListener() {
                @Override
                public void onRecount() {
                    //确认重新统计
                    if (!StringUtils.isEmpty(originalFilePath)) {
                        // Without an image path there is nothing to send, so confirming does
                        // nothing.
                        checkAndRequestCount();
                    }
                }

                @Override
                public void close() {
                    // Closing the recount dialog shows the popup ad, whereas showAdIfAvailable
                    // plays a video ad.
                    showAd("historyCount_interaction");
                }

                @Override
                public void onLinkClick() {
                    showErrorReasonDialog();
                }
            });
        }
        // Showing a fragment that is already added, or using a destroyed manager, throws, so both
        // are checked first; the same guard is used for every dialog here.
        if (!getSupportFragmentManager().isDestroyed() && !reCountDialog.isAdded()) {
            reCountDialog.show(getSupportFragmentManager(), "reCountDialogFragment");
        }
    }

    private void showCountErrorDialog() {

        if (countErrorDialog == null) {
            countErrorDialog = new CountErrorResultDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !countErrorDialog.isAdded()) {
            countErrorDialog.show(getSupportFragmentManager(), "countErrorResult");
        }
    }

    /**
     * 展示错误原因弹窗
     */
    private void showErrorReasonDialog() {
        if (errorReasonDialog == null) {
            errorReasonDialog = new CountErrorReasonDialog();
        }

        if (!getSupportFragmentManager().isDestroyed() && !errorReasonDialog.isAdded()) {
            errorReasonDialog.show(getSupportFragmentManager(), "countErrorReason");
        }
    }

    /**
     * 展示激励视频
     */
    private void showAdIfAvailable(String adKey) {
        // Returns silently when the key is empty, the SDK info service is absent or not ready, or
        // the video service is absent.
        if (StringUtils.isEmpty(adKey)) {
            return;
        }
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService()
                .isReady()) {
            if (ServiceManager.getMixVideoService() != null) {
                ServiceManager.getMixVideoService().playAd(this, adKey);
            }
        }
    }

    /**
     * 展示广告
     *
     * @param adKey 广告key
     */
    private void showAd(String adKey) {
        if (StringUtils.isEmpty(adKey)) {
            return;
        }
        // The same readiness gate as showAdIfAvailable, but this path builds a popup whose header
        // is the ad key and shows it through the ad service.
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService()
                .isReady()) {
            if (ServiceManager.getAdService() != null) {
                PopupBuilder pb = new PopupBuilder(this);
                pb.setHeader(adKey);
                ServiceManager.getAdService().showPopup(pb, new AdCallbacks.AdListener() {

                    @Override
                    public void onResponse(boolean b) {
                        //数据回调
                    }

                    @Override
                    public void onAdClicked() {
                        //广告点击回调
                        AdVideoHelper.notifyVideoClick(this);
                    }

                    @Override
                    public void onAdShow() {
                        //广告曝光回调
                        AdVideoHelper.notifyVideoShow(this);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        AdVideoHelper.reportVideoError(this, code, msg);
                    }
                });

            }
        }
    }

    /**
     * 统计
     */
    private void checkAndRequestCount() {
        // Loading is shown before the gate check, so each branch must end by hiding it: the gate's
        // error callback does so directly, and the other paths reach requestCount.
        showLoading();
        // When gate 3 is enabled, the count is requested only after the fetch succeeds; when it is
        // disabled, the request goes out at once.
        if (FeatureGate.getInstance().isEnabled(3)) {
            FeatureGate.getInstance().fetch(3, new Callback() {
                @Override
                public void success() {
                    requestCount();
                }

                @Override
                public void error() {
                    hideLoading();
                }
            });
        } else {
            requestCount();
        }
    }

    private void requestCount() {
        Map<String, String> paramMap = new HashMap<>();
        try {
            // The whole file is read into memory and Base64-encoded into the "image" field; a read
            // or encode error is printed and the request continues without that field.
            byte[] imgByte = FileHelper.readFileBytes(originalFilePath);
            paramMap.put("image", Base64Helper.encode(imgByte));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String params = JsonUtils.toJson(paramMap);
        String url = null;
        // Maps the count type to its detection endpoint, 1201 and 1202 sharing one; for any other
        // type url stays null and no request is made.
        switch (countTypeId) {
            case 1201:
            case 1202:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
        }
        if (!StringUtils.isEmpty(url)) {
            // The parser turns the reply into a CountObjectResultBean, whose location list
            // replaces the current boxes when the call succeeds.
            CountApi.getInstance().countAsync(url, params, new ObjectCountParser(), countTypeId, false, new ResultCallback<CountObjectResultBean>() {
                @Override
                public void onResult(CountObjectResultBean result) {
                    //展示广告
                    showAd("historyCount_interaction");
                    //自动保存
                    saveRecord(null);
                    isError = false;
                    // The new result has not been saved yet, so the save button must be allowed to
                    // write again.
                    saved = false;
                    if (result != null) {
                        // A null result leaves the old boxes and count on screen, but the error
                        // flag is still cleared and loading is still hidden.
                        locationList = result.getLocationList();
                        //更新结果展示View
                        showResult();
                    }
                    hideLoading();
                }

                @Override
                public void onFailure(IdentifyException err) {
                    if (err != null) {
                        // The toast shows the service's error code and message; a null exception
                        // skips the toast, but the error dialog is still shown.
                        ToastUtils.showShort("errorCode:" + err.getError_code() + ",errorMsg:" + err.getError_msg());
                    }
                    hideLoading();
                    showCountErrorDialog();
                }
            });
        }
    }

    //保存统计结果记录
    private void saveResult() {
        // Returns before showing loading, so an empty path or an earlier successful save leaves no
        // dialog to dismiss.
        if (StringUtils.isEmpty(originalFilePath)) {
            ToastUtils.showShort("保存的结果图路径不存在");
            return;
        }
        if (saved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        showLoading();
        PageRecord record = new PageRecord();
        // The record's name holds the image path, and its type holds the count type.
        record.setName(originalFilePath);

        record.setPageType(countTypeId);
        //标记是否是样本
        record.setPageCount(isSample ? 1 : 0);
        // The title is the save date only, formatted as yyyy-MM-dd.
        String createDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        record.setPageTitle(createDate);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                if (HistoryManager.getInstance().getCountObjectDao() != null) {
                    try {
                        // The new row id is used as parentId for every box copy below, so the
                        // boxes stay linked to this record.
                        long id = HistoryManager.getInstance().getCountObjectDao().insert(record);
                        if (locationList != null) {
                            // Each box is copied into a new bean holding only its position, size
                            // and parent id, rather than inserting the shown objects themselves.
                            for (LocationBean lineItem : locationList) {
                                LocationBean lineBean = new LocationBean();
                                lineBean.setParentId(id);
                                lineBean.setLeft(lineItem.getLeft());
                                lineBean.setTop(lineItem.getTop());
                                lineBean.setWidth(lineItem.getWidth());
                                lineBean.setHeight(lineItem.getHeight());
                                // The DAO is looked up again for each box, and boxes are skipped
                                // while it is null, yet the task still returns true.
                                if (HistoryManager.getInstance().getConfigDao() != null) {
                                    HistoryManager.getInstance().getConfigDao().insert(lineBean);
                                }
                            }
                        }
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // False is returned when the record DAO is null or when any insert throws, and
                // onSuccess then shows the failure toast.
                return false;
            }

            @Override
            public void onSuccess(Boolean result) {
                hideLoading();
                if (result != null && result) {
                    // Set only after a confirmed write, so a failed save can be retried.
                    saved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
            }
        });
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Reuses a single instance; a second call while it is already showing is ignored by the
        // isAdded check.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void hideLoading() {
        // Safe to call when loading was never shown, as the null and isAdded checks make it a
        // no-op then.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 自动保存
     */
    private void saveRecord(Consumer callback) {
        // Writes a timestamped entry with type 1 to the record history on an IO thread; a missing
        // DAO still counts as success.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                if (HistoryManager.getInstance().getRecordDao() != null) {
                    IdentifyRecord record = new IdentifyRecord();
                    record.setRecordTime(TimeUtils.getNowMills());
                    record.setType(1);
                    HistoryManager.getInstance().getRecordDao().insert(record);
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (callback != null) {
                    // The callback is called with null on both success and failure, so a caller
                    // learns only that the write finished, not whether it worked.
                    callback.accept(null);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (callback != null) {
                    callback.accept(null);
                }
            }
        });
    }

}
