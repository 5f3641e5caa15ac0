/*
 * Base fragment that inflates its layout, pads the top for the status bar, and tracks whether it
 * is visible to the user from resume, pause, hidden and user-visible-hint callbacks. Like the
 * activity base, it keeps a serial task queue. postTask enqueues, scheduleNext posts the head task
 * 300 ms later, and the task must call postFinishTask to be removed so the next one can run. Tasks
 * run only while the fragment is visible and, when shouldObserveLoading is true, only while
 * PendingTaskHub reports active; a hub observer restarts the queue once the hub turns active.
 */
package com.example.app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.example.app.widget.toolbar.CustomToolbar;
import com.ixletra.goldmeasure.R;

import app.live.PendingTaskHub;

import app.util7.ScreenUtils2;

public abstract class BaseFragment extends Fragment {

    /**
     * 待执行的任务队列
     */
    private List<Runnable> taskQueue = new ArrayList<>();
    /**
     * 页面是否对用户可见
     */
    public boolean isVisibleToUser;

    /**
     * 0 means idle; 1 means a run of the head task is posted or running and not yet confirmed.
     */
    private int loadState;

    public Handler handler;

    public View rootView;

    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The handler is created before the subclass hook, so subclasses may call postTask there;
     * observeLoading runs afterwards, using the view lifecycle owner.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        initSwipeRefresh();
        handler = new Handler();
        onCreateView(savedInstanceState);
        observeLoading();
        return rootView;
    }


    public abstract void onCreateView(Bundle savedInstanceState);

    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * 页面顶部是否需要留白做适配（沉浸式状态栏）
     */
    public boolean isToolbarEnabled() {
        return true;
    }

    /**
     * 页面顶部是否需要留白做适配（沉浸式状态栏）
     */
    @Deprecated
    public boolean isRefreshEnabled() {
        return true;
    }

    /**
     * When true, tasks also wait until PendingTaskHub reports active.
     */
    public boolean shouldObserveLoading() {
        return false;
    }

    /**
     * 按需给页面顶部添加状态栏高度的padding
     */
    private void initSwipeRefresh() {
        // Despite its name, this only adds status-bar padding, and only when both flags are true.
        if (isRefreshEnabled() && isToolbarEnabled()) {
            applyStatusBarPadding(getToolbarContainer());
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the hub observer before the view lifecycle ends.
        PendingTaskHub.getInstance().unobserver(getViewLifecycleOwner());
        super.onDestroyView();
    }

    /**
     * Becoming visible restarts a queue that was skipped while hidden or paused.
     */
    public void onFragmentVisible(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        if (this.isVisibleToUser) {
            scheduleNext(); // 调度执行下一任务
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
    }

    /**
     * Visibility callbacks fire only on a real change, so repeated onResume or hint calls with the
     * same value don't reschedule.
     */
    private void updateVisible(boolean visible) {
        if (isVisibleToUser != visible) {
            isVisibleToUser = visible;
            onFragmentVisible(visible);
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        // After this, findViewById returns null, and the helpers that use it do nothing or return
        // null.
        rootView = null;
    }

    public <T extends View> T findViewById(@IdRes int id) {
        return rootView != null ? (T) rootView.findViewById(id) : null;
    }

    public TextView setTextView(@IdRes int resId, CharSequence text) {
        TextView view = findViewById(resId);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    public String getClassName() {
        return getClass().getName();
    }

    public void log(String content) {
        String simpleName;
        simpleName = this.getClass().getSimpleName();
    }

    /**
     * Falls back to getContext when no activity is attached.
     */
    public Context getApplicationContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    /**
     * True when any one of these conditions holds: not added, detached, no activity, or the
     * activity is finishing or destroyed.
     */
    public boolean isFragmentDestory() {
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    /**
     * 初始化下拉刷新控件
     */
    public void initSwipeRefresh2() {
        // Pull-to-refresh starts disabled; hideRefreshing enables it.
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }
    }

    public void showRefreshing() {
        // Needs swipeRefreshLayout set by initSwipeRefresh2 beforehand.
        swipeRefreshLayout.measure(0, 0);
        swipeRefreshLayout.setRefreshing(true);
    }

    public void hideRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Appends in order; a pending run is not duplicated.
     */
    public void postTask(Runnable runnable) {
        taskQueue.add(runnable);
        scheduleNext();
    }

    /**
     * 调度执行待执行队列中下一项任务
     */
    public void scheduleNext() {
        if (taskQueue.isEmpty()) {
            loadState = 0;
            return;
        }
        /**
         * 防止绑定多次加载任务
         */
        if (loadState == 0) {
            // Example: postTask(A), then postTask(B). A schedules this run and B only appends; A
            // runs after 300 ms, postFinishTask removes it 100 ms later, and B is then scheduled.
            loadState = 1;
            handler.postDelayed(() -> {
                runNextTask();
            }, 300);
        }
    }

    /**
     * 执行或等待执行下一任务
     */
    private void runNextTask() {
        if (!hasPendingTask()) {
            return;
        }
        try {
            // On success loadState stays 1 until finishTask, so further scheduling is blocked
            // until the task confirms.
            Runnable run = taskQueue.get(0);
            run.run();
        } catch (Exception ignore) {
            // The failed task remains at the head and is retried on the next scheduleNext.
            loadState = 0;
        }
    }

    /**
     * 判断是否有待执行的任务
     */
    private boolean hasPendingTask() {
        // Any failing condition resets the state, so becoming visible or the hub turning active
        // can reschedule the head.
        if (!isVisibleToUser || taskQueue.size() <= 0 || (shouldObserveLoading() && !PendingTaskHub.getInstance().isActive())) {
            loadState = 0;
            return false;
        }
        return true;
    }

    /**
     * 确认任务执行成功，移除已执行任务
     */
    private void finishTask() {
        // If the state has already been reset to 0, the head task is not removed.
        if (loadState == 1) {
            if (taskQueue.size() > 0) {
                try {
                    taskQueue.remove(0);
                } catch (Exception ignore) {

                }
            }
            loadState = 0;
            scheduleNext();
        }
    }

    public void postFinishTask() {
        handler.postDelayed(() -> {
            finishTask();
        }, 100);
    }

    public View getToolbarContainer() {
        View view = findViewById(R.id.ll_toolbar);
        if (view == null) {
            view = findViewById(R.id.view_toolbar);
        }
        // Falls back to the root view, so padding is applied whenever a view exists.
        return view != null ? view : rootView;
    }

    public void applyStatusBarPadding(View view) {
        if (view == null) {
            return;
        }
        // Adds to the existing top padding rather than replacing it.
        view.setPadding(view.getPaddingStart(), view.getPaddingTop() + ScreenUtils2.getStatusBarHeight(getActivity()), view.getPaddingEnd(),
                view.getPaddingBottom());
    }

    /**
     * 获取颜色
     *
     * @param colorResId 颜色资源ID
     * @return 颜色色值
     */
    @ColorInt
    public int getThemeColor(@ColorRes int colorResId) {
        // Resolves the color with the activity theme, or without a theme when detached.
        return getResources().getColor(colorResId, getActivity() == null ? null : getActivity().getTheme());
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    /**
     * Only direct children of the root can be removed, and the root must be a ViewGroup.
     */
    public void removeView2(View view) {
        if (rootView != null && view != null) {
            ((ViewGroup) rootView).removeView(view);
        }
    }

    private void onBackClick(View view) {
        getActivity().onBackPressed();
    }

    private void onLoadingChanged(Boolean active) {
        if (active != null) {
            if (active) {
                // Stops observing after the first active signal, so later hub changes no longer
                // trigger scheduling.
                PendingTaskHub.getInstance().unobserver(getViewLifecycleOwner());
                scheduleNext();
            }
        }
    }

    public void observeLoading() {
        if (shouldObserveLoading()) {
            PendingTaskHub.getInstance().observe(getViewLifecycleOwner(), this::onLoadingChanged);
        }
    }

    /**
     * The title is set whenever the toolbar has a title view; the back icon and listener are added
     * only when back is true.
     */
    public CustomToolbar initToolbar(String title, boolean back, @DrawableRes int backIcon) {
        CustomToolbar view = findViewById(R.id.view_toolbar);
        if (view != null) {
            TextView titleTv = view.getTitleTv();
            if (titleTv != null) {
                titleTv.setText(title);
            }
            if (back) {
                view.setBackIcon(backIcon, v -> {
                    onBackClick(v);
                });
            }
        }
        return view;
    }

    /**
     * 设置toolbar右上角点击事件
     *
     * @param listener
     * @param menuId
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
        CustomToolbar toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(listener, menuId);
        }
    }

}
