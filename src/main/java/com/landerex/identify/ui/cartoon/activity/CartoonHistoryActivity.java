/*
 * Shows the user's saved AI cartoon history as a paged list with pull-to-refresh, load-more and a
 * clear-all action. initPage builds the views, wires the listeners, starts the first load and
 * registers for EventBus messages; onDestroy unregisters. The page field is shared state: the
 * refresh listener resets it and the load-more listener advances it. loadHistory then queries
 * HistoryManager on an IO thread and either replaces or extends the adapter's items depending on
 * that page. Clearing empties both the on-screen list and the HistoryManager store.
 */
package com.landerex.identify.ui.cartoon.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.app.main.module.main.dialog.loading.LoadingDialog;
import app.identify.core.ui.widget.decoration.LinearSpacingDecoration;
import app.identify.feature.ui.cartoon.adapter.CartoonHistoryAdapter;
import app.identify.main.ui.feature.dialog.ClearTipDialog;
import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseActivity2;

import ad.AdManager;

import ad.popup.PopupBuilder;

import app.cartoon.history.CartoonHistory;

import app.annotation.Annotations.Nullable2;

import event.MessageEvent;

import app.identify.HistoryManager;

import ad.callback.AdCallbacks;
import ad.callback.AdVideoHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * desc : AI漫画历史记录界面
 */
public class CartoonHistoryActivity extends BaseActivity2 {

    /**
     * 标题栏
     */
    private ImageView ivBack,   /* 返回按钮 */
            ivDelete;   /* 清空按钮 */

    /**
     * 列表控件
     */
    private RecyclerView rvHistory;
    /**
     * Its refresh and load-more callbacks change page before each loadHistory call, so the query
     * always matches the gesture that triggered it.
     */
    private SmartRefreshLayout smartRefresh;

    /**
     * 历史记录
     */
    private CartoonHistoryAdapter historyAdapter;

    /**
     * 清空框
     */
    private ClearTipDialog clearTipDialog;

    /**
     * 页码数
     */
    private int page = 1;

    /**
     * 每页个数
     */
    private int pageSize = 10;

    /**
     * 等待框
     */
    private LoadingDialog loadingDialog;

    @Override
    public int getThemeColor() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ai_cartoon_history;
    }

    /**
     * The order matters: initView must create historyAdapter and smartRefresh before initListener
     * attaches to them and before loadData's result callback touches them. The isRegistered check
     * stops a second registration of the same subscriber, which EventBus rejects.
     */
    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        // 注册控件
        initView();

        // 初始化监听事件
        initListener();

        // 加载数据
        loadData();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        ivDelete = findViewById(R.id.iv_delete);
        historyAdapter = new CartoonHistoryAdapter();
        rvHistory = findViewById(R.id.rv_history);
        smartRefresh = findViewById(R.id.smart_refresh);

        // 设置添加分割线
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        rvHistory.setAdapter(historyAdapter);
        // The 15dp gap is converted to pixels first, because the decoration works in pixels.
        rvHistory.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(15), 1, false));
    }

    /**
     * 添加逻辑
     */
    private void initListener() {
        // 返回按钮
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClick);

        // 清空按钮
        QfqFunctionUtil.setClickEvent(ivDelete, this::onDeleteClick);

        // 刷新加载
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onSuccess replace the whole list rather than append to
                // it.
                page = 1;
                loadHistory();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each load-more asks for the next block of pageSize rows. For example, after two
                // load-mores page is 3, queryPage(3, 10) runs, and the result is appended after
                // the first 20 rows.
                page++;
                loadHistory();
            }
        });
    }

    /**
     * 返回按钮
     */
    private void onBackClick() {
        finish();
    }

    /**
     * 清空按钮
     */
    private void onDeleteClick() {
        // The dialog and its listener are built once and reused on later taps.
        if (clearTipDialog == null) {
            clearTipDialog = new ClearTipDialog();
            clearTipDialog.setListener(new ClearTipDialog.ClearListener() {
                @Override
                public void clear() {
                    // The adapter and the stored history are cleared together, so the screen and
                    // the store stay in step without a reload.
                    if (historyAdapter != null) {
                        historyAdapter.clearItems();
                    }
                    HistoryManager.getInstance().clearAll();
                }
            });
        }

        // Showing is skipped when the fragment manager is already destroyed, and also when the
        // dialog is already added, so repeated taps cannot add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !clearTipDialog.isAdded()) {
            clearTipDialog.show(getSupportFragmentManager(), "clearTip");
        }
    }

    /**
     * 数据加载
     */
    private void loadData() {
        // The interstitial is only requested when an ad config exists and ads are switched on. The
        // history load below runs either way and does not wait for the ad.
        if (AdManager.getConfig() != null && AdManager.getConfig().isAdOpen()) {
            // 显示广告
            if (AdManager.getAdLoader() != null) {
                PopupBuilder bannerInfo = new PopupBuilder(this);
                bannerInfo.setHeader("history_interaction");
                AdManager.getAdLoader().showInterstitialAd(bannerInfo, new AdCallbacks.AdListener() {
                    @Override
                    public void onResponse(boolean isSuccess) {
                    }

                    @Override
                    public void onAdShow() {
                        // Each ad callback forwards the event to AdVideoHelper with this listener
                        // as the source; onResponse does nothing.
                        AdVideoHelper.notifyVideoShow(this);
                    }

                    @Override
                    public void onAdClicked() {
                        AdVideoHelper.notifyVideoClick(this);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        AdVideoHelper.reportVideoError(this, code, errorMsg);
                    }
                });
            }
        }

        // Only the first load shows the blocking dialog; refresh and load-more rely on the refresh
        // layout's own indicator.
        showLoading();
        loadHistory();
    }

    /**
     * 加载历史数据
     */
    private void loadHistory() {
        // The query runs off the main thread, and onSuccess comes back on the main thread, where
        // views can be updated. page is read when the task runs, not when it is queued.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<CartoonHistory>>() {
            @Override
            public List<CartoonHistory> doInBackground() throws Throwable {
                return HistoryManager.getInstance().queryPage(page, pageSize);
            }

            @Override
            public void onSuccess(List<CartoonHistory> result) {
                hideLoading();

                smartRefresh.㴐();
                smartRefresh.㤊();

                // A null result leaves the current list untouched. On page 1 the adapter's items
                // are replaced; on later pages the new rows are appended.
                if (result != null && historyAdapter != null) {
                    if (page == 1) {
                        historyAdapter.setItems(result);
                    } else {
                        historyAdapter.addItems(result);
                    }
                }
            }
        });
    }

    /**
     * 显示等待框
     */
    private void showLoading() {
        // The dialog instance is created lazily and kept for reuse; the same destroyed/added guard
        // as the clear dialog applies.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }

        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * 隐藏等待框
     */
    private void hideLoading() {
        // Dismissing only when the dialog is added lets onSuccess call this safely even on pages
        // that never showed it.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 更新历史记录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHistoryMessage(MessageEvent message) {
        // Only the exact string REFRESH_AI_CARTOON_HISTORY reacts. Null messages, empty text or
        // any other text are ignored.
        if (message != null && !StringUtils.isEmpty(message.message)) {
            if (message.message.equals("REFRESH_AI_CARTOON_HISTORY")) {
                if (smartRefresh != null) {
                    smartRefresh.㱟();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering here stops events from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
