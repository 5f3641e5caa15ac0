/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves here.
 * A small working pull-to-refresh and load-more layout over androidx SwipeRefreshLayout.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A pull from the top refreshes; scrolling the child list to its end loads more. Each state lasts
 * until the app ends it.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private OnRefreshLoadMoreListener listener;
    private boolean loadingMore;

    private final RecyclerView.OnScrollListener loadMoreTrigger = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1) && !loadingMore && !isRefreshing() && listener != null) {
                loadingMore = true;
                listener.onLoadMore(SmartRefreshLayout.this);
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener != null) {
                    listener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Load more needs a RecyclerView that is a direct child: any other child, or a list nested
        // deeper, never triggers it, and no footer is drawn, unlike the library's pull-up footer.
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(loadMoreTrigger);
        }
    }

    /** Ends the refresh. */
    public void 㴐() {
        setRefreshing(false);
    }

    /** Ends the loading of more. */
    public void 㤊() {
        loadingMore = false;
    }

    /** Starts a refresh, as a pull would. */
    public void 㱟() {
        setRefreshing(true);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }
}
