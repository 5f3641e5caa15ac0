/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves here.
 * A small working pull-to-refresh and load-more layout over androidx SwipeRefreshLayout.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {
    default void onRefresh(RefreshLayout refreshLayout) {
    }

    default void onLoadMore(RefreshLayout refreshLayout) {
    }
}
