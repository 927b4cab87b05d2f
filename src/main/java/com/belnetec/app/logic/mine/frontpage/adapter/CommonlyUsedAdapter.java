/*
 * Holds a fixed list of six shortcut entries and binds them as icon-and-name cells with an
 * optional unread badge. Each entry is a PageTitle with a title, a drawable and an integer tag
 * from the constants below. findWhoLookedMePosition lets callers locate the who-looked-at-me entry
 * by its tag.
 */
package com.belnetec.app.logic.mine.frontpage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemCommonlyUsedBinding;
import com.belnetec.baselibrary.entity.PageTitle;
import com.belnetec.devpkg.widget.ViewUtils;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CommonlyUsedAdapter extends MyBaseQuickAdapter<PageTitle<Integer>, MyDataBindingHolder<PageTitle<Integer>, ItemCommonlyUsedBinding>> {

    /**
     * Each value matches the position where its entry is added in the constructor, 0 through 5,
     * but lookups go through extData rather than relying on that order.
     */
    public static final int COMMONLY_USED_I_POST = 0; //我发布的
    public static final int COMMONLY_USED_WALLET = 1; //钱包

    public static final int COMMONLY_USED_I_LOOKED = 2; //我看过的
    public static final int COMMONLY_USED_WHO_LOOKED_ME = 3; //谁看过我
    public static final int COMMONLY_USED_NICE = 4; //好看
    public static final int COMMONLY_MINE_UNLOCKED = 5; //解锁记录

    /**
     * The list is built and submitted here, so the adapter shows all six entries without outside
     * data; the unlock-record entry reuses the i_looked drawable.
     */
    public CommonlyUsedAdapter() {
        List<PageTitle<Integer>> pageTitles = new ArrayList<>();

        pageTitles.add(new PageTitle<Integer>().title("我发布的")
                .titleRes(R.drawable.mine_function_i_posted, R.drawable.mine_function_i_posted)
                .extData(COMMONLY_USED_I_POST));

        pageTitles.add(new PageTitle<Integer>().title("钱包")
                .titleRes(R.drawable.mine_function_wallet, R.drawable.mine_function_wallet)
                .extData(COMMONLY_USED_WALLET));

        pageTitles.add(new PageTitle<Integer>().title("我看过的")
                .titleRes(R.drawable.mine_function_i_looked, R.drawable.mine_function_i_looked)
                .extData(COMMONLY_USED_I_LOOKED));


        pageTitles.add(new PageTitle<Integer>().title("谁看过我")
                .titleRes(R.drawable.mine_function_who_looked_me, R.drawable.mine_function_who_looked_me)
                .extData(COMMONLY_USED_WHO_LOOKED_ME));

        pageTitles.add(new PageTitle<Integer>().title("好看")
                .titleRes(R.drawable.mine_function_nice, R.drawable.mine_function_nice)
                .extData(COMMONLY_USED_NICE));



        pageTitles.add(new PageTitle<Integer>().title("解锁记录")
                .titleRes(R.drawable.mine_function_i_looked, R.drawable.mine_function_i_looked)
                .extData(COMMONLY_MINE_UNLOCKED));

        submitList(pageTitles);
    }

    /**
     * Scans by tag rather than by index, so it still finds the entry if the list is reordered. It
     * returns -1 when no entry carries COMMONLY_USED_WHO_LOOKED_ME; with the list built in the
     * constructor it returns 3.
     */
    public int findWhoLookedMePosition(){
        for (int i = 0; i < getItemCount(); i++) {
            Integer extData = getItem(i).getExtData();
            if (Objects.equals(extData, COMMONLY_USED_WHO_LOOKED_ME)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected MyDataBindingHolder<PageTitle<Integer>, ItemCommonlyUsedBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_commonly_used, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<PageTitle<Integer>, ItemCommonlyUsedBinding> holder, int position, PageTitle<Integer> item) {
        ItemCommonlyUsedBinding dataBinding = holder.getDataBinding();

        dataBinding.tvName.setText(item.getTitle());

        // Only the normal drawable is read, so the second titleRes argument is not used in this
        // binding.
        dataBinding.ivIcon.setImageResource(item.getTitleNormalRes());

        // The badge is hidden for null, zero or negative counts. Counts from 1 to 99 show the
        // number, so 7 shows "7", and anything above 99, such as 150, shows "99+".
        Long unReadNum = item.getUnReadNum();
        if (unReadNum == null) {
            ViewUtils.setVisibility(dataBinding.tvUnreadNum, View.GONE);
        } else {
            if (unReadNum > 99) {
                ViewUtils.setVisibility(dataBinding.tvUnreadNum, View.VISIBLE);
                dataBinding.tvUnreadNum.setText("99+");
            } else if (unReadNum > 0) {
                ViewUtils.setVisibility(dataBinding.tvUnreadNum, View.VISIBLE);
                dataBinding.tvUnreadNum.setText(String.valueOf(unReadNum));
            } else {
                ViewUtils.setVisibility(dataBinding.tvUnreadNum, View.GONE);
            }
        }
    }
}
