/*
 * Serves a fixed list of prebuilt RecyclerView pages to a ViewPager. Each page is attached to the
 * container when the pager requests its position and removed when destroyed, and the view itself
 * is the page key.
 */
package com.belnetec.app.logic.im.chatinput.panel.emoji.adpter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class EmojiPagerAdapter extends PagerAdapter {

    private List<RecyclerView> data;

    public EmojiPagerAdapter(List<RecyclerView> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages rather than failing.
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView view = data.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Identity comparison works because instantiateItem returns the attached view itself as
        // the key.
        return view == o;
    }
}
