package com.belnetec.recyclerhelper.skeleton;

import android.view.View;

/**
 * 骨架屏入口：在数据到达前用占位布局填充列表。
 */
public class Skeleton {

    /**
     * Starts a skeleton for a RecyclerView or a ViewPager2; show() puts the placeholders up.
     */
    public static RecyclerViewSkeletonScreen.Builder bindItem(View listView) {
        return new RecyclerViewSkeletonScreen.Builder(listView);
    }
}
