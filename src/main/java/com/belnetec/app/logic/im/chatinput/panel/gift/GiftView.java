/*
 * Hosts the gift panel as a FrameLayout that inflates the gift container and shows a ViewPager
 * whose pages are fragments added by setAdapter. The send button is enabled when the count text
 * changes to a positive number and disabled when it changes to anything else. On a click, the
 * handler takes the GiftFragment on the current page, asks it for its adapter's selected gift,
 * marks the gift with source 2 and passes it with the parsed count to the listener. Nothing is
 * sent while there is no adapter or no selected gift.
 */
package com.belnetec.app.logic.im.chatinput.panel.gift;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.belnetec.app.R;
import com.belnetec.app.logic.im.chatinput.panel.emoji.adpter.PageSetAdapter;
import com.belnetec.app.logic.im.chatinput.panel.gift.adpter.GiftRecycleAdapter;
import com.belnetec.app.widget.ScaleTransitionPagerTitleView;
import com.belnetec.db.entity.im.Gift;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class GiftView extends FrameLayout {
    /**
     * Pager pages in order. The pager adapter is built from this list, and the send handler
     * indexes it by the pager's current item.
     */
    private ArrayList<Fragment> fragments;
    private MagicIndicator indicator;
    private ViewPager giftViewpager;
    private TextView tvGoldCoin;
    private TextView tvDiamonds;
    private TextView tvSendNum;
    private TextView btnSend;

    private String[] titles;
    private OnGiftClickListener onGiftClickListener;

    /**
     * Receives the clicked send view, the selected gift with its source already set to 2, and the
     * count parsed from the send-count text.
     */
    public interface OnGiftClickListener{
        void onGiftClick(View view, Gift gift, int sendNumber);
    }

    /**
     * Every constructor ends in init, so the child views and listeners exist whichever constructor
     * is used.
     */
    public GiftView(Context context) {
        super(context);
        init();
    }

    public GiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GiftView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        fragments = new ArrayList<>();
        RxAppCompatActivity rxAppCompatActivity;
        if (getContext() instanceof RxAppCompatActivity) {
            rxAppCompatActivity = (RxAppCompatActivity) getContext();
        }
        LayoutInflater.from(getContext()).inflate(R.layout.gift_container, this);
        giftViewpager = findViewById(R.id.gift_viewpager);
        indicator = findViewById(R.id.tab_layout);
        tvGoldCoin = findViewById(R.id.tv_gold_coin);
        tvDiamonds = findViewById(R.id.tv_diamonds);
        tvSendNum = findViewById(R.id.tv_send_num);
        btnSend = findViewById(R.id.bt_send);
        // skipInitialValue ignores the text present at subscription, so the button keeps its
        // layout state until the count is first edited. After that, for example, "3" enables it,
        // and "0" or empty text disables it.
        RxTextView.textChanges(tvSendNum)
                .skipInitialValue()
                .subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if (!TextUtils.isEmpty(charSequence) && Integer.parseInt(charSequence.toString()) > 0) {
                    btnSend.setEnabled(true);
                } else {
                    btnSend.setEnabled(false);
                }
            }
        });
        btnSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pager position indexes fragments directly, which holds because the pager
                // adapter is built from the same list.
                int currentItem = giftViewpager.getCurrentItem();
                Fragment fragment = fragments.get(currentItem);
                GiftRecycleAdapter adapter = null;
                // Pages of other fragment types give no adapter, and a GiftFragment whose pages
                // are not ready returns null, so the click then does nothing.
                if (fragment instanceof GiftFragment){
                    adapter = ((GiftFragment) fragment).getGiftRecycleAdapter();
                }
                if (adapter !=null){
                    Gift gift = adapter.getSelectGift();
                    if (gift != null){
                        // Every gift sent from this panel is tagged with source 2 before the
                        // listener sees it.
                        gift.source = 2;
                        if (onGiftClickListener != null){
                            // The count is parsed again at click time. When the text watcher has
                            // enabled the button, it is a positive number.
                            onGiftClickListener.onGiftClick(view, gift, Integer.parseInt(tvSendNum.getText().toString()));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    /**
     * Each call appends one more GiftFragment and replaces the pager adapter with a new
     * PageSetAdapter over the whole list. The fragment receives the listener held at this moment,
     * so a listener set later reaches the send button but not that fragment.
     */
    public void setAdapter(FragmentManager fragmentManager) {
        GiftFragment giftFragment = new GiftFragment();
        giftFragment.setOnGiftClickListener(onGiftClickListener);
        fragments.add(giftFragment);
        PageSetAdapter pageSetAdapter = new PageSetAdapter(fragmentManager, fragments, null);
        giftViewpager.setAdapter(pageSetAdapter);
    }

    /**
     * The send handler reads this field on each click, so for sending it takes effect whenever it
     * is set.
     */
    public void setOnGiftClickListener(OnGiftClickListener onGiftClickListener){
        this.onGiftClickListener = onGiftClickListener;
    }

    /**
     * 初始化MagicIndicator
     */
    private void initMagicIndicator() {
        MagicIndicator magicIndicator = indicator;
        // Builds one tab title per entry in titles, so titles must be set before this runs.
        // ViewPagerHelper.bind then keeps the indicator in step with the pager's scrolling and
        // selection.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setIndicatorOnTop(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context, true).scale(false);
                titleView.setText(titles[index]);
                titleView.setTextSize(14);
                titleView.setNormalColor(getResources().getColor(R.color.text_normal_color));
                titleView.setSelectedColor(Color.parseColor("#F2BD44"));
                titleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is captured per title, so each title jumps to its own page.
                        giftViewpager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(Color.parseColor("#F2BD44"));
                return linePagerIndicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, giftViewpager);
    }

}
