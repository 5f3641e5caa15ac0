/*
 * Shows one saved counting record: it reads the record from a shared in-memory store, draws its
 * image with marker boxes and shows how many boxes it holds, with a unit picked by record type.
 * initPage finds the views and wires the clicks before loadData, so loadData can rely on those
 * views. Deleting sets the record's page index to 1, writes the record through the history DAO on
 * an IO thread, then posts an event carrying the record's title and id and closes the page.
 */
package com.app.identify.module.identify.ui.count;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.annotation.Annotations.Nullable2;

import com.ixletra.goldmeasure.R;
import app.pub.identify.ui.count.widget.CountMarkerView;
import com.example.app.ui.base.BaseActivity2;

import app.util4.SharedStore;

import app.cartoon.history.PageRecord;
import app.cartoon.history.LocationBean;

import org.greenrobot.eventbus.EventBus;

import app.identify.HistoryManager;

import app.model2.TaskInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountHistoryDetailActivity extends BaseActivity2 {

    private CountMarkerView resultView;
    private LinearLayout deleteLayout;
    private ImageView backView;
    private TextView totalCountView;
    private TextView unitView;

    /**
     * Null until loadData reads it; deleteRecord later changes and saves this same object.
     */
    private PageRecord historyData;
    /**
     * Copies of the record's boxes, with position and size only; stays null when the image cannot
     * load or the record has no locations.
     */
    private List<LocationBean> locationList;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_history_detail;
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        // The light status bar flag exists from API 23, and layout fullscreen lets the content
        // draw behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        initViews();
        initListeners();
        loadData();
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        deleteLayout = findViewById(R.id.ll_delete);
        resultView = findViewById(R.id.iv_result);
        totalCountView = findViewById(R.id.tv_total_count);
        unitView = findViewById(R.id.tv_unit);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::closePage);
        QfqFunctionUtil.setClickEvent(deleteLayout, this::deleteRecord);
    }

    private void loadData() {
        // The caller must put the record under this key before opening the page; a missing value
        // or one of any other type leaves historyData null and the page closes at once.
        Object temp = SharedStore.getInstance().get("COUNT_OBJECT_HISTORY_DETAIL_DATA");
        if (temp instanceof PageRecord) {
            historyData = (PageRecord) temp;
        }
        if (historyData == null) {
            finish();
            return;
        }
        if (resultView != null) {
            // The second argument is true only when the page count is exactly 1.
            resultView.setCountTypeAndSample(historyData.getPageType(), historyData.getPageCount() == 1);
        }

        // The name is read as an image file path; if it is empty or no bitmap can be decoded, the
        // image and markers are skipped but the count below still shows.
        if (!StringUtils.isEmpty(historyData.getName())) {
            Bitmap b = ImageUtils.getBitmap(historyData.getName());
            if (b != null && resultView != null) {
                resultView.setImageBitmap(b);
                if (historyData != null && historyData.getLocations() != null) {
                    locationList = new ArrayList<>();
                    // Each box is copied field by field so the view gets its own objects; any
                    // other fields of LocationBean are not carried over.
                    for (LocationBean locationBean : historyData.getLocations()) {
                        LocationBean location = new LocationBean();
                        location.setLeft(locationBean.getLeft());
                        location.setTop(locationBean.getTop());
                        location.setHeight(locationBean.getHeight());
                        location.setWidth(locationBean.getWidth());

                        locationList.add(location);
                    }
                }
                resultView.setLocationBeanList(locationList);
            }
        }

        // The count is the number of stored locations whether or not the image loaded, so 12
        // locations show "12" even when the image file is gone.
        int locationSize = 0;
        String unitStr = null;
        if (historyData != null) {
            if (historyData.getLocations() != null) {
                locationSize = historyData.getLocations().size();
            }
            // 1201 and 1202 share one unit string and 1203 uses another; any other type leaves the
            // unit text from the layout unchanged.
            switch (historyData.getPageType()) {
                case 1201:
                case 1202:
                    unitStr = this.getString(R.string.pub_identify_unit_root);
                    break;
                case 1203:
                    unitStr = this.getString(R.string.pub_identify_a_unit);
                    break;
                default:
                    break;
            }
            if (!StringUtils.isEmpty(unitStr)) {
                unitView.setText(unitStr);
            }
        }

        totalCountView.setText(locationSize + "");
    }

    private void deleteRecord() {
        if (historyData != null) {
            // The index is set on the shared object before the IO task runs, so it stays changed
            // in memory even if the update fails.
            historyData.setPageIndex(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    // Returns false when there is no DAO or the update throws; then no toast or
                    // event follows, but the page still closes.
                    if (HistoryManager.getInstance().getCountObjectDao() != null) {
                        try {
                            HistoryManager.getInstance().getCountObjectDao().update(historyData);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }

                @Override
                public void onSuccess(Boolean result) {
                    if (result != null && result) {
                        ToastUtils.showShort(CountHistoryDetailActivity.this.getResources().getString(R.string.pub_identify_delete_success));
                        TaskInfo taskInfo = new TaskInfo();
                        taskInfo.setTag(historyData.getPageTitle());
                        // The record id goes into the timeout field and the title into the tag, so
                        // receivers of this event must read them from there.
                        taskInfo.setTimeout(historyData.getId());
                        taskInfo.setType(2);
                        EventBus.getDefault().post(taskInfo);
                    }
                    finish();
                }
            });
        }
    }

    private void closePage() {
        finish();
    }
}
