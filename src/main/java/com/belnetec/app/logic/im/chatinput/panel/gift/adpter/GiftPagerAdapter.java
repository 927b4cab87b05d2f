/*
 * Serves a list of prebuilt RecyclerView pages to a ViewPager. Each page is attached to the
 * container when it is instantiated and detached when it is destroyed, and the page view itself is
 * the key object, so isViewFromObject only needs an identity check.
 */
package com.belnetec.app.logic.im.chatinput.panel.gift.adpter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * @Description viewpager适配器
 */
public class GiftPagerAdapter extends PagerAdapter {
    private List<RecyclerView> data;

    public GiftPagerAdapter(List<RecyclerView> data) {
        this.data = data;
    }
    @Override
    public int getCount() {
        // A null list gives zero pages, so instantiateItem is never asked for a position and the
        // unchecked data.get there is not reached.
        return data == null ? 0 : data.size();
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = data.get(position);
        container.addView(v);
        return v;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
