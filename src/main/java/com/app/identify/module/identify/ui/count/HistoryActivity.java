/*
 * Shows the saved count history as a list of titled sections, loads it off the main thread, and
 * updates the screen when EventBus announces a deletion. initPage registers for events, binds the
 * views, and then starts the load. The load shows a loading dialog, reads the records on an IO
 * thread, and hands them to the adapter on success, or shows the empty text when nothing comes
 * back. The load and the delete handler share the historyList reference given to the adapter, and
 * the delete handler prunes it in place. If the SDK info service reports itself available, an
 * interaction ad is also requested right after the load starts.
 */
package com.app.identify.module.identify.ui.count;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.ixletra.goldmeasure.R;
import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify.SectionAdapter;
import com.app.main.module.main.dialog.loading.LoadingDialog;
import app.identify.core.ui.widget.decoration.LinearSpacingDecoration;
import com.example.app.ui.base.BaseActivity2;

import app.channel.ServiceManager;

import app.cartoon.history.PageRecord;

import app.identify.HistoryManager;

import app.model2.SectionData;
import app.model2.TaskInfo;

import ad.callback.AdCallbacks;
import ad.callback.AdVideoHelper;

import ad.popup.PopupBuilder;

import app.annotation.Annotations.Nullable2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryActivity extends BaseActivity2 {
    private ImageView backButton;
    private TextView emptyText;
    private RecyclerView historyRecycler;
    private SectionAdapter historyAdapter;
    /**
     * Set only by a successful non-empty load and null until then; the delete handler does nothing
     * while it is null.
     */
    private List<SectionData> historyList;
    /**
     * Created lazily by showLoading and then reused, so a second load while it is showing does not
     * add it again.
     */
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_history;
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        // The light status bar flag needs API 23, hence the version check; on older devices the
        // window keeps its default system UI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The guard keeps a repeated initPage on the same instance from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        initViews();
        bindListeners();
        // Must run after initViews, because the load callbacks touch emptyText and historyAdapter.
        loadHistory();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closeActivity);
    }

    private void loadHistory() {
        // fetchHistory returns at once after starting its IO task, so the ad request below does
        // not wait for the history.
        fetchHistory();
        // Both the service and its availability are checked, since getSdkInfoService may return
        // null.
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isAvailable()) {
            showAd();
        }
    }

    private void showAd() {
        if (ServiceManager.getAdService() != null) {
            PopupBuilder popupBuilder = new PopupBuilder(this);
            popupBuilder.setHeader("historyCount_interaction");
            ServiceManager.getAdService().showInteractionAd(popupBuilder, new AdCallbacks.AdListener() {
                @Override
                public void onAdShow() {
                    AdVideoHelper.notifyVideoShow(this);
                }

                @Override
                public void onAdClicked() {
                    AdVideoHelper.notifyVideoClick(this);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    AdVideoHelper.reportVideoError(this, errorCode, errorMsg);
                }

                // The response is ignored, so the page behaves the same whether or not the ad
                // loaded.
                @Override
                public void onResponse(boolean success) {

                }
            });
        }
    }

    private void dismissLoading() {
        // The isAdded check skips dismissing a dialog that was never shown, for example when
        // showLoading found the fragment manager already destroyed.
        if (loadingDialog != null &&
                loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void showLoading() {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog();
        // Showing on a destroyed fragment manager would fail, and isAdded stops a second show of
        // the same dialog instance.
        if (!getSupportFragmentManager().isDestroyed() &&
                !loadingDialog.isAdded())
            loadingDialog.show(getSupportFragmentManager(), "loading");
    }

    private void fetchHistory() {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<SectionData>>() {
            @Override
            public List<SectionData> doInBackground() throws Throwable {
                return HistoryManager.getInstance().listCountHistory();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                // A failed read only hides the dialog, so neither the list nor the empty message
                // appears.
                dismissLoading();
            }

            @Override
            public void onSuccess(List<SectionData> result) {
                dismissLoading();
                // Null and empty results are treated alike: the empty text is shown and
                // historyList stays unset, so later delete events are ignored.
                if (result != null && result.size() > 0) {
                    emptyText.setVisibility(View.GONE);
                    historyList = result;
                    if (historyAdapter != null)
                        historyAdapter.setSections(historyList);
                } else
                    emptyText.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread so it can touch views. Only type 2 events with a tag and a non-null
     * timeout count as deletions: the tag is matched against section titles and the timeout value
     * against record ids. For example, tag "A" with timeout 42 removes record 42 from section "A",
     * and removes section "A" too if that empties it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(TaskInfo taskInfo) {
        //删除历史记录的广播接收
        if (taskInfo != null && !StringUtils.isEmpty(taskInfo.getTag()) && taskInfo.getTimeout() != null && taskInfo.getType() == 2) {
            if (historyList != null) {

                // Removal goes through the iterator because removing from the list inside a
                // for-each loop would break iteration.
                Iterator<SectionData> iterator1 = historyList.iterator();
                while (iterator1.hasNext()) {

                    SectionData sectionData = iterator1.next();
                    if (sectionData != null && !StringUtils.isEmpty(sectionData.getTitle())) {

                        // Every section whose title equals the tag is processed, not only the
                        // first.
                        if (sectionData.getTitle().equals(taskInfo.getTag())) {
                            List<PageRecord> pageRecords = sectionData.getSections();
                            if (pageRecords != null) {
                                Iterator<PageRecord> iterator2 = pageRecords.iterator();
                                while (iterator2.hasNext()) {

                                    PageRecord pageRecord = iterator2.next();
                                    // Ids are compared as long values, because == on two boxed
                                    // Longs would compare identity rather than value.
                                    if (pageRecord != null && pageRecord.getId() != null && pageRecord.getId().longValue() == taskInfo.getTimeout().longValue())
                                        iterator2.remove();
                                }
                                // A section left with no records is dropped, so no empty section
                                // stays in the list.
                                if (pageRecords.size() <= 0)
                                    iterator1.remove();

                            }
                        }
                    }
                }

                // The whole pruned list is handed to the adapter again instead of reporting single
                // removals.
                if (historyAdapter != null) {
                    historyAdapter.setSections(historyList);
                    if (historyList.size() <= 0)
                        emptyText.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        historyRecycler = findViewById(R.id.rv_content);
        emptyText = findViewById(R.id.tv_no_history_record);
        historyRecycler.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new SectionAdapter(this);
        // Rows are spaced by 25dp, converted to pixels for the decoration.
        historyRecycler.addItemDecoration(new LinearSpacingDecoration(com.blankj.utilcode.util.SizeUtils.dp2px(25), 1, false));
        historyRecycler.setAdapter(historyAdapter);
    }

    private void closeActivity() {
        finish();
    }
}
