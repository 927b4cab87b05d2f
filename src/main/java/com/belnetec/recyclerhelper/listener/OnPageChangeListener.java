/*
 * Three pager callbacks: scroll progress with offsets, the newly selected page, and scroll-state
 * changes.
 */
package com.belnetec.recyclerhelper.listener;

/**
 * 页面切换监听（BaseFragmentStateAdapter回调真实页码）。
 */
public interface OnPageChangeListener {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
