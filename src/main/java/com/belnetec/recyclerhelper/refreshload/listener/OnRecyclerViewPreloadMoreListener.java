/*
 * One no-argument callback; no page or position is passed.
 */
package com.belnetec.recyclerhelper.refreshload.listener;

/**
 * 列表滑到预加载位置时回调，用于加载下一页。
 */
public interface OnRecyclerViewPreloadMoreListener {

    void onRecyclerViewPreloadMore();
}
