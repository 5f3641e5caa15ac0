/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves here.
 * A small working pull-to-refresh and load-more layout over androidx SwipeRefreshLayout.
 */
package com.scwang.smartrefresh.layout.api;

/** A layout that refreshes and loads more; handed to the listener's callbacks. */
public interface RefreshLayout {
}
