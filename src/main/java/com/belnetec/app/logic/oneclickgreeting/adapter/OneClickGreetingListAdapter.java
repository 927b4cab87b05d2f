/*
 * Shows a selectable list of users and reports which users are selected. Tapping a row flips that
 * user's select flag and notifies only that row. While the adapter is attached to a RecyclerView,
 * a data observer catches that notification and every full-data notification. It then rescans all
 * items, rebuilds checkList with the selected user ids in list order, and hands the list to the
 * registered listener. selectAll depends on checkList being current: it selects every item unless
 * all are already counted as selected, in which case it clears them all.
 */
package com.belnetec.app.logic.oneclickgreeting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.app.R;
import com.belnetec.app.databinding.ItemOneClickGreetingBinding;
import com.belnetec.app.logic.vip.VipImageHelper;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

import java.util.ArrayList;

public class OneClickGreetingListAdapter extends MyBaseQuickAdapter<UserInfoData, MyDataBindingHolder<UserInfoData, ItemOneClickGreetingBinding>> {

    /**
     * Receives the rebuilt list. While it is null the observer skips the rescan, so checkList
     * stays as it was and getCheckList can return stale ids.
     */
    private OnCheckChangeListener onCheckChangeListener;

    /**
     * The same instance is handed to the listener and returned by getCheckList. Each rebuild
     * clears and refills it, so a caller that keeps the reference sees its contents change on the
     * next selection change.
     */
    private ArrayList<String> checkList = new ArrayList<>();

    /**
     * Both callbacks do a full rescan rather than a partial update. A row click's
     * notifyItemChanged arrives here as onItemRangeChanged(position, 1). selectAll's
     * notifyDataSetChanged arrives as onChanged. Insert, remove and move notifications are not
     * overridden, so they do not trigger a rebuild.
     */
    private RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            if (onCheckChangeListener != null) {
                checkList.clear();
                for (UserInfoData item : getData()) {
                    if (item.isSelect()) {
                        checkList.add(item.getUserId());
                    }
                }
                onCheckChangeListener.onCheckChange(checkList);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            if (onCheckChangeListener != null) {
                checkList.clear();
                for (UserInfoData item : getData()) {
                    if (item.isSelect()) {
                        checkList.add(item.getUserId());
                    }
                }
                onCheckChangeListener.onCheckChange(checkList);
            }
        }
    };

    public OneClickGreetingListAdapter() {
        // Only the model flag is flipped here. The visible checkbox state and the selected-id list
        // both follow from the row notification below.
        setOnItemClickListener(new OnItemClickListener<UserInfoData>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<UserInfoData, ?> adapter, @NonNull View view, int position) {
                UserInfoData item = getItem(position);
                item.setSelect(!item.isSelect());
                notifyItemChanged(position);
            }
        });
    }

    @Override
    protected MyDataBindingHolder<UserInfoData, ItemOneClickGreetingBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_one_click_greeting, parent);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Registered on attach and removed on detach, so selections only reach checkList while the
        // adapter is attached.
        registerAdapterDataObserver(adapterDataObserver);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        //去掉闪烁动画
        if (itemAnimator instanceof SimpleItemAnimator) {
            SimpleItemAnimator simpleItemAnimator = ((SimpleItemAnimator) itemAnimator);
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        unregisterAdapterDataObserver(adapterDataObserver);
    }

    @Override
    protected void onBindViewHolder(@NonNull MyDataBindingHolder<UserInfoData, ItemOneClickGreetingBinding> holder, int position, @Nullable UserInfoData item) {
        ItemOneClickGreetingBinding dataBinding = holder.getDataBinding();
        // The checkbox does not take taps, so a tap lands on the row's click listener. Its look
        // follows setSelected and not the checked state.
        dataBinding.checkbox.setClickable(false);
        dataBinding.checkbox.setSelected(item.isSelect());
        // Only userType 2 shows ivRealPerson, and only newUserStatus 1 shows ivNewcomer. Any other
        // value hides the icon, which also resets a recycled row.
        dataBinding.ivRealPerson.setVisibility(item.getUserType() == 2 ? View.VISIBLE : View.GONE);
        dataBinding.ivNewcomer.setVisibility(item.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);
        // Browsed users get a selected nickname view, so the layout can style them differently.
        dataBinding.tvNickname.setSelected(item.isBrowsed());
        String nickName = item.getNickName();
        GlideApi.with(dataBinding.ivAvatar)
                .load(item.getAvatar())
                .error(GlideApi.with(dataBinding.ivAvatar)
                        .load(GlideTransformConfig.errorDrawable))
                .transform(new CenterCrop())
                .into(dataBinding.ivAvatar);
        dataBinding.tvNickname.setText(nickName);
        VipImageHelper.setVipIcon(dataBinding.ivVip, item);
        String userCity = item.getUser().getCurrentCity();
        // Builds "city | distance | age" when a distance is known, otherwise "city | age" plus " |
        // professional" if that text is non-empty. For example, distance "0" with professional
        // "teacher" gives "city | age | teacher", and the professional is dropped whenever a
        // distance is shown.
        StringBuilder info = new StringBuilder();
        info.append(userCity).append(" | ");
        boolean hasDistance = false;
        // The distance counts only when NumberUtil.parseInt of the raw string is above zero. Zero
        // or a negative value falls into the no-distance layout.
        if (NumberUtil.parseInt(item.getDistance()) > 0) {
            info.append(UserUtil.getDistance(item.getDistance())).append(" | ");
            hasDistance = true;
        }
        info.append(item.getUser().getAge());
        if (!hasDistance && !TextUtils.isEmpty(item.getUser().getProfessional())) {
            info.append(" | ").append(item.getUser().getProfessional());
        }
        dataBinding.tvInfo.setText(info);
    }

    public ArrayList<String> getCheckList() {
        return checkList;
    }

    public void selectAll() {
        // Works as a toggle that relies on checkList being up to date. With 5 items and 3
        // selected, 3 < 5, so all become selected. With 5 of 5 selected, all are cleared. An empty
        // list gives 0 < 0, which takes the clearing branch and changes nothing. The final
        // notifyDataSetChanged reaches the observer's onChanged and rebuilds checkList.
        if (checkList.size() < getItemCount()) {
            for (UserInfoData item : getData()) {
                item.setSelect(true);
            }
        } else {
            for (UserInfoData item : getData()) {
                item.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    public interface OnCheckChangeListener {
        void onCheckChange(ArrayList<String> checkedIds);
    }

}
